/*
 * Binds guessed-game entries to a name and a cover image. One constructor uses the fixed
 * item_game_guess layout, and the other takes any layout that provides tv and iv views.
 */
package com.box.aiqu5536.adapter.main;

import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameGuessResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameGuessAdapter extends BaseQuickAdapter<GameGuessResult.DataBean, BaseViewHolder> {
    public GameGuessAdapter(List<GameGuessResult.DataBean> data) {
        super(R.layout.item_game_guess, data);
    }

    public GameGuessAdapter(int layoutResId, List<GameGuessResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGuessResult.DataBean item) {
        helper.setText(R.id.tv,item.getGamename());
        // The same placeholder covers loading and error, so an empty or failing pic1 shows the
        // empty square image.
        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv));
    }
}
