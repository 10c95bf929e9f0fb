/*
 * Holds a past comment's content, createtime, gamename and good value as strings in the nested
 * ListsBean. The outer class has no fields and acts only as that bean's namespace.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class HistoryCommentsResult {
    public static class ListsBean {
        private String content;
        private String createtime;
        private String gamename;
        /**
         * Here good is a String, and this bean has no int isgood beside it as
         * GameCommunityResult's post does.
         */
        private String good;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGood() {
            return good;
        }

        public void setGood(String good) {
            this.good = good;
        }
    }
}
