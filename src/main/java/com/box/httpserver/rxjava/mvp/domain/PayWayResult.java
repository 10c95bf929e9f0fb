/*
 * Wraps a String code and a list of DataBean rows, each holding three string fields. The class
 * only stores and returns these values.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class PayWayResult {
    private String code;
    /**
     * Null until set; getData returns this same list object.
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
        private String b;
        private String d;
        private String z;

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

        public String getZ() {
            return z;
        }

        public void setZ(String z) {
            this.z = z;
        }
    }
}
