/*
 * Pairs one page of exchangeable gifts with the header data of their game. gameinfo describes the
 * game once for the whole page, while lists holds the gift entries. Both use getters only, so each
 * field keeps its default, null for gameinfo and lists, unless filled from outside.
 */
package com.selroza.welfare.net.bean;

import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;

import java.util.List;

/**
 * The gifts of one game that can be exchanged for recovery points, with the game's header data.
 */
public class RecoveryGiftBean {
    private int now_page;
    private int total_page;
    private GameinfoBean gameinfo;
    /**
     * Entries reuse the nested GiftBean of GameGiftBean rather than a type of this package, so a
     * change to that class changes what each entry here carries.
     */
    private List<GameGiftBean.GiftBean> lists;

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public GameinfoBean getGameinfo() {
        return gameinfo;
    }

    public List<GameGiftBean.GiftBean> getLists() {
        return lists;
    }

    public static class GameinfoBean {
        private String id;
        private String gamename;
        private String name_sub;
        private String pic1;
        private String tags;
        private String cellAbstract;
        /**
         * score is a String, not a number, so reading it as one needs parsing, and an absent score
         * is null.
         */
        private String score;
        private List<String> fuli;
        /**
         * firstpay stays 0.0 when absent, which cannot be told apart from a real zero.
         */
        private double firstpay;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public String getPic1() {
            return pic1;
        }

        public String getTags() {
            return tags;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public String getScore() {
            return score;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public double getFirstpay() {
            return firstpay;
        }
    }
}
