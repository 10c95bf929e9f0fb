/*
 * Binds filtered game rows from FilterGameBean.CBean items into CommonRecyclerAdapter's holder,
 * then forwards row taps to the listener set with setItemClickListener.
 */
package com.selroza.trade.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selroza.trade.R;
import com.box.httpserver.rxjava.mvp.domain.FilterGameBean;

import java.util.Collection;

public class FilterAdapter extends CommonRecyclerAdapter<FilterGameBean.CBean> {
    public FilterAdapter(Collection data, int itemLayoutRes) {
        super(data, itemLayoutRes);
    }

    @Override
    protected void onItemViewClick(View view, FilterGameBean.CBean itemData) {
        // mListener must be set before a row is tapped; the item passed is null when the list
        // holds a null entry.
        mListener.onClick(itemData);
    }

    @Override
    protected void bindData(CommonHolder holder, FilterGameBean.CBean item) {
        holder.setText(R.id.item_filter_game_name, item.getGamename());
        holder.setText(R.id.item_filter_discount, item.getOtherpay());
        holder.setText(R.id.item_filter_tag, item.getFlag());
        holder.setImage(R.id.filter_game, item.getPic());
        TextView tvSub = (TextView) holder.getView(R.id.tv_sub_name);
        // The sub-name is shown with its text only when non-empty; otherwise the view is GONE.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSub.setVisibility(View.GONE);
        } else {
            tvSub.setVisibility(View.VISIBLE);
            tvSub.setText(item.getName_sub());
        }
    }


}
