/*
 * Holds the two strings a and b of a reply; each is null when its key is absent.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class WriteCommentResult {
    private String a;
    private String b;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }
}
