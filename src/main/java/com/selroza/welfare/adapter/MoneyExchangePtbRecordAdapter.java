/*
 * Lists cash-to-welfare-coin exchanges, showing the pay time, the coins gained with the 福利币
 * suffix, and a success or failure label.
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.MoneySpendPtbBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyExchangePtbRecordAdapter extends BaseQuickAdapter<MoneySpendPtbBean.ListsBean, BaseViewHolder> {
    public MoneyExchangePtbRecordAdapter(int layoutResId, @Nullable List<MoneySpendPtbBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneySpendPtbBean.ListsBean item) {
        helper.setText(R.id.tv_time,item.getPay_time());
        helper.setText(R.id.tv_money,item.getGet_flb()+"福利币");
        // Only order status "1" counts as success. Every other value, including any unknown code,
        // shows the failure label.
        if(item.getOrder_status().equals("1")) {
            helper.setText(R.id.tv_status,"兑换成功");
        }else {
            helper.setText(R.id.tv_status,"兑换失败");
        }
    }
}
