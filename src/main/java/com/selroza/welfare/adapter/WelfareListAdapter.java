/*
 * Fills each welfare row with a title, a tag badge, a description, and an advertisement image
 * loaded by Glide with a shared placeholder and error image.
 */
package com.selroza.welfare.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selroza.welfare.R;
import com.selroza.welfare.net.bean.Jxfl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WelfareListAdapter extends BaseQuickAdapter<Jxfl, BaseViewHolder> {
    public WelfareListAdapter(int layoutResId, List<Jxfl> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jxfl item) {
        helper.setText(R.id.tv_title, item.getName());
        // A null or empty tag falls back to a fixed default badge text, so the badge is never
        // blank.
        if (TextUtils.isEmpty(item.getTag())) {
            helper.setText(R.id.tv_state, "活动");
        } else {
            helper.setText(R.id.tv_state, item.getTag());

        }
        helper.setText(R.id.tv_describe, item.getDescription());
        ImageView iv_advertisement = helper.getView(R.id.iv_advertisement);
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        // A null image string goes to Glide as a null model rather than through Uri.parse, so
        // Uri.parse is never called with null.
        Glide.with(mContext).load(item.getImg() == null ? null : Uri.parse(item.getImg())).apply(options).into(iv_advertisement);
    }
}
