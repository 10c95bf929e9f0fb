/*
 * Binds ranked games into a fixed item_rank_games layout. Each row sets the name and abstract text
 * and loads the icon with Glide, falling back to the empty-square image. It then refills the label
 * container by passing each fuli entry, with its index, to SkipUtil.addBenefitWord.
 */
package com.box.aiqu5536.adapter.main;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.RankGamesResult;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankGamesResult.ListsBean2, BaseViewHolder> {
    public RankAdapter( @Nullable List<RankGamesResult.ListsBean2> data) {
        super(R.layout.item_rank_games, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankGamesResult.ListsBean2 item) {
        helper.setText(R.id.tv_name,item.getGamename())
                .setText(R.id.tv_type,item.getAbstractX());

        Glide.with(mContext)
                .load(item.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty))
                .into((ImageView)helper.getView(R.id.iv_game));

        LinearLayout welfare = helper.getView(R.id.ll_welfare);
        // Rows are reused, so the container is emptied before the helper adds this row's labels.
        welfare.removeAllViews();
        // A null or empty fuli list leaves the container empty.
        if (item.getFuli() != null && !(item.getFuli().size() == 0)) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                SkipUtil.addBenefitWord(mContext,i, item.getFuli().get(i), welfare);
            }
        }


    }
}
