/*
 * Reply holding an int code and a DataBean whose only content is a list of KfBean entries, each
 * with a gid, a server name and a start time. Reading goes from the result to data to kf to each
 * entry, and every level may be null until it is set.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class GameServerResult {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<KfBean> kf;

        public List<KfBean> getKf() {
            return kf;
        }

        public void setKf(List<KfBean> kf) {
            this.kf = kf;
        }

        public static class KfBean {
            private String gid;
            private String servername;
            /**
             * start_time is a long, unlike the string fields beside it. This class does not fix
             * its unit, so check what the value holds before passing it to time APIs; new
             * Date(value), for example, expects milliseconds.
             */
            private long start_time;

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getServername() {
                return servername;
            }

            public void setServername(String servername) {
                this.servername = servername;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }
        }
    }
}
