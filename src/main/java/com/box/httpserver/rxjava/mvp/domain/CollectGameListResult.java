/*
 * Models a paged game list nested one level down. The reply's data object carries now_page,
 * total_page and a lists array, and each element of that array is parsed into ListsBean. All keys
 * are snake_case to match the field names, apart from abstract, which is remapped.
 */
package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectGameListResult {
    /**
     * Null when the reply lacks a data object, so getData() must be checked before reaching the
     * page counters or lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Page counters default to 0 when absent; a quoted number such as "2" is also read as 2.
         */
        private int now_page;
        private int total_page;
        private List<ListsBean> lists;

        public int getNow_page() {
            return now_page;
        }

        public void setNow_page(int now_page) {
            this.now_page = now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {
            private String id;
            private String gamename;
            private String name_sub;
            private String pic1;
            /**
             * abstract is a Java keyword, so the field is named abstractX, and SerializedName maps
             * the JSON key "abstract" onto it.
             */
            @SerializedName("abstract")
            private String abstractX;
            private List<String> fuli;
            private int is_jiasu;
            /**
             * A float keeps about seven significant digits, e.g. 0.1 is stored as the nearest
             * float, not exactly 0.1.
             */
            private float otherpay;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPic1() {
                return pic1;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
            }

            public String getAbstractX() {
                return abstractX;
            }

            public void setAbstractX(String abstractX) {
                this.abstractX = abstractX;
            }

            public List<String> getFuli() {
                return fuli;
            }

            public void setFuli(List<String> fuli) {
                this.fuli = fuli;
            }

            public int getIs_jiasu() {
                return is_jiasu;
            }

            public void setIs_jiasu(int is_jiasu) {
                this.is_jiasu = is_jiasu;
            }

            public float getOtherpay() {
                return otherpay;
            }

            public void setOtherpay(float otherpay) {
                this.otherpay = otherpay;
            }
        }
    }
}
