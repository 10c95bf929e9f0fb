/*
 * Binds one past-period result: period number, winning code, winner's nickname, quantity bought
 * and draw time, with labels prefixed to each value. The winner's avatar is loaded into the view
 * with id iv_goods.
 */
package com.box.aiqu5536.adapter.func;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasurePreviousModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SnatchTreasurePeriodAdapter extends BaseQuickAdapter<SnatchTreasurePreviousModel.CBean.ListsBean, BaseViewHolder> {

    public SnatchTreasurePeriodAdapter(int layoutResId, @Nullable List<SnatchTreasurePreviousModel.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SnatchTreasurePreviousModel.CBean.ListsBean item) {
        helper.setText(R.id.tv_qishu, item.getQishu() + "期");
        helper.setText(R.id.text_award_number, "获奖号码：" + item.getTreasure_code());
        helper.setText(R.id.tv_award_user, "获奖用户：" + item.getNickname());
        helper.setText(R.id.text_buy_count, "购买数量：" + item.getNum());
        helper.setText(R.id.tv_award_time, "开奖时间：" + item.getTreasure_time());
        ImageView iv_goods = helper.getView(R.id.iv_goods);

        // The avatar is circle-cropped, and task_avatar stands in both while loading and on
        // failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar)
                .circleCrop();
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(options)
                .into(iv_goods);

    }
}
