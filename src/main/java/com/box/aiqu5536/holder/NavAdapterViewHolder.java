/*
 * Binds one home navigation entry into a reused item view: initView caches the icon and label
 * views once, and onBind then fills them from each HomeNavBean, so initView must run before
 * onBind.
 */
package com.box.aiqu5536.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HomeNavBean;
import com.box.aiqu5536.view.transformersLayout.holder.Holder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Describe:首页导航图标适配器ViewHolder
 */
public class NavAdapterViewHolder extends Holder<HomeNavBean> {

    private ImageView icon;
    private TextView text;

    @Override
    protected void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_icon);
        text = itemView.findViewById(R.id.tv_task);
    }

    @Override
    public void onBind(Context context, List<HomeNavBean> data, HomeNavBean navBean, int pos) {
        text.setText(navBean.getText());
        // Glide ties the load to the context's lifecycle and replaces any earlier request on this
        // ImageView.
        Glide.with(context).load(navBean.getIcon()).into(icon);
    }

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }



}
