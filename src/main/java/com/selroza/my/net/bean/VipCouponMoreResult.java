/*
 * One page of VIP coupon games, holding a list of CouponlistsBean together with the current page
 * and total page count; the item type is shared with VipDataResult.
 */
package com.selroza.my.net.bean;

import java.util.List;

/**
 * One page of the games with VIP coupons (VueApiService user/morecoupon).
 */
public class VipCouponMoreResult {
    private List<VipDataResult.CouponlistsBean> lists;
    /**
     * Int fields default to 0 if they are never set.
     */
    private int now_page;
    private int total_page;

    public List<VipDataResult.CouponlistsBean> getLists() {
        return lists;
    }

    public void setLists(List<VipDataResult.CouponlistsBean> lists) {
        this.lists = lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public void setNow_page(int now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
