/*
 * Binds a comment-detail row: the user name, a trimmed timestamp, the comment body and a round
 * avatar. A body containing @ is treated as a reply. Its text is cut to start at the first 回, and
 * the part from @ to the first colon is coloured blue. A body without @ shows what follows its
 * first colon, or the whole text when it has none.
 */
package com.selroza.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.CommentsDetailResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 游戏评论详情adapter
 */
public class GameCommentsDetailAdapter extends BaseQuickAdapter<CommentsDetailResult.DataDTO.ListsDTO, BaseViewHolder> {
    /**
     * This field hides the base class's mContext, and it is the context Glide uses here.
     */
    private Context mContext;

    public GameCommentsDetailAdapter(int layoutResId, @Nullable List<CommentsDetailResult.DataDTO.ListsDTO> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsDetailResult.DataDTO.ListsDTO listsBean) {
        if (!TextUtils.isEmpty(listsBean.getFullName())) {
            holder.setText(R.id.tv_username, listsBean.getFullName());
        }
        // Keeps characters 5 to 15, so a "yyyy-MM-dd HH:mm:ss" string becomes "MM-dd HH:mm". A
        // string shorter than 16 characters throws.
        holder.setText(R.id.tv_time, listsBean.getCreatetime().substring(5, 16));
        //回复二级及以上，都是@更改颜色
        if (listsBean.getContent().contains("@")) {
            String str = listsBean.getContent();
            int replayTextIndex = str.indexOf("回");
            //没有回复就算了吧
            if (replayTextIndex == -1) {
                // Returning here also skips setting tv_content and the avatar code below.
                return;
            }
            str = str.substring(replayTextIndex);
            SpannableString builder = new SpannableString(str);
            // Indexes are taken on the cut text. For "x回复@abc:ok" the text becomes "回复@abc:ok",
            // with @ at 2 and the colon at 6, so "@abc" turns blue.
            int atIndex = str.indexOf("@");
            int colonIndex = str.indexOf(":");
            //创建颜色对象
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.rgb(67, 113, 180));
            //设置@符号与冒号之间的文本颜色为蓝色
            if (colonIndex != -1) {
                // INCLUSIVE_EXCLUSIVE colours from @ up to, but not including, the colon.
                builder.setSpan(blueSpan, atIndex, colonIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tv_content, builder);
        } else {
            String str = listsBean.getContent();
            SpannableString builder = new SpannableString(str);
            //获取冒号后面的内容
            int colonIndex = str.indexOf(":");
            //没有@，就直接是第一级评论，直接截取
            if (colonIndex == -1) {
                holder.setText(R.id.tv_content, str);
            } else {
                // For "abc:hello" only "hello" is shown.
                holder.setText(R.id.tv_content, str.substring(colonIndex + 1));
            }

        }

        ImageView ivUserIcon = (ImageView) holder.getView(R.id.comments_iv_usericon);
        if (!TextUtils.isEmpty(listsBean.getAvatar())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.task_avatar)
                    .error(R.mipmap.task_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate();
            Glide.with(mContext)
                    .load(listsBean.getAvatar())
                    .apply(options)
                    .into(ivUserIcon);
        } else {
            // Clearing cancels any pending load on the recycled view. The default avatar is then
            // set as the background, not as the image.
            Glide.with(mContext).clear(ivUserIcon);
            ivUserIcon.setBackgroundResource(R.mipmap.task_avatar);
        }

    }


}
