/*
 * Holds one page of a game ranking list parsed by Gson: the current page, the total page count,
 * and a list of ListsBean2 entries. Every field except is_jiasu carries an explicit
 * @SerializedName, so the Java names can change without affecting which JSON keys are read. Unlike
 * GameDetailResult, neither class here is Serializable or notifies observers; both are plain
 * holders.
 */
package com.selroza.home.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankGamesResult {

    /**
     * now_page arrives as a string while total_page is an Integer. Comparing the current page with
     * the total to decide whether another page exists means parsing nowPage first, and the caller
     * must handle null or non-numeric text.
     */
    @SerializedName("now_page")
    private String nowPage;
    @SerializedName("total_page")
    private Integer totalPage;
    /**
     * Null when the key is missing and empty for an empty JSON array; both cases must be handled
     * before iterating.
     */
    @SerializedName("lists")
    private List<ListsBean2> lists;

    public List<ListsBean2> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean2> lists) {
        this.lists = lists;
    }

    public String getNowPage() {
        return nowPage;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One ranked game entry. Unlike GameDetailResult, it carries id, firstpay and otherpay as
     * strings and reads the score from the key score rather than scoreavg, so values moving
     * between the two beans need conversion.
     */
    public static class ListsBean2 {

        @SerializedName("id")
        private String id;
        @SerializedName("gamename")
        private String gamename;
        @SerializedName("name_sub")
        private String nameSub;
        /**
         * A boxed Double, so a missing score is null and must be checked before unboxing or
         * formatting.
         */
        @SerializedName("score")
        private Double score;
        @SerializedName("downloadnum")
        private String downloadnum;
        @SerializedName("pic1")
        private String pic1;
        /**
         * abstract is a Java keyword, so the annotation maps that key onto abstractX.
         */
        @SerializedName("abstract")
        private String abstractX;
        @SerializedName("yxtype")
        private String yxtype;
        @SerializedName("gamesize")
        private String gamesize;
        @SerializedName("flj")
        private String flj;
        /**
         * A JSON array of strings: null when the key is absent, empty for an empty array.
         */
        @SerializedName("fuli")
        private List<String> fuli;
        @SerializedName("is_bt")
        private String isBt;
        /**
         * Text rather than a number, like firstpay below, so arithmetic needs parsing first.
         */
        @SerializedName("otherpay")
        private String otherpay;
        @SerializedName("biaoq")
        private String biaoq;
        @SerializedName("server")
        private String server;
        @SerializedName("ishot")
        private String ishot;
        @SerializedName("videourl")
        private String videourl;
        @SerializedName("pic3")
        private String pic3;
        /**
         * The only field without an annotation, so it is read from a key spelled exactly is_jiasu.
         * Being a primitive int, it is 0 when that key is absent or null.
         */
        private int is_jiasu;
        @SerializedName("welfare")//福利Tag
        private String welfare;
        /**
         * A string here, whereas GameDetailResult keeps firstpay as a float. Callers doing
         * arithmetic must parse it and cope with empty or non-numeric text.
         */
        @SerializedName("firstpay")
        private String firstpay;

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }

        public int getIs_jiasu() {
            return is_jiasu;
        }

        public void setIs_jiasu(int is_jiasu) {
            this.is_jiasu = is_jiasu;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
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

        public String getNameSub() {
            return nameSub;
        }

        public void setNameSub(String nameSub) {
            this.nameSub = nameSub;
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

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public String getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(String otherpay) {
            this.otherpay = otherpay;
        }

        public String getIsBt() {
            return isBt;
        }

        public void setIsBt(String isBt) {
            this.isBt = isBt;
        }

        public String getIshot() {
            return ishot;
        }

        public void setIshot(String ishot) {
            this.ishot = ishot;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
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

        public String getYxtype() {
            return yxtype;
        }

        public void setYxtype(String yxtype) {
            this.yxtype = yxtype;
        }

        public String getFlj() {
            return flj;
        }

        public void setFlj(String flj) {
            this.flj = flj;
        }

        public String getServer() {
            return server;
        }

        public void setServer(String server) {
            this.server = server;
        }
    }
}
