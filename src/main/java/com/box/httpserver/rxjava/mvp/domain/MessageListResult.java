/*
 * Pages message entries: data wraps a list of MessageNewsResult.ListsBean items together with
 * now_page and total_page, so the entry shape is shared with MessageNewsResult rather than
 * declared here.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class MessageListResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The element type is the nested bean of MessageNewsResult, so changing that class's
         * fields changes what this list holds.
         */
        private List<MessageNewsResult.ListsBean> lists;
        private int now_page;
        private int total_page;

        public List<MessageNewsResult.ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<MessageNewsResult.ListsBean> lists) {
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
    }
}
