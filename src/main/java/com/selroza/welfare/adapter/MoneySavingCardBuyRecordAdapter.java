/*
 * Lists saving-card purchases: product name, paid amount with a currency sign, payment channel,
 * purchase and expiry times, and duration in days. It extends BaseLoadAdapter from the common UI
 * module rather than BaseQuickAdapter directly.
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.commonui.base.BaseLoadAdapter;
import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.SavingCardBuyRecordBean;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneySavingCardBuyRecordAdapter extends BaseLoadAdapter<SavingCardBuyRecordBean.ListsBean, BaseViewHolder> {
    public MoneySavingCardBuyRecordAdapter(int layoutResId, @Nullable List<SavingCardBuyRecordBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SavingCardBuyRecordBean.ListsBean item) {
        helper.setText(R.id.tv_product_name,item.getProductname());
        helper.setText(R.id.tv_money,"￥" + item.getPay_money());
        helper.setText(R.id.tv_charge_type,"充值类型：" + item.getPay_bank());
        // Purchase and expiry timestamps both go through TimeUtils.stampToDate with the same
        // minute-precision pattern yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_start_time,"购买时间：" + TimeUtils.stampToDate(item.getSuccess_time(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_end_time,"有效期至：" + TimeUtils.stampToDate(item.getEnd_time(),"yyyy-MM-dd HH:mm"));
        // days is passed through Integer.valueOf before the 天 suffix is appended, so the label
        // shows its integer form.
        helper.setText(R.id.tv_day, Integer.valueOf(item.getDays()) + "天");
    }
}
