/*
 * Binds rebate application records to list rows. Each row gets game name, amount and apply time
 * text, shows the sub name only when present, and picks a status icon from the state string. It
 * loads the game icon with Glide, and the copy icon is registered as a child click so taps reach
 * the adapter's child click listener. The context passed to the constructor is kept and used only
 * as the Glide request scope.
 */
package com.selroza.welfare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.RebateRecord;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ApplyRecordBrvah extends BaseQuickAdapter<RebateRecord.CBean, BaseViewHolder> {

    /**
     * Context from the constructor, used only as the scope for Glide icon loads.
     */
    private Context mContext;
    public ApplyRecordBrvah(Context context,int layoutResId, @Nullable List<RebateRecord.CBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RebateRecord.CBean item) {
        helper.setText(R.id.text_rebate_game_name,item.getGamename());
        helper.setText(R.id.text_rebate_money,"金额:"+ item.getMoney()+"元");
        helper.setText(R.id.text_rebate_time,"申请时间:"+item.getUptime());

        // Registering iv_copy sends its taps to the adapter's OnItemChildClickListener instead of
        // handling them in this class.
        helper.addOnClickListener(R.id.iv_copy);

        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // An empty or null sub name hides the view with GONE so it takes no space. VISIBLE is set
        // again in the other branch because rows are recycled and may still be hidden from an
        // earlier item.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);
            mTvSubName.setText(item.getName_sub());
        }

        // Five state codes map to five icons: "-1" to status_1, "0" to status_2, "1" to status_3,
        // "2" to status_4 and "-2" to status_5. Any other value leaves iv_status as the recycled
        // row last set it.
        if (item.getState().equals("-1")){
            helper.setImageResource(R.id.iv_status,R.mipmap.icon_rebate_record_status_1);
        }else if (item.getState().equals("0")){
            helper.setImageResource(R.id.iv_status,R.mipmap.icon_rebate_record_status_2);
        }else if (item.getState().equals("1")){
            helper.setImageResource(R.id.iv_status,R.mipmap.icon_rebate_record_status_3);
        }else if (item.getState().equals("2")){
            helper.setImageResource(R.id.iv_status,R.mipmap.icon_rebate_record_status_4);
        }else if (item.getState().equals("-2")){
            helper.setImageResource(R.id.iv_status,R.mipmap.icon_rebate_record_status_5);
        }

        // The same placeholder image is shown while loading and when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);

        Glide.with(mContext).load(item.getImg()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_game_icon));
    }
}
