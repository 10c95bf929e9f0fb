/*
 * Holds a feedback record reply: the string a plus a c array whose entries are parsed into CBean,
 * each with content, dealresult, objectname, status and time as Strings.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class FeedBackRecordResult {
    private String a;
    /**
     * c must be a JSON array for Gson to fill it; a missing or null c leaves null rather than an
     * empty list.
     */
    private List<CBean> c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    public static class CBean {
        private String content;
        private String dealresult;
        private String objectname;
        private String status;
        /**
         * Kept as the text the server sends.
         */
        private String time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDealresult() {
            return dealresult;
        }

        public void setDealresult(String dealresult) {
            this.dealresult = dealresult;
        }

        public String getObjectname() {
            return objectname;
        }

        public void setObjectname(String objectname) {
            this.objectname = objectname;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
