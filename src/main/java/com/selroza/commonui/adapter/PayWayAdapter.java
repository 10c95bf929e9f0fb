/*
 * Draws the same rows as DialogPayWayAdapter, but for a RecyclerView through BaseQuickAdapter.
 * BaseQuickAdapter inflates item_pay_way for each holder and calls convert for each bound
 * position.
 */
package com.selroza.commonui.adapter;

import androidx.annotation.Nullable;

import com.selroza.commonui.R;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Grid of payment ways: the name (b) and a mark on the selected one (d is "1").
 */
public class PayWayAdapter extends BaseQuickAdapter<PayWayResult.DataBean, BaseViewHolder> {

    public PayWayAdapter(@Nullable List<PayWayResult.DataBean> data) {
        super(R.layout.item_pay_way, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayResult.DataBean item) {
        helper.setText(R.id.tv_pay_name, item.getB());
        // The constant comes first, so a null d shows the normal icon instead of throwing; any
        // value other than exactly "1" does too.
        helper.setImageResource(R.id.iv_pay_selected,
                "1".equals(item.getD()) ? R.mipmap.report_select : R.mipmap.report_normal);
    }
}
