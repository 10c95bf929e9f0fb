/*
 * Lists recharges that can be applied for a rebate. Each row shows game name, user amount and
 * recharge date, loads the game icon with Glide, and shows an optional sub name. The apply button
 * is registered as a child click, so the host starts the application from the adapter's child
 * click listener.
 */
package com.selroza.welfare.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.RebateBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RebateApplyAdapter extends BaseQuickAdapter<RebateBean.CBean, BaseViewHolder> {
    /**
     * Context from the constructor, used as the Glide scope for icon loads.
     */
    private Context mContext;

    public RebateApplyAdapter(Context context,int layoutResId,  List<RebateBean.CBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RebateBean.CBean item) {
        helper.setText(R.id.text_rebate_game_name,"游戏："+item.getGamename());
        helper.setText(R.id.text_rebate_money,"金额:"+ item.getUser_amount());
        helper.setText(R.id.text_rebate_time,"充值时间:"+item.getDate());

        ImageView imageView = helper.getView(R.id.iv_game);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);

        // Uri.parse is skipped for a null image URL and Glide receives null, so the row falls back
        // to the placeholder image.
        Glide.with(mContext).load(item.getImg() == null ? null : Uri.parse(item.getImg())).apply(requestOptions).into(imageView);
        helper.addOnClickListener(R.id.button_rebate_apply);

        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // An empty sub name is hidden with GONE. VISIBLE is restored in the other branch because
        // recycled rows may carry the hidden state.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);
            mTvSubName.setText(item.getName_sub());
        }
    }
}
