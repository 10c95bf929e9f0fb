/*
 * Decodes a sign-in response: two top-level strings wrap a CBean payload holding the check-in
 * state, the count of signed days, per-day records and two integer lists. Each nested class
 * overrides toString to print its fields, and the outer one nests CBean's output, so a single log
 * call shows the whole tree.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class SignResult {

    // Field names match the JSON keys used for deserialization
    private String a;
    private String b;
    /**
     * Null if the payload key is missing, so callers of getC() must check it before reading
     * signday or the lists.
     */
    private CBean c;

    @Override
    public String toString() {
        return "SignResult{" +
                "a='" + a + '\'' +
                ", b='" + b + '\'' +
                ", c=" + c +
                '}';
    }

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

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    public static class CBean {

        private String is_check;
        /**
         * An int, so an absent key reads as 0, the same as a real zero count.
         */
        private int signday;
        private List<ListsBean> lists;
        /**
         * Lists of boxed Integer: unboxing an element that arrived as JSON null throws
         * NullPointerException.
         */
        private List<Integer> check_week;
        private List<Integer> getcoin;

        /**
         * The lists print through their own toString, so ListsBean's override shapes each record's
         * part of this output.
         */
        @Override
        public String toString() {
            return "CBean{" +
                    "is_check='" + is_check + '\'' +
                    ", signday=" + signday +
                    ", lists=" + lists +
                    ", check_week=" + check_week +
                    ", getcoin=" + getcoin +
                    '}';
        }

        public String getIs_check() {
            return is_check;
        }

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public int getSignday() {
            return signday;
        }

        public void setSignday(int signday) {
            this.signday = signday;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public List<Integer> getCheck_week() {
            return check_week;
        }

        public void setCheck_week(List<Integer> check_week) {
            this.check_week = check_week;
        }

        public List<Integer> getGetcoin() {
            return getcoin;
        }

        public void setGetcoin(List<Integer> getcoin) {
            this.getcoin = getcoin;
        }

        /**
         * One sign-in record; signin_time is the server's raw text, not parsed here.
         */
        public static class ListsBean {

            private String signin_time;

            @Override
            public String toString() {
                return "ListsBean{" +
                        "signin_time='" + signin_time + '\'' +
                        '}';
            }

            public String getSignin_time() {
                return signin_time;
            }

            public void setSignin_time(String signin_time) {
                this.signin_time = signin_time;
            }
        }
    }
}
