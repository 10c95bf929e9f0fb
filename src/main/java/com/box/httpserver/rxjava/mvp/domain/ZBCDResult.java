/*
 * Holds the two strings z and c of a reply; an absent key leaves its field null.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class ZBCDResult {
    private String z;
    private String c;

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
