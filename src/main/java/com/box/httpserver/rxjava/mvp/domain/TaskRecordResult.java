/*
 * Mutable holder of task log pages: c carries logInfo, a list of LogInfoBean entries, and
 * totalPage. Each getter returns what its setter stored, or null before that.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class TaskRecordResult {
    /**
     * Null until setC runs, so getC().getLogInfo() throws NullPointerException on an unset
     * instance.
     */
    private CBean c;

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    public static class CBean {
        private List<LogInfoBean> logInfo;
        /**
         * A String, unlike the int page counters in TaskTryResult.CBean. Integer.parseInt("3")
         * gives 3, while null or "" throws NumberFormatException.
         */
        private String totalPage;

        /**
         * Returns the stored list itself, so changes made through it alter this object's entries.
         */
        public List<LogInfoBean> getLogInfo() {
            return logInfo;
        }

        public void setLogInfo(List<LogInfoBean> logInfo) {
            this.logInfo = logInfo;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public static class LogInfoBean {
            private String finish_time;
            private String finished;
            private String pic;
            /**
             * score, tid and finished are text, so parse them before doing arithmetic;
             * Integer.parseInt("20") gives 20.
             */
            private String score;
            private String tid;
            private String title;

            public String getFinish_time() {
                return finish_time;
            }

            public void setFinish_time(String finish_time) {
                this.finish_time = finish_time;
            }

            public String getFinished() {
                return finished;
            }

            public void setFinished(String finished) {
                this.finished = finished;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getTid() {
                return tid;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
