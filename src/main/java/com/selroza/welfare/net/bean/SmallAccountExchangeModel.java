/*
 * Models the exchange shop list as Gson reads it: paging numbers plus rows, each pairing a game's
 * header (GameinfoBean) with its coupons (CouponBean). is_get is the only field with a setter, so
 * its value can be changed in place after the page is read. Every other field has only a getter.
 */
package com.selroza.welfare.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the small-account exchange shop list: paging and, per game, the coupons that recovery
 * points buy. Read by com.box.aiqu5536.activity.function.SmallAccountRecovery.SmallAccountExchangeMallActivity
 * and adapter.func.SmallAccountRecoveryShopAdapter / RecoveryCouponAdapter.
 */
public class SmallAccountExchangeModel {

    private int now_page;
    private int total_page;
    private List<ListsBean> lists;

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private GameinfoBean gameinfo;
        /**
         * coupon is null, not empty, when a row carries none; getCoupon returns this reference as
         * it is.
         */
        private List<CouponBean> coupon;

        public GameinfoBean getGameinfo() {
            return gameinfo;
        }

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public static class GameinfoBean {
            private String gamename;
            /**
             * Gson maps the JSON key "abstract" onto this field because abstract is a Java keyword
             * and cannot be a field name.
             */
            @SerializedName("abstract")
            private String abstractX;
            private String name_sub;
            private String pic1;

            public String getGamename() {
                return gamename;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getPic1() {
                return pic1;
            }
        }

        public static class CouponBean {
            private String id;
            /** Recovery points the coupon costs. */
            private String dhhsd;
            /** "1" once exchanged. */
            private String is_get;

            public String getId() {
                return id;
            }

            public String getDhhsd() {
                return dhhsd;
            }

            public String getIs_get() {
                return is_get;
            }

            /**
             * Changes only this object's is_get. The list from getCoupon holds this same object,
             * so the new value shows wherever that list is read.
             */
            public void setIs_get(String is_get) {
                this.is_get = is_get;
            }
        }
    }
}
