/*
 * Binds a game row: the icon is loaded by Glide, the name is set, and the subtitle is shown only
 * when it is non-empty.
 */
package com.box.aiqu5536.adapter.deal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.DealsellGame;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealsellGameAdapter extends BaseQuickAdapter<DealsellGame.ListsBean, BaseViewHolder> {

    public DealsellGameAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellGame.ListsBean item) {
        Glide.with(mContext).load(item.getPic()).into((ImageView) helper.getView(R.id.image_game));
        helper.setText(R.id.text_game, item.getGamename());
        TextView view = helper.getView(R.id.tv_sub_name);
        // Visibility is set in both branches because a recycled row may hold an earlier state; an
        // empty subtitle is hidden with GONE and its text is left unchanged.
        if(TextUtils.isEmpty(item.getName_sub())){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            view.setText(item.getName_sub());
        }
    }
}
