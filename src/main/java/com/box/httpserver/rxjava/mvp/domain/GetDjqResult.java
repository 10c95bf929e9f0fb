/*
 * Holds one list of entries that carry coupon_money and pay_money amounts, start and end times, a
 * game name and several flags. Amounts and times are strings, so callers parse them before
 * comparing or doing arithmetic. The outer class has only the list, with no paging counters.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class GetDjqResult {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String cid;
        /**
         * coupon_money is text, as is pay_money. Parse both before any sum or comparison, for
         * example into BigDecimal, which avoids the rounding a double would add.
         */
        private String coupon_money;
        private String end_time;
        private String gamename;
        /**
         * The flags mix types: is_get and is_vip are strings compared with equals, while is_tx is
         * an int that reads 0 when unset.
         */
        private String is_get;
        private int is_tx;
        private String is_vip;
        /**
         * The accessors are isUnlimited() and setUnlimited(), following the JavaBean boolean
         * pattern where the setter drops the "is" prefix. The field keeps the prefix, so a mapper
         * that reads fields directly looks for the name isUnlimited. The field defaults to false
         * when unset.
         */
        private boolean isUnlimited;
        private String pay_money;
        private String start_time;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getIs_get() {
            return is_get;
        }

        public void setIs_get(String is_get) {
            this.is_get = is_get;
        }

        public int getIs_tx() {
            return is_tx;
        }

        public void setIs_tx(int is_tx) {
            this.is_tx = is_tx;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public boolean isUnlimited() {
            return isUnlimited;
        }

        public void setUnlimited(boolean isUnlimited) {
            this.isUnlimited = isUnlimited;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
