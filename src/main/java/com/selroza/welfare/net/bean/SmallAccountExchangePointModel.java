/*
 * Wraps one page of recovery-point changes in the field c, whose CBean holds only the rows and no
 * paging counts.
 */
package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * Page of the user's recovery-point changes: c is the page; recycle is signed (negative when spent).
 */
public class SmallAccountExchangePointModel {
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
            private String gamename;
            private String name_sub;
            /**
             * Spending and gaining can be told apart only by parsing this text, e.g. "-10" parses
             * to -10.
             */
            private String recycle;
            private String add_time;

            public String getGamename() {
                return gamename;
            }

            public String getName_sub() {
                return name_sub;
            }

            public String getRecycle() {
                return recycle;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
