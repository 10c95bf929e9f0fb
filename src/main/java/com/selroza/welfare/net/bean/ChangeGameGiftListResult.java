/*
 * Holds one page of game rows as plain values. No class here has setters or a constructor, so
 * every field keeps its Java default (0, 0.0 or null) unless it is filled from outside.
 */
package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * One page of games whose gifts can be exchanged for recovery points.
 */
public class ChangeGameGiftListResult {
    /**
     * now_page is an int here, unlike the String now_page of ChangeGameCouponListResult, so it
     * needs no parsing before use.
     */
    private int now_page;
    private int total_page;
    /**
     * getLists hands back this reference itself, which is null, not an empty list, when nothing
     * filled it.
     */
    private List<ListsBean> lists;

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private String id;
        private String gamename;
        private String name_sub;
        private String pic1;
        private String tags;
        private List<String> fuli;
        /**
         * firstpay is the only double in a row; the other numbers are ints and stay 0 when absent.
         */
        private double firstpay;
        private int giftnum;
        private int jiazhi;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public String getPic1() {
            return pic1;
        }

        public String getTags() {
            return tags;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public double getFirstpay() {
            return firstpay;
        }

        public int getGiftnum() {
            return giftnum;
        }

        public int getJiazhi() {
            return jiazhi;
        }
    }
}
