/*
 * Models a paged record in which now_page, total_page and lists sit at the top level rather than
 * inside a data object. Each list entry ties a gid to its game's display info in GameinfoBean and
 * to any number of coupon records in CouponsBean. Money amounts, times and statuses are all kept
 * as Strings, so nothing here converts or checks them.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeductionRecordResult {
    /**
     * Page counters default to 0 when the keys are absent.
     */
    private int now_page;
    private int total_page;
    private List<ListsBean> lists;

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

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Ties one gid to one gameinfo object and its coupons array; either can be null when its key
     * is missing.
     */
    public static class ListsBean {
        private String gid;
        private GameinfoBean gameinfo;
        /**
         * Coupons in JSON array order; an empty array gives an empty list, and a missing key gives
         * null.
         */
        private List<CouponsBean> coupons;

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

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public static class GameinfoBean {
            /**
             * abstract is a Java keyword, so SerializedName maps the JSON key onto abstractX.
             */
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

        public static class CouponsBean {
            /**
             * coupon_money and pay_money are Strings; a JSON number such as 10 is stored as "10",
             * so convert it before comparing or summing.
             */
            private String coupon_money;
            private String ctype;
            /**
             * The server's text as sent; no time parsing happens here.
             */
            private String end_time;
            private String nickname;
            private String pay_money;
            /**
             * status and ctype are kept as raw strings, and this class does not restrict their
             * values.
             */
            private String status;
            private String title;

            public String getCoupon_money() {
                return coupon_money;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public String getCtype() {
                return ctype;
            }

            public void setCtype(String ctype) {
                this.ctype = ctype;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPay_money() {
                return pay_money;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
