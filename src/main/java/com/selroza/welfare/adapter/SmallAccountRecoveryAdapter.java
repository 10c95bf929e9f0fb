/*
 * Lists sub accounts that can be recycled. Each row shows the game, the sub account nickname,
 * total recharge, the points the recycle yields, the game image and an optional sub name. The
 * state button is registered as a child click, so the host starts the recovery through the
 * adapter's child click listener.
 */
package com.selroza.welfare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selroza.commonui.bean.SmallAccountRecoveryListModel;
import com.selroza.welfare.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmallAccountRecoveryAdapter extends BaseQuickAdapter<SmallAccountRecoveryListModel.CBean.ListsBean, BaseViewHolder> {
    public SmallAccountRecoveryAdapter(int layoutResId, @Nullable List<SmallAccountRecoveryListModel.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountRecoveryListModel.CBean.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getGamename());
        helper.setText(R.id.tv_small_account, "小号：" + item.getNickname());
        helper.setText(R.id.tv_charge, "充值：" + item.getSumamount());
        helper.setText(R.id.tv_exchange_point, "回收可获得" + item.getZyd() + "回收点");
        Glide.with(mContext).load(item.getPic1()).into((ImageView) helper.getView(R.id.image_type));

        Button button = helper.getView(R.id.tv_state);
        // Taps on tv_state go to the adapter's OnItemChildClickListener together with this row's
        // position.
        helper.addOnClickListener(R.id.tv_state);

        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // An empty sub name hides the view with GONE; the other branch makes it visible again for
        // recycled rows.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);
            mTvSubName.setText(item.getName_sub());
        }
    }
}
