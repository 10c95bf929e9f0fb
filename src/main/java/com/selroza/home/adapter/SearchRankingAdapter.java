/*
 * Lists search entries in item_search_history rows, each showing only the entry's game name in the
 * tv text view; no click handling is set here.
 */
package com.selroza.home.adapter;

import com.selroza.home.R;
import com.selroza.home.net.bean.SearchIndexBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchRankingAdapter extends BaseQuickAdapter<SearchIndexBean.SearchlistDTO, BaseViewHolder> {
    public SearchRankingAdapter(List<SearchIndexBean.SearchlistDTO> data) {
        super(R.layout.item_search_history, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, SearchIndexBean.SearchlistDTO details) {
        holder.setText(R.id.tv, details.getGamename());
    }

}
