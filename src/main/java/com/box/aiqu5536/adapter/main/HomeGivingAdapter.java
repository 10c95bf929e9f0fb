/*
 * Binds each new-user gift entry into an item_home_giving row, showing only its coupon amount in
 * the price text view; everything else in the row comes from the layout.
 */
package com.box.aiqu5536.adapter.main;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeGivingAdapter extends BaseQuickAdapter<HomepageReuslt.MNewUserGiftBean.ListBean, BaseViewHolder> {
    public HomeGivingAdapter(@Nullable List<HomepageReuslt.MNewUserGiftBean.ListBean> data) {
        super(R.layout.item_home_giving, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.MNewUserGiftBean.ListBean item) {
        helper.setText(R.id.tv_price, item.getCoupon_money());
    }
}
