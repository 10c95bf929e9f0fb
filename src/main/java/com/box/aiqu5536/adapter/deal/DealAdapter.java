/*
 * Fills each trade listing row. It loads a goods image and a game image with Glide, then sets the
 * title, the game name and an optional subtitle. It also sets the current price, the original
 * price with a strike-through, and a formatted time whose label and colour depend on the sell
 * state.
 */
package com.box.aiqu5536.adapter.deal;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.DealBean;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder> {

    public DealAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealBean.CBean.ListsBean item) {
        // Options are rebuilt for every row; the placeholder shows while loading and the error
        // image shows when the URL fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.placeholder_rantange)
                .error(R.mipmap.placeholder_rantange)
                .centerCrop();
        Glide.with(mContext).load(item.getPic1()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_goods));
        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.drawable.img_square_emty)
                .error(R.mipmap.img_square_emty)
                .centerCrop();
        Glide.with(mContext).load(item.getPic()).apply(requestOptions1).into((ImageView) helper.getView(R.id.iv_game));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_game, item.getGamename());
        helper.setText(R.id.tv_sub_name, item.getName_sub());
        TextView text_sub = helper.getView(R.id.tv_sub_name);
        // An empty subtitle uses GONE so it takes no space; the else branch is needed because a
        // recycled row may still be GONE from an earlier item.
        if(TextUtils.isEmpty(item.getName_sub())){
            text_sub.setVisibility(View.GONE);
        }else {
            text_sub.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_price, item.getPrices());
        helper.setText(R.id.tv_price_old, "￥" + item.getTotal());
        //设置TextView删除线
        ((TextView) helper.getView(R.id.tv_price_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A sell value of 2 adds a deal-time prefix in blue, and any other value shows the bare
        // time in gray. Both branches parse getTime with Long.parseLong, so a null or non-numeric
        // time throws NumberFormatException.
        if (item.getSell() == 2) {
            helper.setText(R.id.tv_time, "成交时间：" + SkipUtil.formatTime(Long.parseLong(item.getTime())));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.button_blue));
        } else {
            helper.setText(R.id.tv_time, SkipUtil.formatTime(Long.parseLong(item.getTime())));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.common_text_gray_l));
        }
    }
}
