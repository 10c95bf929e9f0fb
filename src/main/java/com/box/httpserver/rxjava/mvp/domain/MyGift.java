/*
 * Models a paged list of games, each with its gifts. The top level carries lists with now_page and
 * total_page. Each ListsBean pairs a gid with one GameinfoBean and a list of GiftsBean, and each
 * gift holds card and name texts. Reading a gift means walking lists, then the gifts inside each
 * entry, checking every level for null because nothing here fills in defaults.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyGift {
    /**
     * Null until set; getLists returns this same list, not a copy.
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
        private String gid;
        /**
         * A single nested object, not a list. It is null when never set, so code that reads
         * gamename or pic1 through it must check it first.
         */
        private GameinfoBean gameinfo;
        /**
         * The gifts of one game. An entry may hold an empty list or a null one, and the two cases
         * differ: only the empty list can be iterated without a check.
         */
        private List<GiftsBean> gifts;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public GameinfoBean getGameinfo() {
            return gameinfo;
        }

        public void setGameinfo(GameinfoBean gameinfo) {
            this.gameinfo = gameinfo;
        }

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public static class GameinfoBean {
            @SerializedName("abstract")
            private String abstractX;
            private String gamename;
            private String name_sub;
            private String pic1;

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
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
        }

        public static class GiftsBean {
            /**
             * card_context and card_info are separate strings; nothing here ties one to the other
             * or checks that both are present.
             */
            private String card_context;
            private String card_info;
            private String excerpt;
            private String name;
            /**
             * nickname sits beside name, with no link between them enforced here.
             */
            private String nickname;

            public String getCard_context() {
                return card_context;
            }

            public void setCard_context(String card_context) {
                this.card_context = card_context;
            }

            public String getCard_info() {
                return card_info;
            }

            public void setCard_info(String card_info) {
                this.card_info = card_info;
            }

            public String getExcerpt() {
                return excerpt;
            }

            public void setExcerpt(String excerpt) {
                this.excerpt = excerpt;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
