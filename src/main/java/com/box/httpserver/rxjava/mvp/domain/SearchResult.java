/*
 * Nested holder for a search reply: an int code plus data, which wraps searchHot, which wraps a
 * list of ListBeanX items. Reaching an item takes getData().getSearchHot().getList(), and each
 * step returns null until its setter has run, so callers must check every level.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class SearchResult {
    /**
     * Reads 0 until set; as a primitive int it cannot tell an absent value from a real 0.
     */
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
        private SearchHotBean searchHot;

        public SearchHotBean getSearchHot() {
            return searchHot;
        }

        public void setSearchHot(SearchHotBean searchHot) {
            this.searchHot = searchHot;
        }

        public static class SearchHotBean {
            /**
             * setList keeps the caller's list rather than a copy, so edits to that list are
             * visible here.
             */
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * Mixes types: firstpay is a double, ranking an int, and the rest are Strings,
             * including id.
             */
            public static class ListBeanX {
                private String id;
                /**
                 * A double, so amounts are held in binary and can add up inexactly; for example,
                 * 0.1 + 0.2 gives 0.30000000000000004.
                 */
                private double firstpay;
                private String gamename;
                private String name_sub;
                private String pic1;
                private int ranking;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public double getFirstpay() {
                    return firstpay;
                }

                public void setFirstpay(double firstpay) {
                    this.firstpay = firstpay;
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

                public int getRanking() {
                    return ranking;
                }

                public void setRanking(int ranking) {
                    this.ranking = ranking;
                }
            }
        }
    }
}
