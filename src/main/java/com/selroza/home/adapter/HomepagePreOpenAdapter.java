/*
 * Lists games whose servers open soon, one item_home_pre_open row per entry unless the caller
 * supplies a layout id. Each bind writes the game name, server name and start time. It then loads
 * getPic through Glide, with a square placeholder for loading and for failure.
 */
package com.selroza.home.adapter;

import android.widget.ImageView;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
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
        // The server name goes into tv_welfare and the start time into tv_type, so these view ids
        // do not match the fields they show.
        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_welfare, item.getServername())
                .setText(R.id.tv_type, item.getStart_time());


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);

        // Reads getPic, not the getPic1 used by the other homepage adapters.
        Glide.with(mContext).load(item.getPic())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_game));
    }
}
