/*
 * Models one page of purchase records from the server: now_page and total_page give the paging
 * position, and lists holds that page's rows. Each ListsBean row keeps payment, product and time
 * values as strings with plain accessors and no logic, so parsing and formatting fall to the
 * caller.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

/**
 * 购买记录
 */
public class SavingCardBuyRecordBean {

    /**
     * Both page numbers are ints, so a missing key leaves 0. A caller that loads more while
     * now_page < total_page then sees 0 < 0, which is false, and stops.
     */
    private int now_page;
    private int total_page;
    /**
     * Null rather than empty when the key is absent, so null-check before iterating.
     */
    private List<ListsBean> lists;

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {

        private String id;
        private String uid;
        private String pay_to_account;

        private String pay_bank;
        /**
         * pay_money, days and coin are strings even when numeric, so arithmetic needs an explicit
         * parse, which throws NumberFormatException on blank or non-numeric text.
         */
        private String pay_money;
        /**
         * success_time and end_time are kept as raw text in whatever format the server sends;
         * nothing here converts them.
         */
        private String success_time;
        private String order_status;
        private String productname;
        private String days;
        private String coin;
        private String end_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPay_to_account() {
            return pay_to_account;
        }

        public void setPay_to_account(String pay_to_account) {
            this.pay_to_account = pay_to_account;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPay_bank() {
            return pay_bank;
        }

        public void setPay_bank(String pay_bank) {
            this.pay_bank = pay_bank;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public void setSuccess_time(String success_time) {
            this.success_time = success_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
