/*
 * Binds one withdrawal record: formatted payout time, amount, remark with an arrival note, and a
 * status label mapped from the order status code.
 */
package com.selroza.my.adapter;

import androidx.annotation.Nullable;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.WithdrawRecordResult;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordResult.CBean, BaseViewHolder> {

    public WithdrawRecordAdapter(int layoutResId, @Nullable List<WithdrawRecordResult.CBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordResult.CBean item) {
        // The raw pay_time stamp is formatted as year-month-day hour:minute by
        // TimeUtils.stampToDate.
        helper.setText(R.id.tv_time, TimeUtils.stampToDate(item.getPay_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_money, item.getGet_money());
        // The fixed suffix says the money arrives within five working days.
        helper.setText(R.id.tv_paypay, item.getRemark()+"(五个工作日内到账)");
        // getOrder_status() must not be null. Statuses other than 1, 0 and -1 clear tv_state.
        if (item.getOrder_status().equals("1")) {
            helper.setText(R.id.tv_state, "提现成功");
        } else if (item.getOrder_status().equals("0")) {
            helper.setText(R.id.tv_state, "处理中");
        } else if (item.getOrder_status().equals("-1")) {
            helper.setText(R.id.tv_state, "提现失败");
        } else {
            helper.setText(R.id.tv_state, "");
        }
    }
}
