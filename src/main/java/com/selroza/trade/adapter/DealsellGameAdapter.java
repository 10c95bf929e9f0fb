/*
 * Shows a game choice row with the game image loaded by Glide without options, the game name, and
 * a sub-name that is filled only when present.
 */
package com.selroza.trade.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealsellGame;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealsellGameAdapter extends BaseQuickAdapter<DealsellGame.ListsBean, BaseViewHolder> {

    public DealsellGameAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellGame.ListsBean item) {
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.image_game));
        helper.setText(R.id.text_game, item.getGamename());
        TextView tvSub = (TextView) helper.getView(R.id.tv_sub_name);
        // An empty or null sub-name hides the view with GONE. Its text is set only in the visible
        // branch, so a hidden view may still hold a recycled row's text.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSub.setVisibility(View.GONE);
        } else {
            tvSub.setVisibility(View.VISIBLE);
            tvSub.setText(item.getName_sub());
        }
    }
}
