/*
 * Renders daily tasks with a title, a hint, a reward line whose unit depends on the reward method,
 * and a state label whose text, colour and background follow the st value. The state label is
 * registered as a child click target, so the hosting screen reacts to taps through the adapter's
 * child-click listener rather than a row click.
 */
package com.box.aiqu5536.adapter.task;

import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.DailyTaskResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<DailyTaskResult.CBean, BaseViewHolder> {


    public TaskAdapter(int layoutResId, List<DailyTaskResult.CBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTaskResult.CBean item) {
        helper.setText(R.id.taskitem_tv_title, item.getName());
        helper.setText(R.id.taskitem_tv_hint, item.getContent());

        // Only reward method "1" is shown in coins. Every other value, including null, is shown as
        // a yuan voucher, so a price of 5 reads "+5元抵扣券".
        if ("1".equals(item.getReward_method())) {//金币
            helper.setText(R.id.taskitem_tv_price, "+" + item.getPrice() + "金币");
        } else {//抵扣券
            helper.setText(R.id.taskitem_tv_price, "+" + item.getPrice() + "元抵扣券");
        }
        TextView tvState = helper.getView(R.id.taskitem_tv_state);
        // st 1 shows a grey claimed label, 2 a red claim button and 3 a to-do label. Any other st
        // value leaves the label as the recycled row last set it.
        switch (item.getSt()) {
            case 1:
                tvState.setText("已领取");
                tvState.setTextColor(mContext.getResources().getColor(R.color.grayTextColor));
                tvState.setBackgroundResource(R.mipmap.task_tasklist_state_finish);
                break;
            case 2:
                tvState.setText("领取");
                tvState.setTextColor(mContext.getResources().getColor(R.color.common_white));
                tvState.setBackgroundResource(R.drawable.red_bg_25);
                break;
            case 3:
                // In state 3, task ids 24, 29, 30 and 31 get the share label and all other ids get
                // the complete label. getTid must not be null here.
                if (item.getTid().equals("24")||item.getTid().equals("29")||item.getTid().equals("30")||item.getTid().equals("31")) {
                    tvState.setText("去分享");
                } else {
                    tvState.setText("去完成");
                }
                tvState.setTextColor(mContext.getResources().getColor(R.color.new_primary_color));
                tvState.setBackgroundResource(R.mipmap.task_tasklist_state_unfinish);
                break;
        }

        helper.addOnClickListener(R.id.taskitem_tv_state);
    }
}
