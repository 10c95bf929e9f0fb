/*
 * Shows the photos chosen for a sale listing together with an add slot. An item whose flag is 1 is
 * the add placeholder with a default image. Any other item is a picked photo, loaded from its file
 * path, with a delete button. The host learns about taps through the child click ids registered
 * per row.
 */
package com.selroza.commonui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selroza.commonui.R;
import com.selroza.commonui.bean.DealsellPhotoBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.UriUtils;

import java.util.List;

public class DealsellPhotoAdapter extends BaseQuickAdapter<DealsellPhotoBean, BaseViewHolder> {

    public DealsellPhotoAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealsellPhotoBean item) {
        // Flag 1 hides the delete button and registers the photo view itself as a child click
        // target for the host.
        if (item.getFlag() == 1) {
            helper.setGone(R.id.image_delete, false);
            helper.setImageResource(R.id.image_photo, R.mipmap.deal_photo_default);
            helper.addOnClickListener(R.id.image_photo);
        } else {
            //显示删除按钮
            helper.setGone(R.id.image_delete, true);
            // The file path is converted to a content Uri, and Glide loads that Uri.
            Uri uri = UriUtils.getImageContentUri(mContext, item.getPath());
            Glide.with(mContext).load(uri).into((ImageView) helper.getView(R.id.image_photo));
            //点击删除
            helper.addOnClickListener(R.id.image_delete);
        }
    }
}
