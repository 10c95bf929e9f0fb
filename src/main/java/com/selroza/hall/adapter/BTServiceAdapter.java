/*
 * Binds a sectioned list of open-service entries. Header rows show a timestamp as hour and minute.
 * Item rows unwrap the ServerBean held in the section bean's t field and fill in the game name,
 * the start time, the zone name, an optional sub name and a game image. The base section adapter
 * picks which of the two bind methods runs for each row.
 */
package com.selroza.hall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.hall.R;
import com.selroza.hall.net.bean.SectionBTServerBean;
import com.box.httpserver.rxjava.mvp.domain.OldServerResult;
import com.box.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BTServiceAdapter extends BaseSectionQuickAdapter<SectionBTServerBean, BaseViewHolder> {


    public BTServiceAdapter(int sectionHeadResId, int layoutResId, List<SectionBTServerBean> data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionBTServerBean item) {
        // The header string is handed to TimeUtils.stampToDate as a timestamp, so only its hour
        // and minute appear in the section title.
        helper.setText(R.id.header_title, TimeUtils.stampToDate(item.header, "HH:mm"));


    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBTServerBean serverbean) {
        OldServerResult.ServerBean item = serverbean.t;

        helper.setText(R.id.text_game_name, item.getGamename());
        // The start time is shown with full date and seconds, unlike the header's hour-and-minute
        // form.
        helper.setText(R.id.text_open_service_time, TimeUtils.stampToDate(item.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.text_open_service_zone, item.getServername());
        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // A null or empty sub name hides the view, and any other value shows it again, which a
        // recycled row needs because it may still hold the previous item's visibility.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_sub_name, item.getName_sub());
        }
        ImageView mIvGameImage = helper.getView(R.id.service_game_image);
        // Loading and failure both fall back to the same square placeholder image.
        Glide.with(mContext)
                .load(item.getPic())
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty)
                .into(mIvGameImage);
    }
}
