/*
 * Wraps code and msg strings around one data object of eleven string fields and a list of picture
 * entries. Every value in data, including prices, arrives as text, and each picture entry holds
 * just a url.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A listing as its seller entered it, read back to edit it.
 */
public class DealChangeResult {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String gid;
        private String gamename;
        private String xiaohao_id;
        private String nickname;
        private String server;
        /**
         * prices is text, not a number, so it must be parsed before any check on amount.
         */
        private String prices;
        private String gathering;
        private String title;
        private String describe;
        private String secondary_code;
        private String devicetype;
        /**
         * Here each picture is a PicBean object with a url field, while DealDetail's
         * transaction_info lists its pictures as plain strings; the two shapes are not
         * interchangeable.
         */
        private List<PicBean> pic;

        public String getGid() {
            return gid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getXiaohao_id() {
            return xiaohao_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getServer() {
            return server;
        }

        public String getPrices() {
            return prices;
        }

        public String getGathering() {
            return gathering;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getSecondary_code() {
            return secondary_code;
        }

        public String getDevicetype() {
            return devicetype;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        /**
         * url stays null unless parsing sets it.
         */
        public static class PicBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
