/*
 * Binds compact trade listing rows. Glide loads the game image with a square fallback image, and
 * the row shows the title and subtitle. The current and original prices are both prefixed with ￥,
 * and the old price is struck through. The listing time's label and colour depend on the sell
 * state.
 */
package com.box.aiqu5536.adapter.deal;

import android.graphics.Paint;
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

public class MoreDealAdapter extends BaseQuickAdapter<DealBean.CBean.ListsBean, BaseViewHolder> {

    public MoreDealAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealBean.CBean.ListsBean item) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty)
                .centerCrop();
        Glide.with(mContext).load(item.getPic()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_game));
        helper.setText(R.id.tv_title, item.getTitle());
        // The subtitle text is set even when empty, and its visibility is never changed here.
        helper.setText(R.id.tv_name_sub, item.getName_sub());
        helper.setText(R.id.tv_price, "￥" + item.getPrices());
        helper.setText(R.id.tv_price_old, "￥" + item.getTotal());
        //设置TextView删除线
        ((TextView) helper.getView(R.id.tv_price_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // A sell value of 2 prefixes 成交时间 (deal time) and uses blue; any other value shows the
        // plain time in gray. A time that is not a decimal long throws NumberFormatException.
        if (item.getSell() == 2) {
            helper.setText(R.id.tv_time, "成交时间：" + SkipUtil.formatTime(Long.parseLong(item.getTime())));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.button_blue));
        } else {
            helper.setText(R.id.tv_time, SkipUtil.formatTime(Long.parseLong(item.getTime())));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.common_text_gray_l));
        }
    }
}
