/*
 * Binds one recommended-game entry into a reused item view: the constructor hands the view to the
 * Holder base, initView caches the name, tag and picture views, and onBind copies the game name,
 * tag and first picture URL from each list bean into them.
 */
package com.box.aiqu5536.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomepageReuslt;
import com.box.aiqu5536.view.transformersLayout.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Describe:推荐游戏ViewHolder
 */
public class RecommandViewHolder extends Holder<HomepageReuslt.DataBean.IndexBean.ListBean> {
    /**
     * 游戏名称
     */
    private TextView tv_name;
    /**
     * 游戏标签
     */
    private TextView tv_type;
    /**
     * 游戏图标
     */
    private ImageView iv_game;

    public RecommandViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_type = itemView.findViewById(R.id.tv_type);
        iv_game = itemView.findViewById(R.id.iv_game);
    }

    @Override
    public void onBind(Context context, List<HomepageReuslt.DataBean.IndexBean.ListBean> data, HomepageReuslt.DataBean.IndexBean.ListBean listBean, int pos) {
        tv_name.setText(listBean.getGamename());
        tv_type.setText(listBean.getTag());
        // The same rectangular placeholder covers both the loading period and a failed load, so a
        // cell whose image fails still shows a picture.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder_rantange)
                .error(R.mipmap.placeholder_rantange);
        Glide.with(context).load(listBean.getPic1()).apply(options).into(iv_game);

    }


}
