/*
 * Supplies banner pages: createView builds one stretched ImageView per holder, and UpdateUI loads
 * the item's image into it with Glide. createView must therefore run before UpdateUI.
 */
package com.selroza.welfare.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.selroza.welfare.net.bean.Ptfl;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 轮播图holder
 */
public class BannerImageHolderView implements Holder<Ptfl> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY fills the view without keeping the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Ptfl data) {
        Glide.with(context).load(data.getImg()).into(imageView);
    }
}
