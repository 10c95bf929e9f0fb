/*
 * Binds one gift row: its name, the nickname it is valid for, its code highlighted in red, and how
 * to use it. Clicks on the row's copy button are reported to whichever item-child click listener
 * the owning adapter registers.
 */
package com.selroza.my.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyGiftChildAdapter extends BaseQuickAdapter<MyGift.ListsBean.GiftsBean, BaseViewHolder> {

    public MyGiftChildAdapter(int layoutResId, @Nullable List<MyGift.ListsBean.GiftsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGift.ListsBean.GiftsBean item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setText(R.id.tv_sub_name, "("+item.getNickname()+"可用)");
        helper.setText(R.id.game_tv_size, "礼包码：" + item.getCard_info());
        helper.setTextColor(R.id.game_tv_size, Color.parseColor("#ec3a3e"));
        helper.setText(R.id.tv_use_method, "使用方法：" + item.getCard_context());
        // Without this registration, taps on btn_copy would not reach MyGiftAdapter's
        // onItemChildClick.
        helper.addOnClickListener(R.id.btn_copy);
    }
}
