/*
 * Groups gift entries into three lists of the same GiftBean type: gift, levelgift and paygift.
 * Because all three share one element class, code that renders or handles an entry can take it
 * from any of the lists without branching on where it came from. GiftBean holds the entry's texts,
 * identifiers, counters and flags. Most of these are strings, while is_sfecard and is_tx are ints.
 * Each list stays null until its setter runs.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class GameGiftBean {
    private List<GiftBean> gift;
    private List<GiftBean> levelgift;
    private List<GiftBean> paygift;

    public List<GiftBean> getGift() {
        return gift;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public List<GiftBean> getLevelgift() {
        return levelgift;
    }

    public void setLevelgift(List<GiftBean> levelgift) {
        this.levelgift = levelgift;
    }

    public List<GiftBean> getPaygift() {
        return paygift;
    }

    public void setPaygift(List<GiftBean> paygift) {
        this.paygift = paygift;
    }

    /**
     * One gift entry; the same class serves all three lists above, so a change to its fields
     * affects every list at once.
     */
    public static class GiftBean {
        private String card_context;
        private String card_info;
        private String dhhsd;
        private String excerpt;
        private String gid;
        private String giftid;
        /**
         * is_sfecard and is_tx are ints while is_vip is a String, so the flags are checked in
         * different ways. The first two are compared as numbers and default to 0 when unset. The
         * third is compared as text with equals, since == on strings compares references.
         */
        private int is_sfecard;
        private int is_tx;
        private String is_vip;
        private String jiazhi;
        private String name;
        /**
         * remain_num is text, so arithmetic needs parsing first, and Integer.parseInt throws
         * NumberFormatException on null or non-numeric input.
         */
        private String remain_num;
        private String status;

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

        public String getDhhsd() {
            return dhhsd;
        }

        public void setDhhsd(String dhhsd) {
            this.dhhsd = dhhsd;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGiftid() {
            return giftid;
        }

        public void setGiftid(String giftid) {
            this.giftid = giftid;
        }

        public int getIs_sfecard() {
            return is_sfecard;
        }

        public void setIs_sfecard(int is_sfecard) {
            this.is_sfecard = is_sfecard;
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

        public String getJiazhi() {
            return jiazhi;
        }

        public void setJiazhi(String jiazhi) {
            this.jiazhi = jiazhi;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemain_num() {
            return remain_num;
        }

        public void setRemain_num(String remain_num) {
            this.remain_num = remain_num;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
