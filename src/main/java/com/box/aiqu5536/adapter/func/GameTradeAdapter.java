/*
 * Binds each account-trade listing: a cover image, title, game name, optional sub-name, price and
 * formatted listing time. The sub-name line is hidden whenever its text is empty.
 */
package com.box.aiqu5536.adapter.func;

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

/**
 * 游戏交易适配器
 */

public class GameTradeAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder> {
    public GameTradeAdapter(@Nullable List<DealBean.CBean.ListsBean> data) {
        super(R.layout.item_game_trade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealBean.CBean.ListsBean item) {
        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_sub_name, item.getName_sub())
                .setText(R.id.tv_price, item.getPrices())
                .setText(R.id.tv_time, SkipUtil.formatTime(Long.parseLong(item.getTime())));
        TextView tv_sub_name = helper.getView(R.id.tv_sub_name);
        // TextUtils.isEmpty treats null and "" alike, so both hide the line.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tv_sub_name.setVisibility(View.GONE);
        }else {
            tv_sub_name.setVisibility(View.VISIBLE);
        }
    }
}
