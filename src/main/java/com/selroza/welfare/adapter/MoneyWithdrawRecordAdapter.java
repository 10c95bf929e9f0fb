/*
 * Lists withdrawal requests, showing the request time, the amount with the 元 suffix, and a status
 * label.
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.MoneyWithdrawRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyWithdrawRecordAdapter extends BaseQuickAdapter<MoneyWithdrawRecordBean.ListsBean, BaseViewHolder> {
    public MoneyWithdrawRecordAdapter(int layoutResId, @Nullable List<MoneyWithdrawRecordBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyWithdrawRecordBean.ListsBean item) {
        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_money, item.getMoney() + "元");
        // "1" means success and "-1" means failure. Any other value is shown as still under
        // review.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, "提现成功");
        } else if (item.getStatus().equals("-1")) {
            helper.setText(R.id.tv_status, "提现失败");
        } else {
            helper.setText(R.id.tv_status, "审核中...");
        }

    }
}
