/*
 * Holds one page of saved or reserved games: page numbers plus a list of ListsBean rows, one per
 * game. Only abstractX carries @SerializedName, so every other JSON key must match its field name
 * exactly, snake_case included. Gson fills the fields by reflection without calling the setters,
 * and missing keys leave numbers at 0 and strings and lists at null.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//收藏预约游戏返回实体

public class CollectionYuYueResult {

    /**
     * now_page is an int here, while DealRecordListResult reads its page number as a string, so
     * paging code shared by the two must convert one side.
     */
    private int now_page;
    private int total_page;
    /**
     * Null when the response omits lists; an empty JSON array yields an empty list.
     */
    private List<ListsBean> lists;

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
     * One game row; every field is optional in the JSON and takes its default when absent.
     */
    public static class ListsBean {

        private int id;
        private String pic1;
        private String gamename;
        private String name_sub;
        private String updatetime;
        private String gamesize;
        /**
         * score is a double and otherpay a float; a float keeps about seven significant digits, so
         * 0.1f widened to double reads 0.10000000149011612.
         */
        private double score;
        private float otherpay;
        /**
         * is_bt and ishot are int flags, so a JSON true or false in these keys would fail the
         * parse.
         */
        private int is_bt;
        private int ishot;
        private String welfare;
        private String biaoq;
        /**
         * abstract is a Java keyword and cannot name a field, so the field is abstractX and this
         * annotation binds it to the JSON key abstract.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String server;
        private int yxtype;
        /**
         * Null when the key is absent, so code iterating it needs a null check first.
         */
        private List<String> fuli;

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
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

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getGamesize() {
            return gamesize;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public float getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(float otherpay) {
            this.otherpay = otherpay;
        }

        public int getIs_bt() {
            return is_bt;
        }

        public void setIs_bt(int is_bt) {
            this.is_bt = is_bt;
        }

        public int getIshot() {
            return ishot;
        }

        public void setIshot(int ishot) {
            this.ishot = ishot;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getBiaoq() {
            return biaoq;
        }

        public void setBiaoq(String biaoq) {
            this.biaoq = biaoq;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public int getYxtype() {
            return yxtype;
        }

        public void setYxtype(int yxtype) {
            this.yxtype = yxtype;
        }
    }
}
