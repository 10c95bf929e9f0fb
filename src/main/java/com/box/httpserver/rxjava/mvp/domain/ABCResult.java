/*
 * Holds a reply with three String fields; Gson fills them from JSON keys named exactly a, b and c,
 * and a missing key leaves its field null.
 */
package com.box.httpserver.rxjava.mvp.domain;

/**
 * Reply {"a": code, "b": message, "c": data}.
 */
public class ABCResult {
    private String a;
    private String b;
    private String c;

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

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
