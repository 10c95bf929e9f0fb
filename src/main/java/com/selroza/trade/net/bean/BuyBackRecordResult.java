/*
 * Holds one page of records parsed from a response: a list of entries plus the current and total
 * page numbers. Each entry carries its game and sub-account details, two amounts and a timestamp.
 * time is the only field with a setter, so it can be filled in after parsing.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A page of the user's recycled sub-accounts; recycle is what redeeming costs, time is add_time shown as a date.
 */
public class BuyBackRecordResult {
    /**
     * Has no initialiser, so it stays null unless parsing fills it.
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
        private String pic1;
        private String xiaohao;
        /**
         * money is a whole number while recycle is a double, so the two amounts differ in
         * precision.
         */
        private int money;
        private double recycle;
        private long add_time;
        private String time;

        public String getId() {
            return id;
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

        public String getXiaohao() {
            return xiaohao;
        }

        public int getMoney() {
            return money;
        }

        public double getRecycle() {
            return recycle;
        }

        public long getAdd_time() {
            return add_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
