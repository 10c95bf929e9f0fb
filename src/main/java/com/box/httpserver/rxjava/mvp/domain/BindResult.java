/*
 * Holds a as an int and b and c as Strings; a missing a reads as 0, and Gson parsing fails if a is
 * not a number.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class BindResult {
    private int a;
    private String b;
    private String c;

    public int getA() {
        return a;
    }

    public void setA(int a) {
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
