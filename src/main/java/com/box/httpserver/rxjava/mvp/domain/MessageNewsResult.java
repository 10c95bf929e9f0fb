/*
 * Declares no fields of its own and serves only as the enclosing class of ListsBean: one item with
 * an open URL, a picture, a post date and a title, all as strings.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class MessageNewsResult {
    /**
     * Also the element type of MessageListResult.DataBean.lists, so a field change here affects
     * both classes.
     */
    public static class ListsBean {
        private String openurl;
        private String pic1;
        /**
         * Raw text; no date parsing happens here.
         */
        private String post_date;
        private String post_title;

        public String getOpenurl() {
            return openurl;
        }

        public void setOpenurl(String openurl) {
            this.openurl = openurl;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPost_date() {
            return post_date;
        }

        public void setPost_date(String post_date) {
            this.post_date = post_date;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }
    }
}
