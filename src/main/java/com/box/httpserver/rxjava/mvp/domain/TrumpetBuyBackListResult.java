/*
 * Holds a list reply whose lists key carries ListsBean rows. Each row has a string id, a game
 * name, a sub-name, a nickname, a picture and the two numbers sumamount and zyd as doubles. Each
 * field binds to the JSON key of the same spelling.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class TrumpetBuyBackListResult {
    /**
     * null, not an empty list, when the key is absent.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        /**
         * This id is a String, so compare it with equals, not ==.
         */
        private String id;
        private String gamename;
        private String name_sub;
        private String nickname;
        private String pic1;
        /**
         * Doubles default to 0.0 when the key is absent, which reads the same as a real zero.
         */
        private double sumamount;
        private double zyd;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public double getSumamount() {
            return sumamount;
        }

        public void setSumamount(double sumamount) {
            this.sumamount = sumamount;
        }

        public double getZyd() {
            return zyd;
        }

        public void setZyd(double zyd) {
            this.zyd = zyd;
        }
    }
}
