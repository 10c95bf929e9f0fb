/*
 * Renders a row of tab buttons. The label is the item's name or, when the adapter is built with a
 * nonzero type, that name read as a timestamp and shown as HH:mm. The selected item is drawn bold
 * in white on a filled background, and the others in normal gray on an outlined one.
 */
package com.selroza.hall.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.selroza.hall.R;
import com.selroza.hall.net.bean.ServerTabResult;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServerTabAdapter extends BaseQuickAdapter<ServerTabResult, BaseViewHolder> {
    /**
     * Fixed at construction, it picks the label mode for every row of this adapter.
     */
    private int type;

    public ServerTabAdapter(List<ServerTabResult> data, int type) {
        super(R.layout.item_server_tab, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServerTabResult item) {
        // 0 显示名称，其他显示时间
        if (type == 0) {
            holder.setText(R.id.tv, item.getName());
        } else {
            holder.setText(R.id.tv, TimeUtils.stampToDate(item.getName(), "HH:mm"));
        }

        TextView mTvName = holder.getView(R.id.tv);
        // The selected flag and the matching style are set on every bind, so a recycled tab drops
        // the look of the item it showed before.
        mTvName.setSelected(item.isSelected());
        if (item.isSelected()) {
            mTvName.setTypeface(Typeface.DEFAULT_BOLD);//设置加粗
            holder.setBackgroundRes(R.id.ll_content, R.drawable.bg_service_btn);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            mTvName.setTypeface(Typeface.DEFAULT);//设置正常字体
            holder.setBackgroundRes(R.id.ll_content, R.drawable.bg_stroke_c9_cornor50);
            mTvName.setTextColor(mContext.getResources().getColor(R.color.color_C9C9C9));
        }
    }
}
