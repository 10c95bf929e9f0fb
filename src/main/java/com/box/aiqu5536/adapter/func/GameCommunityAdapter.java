/*
 * Binds each community post to a row: avatar, author, trimmed timestamp, like and reply counts,
 * optional star rating, body text cut to 100 characters, up to three pictures, up to four reply
 * previews, a level reward label and a VIP badge. convert runs for every bound row, and most
 * sections set their views in both the shown and the hidden branch so that a recycled holder drops
 * the previous post's state. setImage loads pictures through Glide, and renderSecond colours the
 * speaker part of each reply preview. Child click listeners on the like, picture, VIP and
 * reply-count views pass taps to whoever owns the adapter.
 */
package com.box.aiqu5536.adapter.func;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameCommunityResult;
import com.box.aiqu5536.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 游戏社区帖子适配器
 */

public class GameCommunityAdapter extends BaseQuickAdapter<GameCommunityResult.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Uses the default item_game_community layout.
     */
    public GameCommunityAdapter(List<GameCommunityResult.DataBean.ListsBean> data) {
        super(R.layout.item_game_community, data);
    }

    /**
     * The supplied layout must contain every view id that convert looks up, or getView returns
     * views that the later casts and calls fail on.
     */
    public GameCommunityAdapter(int layoutResId, @Nullable List<GameCommunityResult.DataBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameCommunityResult.DataBean.ListsBean item) {
        //用户头像
        Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.task_avatar)
                .error(R.mipmap.task_avatar).circleCrop()).into((ImageView) helper.getView(R.id.iv_user));
        // substring(5,16) keeps the characters at indexes 5 through 15, so createtime must be at
        // least 16 characters long or this throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_user, item.getFull_name())
                .setText(R.id.tv_time, item.getCreatetime().substring(5,16))
                .setText(R.id.tv_good, item.getGood())
                .setText(R.id.tv_reply, item.getNumber_reply())
                .addOnClickListener(R.id.tv_good);
        //评分
        if (item.getScore() != null) {
            // In this holder, setGone(id, true) makes the view VISIBLE and false makes it GONE.
            helper.setGone(R.id.rating,true);
            AppCompatRatingBar appCompatRatingBar = helper.getView(R.id.rating);
            // The score is halved for the bar: "8" gives 4.0 stars and "7" gives 3.5. A
            // non-numeric score throws NumberFormatException.
            appCompatRatingBar.setRating(Float.parseFloat(item.getScore()) / 2);
        }else {
            helper.setGone(R.id.rating,false);
        }
        //帖子内容
        if (item.getContent().length() > 100) {
            // Example: a 150-character body becomes its first 100 characters plus the 7 characters
            // "...查看全文", for a length of 107.
            String content = item.
                    getContent().
                    substring(0, 100) + "...查看全文";
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // Colours only the last four characters, so in the 107-character example the span
            // covers 103 to 107, the "查看全文" part, and leaves the dots in the normal colour.
            ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), content.length() - 4, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_content, ssb);
        }else {
            helper.setText(R.id.tv_content, item.getContent());
        }
        //是否已点赞
        helper.getView(R.id.tv_good).setSelected(item.getIsgood() == 1);
        // A null list and an empty list both hide the whole picture container.
        if (item.getPic() == null || item.getPic().size() == 0) {
            helper.setGone(R.id.ll_comments,false);
        } else {
            // Listeners go on all three slots even when some are hidden below. The owner tells
            // which picture was tapped by the view id.
            helper.addOnClickListener(R.id.comment_iv_1)
                    .addOnClickListener(R.id.comment_iv_2)
                    .addOnClickListener(R.id.comment_iv_3);
            // Counts above 3 show the first three pictures.
            switch (item.getPic().size()) {
                default:
                case 3:
                    helper.setVisible(R.id.comment_iv_1, true)
                            .setVisible(R.id.comment_iv_2, true)
                            .setVisible(R.id.comment_iv_3, true);
                    //设置图片
                    setImage( item.getPic().get(0), helper.getView(R.id.comment_iv_1));
                    setImage( item.getPic().get(1), helper.getView(R.id.comment_iv_2));
                    setImage( item.getPic().get(2), helper.getView(R.id.comment_iv_3));
                    break;
                case 2:
                    // setVisible(false) makes the third slot INVISIBLE rather than GONE, so it
                    // still takes up its space in the layout.
                    helper.setVisible(R.id.comment_iv_1, true)
                            .setVisible(R.id.comment_iv_2, true)
                            .setVisible(R.id.comment_iv_3, false);
                    //设置图片
                    setImage( item.getPic().get(0), helper.getView(R.id.comment_iv_1));
                    setImage( item.getPic().get(1), helper.getView(R.id.comment_iv_2));
                    // Loading null into a hidden slot replaces any picture left there by a
                    // recycled row.
                    setImage( null, helper.getView(R.id.comment_iv_3));
                    break;
                case 1:
                    helper.setVisible(R.id.comment_iv_1, true)
                            .setVisible(R.id.comment_iv_2, false)
                            .setVisible(R.id.comment_iv_3, false);
                    //设置图片
                    setImage( item.getPic().get(0), helper.getView(R.id.comment_iv_1));
                    setImage( null, helper.getView(R.id.comment_iv_2));
                    setImage( null, helper.getView(R.id.comment_iv_3));
                    break;
            }
            helper.setGone(R.id.ll_comments,true);
        }
        TextView tv_reply1 = helper.getView(R.id.tv_reply_1);
        TextView tv_reply2 = helper.getView(R.id.tv_reply_2);
        TextView tv_reply3 = helper.getView(R.id.tv_reply_3);
        TextView tv_reply4 = helper.getView(R.id.tv_reply_4);
        TextView tv_reply5 = helper.getView(R.id.tv_reply_5);
        // A non-null list shows the reply block. The empty case inside the switch hides it again.
        if (item.getListscomments() != null) {
            helper.setGone(R.id.ll_reply,true);
            switch (item.getListscomments().size()) {
                // A size above 4 makes the fifth line visible here and then, with no break, falls
                // through to fill the first four lines.
                default:
                    tv_reply5.setVisibility(View.VISIBLE);
                    LogUtils.e("大于4");
                    //超过4条时同样显示前4条
                case 4:
                    LogUtils.e("等于4");
                    tv_reply1.setVisibility(View.VISIBLE);
                    tv_reply2.setVisibility(View.VISIBLE);
                    tv_reply3.setVisibility(View.VISIBLE);
                    tv_reply4.setVisibility(View.VISIBLE);
                    renderSecond(item.getListscomments().get(0).getContent(),tv_reply1);
                    renderSecond(item.getListscomments().get(1).getContent(),tv_reply2);
                    renderSecond(item.getListscomments().get(2).getContent(),tv_reply3);
                    renderSecond(item.getListscomments().get(3).getContent(),tv_reply4);
                    break;
                case 3:
                    // Hides the fifth line. The number_reply check after the switch decides its
                    // final visibility anyway.
                    helper.setGone(R.id.tv_reply_5,false);
                    tv_reply1.setVisibility(View.VISIBLE);
                    tv_reply2.setVisibility(View.VISIBLE);
                    tv_reply3.setVisibility(View.VISIBLE);
                    tv_reply4.setVisibility(View.GONE);
                    renderSecond(item.getListscomments().get(0).getContent(),tv_reply1);
                    renderSecond(item.getListscomments().get(1).getContent(),tv_reply2);
                    renderSecond(item.getListscomments().get(2).getContent(),tv_reply3);
                    break;
                case 2:
                    helper.setGone(R.id.tv_reply_5,false);
                    tv_reply1.setVisibility(View.VISIBLE);
                    tv_reply2.setVisibility(View.VISIBLE);
                    tv_reply3.setVisibility(View.GONE);
                    tv_reply4.setVisibility(View.GONE);
                    renderSecond(item.getListscomments().get(0).getContent(),tv_reply1);
                    renderSecond(item.getListscomments().get(1).getContent(),tv_reply2);
                    break;
                case 1:
                    helper.setGone(R.id.tv_reply_5,false);
                    tv_reply1.setVisibility(View.VISIBLE);
                    tv_reply2.setVisibility(View.GONE);
                    tv_reply3.setVisibility(View.GONE);
                    tv_reply4.setVisibility(View.GONE);
                    renderSecond(item.getListscomments().get(0).getContent(),tv_reply1);
                    break;
                case 0:
                    // An empty but non-null list hides the reply block without touching the
                    // individual lines.
                    helper.setGone(R.id.ll_reply,false);
                    break;
            }
        }else {
            helper.setGone(R.id.ll_reply,false);
        }
        // Overrides whatever the switch did to tv_reply_5: number_reply "5" shows it, and "3"
        // hides it. A value that is not an integer string throws NumberFormatException.
        if (Integer.valueOf(item.getNumber_reply()) > 3) {
            tv_reply5.setVisibility(View.VISIBLE);
        } else {
            tv_reply5.setVisibility(View.GONE);
        }
        //等级奖励
        switch (item.getLevel()) {
            // Levels "1" to "5" map to a coin reward of 100 times the level. A null level throws
            // NullPointerException from the String switch.
            case "1":
                helper.setText(R.id.tv_reward, "金币+100")
                        .setGone(R.id.tv_reward,true);
                break;
            case "2":
                helper.setText(R.id.tv_reward, "金币+200")
                        .setGone(R.id.tv_reward,true);
                break;
            case "3":
                helper.setText(R.id.tv_reward, "金币+300")
                        .setGone(R.id.tv_reward,true);
                break;
            case "4":
                helper.setText(R.id.tv_reward, "金币+400")
                        .setGone(R.id.tv_reward,true);
                break;
            case "5":
                helper.setText(R.id.tv_reward, "金币+500")
                        .setGone(R.id.tv_reward,true);
                break;
            default:
                // Any other level string hides the reward label.
                helper.setGone(R.id.tv_reward,false);
                break;
        }
        // VIP levels "0" to "6" pick the matching badge icon.
        switch (item.getViplevel()) {
            case "0":
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_0);
                break;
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
                // Unknown VIP strings fall back to the level 0 icon, so the badge is never left
                // showing a recycled row's icon.
                helper.setImageResource(R.id.iv_vip, R.mipmap.icon_vip_0);
                break;
        }
        // tv_reply is the reply-count text, not one of the tv_reply_N preview lines.
        helper.addOnClickListener(R.id.iv_vip)
                .addOnClickListener(R.id.tv_reply);
    }
    //加载图片
    private void setImage(String url,ImageView iv){
        // The same drawable serves as placeholder and error image, so a null url (as passed for
        // hidden slots) also ends up showing img_square_emty.
        Glide.with(mContext).load(url).apply(new RequestOptions().error(R.mipmap.img_square_emty)
                .placeholder(R.mipmap.img_square_emty)).into(iv);
    }
    //渲染二级回复
    private void renderSecond(String content,TextView tv){
        // Example "A回复@B:hi": posHui is 1, so the span 0..1 colours "A". posAter is 3 and posMh is
        // 5, so the span 3..5 colours "@B", leaving "回复" and the message text plain.
        if (content.contains("回复@")) {
            SpannableString spannableString = new SpannableString(content);
            int posHui = content.indexOf("回");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), 0, posHui, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            int posAter = content.indexOf("@");
            // This branch expects a ':' after the '@'. With no colon, posMh is -1 and setSpan
            // receives an end before its start.
            int posMh = content.indexOf(":");
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), posAter, posMh, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }else {
            SpannableString spannableString = new SpannableString(content);
            // Example "A:hi" colours "A". A preview with no colon is shown as plain text.
            int posMh = content.indexOf(":");
            if (posMh ==-1) {
                tv.setText(content);
            }else {
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_more)), 0, posMh, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(spannableString);
            }
        }
    }

}
