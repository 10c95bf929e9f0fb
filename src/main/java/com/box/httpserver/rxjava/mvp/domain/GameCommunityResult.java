/*
 * Models a paged community reply: an int code plus a DataBean that holds a score summary for a
 * game and one page of posts. Each post (ListsBean) carries its author's avatar, name and level
 * fields, its text, counters, flags, a picture list and a list of comment beans that hold only
 * text. The types nest three deep and are reached only through getters, so a reader walks result,
 * then data, then lists, then listscomments. No method computes anything; every getter hands back
 * the reference or value its setter stored.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class GameCommunityResult {
    /**
     * Primitive int, so a result whose code was never set reads as 0 rather than null, and callers
     * cannot tell an absent code from an explicit 0.
     */
    private int code;
    /**
     * Null until set; callers check it before reaching game_score or lists through it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private GameScoreBean game_score;
        private List<ListsBean> lists;
        /**
         * Both page counters are plain ints with no check that now_page stays within total_page.
         * If neither was set, both read 0, so a pager comparing them sees the last page at once.
         */
        private int now_page;
        private int total_page;

        public GameScoreBean getGame_score() {
            return game_score;
        }

        public void setGame_score(GameScoreBean game_score) {
            this.game_score = game_score;
        }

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

        /**
         * The whole score summary is kept as strings, including the counts. A caller that sums or
         * compares them must parse each first, for example with Integer.parseInt, which throws on
         * null or non-numeric text.
         */
        public static class GameScoreBean {
            private String numuser;
            private String score;
            /**
             * The fields follow text order of their names, so score10num sits before score2num.
             */
            private String score10num;
            private String score2num;
            private String score4num;
            private String score6num;
            private String score8num;

            public String getNumuser() {
                return numuser;
            }

            public void setNumuser(String numuser) {
                this.numuser = numuser;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScore10num() {
                return score10num;
            }

            public void setScore10num(String score10num) {
                this.score10num = score10num;
            }

            public String getScore2num() {
                return score2num;
            }

            public void setScore2num(String score2num) {
                this.score2num = score2num;
            }

            public String getScore4num() {
                return score4num;
            }

            public void setScore4num(String score4num) {
                this.score4num = score4num;
            }

            public String getScore6num() {
                return score6num;
            }

            public void setScore6num(String score6num) {
                this.score6num = score6num;
            }

            public String getScore8num() {
                return score8num;
            }

            public void setScore8num(String score8num) {
                this.score8num = score8num;
            }
        }

        /**
         * One post on the page. This ListsBean is a different class from the ListsBean types
         * nested in the other result classes, so code that uses several of them names the outer
         * class to keep them apart.
         */
        public static class ListsBean {
            private String id;
            private String avatar;
            private String content;
            private String createtime;
            private String full_name;
            /**
             * good is a String while isgood is an int, so the first is read as text and the second
             * is compared as a number that defaults to 0 when unset.
             */
            private String good;
            private int isgood;
            private String level;
            /**
             * May be null or empty; each element carries only a comment's text.
             */
            private List<ListscommentsBean> listscomments;
            private String number_reply;
            /**
             * Picture strings for the post; null when never set, so iterating needs a null check
             * first.
             */
            private List<String> pic;
            private String score;
            private String viplevel;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getFull_name() {
                return full_name;
            }

            public void setFull_name(String full_name) {
                this.full_name = full_name;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public int getIsgood() {
                return isgood;
            }

            public void setIsgood(int isgood) {
                this.isgood = isgood;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public List<ListscommentsBean> getListscomments() {
                return listscomments;
            }

            public void setListscomments(List<ListscommentsBean> listscomments) {
                this.listscomments = listscomments;
            }

            public String getNumber_reply() {
                return number_reply;
            }

            public void setNumber_reply(String number_reply) {
                this.number_reply = number_reply;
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

            /**
             * A comment's content string is its only field; no author or time is held here.
             */
            public static class ListscommentsBean {
                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
