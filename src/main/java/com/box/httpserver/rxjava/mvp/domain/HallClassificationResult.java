/*
 * Reply with an int code and a list of category entries, each with an id, a name and an int
 * showType; the class has no logic.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class HallClassificationResult {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * Because showType is an int, an entry that lacks it reads as 0, so code that switches on
         * showType sees 0 for that entry.
         */
        private int showType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }
    }
}
