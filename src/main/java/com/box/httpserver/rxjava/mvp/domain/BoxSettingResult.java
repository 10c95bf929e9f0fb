/*
 * Holds a settings reply whose c object is parsed into CBean, which holds a further channelInfo
 * object; a and b stay plain Strings.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class BoxSettingResult {
    private String a;
    private String b;
    /**
     * Null when the reply has no c key or c is JSON null, so every read through getC needs that
     * check.
     */
    private CBean c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    /**
     * Mixes String and boolean flags. canShowDownload, exchangeshowtype and isdkj keep whatever
     * text the server sends, while isPale, isTransactionShow and isTrs_show are booleans that
     * default to false when absent.
     */
    public static class CBean {
        private String activityUrl;
        private String agent_id;
        private String canShowDownload;
        private ChannelInfoBean channelInfo;
        private String channelKey;
        private String exchangeshowtype;
        private String isdkj;
        /**
         * Gson binds by field name, so the JSON key is "isPale"; the bean-style isPale() and
         * setPale() play no part in that mapping, and the same holds for the two fields below.
         */
        private boolean isPale;
        private boolean isTransactionShow;
        private boolean isTrs_show;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(String agent_id) {
            this.agent_id = agent_id;
        }

        public String getCanShowDownload() {
            return canShowDownload;
        }

        public void setCanShowDownload(String canShowDownload) {
            this.canShowDownload = canShowDownload;
        }

        public ChannelInfoBean getChannelInfo() {
            return channelInfo;
        }

        public void setChannelInfo(ChannelInfoBean channelInfo) {
            this.channelInfo = channelInfo;
        }

        public String getChannelKey() {
            return channelKey;
        }

        public void setChannelKey(String channelKey) {
            this.channelKey = channelKey;
        }

        public String getExchangeshowtype() {
            return exchangeshowtype;
        }

        public void setExchangeshowtype(String exchangeshowtype) {
            this.exchangeshowtype = exchangeshowtype;
        }

        public String getIsdkj() {
            return isdkj;
        }

        public void setIsdkj(String isdkj) {
            this.isdkj = isdkj;
        }

        public boolean isPale() {
            return isPale;
        }

        public void setPale(boolean isPale) {
            this.isPale = isPale;
        }

        public boolean isTransactionShow() {
            return isTransactionShow;
        }

        public void setTransactionShow(boolean isTransactionShow) {
            this.isTransactionShow = isTransactionShow;
        }

        public boolean isTrs_show() {
            return isTrs_show;
        }

        public void setTrs_show(boolean isTrs_show) {
            this.isTrs_show = isTrs_show;
        }

        /**
         * Keeps only appname from the channelInfo object; Gson skips any other keys in it.
         */
        public static class ChannelInfoBean {
            private String appname;

            public String getAppname() {
                return appname;
            }

            public void setAppname(String appname) {
                this.appname = appname;
            }
        }
    }
}
