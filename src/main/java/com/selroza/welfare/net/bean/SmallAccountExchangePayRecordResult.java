/*
 * Wraps the user's bought small accounts in the single field c, whose CBean holds only the list of
 * rows. Unlike the listing page it has no total_page, so this class gives no paging counts.
 */
package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * Page of the user's bought small accounts: c is the page.
 */
public class SmallAccountExchangePayRecordResult {
    private CBean c;

    public CBean getC() {
        return c;
    }

    public static class CBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {
            private String gid;
            private String gamename;
            private String name_sub;
            private String pic1;
            private String servername;
            /**
             * pay_money and pay_time are Strings: a sum needs parsing, and this class sets no
             * format for pay_time.
             */
            private String pay_money;
            private String pay_time;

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

            public String getPay_money() {
                return pay_money;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
