/*
 * Parses a paged listing response whose top-level keys are a, b and c. a and b are strings; c
 * holds the listing items with now_page and total_page. Each item carries id, game name, name_sub,
 * picture, title and prices as strings, plus hint as a double and day as an int.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A page of trade listings (hall, official picks with paging, search): {a, b, c:{lists, now_page, total_page}}.
 */
public class DealMainDataResult {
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
        /**
         * Both page numbers default to 0 when parsing leaves them unset.
         */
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
            /**
             * The picture field here is gamepic, not the pic or pic1 used by DealBean's listings.
             */
            private String gamepic;
            private String title;
            private String prices;
            /**
             * hint is a double here, so fractional values survive.
             */
            private double hint;
            private int day;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getGamepic() {
                return gamepic;
            }

            public String getTitle() {
                return title;
            }

            public String getPrices() {
                return prices;
            }

            public double getHint() {
                return hint;
            }

            public int getDay() {
                return day;
            }
        }
    }
}
