/*
 * Fills a deal listing row from a DealBean list item. Goods and game images load through Glide
 * with placeholders, followed by title, game, sub-name and current price. A struck-through
 * original price comes next, then a time line whose label and color depend on whether the deal has
 * been sold.
 */
package com.selroza.trade.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealBean;
import com.box.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder> {
    public DealAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DealBean.CBean.ListsBean item) {
        // The placeholder and error images show in the recycled ImageView while the url loads or
        // after it fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.placeholder_rantange)
                .error(R.mipmap.placeholder_rantange)
                .centerCrop();
        Glide.with(mContext).load(item.getPic1()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_goods));

        RequestOptions requestOptions1 = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty)
                .centerCrop();
        Glide.with(mContext).load(item.getPic()).apply(requestOptions1).into((ImageView) helper.getView(R.id.iv_game));

       //标题
        helper.setText(R.id.tv_title, item.getTitle());
        //游戏
        helper.setText(R.id.tv_game, item.getGamename());

        helper.setText(R.id.tv_sub_name, item.getName_sub());
        TextView tvSub = (TextView) helper.getView(R.id.tv_sub_name);
        // GONE rather than INVISIBLE removes an empty sub-name's space from the row.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSub.setVisibility(View.GONE);
        } else {
            tvSub.setVisibility(View.VISIBLE);
        }
       //小号价格
        helper.setText(R.id.tv_price, item.getPrices());
        //原价
        helper.setText(R.id.tv_price_old, "￥" + item.getTotal());
        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_price_old);
        // ORs the strike-through bit into the existing paint flags so the other flags are kept;
        // repeating it on a recycled row changes nothing.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //交易、支付、发布时间
        if (item.getSell() == 2) {
            // A sell value of 2 adds the completion-time label in blue, and any other value shows
            // the bare time in gray. The time string must parse as a long, or Long.parseLong
            // throws NumberFormatException.
            helper.setText(R.id.tv_time, "成交时间：" + TimeUtils.formatTime(Long.parseLong(item.getTime())));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.button_blue));
        } else {
            helper.setText(R.id.tv_time, TimeUtils.formatTime(Long.parseLong(item.getTime())));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.common_text_gray_l));
        }

    }
}
