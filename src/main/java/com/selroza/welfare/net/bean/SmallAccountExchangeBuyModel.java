/*
 * Wraps one page of small-account listings in the single field c. Readers reach total_page and the
 * rows through getC(), which is null if c was never filled. Each row carries its game, its server
 * and its amounts as Strings.
 */
package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * Page of small accounts on sale (bargain listings): c is the page.
 */
public class SmallAccountExchangeBuyModel {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        /**
         * The page carries total_page but no now_page field, unlike the other page classes here.
         */
        private int total_page;
        private List<ListsBean> lists;

        public int getTotal_page() {
            return total_page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String id;
            private String gid;
            private String gamename;
            private String name_sub;
            private String pic1;
            private String servername;
            /**
             * money, price and recycle are Strings, not numbers: arithmetic or comparison on them
             * needs parsing first, and an absent one is null rather than 0.
             */
            private String money;
            private String price;
            private String recycle;

            public String getId() {
                return id;
            }

            public String getGid() {
                return gid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getPic1() {
                return pic1;
            }

            public String getServername() {
                return servername;
            }

            public String getMoney() {
                return money;
            }

            public String getPrice() {
                return price;
            }

            public String getRecycle() {
                return recycle;
            }
        }
    }
}
