/*
 * Binds HistoryCommentsResult.ListsBean entries into item_history_comments rows. It copies the
 * game name, comment text, like count and creation time straight into four text views, with no
 * formatting or visibility logic.
 */
package com.box.aiqu5536.adapter.main;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HistoryCommentsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HistoryCommentsAdapter extends BaseQuickAdapter<HistoryCommentsResult.ListsBean, BaseViewHolder> {

    public HistoryCommentsAdapter(List<HistoryCommentsResult.ListsBean> data) {
        super(R.layout.item_history_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCommentsResult.ListsBean item) {
        helper.setText(R.id.game_name, item.getGamename())
                .setText(R.id.comment_content, item.getContent())
                .setText(R.id.liked_num, item.getGood())
                .setText(R.id.comment_time, item.getCreatetime());
    }
}
