/*
 * Holds the parsed header reply for an H5 game: a numeric code and one DataBean. The fields have
 * getters only and nothing here assigns them, so they can only be filled reflectively, as a JSON
 * parser does.
 */
package com.box.aiqu5536.domain;

import java.util.List;

/**
 * Reply of game/gameDetailsApp on the H5 host: code (-1 = no game) and the H5 game's header data.
 * Read by com.box.aiqu5536.activity.main.h5.H5GameDetailActivity.
 */
public class H5GameDetail {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every value is a String, counts and score included, so callers parse numbers themselves.
     */
    public static class DataBean {
        private String gamename;
        private String pic1;
        private String biaoq;
        private String gamesize;
        private String downloadnum;
        private String score;
        private String countcomment;
        /**
         * fuli stays null when the reply has no such field; the getter returns the list itself.
         */
        private List<String> fuli;
        private String weburl;
        private String openurl;

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getBiaoq() {
            return biaoq;
        }

        public String getGamesize() {
            return gamesize;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public String getScore() {
            return score;
        }

        public String getCountcomment() {
            return countcomment;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public String getWeburl() {
            return weburl;
        }

        public String getOpenurl() {
            return openurl;
        }
    }
}
