/*
 * Parsed reply for a promoted game; code is a String here, unlike the int code of HttpResult.
 */
package com.box.aiqu5536.network.bean;

/**
 * Reply of BoxSets/TgShowGame: the promoted game shown in the download prompt.
 */
public class ExtendGameResult {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A boolean, so a reply without this field reads as false.
         */
        private boolean is_dy;
        private String gamename;
        private String downloadnum;
        private String pic1;

        public boolean isIs_dy() {
            return is_dy;
        }

        public String getGamename() {
            return gamename;
        }

        public String getDownloadnum() {
            return downloadnum;
        }

        public String getPic1() {
            return pic1;
        }
    }
}
