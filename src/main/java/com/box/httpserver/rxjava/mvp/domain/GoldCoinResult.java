/*
 * Holds a string a and a CBean c, whose single goldcoin string can be read but has no setter.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class GoldCoinResult {
    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    public static class CBean {
        private String goldcoin;

        /**
         * This is the only accessor; goldcoin is never assigned inside this class, so it stays
         * null unless filled by reflection.
         */
        public String getgoldcoin() {
            return goldcoin;
        }
    }
}
