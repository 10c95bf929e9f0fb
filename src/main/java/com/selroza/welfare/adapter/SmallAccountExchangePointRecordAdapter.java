/*
 * Lists recovery point changes for sub accounts: game name, signed point change, time and an
 * optional sub name. The sign of the recycle value picks both the text colour and whether a "+"
 * prefix is added.
 */
package com.selroza.welfare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.SmallAccountExchangePointModel;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmallAccountExchangePointRecordAdapter extends BaseQuickAdapter<SmallAccountExchangePointModel.CBean.ListsBean, BaseViewHolder> {
    public SmallAccountExchangePointRecordAdapter(int layoutResId, @Nullable List<SmallAccountExchangePointModel.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountExchangePointModel.CBean.ListsBean item) {
        helper.setText(R.id.tv_game, item.getGamename());
        // recycle must parse as a number. Negative values are red and shown as they are, since
        // they already carry "-". Zero and positive values are blue with "+" added. For example,
        // "-20" shows "-20", "15" shows "+15" and "0" shows "+0".
        if (Double.valueOf(item.getRecycle()) < 0){
            helper.setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.red10));
            helper.setText(R.id.tv_point, item.getRecycle());
        }else {
            helper.setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.button_blue));
            helper.setText(R.id.tv_point, "+" + item.getRecycle());
        }
        helper.setText(R.id.tv_time, TimeUtils.stampToDate(item.getAdd_time(), "yyyy-MM-dd HH:mm"));

        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // An empty sub name is hidden with GONE. VISIBLE is set again for non-empty names because
        // rows are recycled.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);
            mTvSubName.setText(item.getName_sub());
        }
    }
}
