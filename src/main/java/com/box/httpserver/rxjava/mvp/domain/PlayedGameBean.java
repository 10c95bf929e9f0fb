/*
 * Holds a page of ListsBean2 rows with nowPage and totalPage. @SerializedName maps the JSON keys
 * now_page, total_page and name_sub to camelCase fields. Each row describes one game with an id, a
 * download count, a login time, a picture and an int flag, plus a boxed otherpay and score that
 * may be null.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayedGameBean {
    private List<ListsBean2> lists;
    /**
     * The annotation keeps the JSON key now_page while the field and its accessors use nowPage.
     * Without it, Gson's default naming would look for a key named nowPage and leave this field at
     * 0.
     */
    @SerializedName("now_page")
    private int nowPage;
    @SerializedName("total_page")
    private int totalPage;

    public List<ListsBean2> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean2> lists) {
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

    public static class ListsBean2 {
        private String id;
        /**
         * A String, so any numeric use needs a parse that can fail.
         */
        private String downloadnum;
        private String gamename;
        private int is_jiasu;
        /**
         * Raw text; no date parsing happens here.
         */
        private String logintime;
        @SerializedName("name_sub")
        private String nameSub;
        /**
         * Integer rather than int, so an absent value stays null. Unboxing it, as in int x =
         * getOtherpay(), then throws NullPointerException, so check for null first.
         */
        private Integer otherpay;
        private String pic1;
        /**
         * Double keeps a missing score as null rather than 0.0, which lets a reader tell "no
         * score" apart from a score of zero, but it needs the same null check before unboxing.
         */
        private Double score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(String downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public int getIs_jiasu() {
            return is_jiasu;
        }

        public void setIs_jiasu(int is_jiasu) {
            this.is_jiasu = is_jiasu;
        }

        public String getLogintime() {
            return logintime;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public String getNameSub() {
            return nameSub;
        }

        public void setNameSub(String nameSub) {
            this.nameSub = nameSub;
        }

        public Integer getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(Integer otherpay) {
            this.otherpay = otherpay;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }
}
