/*
 * Binds one navigation entry to an icon and a label: initView finds both views, then onBind writes
 * the entry's text and has Glide load its icon.
 */
package com.selroza.home.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.view.transformersLayout.holder.Holder;
import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.HomeNavBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class NavAdapterViewHolder extends Holder<HomeNavBean> {

    private ImageView icon;
    private TextView text;


    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_icon);
        text = itemView.findViewById(R.id.tv_task);
    }

    @Override
    public void onBind(Context context, List<HomeNavBean> stringMap, HomeNavBean data, int position) {
        text.setText(data.getText());
        // Passing an Integer makes Glide treat the icon as a resource id rather than a path or
        // URL.
        Glide.with(context).load(Integer.valueOf(data.getIcon())).into(icon);
    }
}
