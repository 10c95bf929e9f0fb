/*
 * Fills one row per saving-card purchase record with the product name, the paid amount after a
 * yuan sign, the payment type, and the purchase and expiry times. TimeUtils formats both
 * timestamps as year-month-day hour:minute. A badge image shows the card's length in days.
 */
package com.box.aiqu5536.adapter.task;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseLoadAdapter;
import com.box.aiqu5536.domain.SavingCardBuyRecordBean;
import com.box.aiqu5536.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneySavingCardBuyRecordAdapter extends BaseLoadAdapter<SavingCardBuyRecordBean.ListsBean, BaseViewHolder> {


    public MoneySavingCardBuyRecordAdapter(int layoutResId, List<SavingCardBuyRecordBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SavingCardBuyRecordBean.ListsBean item) {

        helper.setText(R.id.tv_product_name,item.getProductname());
        helper.setText(R.id.tv_money,"￥"+item.getPay_money());
        helper.setText(R.id.tv_charge_type,"充值类型："+item.getPay_bank());
        helper.setText(R.id.tv_start_time,"购买时间："+
                TimeUtils.stampToDate(item.getSuccess_time(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_end_time,"有效期至："+
                TimeUtils.stampToDate(item.getEnd_time(),"yyyy-MM-dd HH:mm"));
        // Only a days value of exactly 7 gets the 7-day badge. Any other value, for example 15 or
        // 30, falls through to the 30-day image.
        if (Integer.valueOf(item.getDays())==7){
            helper.setImageResource(R.id.iv_day,R.mipmap.ic_welfare_day7);
        }else{
            helper.setImageResource(R.id.iv_day,R.mipmap.ic_welfare_day30);
        }
    }
}
