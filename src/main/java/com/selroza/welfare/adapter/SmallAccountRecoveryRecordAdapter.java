/*
 * Binds one redeemable small-account record per row: game, account, recharge amount, the recycle
 * points a redemption costs, and a remaining hours and minutes countdown next to a redeem button
 * whose state depends on it. The countdown comes from the record's add time and the current time
 * through TimeUtils. Taps on the button reach the adapter's child-click listener.
 */
package com.selroza.welfare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.SmallAccountRecoveryRecordModel;
import com.box.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

public class SmallAccountRecoveryRecordAdapter extends BaseQuickAdapter<SmallAccountRecoveryRecordModel.CBean.ListsBean, BaseViewHolder> {


    public SmallAccountRecoveryRecordAdapter(int layoutResId, List<SmallAccountRecoveryRecordModel.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountRecoveryRecordModel.CBean.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getGamename());
        helper.setText(R.id.tv_small_account, "小号：" + item.getXiaohao());
        helper.setText(R.id.tv_charge, "充值：" + item.getMoney());
        helper.setText(R.id.tv_exchange_point, "赎回将消耗" + item.getRecycle() + "回收点");
        TextView tv_state = helper.getView(R.id.tv_state);
        // add_time is a numeric string, and Long.valueOf throws NumberFormatException on anything
        // else. The value is multiplied by 1000 before it is compared with the current time. A
        // negative hour difference marks the window as over: zeros are shown, and the button is
        // disabled with a gray background.
        if (TimeUtils.timeDiffHoursText(Long.valueOf(item.getAdd_time()) * 1000, TimeUtils.getTime(new Date())) < 0) {//限时赎回
            helper.setText(R.id.tv_hour, "0");
            helper.setText(R.id.tv_minute, "0");
            tv_state.setText("不可赎回");
            tv_state.setEnabled(false);
            tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg25));
        } else {
            // Each call builds a fresh Date, so the check above and the hours and minutes here
            // each read a slightly different current time.
            helper.setText(R.id.tv_hour, TimeUtils.timeDiffHoursText(
                    Long.valueOf(item.getAdd_time()) * 1000,
                    TimeUtils.getTime(new Date())) + "");
            helper.setText(R.id.tv_minute, TimeUtils.timeDiffMinuteText(
                    Long.valueOf(item.getAdd_time()) * 1000,
                    TimeUtils.getTime(new Date())) + "");
            tv_state.setText("赎回");
            tv_state.setEnabled(true);
            tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_bg5));
        }
        Glide.with(mContext).load(item.getPic1()).into((ImageView) helper.getView(R.id.image_type));
        // Registers tv_state so taps on it reach the adapter's child-click listener along with the
        // row position.
        helper.addOnClickListener(R.id.tv_state);
        TextView tv_sub_name = helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(item.getName_sub())) {
            tv_sub_name.setVisibility(View.GONE);
        } else {
            tv_sub_name.setVisibility(View.VISIBLE);
            tv_sub_name.setText(item.getName_sub());
        }

    }

}
