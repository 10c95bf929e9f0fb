/*
 * Mutable holder whose data field, of type CBean, carries one page: a list of message entries plus
 * now_page and total_page. Every field has a setter, getters return stored values unchanged, and
 * nothing is parsed.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class SystemMessageResult {
    /**
     * Null until setData runs, so getData().getLists() throws NullPointerException on an unset
     * instance.
     */
    private CBean data;

    public CBean getData() {
        return data;
    }

    public void setData(CBean data) {
        this.data = data;
    }

    public static class CBean {
        /**
         * setLists keeps the caller's list, not a copy. Null and an empty list are distinct, and
         * both pass through unchanged.
         */
        private List<ListsBean> lists;
        /**
         * Reads 0 until set, the same as when a value is never supplied.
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
            private String id;
            /**
             * msgtype and status are Strings, so compare them with equals; == compares references
             * and can be false for equal text.
             */
            private String msgtype;
            private String status;
            private String time;
            private String title;
            /**
             * Stored as given with no format check, so an empty or malformed value reaches the
             * caller unchanged.
             */
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMsgtype() {
                return msgtype;
            }

            public void setMsgtype(String msgtype) {
                this.msgtype = msgtype;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
