/*
 * Binds filter game rows through CommonRecyclerAdapter. Each row gets the game name, discount, tag
 * and image from its item, and shows the subtitle only when one is present. A tap on a row passes
 * that row's item to mListener.
 */
package com.box.aiqu5536.adapter.deal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.FilterGameBean;
import com.box.aiqu5536.util.CommonRecyclerAdapter;

import java.util.Collection;

public class FilterAdapter extends CommonRecyclerAdapter<FilterGameBean.CBean> {

    public FilterAdapter(Collection<FilterGameBean.CBean> arrayList, int layoutId) {
        super(arrayList, layoutId);
    }

    @Override
    protected void onItemViewClick(View itemView, FilterGameBean.CBean item) {
        // mListener comes from the base class and is called without a null check, so a listener
        // must be set before any row can be tapped.
        mListener.onClick(item);
    }

    @Override
    protected void bindData(CommonHolder holder, FilterGameBean.CBean item) {
        holder.setText(R.id.item_filter_game_name, item.getGamename());
        holder.setText(R.id.item_filter_discount, item.getOtherpay());
        holder.setText(R.id.item_filter_tag, item.getFlag());
        holder.setImage(R.id.filter_game, item.getPic());
        TextView view = (TextView) holder.getView(R.id.tv_sub_name);
        // Both branches set visibility, so a recycled row does not keep the subtitle state of an
        // earlier item.
        if(TextUtils.isEmpty(item.getName_sub())){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            view.setText(item.getName_sub());
        }
    }

}
