/*
 * Models the trade-listing reply as code and msg beside data, and data holds one page of listings
 * with its page counters. now_page and total_page give the position: now_page 2 of total_page 5
 * leaves pages 3, 4 and 5.
 */
package com.selroza.home.net.bean;

import java.util.List;

/**
 * Trade listings of one game (requestDealList): code above 0 with one page of data.
 */
public class DealBean {
    /**
     * code is kept as a String, so a numeric test such as "above 0" must parse it first, and a
     * non-numeric code throws NumberFormatException at that point.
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
         * lists stays null when the reply omits it, because Gson leaves absent fields at their
         * defaults.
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
            private String title;
            private String pic;
            private String pic1;
            /**
             * prices and total are kept as text as sent; nothing here turns them into numbers.
             */
            private String prices;
            private String total;
            private String time;
            /**
             * sell is an int here but a String in DealMainDataResult's listings, so the two
             * listing beans are not interchangeable.
             */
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

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getPic1() {
                return pic1;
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
