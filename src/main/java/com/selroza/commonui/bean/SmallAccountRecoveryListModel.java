/*
 * Read-only holder for a paged list of recoverable small accounts. The outer object carries a plus
 * a CBean page, and the page's lists holds ListsBean rows. DialogUtil.popRecoveryDialog reads a
 * single row to fill its confirm dialog. No setters are shown, so values are only read through the
 * getters.
 */
package com.selroza.commonui.bean;

import java.util.List;

/**
 * Page of small accounts that can be recovered: a is the result code, c the page.
 */
public class SmallAccountRecoveryListModel {
    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private int now_page;
        private int total_page;
        /**
         * Java leaves this null until it is filled, and getLists returns it as is.
         */
        private List<ListsBean> lists;

        public int getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String id;
            private String gamename;
            /**
             * popRecoveryDialog hides its sub-name row when this is null or empty.
             */
            private String name_sub;
            private String nickname;
            private String pic1;
            /**
             * Kept as a String and shown verbatim after "充值：", without being parsed.
             */
            private String sumamount;
            /**
             * popRecoveryDialog shows this between "回收可获得" and "回收点".
             */
            private String zyd;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPic1() {
                return pic1;
            }

            public String getSumamount() {
                return sumamount;
            }

            public String getZyd() {
                return zyd;
            }
        }
    }
}
