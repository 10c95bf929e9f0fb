/*
 * Lists welfare coins collected from a saving card. Each row shows the collection time in
 * yyyy-MM-dd HH:mm format and the coin amount prefixed with "+".
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.SavingCardFlbGetLogBean;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SavingCardGetFlbRecordRecordAdapter extends BaseQuickAdapter<SavingCardFlbGetLogBean.ListsBean, BaseViewHolder> {
    public SavingCardGetFlbRecordRecordAdapter(int layoutResId, @Nullable List<SavingCardFlbGetLogBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SavingCardFlbGetLogBean.ListsBean item) {
        helper.setText(R.id.tv_time, TimeUtils.stampToDate(item.getAdd_time(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_money, "+" + item.getFlb());

    }
}
