/*
 * Binds ranking entries into rows built from item_rank_games, showing name, abstract text, image
 * and a row of welfare words.
 */
package com.selroza.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selroza.commonui.util.UIUtil;
import com.selroza.home.R;
import com.selroza.home.net.bean.RankGamesResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 排行榜
 */
public class RankAdapter extends BaseQuickAdapter<RankGamesResult.ListsBean2, BaseViewHolder> {

    public RankAdapter(List<RankGamesResult.ListsBean2> data) {
        super(R.layout.item_rank_games, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankGamesResult.ListsBean2 item) {
        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_type, item.getAbstractX());

        // The same empty-square image serves as placeholder while loading and as fallback when
        // pic1 is null or fails to load.
        Glide.with(mContext).load(item.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty)
                )
                .into((ImageView) helper.getView(R.id.iv_game));

        LinearLayout llWelfare = helper.getView(R.id.ll_welfare);
        // Clearing first is needed because the holder is recycled; otherwise welfare words from a
        // previous entry would accumulate. A null or empty fuli list leaves the strip empty.
        llWelfare.removeAllViews();
        //福利
        if (item.getFuli() != null && item.getFuli().size() != 0) {
            // Each word is added together with its index i in the list.
            for (int i = 0; i < item.getFuli().size(); i++) {
                UIUtil.addBenefitWord(mContext,
                        i,
                        item.getFuli().get(i),
                        llWelfare);
            }
        }
    }
}
