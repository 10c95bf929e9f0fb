/*
 * Holds an int a, which reads 0 until set, and a String b, which reads null until set. There is no
 * other logic.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class RegisterResult {
    private int a;
    private String b;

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
}
