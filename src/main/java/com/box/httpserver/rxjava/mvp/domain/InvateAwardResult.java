/*
 * One page of award records with now_page and total_page counters. Each ListsBean entry holds an
 * id, creation and order times, the paying user, a settle value, a login name and a settled
 * amount. Only settlement_user_amount is numeric; every other entry field is a string.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class InvateAwardResult {
    private List<ListsBean> lists;
    private int now_page;
    /**
     * The counters default to 0 and are not checked against each other.
     */
    private int total_page;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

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

    public static class ListsBean {
        private String id;
        private String create_time;
        private String orderpayuser;
        private String ordertime;
        /**
         * settle is text and is separate from the double amount that follows; the two are read
         * through different types.
         */
        private String settle;
        /**
         * Because this amount is a double, sums can carry binary rounding; for example 0.1 + 0.2
         * gives 0.30000000000000004, so format the value before display.
         */
        private double settlement_user_amount;
        private String user_login;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getOrderpayuser() {
            return orderpayuser;
        }

        public void setOrderpayuser(String orderpayuser) {
            this.orderpayuser = orderpayuser;
        }

        public String getOrdertime() {
            return ordertime;
        }

        public void setOrdertime(String ordertime) {
            this.ordertime = ordertime;
        }

        public String getSettle() {
            return settle;
        }

        public void setSettle(String settle) {
            this.settle = settle;
        }

        public double getSettlement_user_amount() {
            return settlement_user_amount;
        }

        public void setSettlement_user_amount(double settlement_user_amount) {
            this.settlement_user_amount = settlement_user_amount;
        }

        public String getUser_login() {
            return user_login;
        }

        public void setUser_login(String user_login) {
            this.user_login = user_login;
        }
    }
}
