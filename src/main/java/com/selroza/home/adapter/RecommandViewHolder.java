/*
 * Holds one recommended-game card for the transformers layout, looking up its views once in
 * initView and filling them in onBind with name, tags, speed-up badge and image.
 */
package com.selroza.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.view.transformersLayout.holder.Holder;
import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class RecommandViewHolder extends Holder<HomepageReuslt.DataBean.IndexBean.ListBean> {
    private ImageView iv_game;
    private TextView tv_name;
    private TextView tv_type;
    private ImageView ivAddSpeed;

    public RecommandViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // These lookups must run before onBind, which uses the fields without null checks.
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_type = itemView.findViewById(R.id.tv_type);
        iv_game = itemView.findViewById(R.id.iv_game);
        ivAddSpeed = itemView.findViewById(R.id.iv_add_speed);
    }

    @Override
    public void onBind(Context context, List<HomepageReuslt.DataBean.IndexBean.ListBean> data, HomepageReuslt.DataBean.IndexBean.ListBean bean, int position) {
        tv_name.setText(bean.getGamename());
        // The tags text is shown as delivered; no joining or separator is added.
        tv_type.setText(bean.getTags());
        //加速标识
        if (bean.getIs_jiasu() == 1) {
            ivAddSpeed.setVisibility(View.VISIBLE);
        } else {
            ivAddSpeed.setVisibility(View.GONE);
        }
        // placeholder_rantange covers both the loading phase and a failed or null image.
        Glide.with(context).load(bean.getPic1())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.placeholder_rantange)
                        .error(R.mipmap.placeholder_rantange)
                )
                .into(iv_game);
    }

}
