/*
 * Binds one past comment per row of a list, inflating item_history_comments and copying the game
 * name, comment text, like count and creation time from each ListsBean into its text views.
 */
package com.selroza.home.adapter;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.HistoryCommentsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryCommentsAdapter extends BaseQuickAdapter<HistoryCommentsResult.ListsBean, BaseViewHolder> {

    public HistoryCommentsAdapter(List<HistoryCommentsResult.ListsBean> historyCommentsList) {
        super(R.layout.item_history_comments, historyCommentsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCommentsResult.ListsBean item) {
        // The chained setText calls return the same holder, and every field is written on each
        // bind, so no text from an earlier item survives when a row is reused.
        helper.setText(R.id.game_name, item.getGamename())
                .setText(R.id.comment_content, item.getContent())
                .setText(R.id.liked_num, item.getGood())
                .setText(R.id.comment_time, item.getCreatetime());
    }
}
