/*
 * Binds each community post to a recycled row: the author's avatar and name, a trimmed time, like
 * and reply counts, an optional star rating, the body text cut at 100 characters, up to three
 * pictures, up to four reply previews, a coin reward tag and a VIP badge. convert runs on every
 * bind and sets the state of each view, because a holder keeps whatever the previous post left in
 * it. renderSecond colours the names inside each reply preview, and setImage loads post pictures
 * with one shared square image. Taps on the like count, the pictures, the VIP badge and the reply
 * count are registered as child clicks for the adapter's listener.
 */
package com.selroza.home.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.GameCommunityResult;
import com.box.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameCommunityAdapter extends BaseQuickAdapter<GameCommunityResult.DataBean.ListsBean, BaseViewHolder> {


    /**
     * Accepts any layout, but it must hold every view id that convert looks up.
     */
    public GameCommunityAdapter(int layoutResId, List<GameCommunityResult.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the default post row layout.
     */
    public GameCommunityAdapter(List<GameCommunityResult.DataBean.ListsBean> data) {
        super(R.layout.item_game_community, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameCommunityResult.DataBean.ListsBean item) {

        // circleCrop crops the loaded avatar to a circle inside the view.
        Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions()
                .placeholder(R.mipmap.task_avatar)  //加载成功之前占位图
                .error(R.mipmap.task_avatar)        //加载错误之后的错误图
                .circleCrop())
                .into((ImageView) helper.getView(R.id.iv_user));

        // createtime needs at least 16 characters or substring throws; only characters 5 through
        // 15 are kept, so a year-month-day hour:minute:second stamp loses its year and its
        // seconds. tv_good is registered here as a child click target.
        helper.setText(R.id.tv_user, item.getFull_name())
                .setText(R.id.tv_time, item.getCreatetime().substring(5, 16))
                .setText(R.id.tv_good, item.getGood())
                .setText(R.id.tv_reply, item.getNumber_reply())
                .addOnClickListener(R.id.tv_good);
        // In this library setGone(id, true) makes the view visible and false makes it gone. The
        // score is parsed as a float and halved for the rating bar, so a score of "8" shows 4
        // stars; a score that is not numeric throws.
        if (item.getScore() != null) {
            helper.setGone(R.id.rating, true);
            AppCompatRatingBar ratingBar = helper.getView(R.id.rating);
            ratingBar.setRating(Float.parseFloat(item.getScore()) / 2);
        } else {
            helper.setGone(R.id.rating, false);
        }
        // Content longer than 100 characters keeps its first 100, then gains an ellipsis and a
        // four-character label, and only those last four characters are coloured; for example, 150
        // characters become 100 + 3 + 4 = 107, coloured from index 103 to 107.
        if (item.getContent().length() > 100) {
            String str = item.getContent().substring(0, 100) + "...查看全文";
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more));
            builder.setSpan(colorSpan, str.length() - 4, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, builder);
        } else {
            helper.setText(R.id.tv_content, item.getContent());
        }

        // The selected state gives tv_good its liked look; an isgood of 1 selects it and any other
        // value clears it.
        helper.getView(R.id.tv_good).setSelected(item.getIsgood() == 1);

        // A null or empty picture list hides the whole picture row.
        if (item.getPic() != null && item.getPic().size() != 0) {
            // Unused slots are made invisible, not gone, so the image row keeps its layout. Counts
            // above 3 show the first three pictures.
            helper.addOnClickListener(R.id.comment_iv_1).addOnClickListener(R.id.comment_iv_2).addOnClickListener(R.id.comment_iv_3);
            switch (item.getPic().size()) {
                // default has no statements of its own and falls into case 3.
                default:
                case 3:
                    helper.setVisible(R.id.comment_iv_1, true).setVisible(R.id.comment_iv_2, true).setVisible(R.id.comment_iv_3, true);
                    setImage(item.getPic().get(0), helper.getView(R.id.comment_iv_1));
                    setImage(item.getPic().get(1), helper.getView(R.id.comment_iv_2));
                    setImage(item.getPic().get(2), helper.getView(R.id.comment_iv_3));
                    break;
                case 2:
                    helper.setVisible(R.id.comment_iv_1, true).setVisible(R.id.comment_iv_2, true).setVisible(R.id.comment_iv_3, false);
                    setImage(item.getPic().get(0), helper.getView(R.id.comment_iv_1));
                    setImage(item.getPic().get(1), helper.getView(R.id.comment_iv_2));
                    // Passing null still starts a request on the slot, so Glide drops any earlier
                    // picture request on that recycled view.
                    setImage(null, helper.getView(R.id.comment_iv_3));
                    break;
                case 1:
                    helper.setVisible(R.id.comment_iv_1, true).setVisible(R.id.comment_iv_2, false).setVisible(R.id.comment_iv_3, false);
                    setImage(item.getPic().get(0), helper.getView(R.id.comment_iv_1));
                    setImage(null, helper.getView(R.id.comment_iv_2));
                    setImage(null, helper.getView(R.id.comment_iv_3));
                    break;
            }
            helper.setGone(R.id.ll_comments, true);
        } else {
            helper.setGone(R.id.ll_comments, false);
        }
        // The four preview views are fetched once, and every branch below sets their visibility to
        // undo what an earlier post left.
        TextView tvReply1 = helper.getView(R.id.tv_reply_1);
        TextView tvReply2 = helper.getView(R.id.tv_reply_2);
        TextView tvReply3 = helper.getView(R.id.tv_reply_3);
        TextView tvReply4 = helper.getView(R.id.tv_reply_4);
        // A null reply list hides the block, and an empty list shows it and then hides it again in
        // case 0. Cases 1 to 3 hide the more line tv_reply_5 and show exactly as many previews as
        // there are replies.
        if (item.getListscomments() != null) {
            helper.setGone(R.id.ll_reply, true);
            switch (item.getListscomments().size()) {
                case 0:
                    helper.setGone(R.id.ll_reply, false);
                    break;
                case 1:
                    helper.setGone(R.id.tv_reply_5, false);
                    tvReply1.setVisibility(View.VISIBLE);
                    tvReply2.setVisibility(View.GONE);
                    tvReply3.setVisibility(View.GONE);
                    tvReply4.setVisibility(View.GONE);
                    renderSecond(item.getListscomments().get(0).getContent(), tvReply1);
                    break;
                case 2:
                    helper.setGone(R.id.tv_reply_5, false);
                    tvReply1.setVisibility(View.VISIBLE);
                    tvReply2.setVisibility(View.VISIBLE);
                    tvReply3.setVisibility(View.GONE);
                    tvReply4.setVisibility(View.GONE);
                    renderSecond(item.getListscomments().get(0).getContent(), tvReply1);
                    renderSecond(item.getListscomments().get(1).getContent(), tvReply2);
                    break;
                case 3:
                    helper.setGone(R.id.tv_reply_5, false);
                    tvReply1.setVisibility(View.VISIBLE);
                    tvReply2.setVisibility(View.VISIBLE);
                    tvReply3.setVisibility(View.VISIBLE);
                    tvReply4.setVisibility(View.GONE);
                    renderSecond(item.getListscomments().get(0).getContent(), tvReply1);
                    renderSecond(item.getListscomments().get(1).getContent(), tvReply2);
                    renderSecond(item.getListscomments().get(2).getContent(), tvReply3);
                    break;
                default:
                    // With more than four replies, the more line is shown before control falls
                    // into case 4.
                    helper.setGone(R.id.tv_reply_5, true);
                    LogUtils.d("大于4");
                    // falls through to show the first four replies
                case 4:
                    LogUtils.d("等于4");
                    tvReply1.setVisibility(View.VISIBLE);
                    tvReply2.setVisibility(View.VISIBLE);
                    tvReply3.setVisibility(View.VISIBLE);
                    tvReply4.setVisibility(View.VISIBLE);
                    renderSecond(item.getListscomments().get(0).getContent(), tvReply1);
                    renderSecond(item.getListscomments().get(1).getContent(), tvReply2);
                    renderSecond(item.getListscomments().get(2).getContent(), tvReply3);
                    renderSecond(item.getListscomments().get(3).getContent(), tvReply4);

                    break;
            }
        } else {
            helper.setGone(R.id.ll_reply, false);
        }

        // Because this runs after the switch, tv_reply_5 ends up visible exactly when number_reply
        // parses to more than 3, whatever the switch set; a count that is not numeric throws
        // NumberFormatException.
        if (Integer.valueOf(item.getNumber_reply()) > 3) {
            helper.setGone(R.id.tv_reply_5, true);
        } else {
            helper.setGone(R.id.tv_reply_5, false);
        }
        // Levels "1" to "5" show a coin reward of 100 times the level, so "3" shows +300. Any
        // other value hides the tag, and a null level throws, as switching on a null String does.
        switch (item.getLevel()) {
            case "1":
                helper.setText(R.id.tv_reward, "金币+100").setGone(R.id.tv_reward, true);
                break;
            case "2":
                helper.setText(R.id.tv_reward, "金币+200").setGone(R.id.tv_reward, true);
                break;
            case "3":
                helper.setText(R.id.tv_reward, "金币+300").setGone(R.id.tv_reward, true);
                break;
            case "4":
                helper.setText(R.id.tv_reward, "金币+400").setGone(R.id.tv_reward, true);
                break;
            case "5":
                helper.setText(R.id.tv_reward, "金币+500").setGone(R.id.tv_reward, true);
                break;
            default:
                helper.setGone(R.id.tv_reward, false);
                break;
        }
        // VIP levels "1" to "6" each pick their own badge, and any other value shows icon_vip_0. A
        // null value throws, as in the level switch.
        switch (item.getViplevel()) {
            case "1":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_1);
                break;
            case "2":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_2);
                break;
            case "3":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_3);
                break;
            case "4":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_4);
                break;
            case "5":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_5);
                break;
            case "6":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_6);
                break;
            default:
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_0);
                break;
        }
        // The VIP badge and the reply count join tv_good and the pictures as child click targets.
        helper.addOnClickListener(R.id.iv_vip).addOnClickListener(R.id.tv_reply);

    }

    /**
     * Loads one post picture into its slot, using the same square image as both placeholder and
     * error image, so a null url leaves that square image showing.
     */
    private void setImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).apply(new RequestOptions()
                .error(R.mipmap.img_square_emty)        //加载错误之后的错误图
                .placeholder(R.mipmap.img_square_emty))  //加载成功之前占位图
                .into(imageView);
    }

    private void renderSecond(String str, TextView textView) {
        if (str.contains("回复@")) {
            SpannableString spannableString = new SpannableString(str);

            int endIndex = str.indexOf("回");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), 0, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            int startIndex = str.indexOf("@");
            int endIndex2 = str.indexOf(":");
            // With no colon, only the leading name is coloured.
            if (endIndex2 != -1) {
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), startIndex, endIndex2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        } else {
            SpannableString spannableString = new SpannableString(str);
            int colon = str.indexOf(":");
            if (colon != -1) {
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), 0, colon, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(str);
            }
        }
    }
}
