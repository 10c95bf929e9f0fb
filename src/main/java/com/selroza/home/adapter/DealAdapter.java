/*
 * Fills each deal row from a ListsBean. Glide loads the goods picture and the game icon, each with
 * its own placeholder. The row shows the title, game and sub-name, the current price and a
 * struck-through old price. The time is formatted one of two ways: a completed deal gets a label
 * prefix and a blue colour, and any other deal gets the plain time in grey.
 */
package com.selroza.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selroza.home.R;
import com.selroza.home.net.bean.DealBean;
import com.box.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder> {

    /**
     * The getSell value that marks a completed deal, checked on every bind.
     */
    private static int Deal_Have_Selled = 2;

    public DealAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealBean.CBean.ListsBean listsBean) {

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.placeholder_rantange).error(R.mipmap.placeholder_rantange).centerCrop();

        Glide.with(mContext)
                .load(listsBean.getPic1())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_goods));

        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty).centerCrop();

        Glide.with(mContext)
                .load(listsBean.getPic())
                .apply(requestOptions1)
                .into((ImageView) helper.getView(R.id.iv_game));

        helper.setText(R.id.tv_title, listsBean.getTitle());
        helper.setText(R.id.tv_game, listsBean.getGamename());
        helper.setText(R.id.tv_sub_name, listsBean.getName_sub());

        TextView tvSubName = (TextView) helper.getView(R.id.tv_sub_name);
        // Visibility is set in both branches because holders are recycled, and an empty sub-name
        // takes no space.
        if (TextUtils.isEmpty(listsBean.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_price,listsBean.getPrices());
        // The old price gets a yuan sign, while the current price is shown exactly as the bean
        // gives it.
        helper.setText(R.id.tv_price_old,"￥" + listsBean.getTotal());
        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_price_old);
        // The strike-through flag is ORed into the existing paint flags, so setting it again on a
        // recycled view keeps the other flags and changes nothing.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //已成交
        if (listsBean.getSell() == Deal_Have_Selled) {
            // getTime must hold a numeric string for Long.parseLong, which throws
            // NumberFormatException otherwise; both branches parse it.
            helper.setText(R.id.tv_time,"成交时间：" + TimeUtils.formatTime(Long.parseLong(listsBean.getTime())));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.button_blue));
        } else {
            helper.setText(R.id.tv_time,TimeUtils.formatTime(Long.parseLong(listsBean.getTime())));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.common_text_gray_l));
        }
    }
}
