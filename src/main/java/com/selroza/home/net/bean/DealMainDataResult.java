/*
 * Maps one page of the trade hall reply. The listings and page counters sit under c, in a listing
 * bean separate from DealBean's own. Every listing field is a String.
 */
package com.selroza.home.net.bean;

import java.util.List;

/**
 * One page of the trade hall (getDealHallData), as {a, b, c:{lists, now_page, total_page}}.
 */
public class DealMainDataResult {
    /**
     * Gson matches these fields by name with no SerializedName, so the reply's keys must be
     * exactly a, b and c.
     */
    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private List<ListsBean> lists;
        private int now_page;
        private int total_page;

        public List<ListsBean> getLists() {
            return lists;
        }

        public int getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListsBean {
            private String id;
            private String title;
            private String name_sub;
            private String pic1;
            private String prices;
            /**
             * server appears only in this listing bean, not in DealBean's.
             */
            private String server;
            private String total;
            /**
             * sell is a String here, unlike the int sell in DealBean.
             */
            private String sell;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getPic1() {
                return pic1;
            }

            public String getPrices() {
                return prices;
            }

            public String getServer() {
                return server;
            }

            public String getTotal() {
                return total;
            }

            public String getSell() {
                return sell;
            }
        }
    }
}
