/*
 * Binds one participant entry: nickname, number of codes bought, day and time, and a
 * circle-cropped avatar.
 */
package com.box.aiqu5536.adapter.func;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureCurrentModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SnatchTreasureCurrentAdapter extends BaseQuickAdapter<SnatchTreasureCurrentModel.CBean.ListsBean, BaseViewHolder> {

    public SnatchTreasureCurrentAdapter(int layoutResId, @Nullable List<SnatchTreasureCurrentModel.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnatchTreasureCurrentModel.CBean.ListsBean item) {
        helper.setText(R.id.tv_title, item.getNickname());
        helper.setText(R.id.tv_buy_count, "购买" + item.getNum() + "个夺宝码");
        helper.setText(R.id.tv_time, item.getDay());
        helper.setText(R.id.tv_time_stamp, item.getTime());

        ImageView imageType = helper.getView(R.id.iv_user);
        // task_avatar is shown while loading and also when the avatar fails to load or is missing.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar)
                .circleCrop();
        Glide.with(mContext).load(item.getAvatar()).apply(options)
                .into(imageType);
    }
}
