/*
 * One page of log entries with its page counters. Each entry holds add_time and flb, both as text.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class SavingCardFlbGetLogBean {
    /**
     * Null until setLists runs, so an unset page differs from an empty one and must be checked for
     * null before iterating.
     */
    private List<ListsBean> lists;
    /**
     * Both page counters read 0 until set, which looks the same as a value that was never
     * supplied.
     */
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
        private String add_time;
        private String flb;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getFlb() {
            return flb;
        }

        public void setFlb(String flb) {
            this.flb = flb;
        }
    }
}
