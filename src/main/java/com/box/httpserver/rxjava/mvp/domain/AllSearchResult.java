/*
 * Maps one search hit onto the nested ListsBean. AllSearchResult itself declares no fields, so
 * parsing a reply straight into it keeps no data; the hit fields are filled only when ListsBean,
 * or a list of it, is the target type.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllSearchResult {
    /**
     * is_beta and is_jiasu are ints and default to 0 when absent, while loadnum stays a String
     * even when the server sends a number, e.g. 1200 is kept as "1200".
     */
    public static class ListsBean {
        private String id;
        private String gamename;
        private String name_sub;
        private String pic1;
        /**
         * abstract is a Java keyword, so the field takes another name, and SerializedName binds it
         * to the JSON key "abstract".
         */
        @SerializedName("abstract")
        private String cellAbstract;
        private String firstpay;
        /**
         * A missing or null fuli key leaves this null rather than an empty list.
         */
        private List<String> fuli;
        private int is_beta;
        private int is_jiasu;
        private String loadnum;

        /** "4" marks an H5 mini game; read by com.box.aiqu5536.activity.main.search.SearchActivity. */
        private String yxtype;

        /**
         * Unlike the other fields, yxtype has no setter, so only reflection such as Gson's field
         * binding can set it; otherwise it stays null.
         */
        public String getYxtype() {
            return yxtype;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCellAbstract() {
            return cellAbstract;
        }

        public void setCellAbstract(String cellAbstract) {
            this.cellAbstract = cellAbstract;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public void setFirstpay(String firstpay) {
            this.firstpay = firstpay;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public int getIs_beta() {
            return is_beta;
        }

        public void setIs_beta(int is_beta) {
            this.is_beta = is_beta;
        }

        public int getIs_jiasu() {
            return is_jiasu;
        }

        public void setIs_jiasu(int is_jiasu) {
            this.is_jiasu = is_jiasu;
        }

        public String getLoadnum() {
            return loadnum;
        }

        public void setLoadnum(String loadnum) {
            this.loadnum = loadnum;
        }
    }
}
