/*
 * Holds a list of ListsBean records, each with create_time, money and status as strings. There are
 * no paging counters alongside the list.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class MoneyWithdrawRecordBean {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String create_time;
        /**
         * Text, so turning it into a number needs a parse that throws on non-numeric input.
         */
        private String money;
        /**
         * A String, so comparisons against it are string comparisons.
         */
        private String status;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
