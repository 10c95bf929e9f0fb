/*
 * Holds one reply for the user's listing records: code and msg describe the reply, and data
 * carries a page of rows plus the page counters. Every field is read through getters. Only a row's
 * status and status_str can change after the object is built.
 */
package com.selroza.trade.net.bean;

import java.util.List;

/**
 * A page of the user's own listings (trade record).
 */
public class DealRecordBean {
    private String code;
    private String msg;
    /**
     * Null unless filled in, so a caller must check getData() before it reads lists or the page
     * numbers.
     */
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
        private List<ListsBean> lists;
        /**
         * Both counters are ints and stay 0 when never filled, so a reply without page info reads
         * as page 0 of 0.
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
            private String pic;
            private String pic1;
            private String title;
            /**
             * Prices are kept as text, so any arithmetic needs the caller to parse the value
             * first.
             */
            private String prices;
            private String status;
            private String status_str;
            private String isdisplay;
            private String auditing_remark;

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

            public String getStatus() {
                return status;
            }

            /**
             * status and status_str are the only setters in the row, so they are the only values
             * that code holding a row can change in place.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_str() {
                return status_str;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }

            public String getIsdisplay() {
                return isdisplay;
            }

            public String getAuditing_remark() {
                return auditing_remark;
            }
        }
    }
}
