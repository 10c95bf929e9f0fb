/*
 * Binds one purchase record per list row: game name, server, amount spent, purchase time, a cover
 * image loaded by Glide, and an optional subtitle. The base adapter calls convert for each visible
 * item with a recycled holder, so every view touched here has to be set on every path.
 */
package com.selroza.welfare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.SmallAccountExchangePayRecordResult;
import com.box.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmallAccountRecoveryBuyRecordAdapter extends BaseQuickAdapter<SmallAccountExchangePayRecordResult.CBean.ListsBean, BaseViewHolder> {


    public SmallAccountRecoveryBuyRecordAdapter(int layoutResId, List<SmallAccountExchangePayRecordResult.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountExchangePayRecordResult.CBean.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getGamename());
        helper.setText(R.id.tv_small_account, "区服：" + item.getServername());
        helper.setText(R.id.tv_charge, "花费金额：" + item.getPay_money() + "元");
        // The pay time goes through TimeUtils.stampToDate with a pattern that gives year, month,
        // day, hours and minutes, with no seconds.
        helper.setText(R.id.tv_exchange_point, "购买时间：" + TimeUtils.stampToDate(item.getPay_time(), "yyyy-MM-dd HH:mm"));
        Glide.with(mContext).load(item.getPic1()).into((ImageView) helper.getView(R.id.image_type));
        TextView tv_sub_name = helper.getView(R.id.tv_sub_name);
        // Visibility is set in both branches because holders are reused. Without the VISIBLE
        // reset, a row that once hid its subtitle would keep it hidden after being reused for an
        // item that has one.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tv_sub_name.setVisibility(View.GONE);
        } else {
            tv_sub_name.setVisibility(View.VISIBLE);
            tv_sub_name.setText(item.getName_sub());
        }

    }

}
