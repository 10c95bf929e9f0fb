/*
 * Binds comment entries: nickname, a trimmed timestamp, the content text and an avatar. Content
 * with an "@" is cut to start at the first "回" and has its mention coloured up to the first ':'.
 * Content without an "@" drops everything up to and including the first ':'. Avatars load
 * circle-cropped, or the default image is set as a background when the URL is empty.
 */
package com.box.aiqu5536.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.CommentsDetailResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameCommentsDetailAdapter extends BaseQuickAdapter<CommentsDetailResult.DataDTO.ListsDTO, BaseViewHolder> {
    /**
     * This private field hides the base adapter's own mContext, and convert uses the one given to
     * the constructor.
     */
    private Context mContext;

    public GameCommentsDetailAdapter(int layoutResId, List<CommentsDetailResult.DataDTO.ListsDTO> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    /**
     * createtime is cut to characters 5 up to 16, so a "yyyy-MM-dd HH:mm:ss" value shows as "MM-dd
     * HH:mm"; any string shorter than 16 characters throws StringIndexOutOfBoundsException.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentsDetailResult.DataDTO.ListsDTO item) {
        //昵称
        if (!TextUtils.isEmpty(item.getFullName()))
            helper.setText(R.id.tv_username, item.getFullName());
        //时间
        helper.setText(R.id.tv_time, item.getCreatetime().substring(5, 16));

        //有@回复
        //取出回字后面 的文本
        if (item.getContent().contains("@")) {
            String originContect = item.getContent();
            // The content must contain "回"; otherwise indexOf returns -1 and substring throws.
            String substring = originContect.substring(originContect.indexOf("回"));
            SpannableString spannableString = new SpannableString(substring);
            // The span runs from the "@" up to but not including the first ':', e.g. "回复@Ann:hi"
            // colours indices 2 to 6, which is "@Ann"; a ':' before the "@" or no ':' at all makes
            // setSpan throw.
            int beginstart = substring.indexOf("@");
            int end = substring.indexOf(":");
            spannableString.setSpan(new ForegroundColorSpan(Color.rgb(67, 113, 180)), beginstart, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, spannableString);
        }
        //无@回复
        else {
            String originContect = item.getContent();
            SpannableString spannableString = new SpannableString(originContect);
            // Text after the first ':' is shown, e.g. "Ann:hello" becomes "hello"; with no ':' the
            // whole content is shown.
            int end = originContect.indexOf(":");
            if (end == -1)
                helper.setText(R.id.tv_content, originContect);
            else
                helper.setText(R.id.tv_content, originContect.substring(end + 1));
        }

        //头像
        ImageView imageHead = helper.getView(R.id.comments_iv_usericon);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // Avatars are disk-cached in all forms, circle-cropped and shown without a fade, with
            // the default avatar used while loading and on error.
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.task_avatar)
                    .error(R.mipmap.task_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate();
            Glide.with(mContext).load(item.getAvatar()).apply(myOptions).into(imageHead);
        } else {
            // With no avatar URL the default is set as a background and no image load starts;
            // any earlier load and image on this recycled view are cleared.
            Glide.with(mContext).clear(imageHead);
            imageHead.setImageDrawable(null);
            imageHead.setBackgroundResource(R.mipmap.task_avatar);
        }
    }
}
