/*
 * Parses a paged list response: code and msg as strings, and data holding the listings with
 * now_page and total_page. Each listing keeps its prices, total and time as strings and sell as an
 * int. Its ListsBean type is also the element type of DealDetail's relate_product, so changing a
 * field here changes what both responses parse.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A page of listings in the {code, msg, data:{lists, now_page, total_page}} shape; sell 2 = sold.
 */
public class DealBean {
    /**
     * code is a String, so it must be compared with equals, not as a number.
     */
    private String code;
    private String msg;
    private CBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CBean getData() {
        return data;
    }

    public static class CBean {
        /**
         * Null unless parsing sets it, like every field in this file, since none has an
         * initialiser.
         */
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
            private String gamename;
            private String name_sub;
            private String pic;
            private String pic1;
            private String title;
            /**
             * prices and total stay strings, so arithmetic needs parsing first.
             */
            private String prices;
            private String total;
            private String time;
            private int sell;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getPic() {
                return pic;
            }

            public String getPic1() {
                return pic1;
            }

            public String getTitle() {
                return title;
            }

            public String getPrices() {
                return prices;
            }

            public String getTotal() {
                return total;
            }

            public String getTime() {
                return time;
            }

            public int getSell() {
                return sell;
            }
        }
    }
}
