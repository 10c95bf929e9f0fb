/*
 * Binds upcoming-server entries into rows, using a layout the caller gives or item_home_pre_open
 * by default. Each row shows the game name, the server name in tv_welfare, the start time in
 * tv_type, and the pic image. A square placeholder stands in while the image loads or when it
 * fails.
 */
package com.box.aiqu5536.adapter.main;

import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomepagePreOpenAdapter extends BaseQuickAdapter<HomepageReuslt.DataBean.ServerSoonBean.ListBeanXXXXXXXX, BaseViewHolder> {
    public HomepagePreOpenAdapter(int layoutResId, List<HomepageReuslt.DataBean.ServerSoonBean.ListBeanXXXXXXXX> data) {
        super(layoutResId, data);
    }

    public HomepagePreOpenAdapter(List<HomepageReuslt.DataBean.ServerSoonBean.ListBeanXXXXXXXX> data) {
        super(R.layout.item_home_pre_open, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.DataBean.ServerSoonBean.ListBeanXXXXXXXX item) {
        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_welfare, item.getServername())
                .setText(R.id.tv_type, item.getStart_time());
        Glide.with(mContext).load(item.getPic()).apply(new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv_game));
    }


}
