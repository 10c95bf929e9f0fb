/*
 * Holds a filtered game list reply: code and msg as Strings, and a data array parsed into CBean
 * entries with flag, gamename, name_sub, otherpay and pic.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class FilterGameBean {
    private String code;
    private String msg;
    /**
     * Null, not empty, when data is missing or JSON null; an empty array gives an empty list.
     */
    private List<CBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CBean> getData() {
        return data;
    }

    public void setData(List<CBean> data) {
        this.data = data;
    }

    public static class CBean {
        private String flag;
        private String gamename;
        private String name_sub;
        /**
         * A String here, unlike the float field of the same name in CollectGameListResult, so a
         * value like 0.5 arrives as "0.5".
         */
        private String otherpay;
        private String pic;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        public String getOtherpay() {
            return otherpay;
        }

        public void setOtherpay(String otherpay) {
            this.otherpay = otherpay;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
