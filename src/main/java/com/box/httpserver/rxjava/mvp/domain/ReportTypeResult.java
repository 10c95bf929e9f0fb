/*
 * Pairs String a with the list c. setC keeps the caller's list, not a copy, so later changes to
 * that list show through getC.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class ReportTypeResult {
    private String a;
    private List<String> c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public List<String> getC() {
        return c;
    }

    public void setC(List<String> c) {
        this.c = c;
    }
}
