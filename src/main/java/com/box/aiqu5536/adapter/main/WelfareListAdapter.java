/*
 * Binds each welfare entry to a row with its title, description and advertisement image, using a
 * layout chosen by the caller that must contain tv_title, tv_describe and iv_advertisement.
 */
package com.box.aiqu5536.adapter.main;

import android.net.Uri;
import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.WelfareBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WelfareListAdapter extends BaseQuickAdapter<WelfareBean.JxflBean, BaseViewHolder> {


    public WelfareListAdapter(int layoutResId, List<WelfareBean.JxflBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.JxflBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_describe, item.getDescription());
        ImageView imageView = helper.getView(R.id.iv_advertisement);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        // The image string is parsed to a Uri before Glide loads it, and the shared placeholder
        // fills the view both while loading and after a failure.
        Glide.with(mContext).load(Uri.parse(item.getImg())).apply(options).into(imageView);
    }
}
