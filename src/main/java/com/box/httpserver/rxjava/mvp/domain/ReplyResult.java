package com.box.httpserver.rxjava.mvp.domain;

/**
 * Reply to a comment's reply (Comments/commit): a is "1" on success, b the message.
 */
public class ReplyResult {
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
