/*
 * Renders a sectioned list of game server openings through BaseSectionQuickAdapter. Header rows
 * show only the section title, and item rows unwrap the ServerBean carried by each
 * SectionBTServerBean. Each item row fills in the game name, sub-name, opening text, server name
 * and cover image. The sub-name view is hidden whenever the sub-name is empty.
 */
package com.box.aiqu5536.adapter.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.OldServerResult;
import com.box.aiqu5536.domain.SectionBTServerBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Describe:BT服务
 */
public class BTServiceAdapter extends BaseSectionQuickAdapter<SectionBTServerBean,BaseViewHolder> {
    public BTServiceAdapter(int layoutResId, int sectionHeadResId, List<SectionBTServerBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }
    @Override
    protected void convertHead(BaseViewHolder helper, SectionBTServerBean item) {
        // Header rows take their title from the bean's header field, and the ServerBean is not
        // read here.
        helper.setText(R.id.header_title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBTServerBean item) {
        // Item rows carry their data in the wrapped t field, while header rows are routed to
        // convertHead instead.
        OldServerResult.ServerBean serverBean = item.t;
        helper.setText(R.id.text_game_name, serverBean.getGamename());
        helper.setText(R.id.tv_sub_name,serverBean.getName_sub());
        helper.setText(R.id.text_open_service_time, serverBean.getAbstractX());
        helper.setText(R.id.text_open_service_zone, serverBean.getServername());

        //子名称
        TextView  tvSubName = helper.getView(R.id.tv_sub_name);
        // Visibility is set in both branches because holders are recycled, so a row hidden for one
        // entry is shown again for the next entry that has a sub-name.
        if (TextUtils.isEmpty(serverBean.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }


        ImageView serviceImage = helper.getView(R.id.service_game_image);
        // One placeholder serves both while loading and on error, so a missing or failed pic shows
        // the empty square image.
        RequestOptions myOption = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        Glide.with(mContext).load(serverBean.getPic()).apply(myOption).into(serviceImage);


    }

}
