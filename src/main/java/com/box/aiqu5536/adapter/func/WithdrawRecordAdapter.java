/*
 * Binds one withdrawal record: pay time formatted as "yyyy-MM-dd HH:mm", amount, remark with a
 * fixed arrival note, and a status label mapped from order_status.
 */
package com.box.aiqu5536.adapter.func;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.WithdrawRecordResult;
import com.box.aiqu5536.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordResult.CBean, BaseViewHolder> {
    public WithdrawRecordAdapter(int layoutResId, @Nullable List<WithdrawRecordResult.CBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordResult.CBean item) {
        helper.setText(R.id.tv_time, TimeUtils.stampToDate(item.getPay_time(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_money, item.getGet_money());
        helper.setText(R.id.tv_paypay, item.getRemark()+"(五个工作日内到账)");
        // 状态 0处理中 1提现成功 -1提现失败
        if(item.getOrder_status().equals("1")){
            helper.setText(R.id.tv_state,"提现成功");
        }else if(item.getOrder_status().equals("0")){
            helper.setText(R.id.tv_state,"处理中");
        }else if (item.getOrder_status().equals("-1")){
            helper.setText(R.id.tv_state,"提现失败");
        }
    }
}
