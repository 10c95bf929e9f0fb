/*
 * Wraps a reply with a String code and a list of DataBean rows, each naming a game by gamename and
 * gid, with a money amount and a username, all held as text.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class MarqueeResult {
    private String code;
    /**
     * Stored and returned as the same list object; null until set.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String gamename;
        private String gid;
        /**
         * money stays a String, so any arithmetic on it needs a parse, which fails on non-numeric
         * text.
         */
        private String money;
        private String username;

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
