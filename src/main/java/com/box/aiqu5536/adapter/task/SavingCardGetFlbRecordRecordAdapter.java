/*
 * Shows one line per flb collection log entry with the add time formatted as year-month-day
 * hour:minute and the flb amount after a plus sign, so an flb of 5 displays as "+5".
 */
package com.box.aiqu5536.adapter.task;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.SavingCardFlbGetLogBean;
import com.box.aiqu5536.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SavingCardGetFlbRecordRecordAdapter extends BaseQuickAdapter<SavingCardFlbGetLogBean.ListsBean, BaseViewHolder> {


    public SavingCardGetFlbRecordRecordAdapter(int layoutResId, List<SavingCardFlbGetLogBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SavingCardFlbGetLogBean.ListsBean item) {
        helper.setText(R.id.tv_time,TimeUtils.stampToDate(item.getAdd_time(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_money,"+"+item.getFlb());
    }
}
