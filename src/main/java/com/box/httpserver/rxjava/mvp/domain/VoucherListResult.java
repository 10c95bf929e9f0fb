/*
 * Holds a list reply in which each ListsBean pairs one GameinfoBean with a list of
 * DeductionListBean entries. Every GameinfoBean field is a String. In DeductionListBean, every
 * field is a String except remain_number and total_number, which are ints. Fields bind to the JSON
 * keys of the same spelling, except cellAbstract, which is mapped explicitly.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherListResult {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        /**
         * null when the reply omits gameinfo for a row.
         */
        private GameinfoBean gameinfo;
        /**
         * Each entry carries its own gid, and nothing here checks that it matches gameinfo.gid.
         */
        private List<DeductionListBean> deductionList;

        public GameinfoBean getGameinfo() {
            return gameinfo;
        }

        public void setGameinfo(GameinfoBean gameinfo) {
            this.gameinfo = gameinfo;
        }

        public List<DeductionListBean> getDeductionList() {
            return deductionList;
        }

        public void setDeductionList(List<DeductionListBean> deductionList) {
            this.deductionList = deductionList;
        }

        public static class GameinfoBean {
            /**
             * The JSON key is abstract, a reserved word in Java, so the field needs another name
             * and this annotation maps it. Without the annotation Gson would look for a key named
             * cellAbstract and leave the field null.
             */
            @SerializedName("abstract")
            private String cellAbstract;
            /**
             * A String here as in DeductionListBean, so compare ids with equals.
             */
            private String gid;
            private String gamename;
            private String name_sub;
            private String pic1;

            public String getCellAbstract() {
                return cellAbstract;
            }

            public void setCellAbstract(String cellAbstract) {
                this.cellAbstract = cellAbstract;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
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

        public static class DeductionListBean {
            private String id;
            /**
             * coupon_money and pay_money arrive as text and must be parsed before any sum or
             * comparison.
             */
            private String coupon_money;
            private String describe;
            private String differ;
            private String gid;
            /**
             * Kept as the server's text, so a test on it is a string comparison, not a boolean
             * check.
             */
            private String is_get;
            private String pay_money;
            /**
             * remain_number and total_number default to 0 when absent, so a missing count reads as
             * 0 of 0.
             */
            private int remain_number;
            private int total_number;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getDiffer() {
                return differ;
            }

            public void setDiffer(String differ) {
                this.differ = differ;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getIs_get() {
                return is_get;
            }

            public void setIs_get(String is_get) {
                this.is_get = is_get;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public int getRemain_number() {
                return remain_number;
            }

            public void setRemain_number(int remain_number) {
                this.remain_number = remain_number;
            }

            public int getTotal_number() {
                return total_number;
            }

            public void setTotal_number(int total_number) {
                this.total_number = total_number;
            }
        }
    }
}
