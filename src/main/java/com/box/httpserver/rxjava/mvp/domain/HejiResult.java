/*
 * Models one page of a collection: a HejiBean header with an image, a description and a name, then
 * a list of game entries and the page counters. The header and the list are held independently, so
 * a screen can show the header even when lists is empty or null. The entries resemble
 * HallGameResult's but use their own ListsBean type. They use cellAbstract in place of abstractX,
 * and their have_deduction and ishot values are strings rather than int flags.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HejiResult {
    private HejiBean heji;
    private List<ListsBean> lists;
    /**
     * Both counters default to 0 and are not checked against each other, so a reply missing them
     * reads as page 0 of 0.
     */
    private int now_page;
    private int total_page;

    public HejiBean getHeji() {
        return heji;
    }

    public void setHeji(HejiBean heji) {
        this.heji = heji;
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
     * Header for the whole collection rather than for each entry; it carries three strings only.
     */
    public static class HejiBean {
        private String img;
        private String mdescription;
        private String name;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMdescription() {
            return mdescription;
        }

        public void setMdescription(String mdescription) {
            this.mdescription = mdescription;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class ListsBean {
        private String id;
        /**
         * Binds the JSON key "abstract" to cellAbstract, since the keyword cannot be a field name.
         * This bean names the field differently from HallGameResult.ListsBean, so code that moves
         * between the two calls getCellAbstract here.
         */
        @SerializedName("abstract")
        private String cellAbstract;
        private String firstpay;
        private List<String> fuli;
        private String gamename;
        /**
         * have_deduction and ishot are strings, so a flag check compares text with equals rather
         * than numbers with ==.
         */
        private String have_deduction;
        private String ishot;
        private String pic1;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getHave_deduction() {
            return have_deduction;
        }

        public void setHave_deduction(String have_deduction) {
            this.have_deduction = have_deduction;
        }

        public String getIshot() {
            return ishot;
        }

        public void setIshot(String ishot) {
            this.ishot = ishot;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }
    }
}
