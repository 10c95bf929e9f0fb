/*
 * Shows new-user gift coupons as a list with one item_home_giving row per ListBean. Each bind
 * writes only the coupon amount into tv_price, and any other view in the row keeps its layout
 * defaults.
 */
package com.selroza.home.adapter;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeGivingAdapter extends BaseQuickAdapter<HomepageReuslt.MNewUserGiftBean.ListBean, BaseViewHolder> {


    public HomeGivingAdapter(List<HomepageReuslt.MNewUserGiftBean.ListBean> data) {
        super(R.layout.item_home_giving, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.MNewUserGiftBean.ListBean item) {
        helper.setText(R.id.tv_price, item.getCoupon_money());
    }


}
