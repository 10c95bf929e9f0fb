/*
 * Lists recycled sub accounts offered for sale. Each row shows the game, sub name, server,
 * recharge amount, price and image, and a fixed purchase button. That button is registered as a
 * child click so purchases reach the adapter's child click listener.
 */
package com.selroza.welfare.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.SmallAccountExchangeBuyModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SmallAccountRecoveryBuyAdapter extends BaseQuickAdapter<SmallAccountExchangeBuyModel.CBean.ListsBean, BaseViewHolder> {
    public SmallAccountRecoveryBuyAdapter(int layoutResId, @Nullable List<SmallAccountExchangeBuyModel.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountExchangeBuyModel.CBean.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getGamename());
        helper.setText(R.id.tv_sub_name, item.getName_sub());

        TextView subNameTV = helper.getView(R.id.tv_sub_name);
        // INVISIBLE rather than GONE keeps the sub name's space, so the row layout stays the same
        // whether or not a sub name exists. The text was already set above, so an empty value
        // leaves a blank, hidden view.
        if (TextUtils.isEmpty(item.getName_sub())) {
            subNameTV.setVisibility(View.INVISIBLE);
        } else {
            subNameTV.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_small_account, "角色区服：" + item.getServername());
        helper.setText(R.id.tv_charge, "充值金额：" + item.getMoney()+"元");
        helper.setText(R.id.tv_exchange_point, "购买价格：" + item.getPrice()+"元");
        Glide.with(mContext).load(item.getPic1()).into((ImageView) helper.getView(R.id.image_type));
        // The button label is set on every bind regardless of the item, and the click id is
        // registered for every row.
        helper.setText(R.id.tv_state, "购买");
        helper.addOnClickListener(R.id.tv_state);

    }
}
