/*
 * Wraps one page of sellable sub-account rows and reuses SellSelectTrumpetResule.ListsBean as the
 * row type. All fields are read-only.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A page of the user's sellable sub-accounts: {a:"1", b, c:{lists, now_page, total_page}}.
 */
public class TradeSellSelectResult {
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
        private List<SellSelectTrumpetResule.ListsBean> lists;
        /**
         * now_page is a String while total_page is an int, so comparing the two needs a parse
         * first.
         */
        private String now_page;
        private int total_page;

        public List<SellSelectTrumpetResule.ListsBean> getLists() {
            return lists;
        }

        public String getNow_page() {
            return now_page;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
