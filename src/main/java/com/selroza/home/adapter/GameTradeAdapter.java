/*
 * Binds each trade listing: cover picture, title, server, spend total and price, each with its
 * prefix. The sub-name line shows the server text, but whether it appears is decided by name_sub
 * being empty, not by the server value.
 */
package com.selroza.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.home.R;
import com.selroza.home.net.bean.DealMainDataResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameTradeAdapter extends BaseQuickAdapter<DealMainDataResult.CBean.ListsBean, BaseViewHolder> {

    public GameTradeAdapter(List<DealMainDataResult.CBean.ListsBean> data) {
        super(R.layout.item_game_trade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealMainDataResult.CBean.ListsBean item) {
        // The picture load uses one square image as both placeholder and error image.
        Glide.with(mContext)
                .load(item.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty))
                .into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_sub_name, "区服：" + item.getServer())
                .setText(R.id.tv_xiaofei_price, "消费：" + item.getTotal())
                .setText(R.id.tv_price, "¥" + item.getPrices());
        TextView tvSubName = helper.getView(R.id.tv_sub_name);
        // TextUtils.isEmpty treats null and "" alike, so either hides the line; the else branch
        // shows it again on a recycled row that had hidden it.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);

        }
    }
}
