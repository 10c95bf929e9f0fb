package com.selroza.welfare.net.bean;

import java.util.List;

/**
 * One page of the recovery-point coupon shop: games, each with the coupons it offers.
 * now_page comes as a String and is parsed by the caller.
 */
public class ChangeGameCouponListResult {
    private String now_page;
    private int total_page;
    private List<ListsBean> lists;

    public String getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean {
        private List<CouponBean> coupon;
        /** Set by the list screen only: whether the row shows all its coupons. */
        private boolean show_all;

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public boolean isShow_all() {
            return show_all;
        }

        public void setShow_all(boolean show_all) {
            this.show_all = show_all;
        }

        public static class CouponBean {
            private String cid;
            private String name;
            private int coupon_money;
            private int pay_money;
            private String dhhsd;
            private int remain_number;
            private String time;

            public String getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }

            public int getCoupon_money() {
                return coupon_money;
            }

            public int getPay_money() {
                return pay_money;
            }

            public String getDhhsd() {
                return dhhsd;
            }

            public int getRemain_number() {
                return remain_number;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
