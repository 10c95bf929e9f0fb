/*
 * Shows red packet claim records in a BaseQuickAdapter list: each row gets the claimer's avatar,
 * nickname and the claimed amount behind a fixed currency prefix.
 */
package com.box.aiqu5536.adapter.im;

import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.GetRedPacketResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RedpacketGetRecordAdapter extends BaseQuickAdapter<GetRedPacketResult.ListDTO, BaseViewHolder> {
    /**
     * The list is raw, so its elements are only cast to ListDTO when a row is bound.
     */
    public RedpacketGetRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRedPacketResult.ListDTO item) {
        // The same placeholder covers both loading and failure, and the image is center-cropped to
        // fill the icon view.
        RequestOptions myOptions = new RequestOptions().placeholder(R.mipmap.placeholder_rantange).error(R.mipmap.placeholder_rantange).centerCrop();

        Glide.with(mContext).load(item.getAvatar()).apply(myOptions).into((ImageView) helper.getView(R.id.user_icon));
        // The amount is appended as-is after the prefix, e.g. a money value of "5" shows as the
        // prefix followed by 5.
        helper.setText(R.id.tv_money, "平台币+"+item.getMoney());
        helper.setText(R.id.tv_name, item.getUserNicename());
    }
}
