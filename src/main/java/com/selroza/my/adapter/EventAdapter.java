/*
 * Binds an event row: it loads pic1 through Glide with a rectangular placeholder, then fills the
 * title and the prefixed event time, blanking each field whose value is null.
 */
package com.selroza.my.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.MessageNewsResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EventAdapter extends BaseQuickAdapter<MessageNewsResult.ListsBean, BaseViewHolder> {


    public EventAdapter(int layoutResId, List<MessageNewsResult.ListsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNewsResult.ListsBean data) {

        // A null pic1 starts no load; the image view is cleared to the placeholder.
        if (data.getPic1() != null) {
            // DiskCacheStrategy.ALL caches both the source and the transformed image; dontAnimate
            // skips the fade, so recycled rows switch images directly.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.placeholder_rantange)
                    .error(R.mipmap.placeholder_rantange)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            Glide.with(mContext)
                    .load(Uri.parse(data.getPic1()))
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.event_image));
        } else {
            ImageView image = helper.getView(R.id.event_image);
            // Clearing cancels any pending load still aimed at this recycled view, so an earlier
            // item's image cannot arrive after the placeholder is set.
            Glide.with(mContext).clear(image);
            image.setImageResource(R.mipmap.placeholder_rantange);
        }
        // Null title or date empties that text view.
        if (data.getPost_title() != null) {
            helper.setText(R.id.event_title, data.getPost_title());
        } else {
            helper.setText(R.id.event_title, "");
        }
        if (data.getPost_date() != null) {
            helper.setText(R.id.event_time, "活动时间：" + data.getPost_date());
        } else {
            helper.setText(R.id.event_time, "");
        }
    }
}
