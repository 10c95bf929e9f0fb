/*
 * Holds a record reply: an int a and a list c of CBean rows. Each row has get_money, order_status,
 * pay_time and remark, all kept as strings.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class WithdrawRecordResult {
    /**
     * 0 when the key is absent, which cannot be told apart from a real 0.
     */
    private int a;
    /**
     * null, not empty, when the key is absent, so check it before iterating.
     */
    private List<CBean> c;

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public List<CBean> getC() {
        return c;
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    public static class CBean {
        private String get_money;
        /**
         * Kept as the server's text, so a check on it is a string comparison.
         */
        private String order_status;
        private String pay_time;
        private String remark;

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
