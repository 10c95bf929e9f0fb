/*
 * Holds a list of ListsBean records, each carrying get_flb, order_status and pay_time as strings.
 * Unlike the paged classes in this package, it has no page counters.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class MoneySpendPtbBean {
    /**
     * Null until set; getLists hands back this same list object.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String get_flb;
        /**
         * A String, so comparisons against it are string comparisons, not numeric ones.
         */
        private String order_status;
        private String pay_time;

        public String getGet_flb() {
            return get_flb;
        }

        public void setGet_flb(String get_flb) {
            this.get_flb = get_flb;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }
    }
}
