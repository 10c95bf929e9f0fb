/*
 * Binds one payment record: time, amount with a currency suffix, the value of getOther(), the
 * state text, and an optional sub-name. Loading behaviour comes from BaseLoadAdapter.
 */
package com.selroza.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selroza.commonui.base.BaseLoadAdapter;
import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.PayRecordsResult;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaymentRecordAdapter extends BaseLoadAdapter<PayRecordsResult.DataBean.ListsBean, BaseViewHolder> {

    public PaymentRecordAdapter(int layoutResId, @Nullable List<PayRecordsResult.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRecordsResult.DataBean.ListsBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_money, item.getMoney() + "元");
        helper.setText(R.id.tv_paypay, item.getOther());
        helper.setText(R.id.tv_state, item.getState());
        TextView tvSubName = helper.getView(R.id.tv_sub_name);
        // The sub-name view is hidden when the value is null or empty, and its text is set only
        // when shown. Both branches run on every bind so recycled rows don't keep stale
        // visibility.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
            tvSubName.setText(item.getName_sub());
        }

    }
}
