/*
 * Fills each suggested-game row with the game name and its pic1 image, using the same square image
 * while the picture loads and when the load fails.
 */
package com.selroza.home.adapter;

import android.widget.ImageView;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.GameGuessResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameGuessAdapter extends BaseQuickAdapter<GameGuessResult.DataBean, BaseViewHolder> {
    /**
     * Lets the caller supply a layout, which must contain the tv and iv views.
     */
    public GameGuessAdapter(int layoutResId, List<GameGuessResult.DataBean> data) {
        super(layoutResId, data);
    }

    public GameGuessAdapter(List<GameGuessResult.DataBean> data) {
        // Falls back to the default guess item layout.
        super(R.layout.item_game_guess, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGuessResult.DataBean item) {
        helper.setText(R.id.tv, item.getGamename());
        Glide.with(mContext)
                .load(item.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty))
                .into((ImageView) helper.getView(R.id.iv));
    }
}
