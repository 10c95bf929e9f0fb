/*
 * Holds the single string b; other keys in a parsed reply are skipped.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class CancelBind {
    private String b;

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }
}
