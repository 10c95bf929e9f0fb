/*
 * Models a comment detail reply. data holds the main comment as MainDTO, its replies as a list of
 * ListsDTO, and the page counters. Unlike the snake_case beans beside it, nowPage, totalPage,
 * fullName and numberReply are camelCase, so the JSON keys must be spelled the same way for Gson
 * to fill them.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class CommentsDetailResult {
    /**
     * Null if the reply has no data key; each nested field below is likewise null when its key is
     * absent.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The comment being viewed, parsed from the main object; null if main is absent.
         */
        private MainDTO main;
        /**
         * Replies in the order of the JSON array; null, not empty, when the key is missing.
         */
        private List<ListsDTO> lists;
        /**
         * Both counters default to 0 when absent.
         */
        private int nowPage;
        private int totalPage;

        public MainDTO getMain() {
            return main;
        }

        public void setMain(MainDTO main) {
            this.main = main;
        }

        public List<ListsDTO> getLists() {
            return lists;
        }

        public void setLists(List<ListsDTO> lists) {
            this.lists = lists;
        }

        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * coin, good, numberReply, score and viplevel are Strings, so a number like 15 arrives as
         * "15" and must be parsed before any arithmetic.
         */
        public static class MainDTO {
            private String avatar;
            private String coin;
            private String content;
            /**
             * Kept as the raw text the server sends; no date parsing happens here.
             */
            private String createtime;
            private String fullName;
            private String good;
            private String numberReply;
            /**
             * Picture strings in array order; null when the key is absent.
             */
            private List<String> pic;
            private String score;
            private String viplevel;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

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

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public String getNumberReply() {
                return numberReply;
            }

            public void setNumberReply(String numberReply) {
                this.numberReply = numberReply;
            }

            public List<String> getPic() {
                return pic;
            }

            public void setPic(List<String> pic) {
                this.pic = pic;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getViplevel() {
                return viplevel;
            }

            public void setViplevel(String viplevel) {
                this.viplevel = viplevel;
            }
        }

        /**
         * A reply entry carries uid, which MainDTO lacks, together with the same avatar, content,
         * createtime and fullName fields.
         */
        public static class ListsDTO {
            private String uid;
            private String avatar;
            private String content;
            private String createtime;
            private String fullName;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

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

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }
        }
    }
}
