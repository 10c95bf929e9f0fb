/*
 * Holds one page of a list reply: a list of ListsBean entries plus the now_page and total_page
 * counters. Each entry describes one game by id, name fields, picture, a fuli list and two int
 * flags. All fields are plain mutable properties with no checks, so reference fields stay null and
 * int fields stay 0 until something sets them.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MakeAppointmentResult {
    /**
     * Null until set. getLists returns this same list, not a copy, so changes made through it
     * alter this object.
     */
    private List<ListsBean> lists;
    private int now_page;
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
        @SerializedName("abstract")
        private String cellAbstract;
        private String firstpay;
        /**
         * A list of strings for each entry. When never set it is null rather than empty, so
         * iterate it only after a null check.
         */
        private List<String> fuli;
        private String gamename;
        /**
         * is_beta and is_jiasu are ints rather than booleans, so tests against them are numeric
         * comparisons, and both read 0 when unset.
         */
        private int is_beta;
        private int is_jiasu;
        private String name_sub;
        private String pic1;
        /**
         * Kept as raw text; no parsing into a date happens here.
         */
        private String updatetime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public void setCellAbstract(String cellAbstract) {
            this.cellAbstract = cellAbstract;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public int getIs_beta() {
            return is_beta;
        }

        public void setIs_beta(int is_beta) {
            this.is_beta = is_beta;
        }

        public int getIs_jiasu() {
            return is_jiasu;
        }

        public void setIs_jiasu(int is_jiasu) {
            this.is_jiasu = is_jiasu;
        }

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }
    }
}
