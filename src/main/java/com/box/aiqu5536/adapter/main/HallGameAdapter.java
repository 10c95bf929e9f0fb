/*
 * Binds HallGameResult.ListsBean entries into item_hall_game rows for a BaseQuickAdapter list.
 * convert fills the text and the cover image, then sizes the name against an optional discount
 * label. It rebuilds the welfare tags through addBenefitWord and sets up an inline video player
 * only when the item carries a video URL. Each visibility choice is set in both directions because
 * rows are recycled and would otherwise keep the previous item's state.
 */
package com.box.aiqu5536.adapter.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HallGameResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.text.DecimalFormat;
import java.util.List;

public class HallGameAdapter extends BaseQuickAdapter<HallGameResult.ListsBean, BaseViewHolder> {
    public HallGameAdapter(List<HallGameResult.ListsBean> data) {
        super(R.layout.item_hall_game, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HallGameResult.ListsBean item) {

        helper.setText(R.id.tv_name, item.getGamename())
                .setText(R.id.tv_sub_name, item.getName_sub())
                .setText(R.id.tv_type, item.getAbstractX())
                .setText(R.id.tv_score, item.getScore() + "");
        TextView tvSubName = (TextView) helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) helper.getView(R.id.iv_test);
        if (item.getIs_beta() == 1) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty)).into((ImageView) helper.getView(R.id.iv_game));

        // otherpay is read as a fraction of full price and must be a parseable number, since
        // Float.valueOf throws on anything else. At 1 or above there is no discount, so the label
        // is removed and the name may take 11 ems. Below 1 the label takes room and the name is
        // capped at 7 ems.
        TextView textView = helper.getView(R.id.tv_name);
        Float aFloat = Float.valueOf(item.getOtherpay());
        if (aFloat >= 1) {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
            textView.setMaxEms(11);
        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            textView.setMaxEms(7);
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // The fraction is shown in tenths. An otherpay of 0.8 becomes 0.8 × 10 = 8, formatted
            // as " 8.0折", because the "0.0" pattern always keeps one decimal.
            helper.setText(R.id.tv_discount, " " + decimalFormat.format(Double.valueOf(item.getOtherpay()).floatValue() * 10) + "折");
            helper.setVisible(R.id.tv_discount, true);
        }

        LinearLayout llWelfare = helper.getView(R.id.ll_welfare);
        // Cleared first because the row may be recycled; without it, tags from an earlier item
        // would pile up in front of this item's tags.
        llWelfare.removeAllViews();
        if (item.getFuli() != null && item.getFuli().size() != 0) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                addBenefitWord(i, item.getFuli().get(i), llWelfare);
            }
        }

        // Without a video URL the whole card is hidden and the player inside it is not touched.
        CardView cardView=helper.getView(R.id.card_view);
        if (TextUtils.isEmpty(item.getVideourl())){
            cardView.setVisibility(View.GONE);
        }else {
            cardView.setVisibility(View.VISIBLE);
            StandardGSYVideoPlayer player = helper.getView(R.id.video);
            // A new cover view is built on every bind; it loads pic3 cropped to fill, with the
            // rectangular placeholder while loading or on error.
            ImageView imageView1 = new ImageView(mContext);
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(item.getPic3()).apply(new RequestOptions()
                    .error(R.mipmap.placeholder_rantange)
                    .placeholder(R.mipmap.placeholder_rantange)
                    .centerCrop()).into(imageView1);
            // Sets the URL with caching-while-playing off and an empty title. setThumbPlay lets a
            // tap on the cover start playback.
            player.setUp(item.getVideourl(), false, "");
            player.setThumbPlay(true);
            player.setThumbImageView(imageView1);
            player.getBackButton().setVisibility(View.GONE);
            // The tag together with the row's layout position identifies this player to the shared
            // GSYVideoManager singleton used across the list.
            player.setPlayTag("HallGameAdapter");
            player.getFullscreenButton().setVisibility(View.GONE);
            player.setPlayPosition(helper.getLayoutPosition());
            GSYVideoManager.instance().setNeedMute(false);
        }

    }

    /**
     * Adds one tag for welfare entry s at index i. Colours cycle by i % 3, so entries 0, 1, 2 and
     * 3 get blue, red, yellow and blue again. The text colour and background drawable are set as a
     * pair.
     */
    private void addBenefitWord(int i, String s, ViewGroup group) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_game_welfare, null);
        TextView tv = inflate.findViewById(R.id.tv);
        tv.setText(s);
        int res = R.drawable.bule_bg2;
        switch (i % 3) {
            case 0:
                tv.setTextColor(mContext.getResources().getColor(R.color.game_lable_blue));
                res = R.drawable.bule_bg2;
                break;
            case 1:
                res = R.drawable.red_bg1;
                tv.setTextColor(mContext.getResources().getColor(R.color.game_lable_red));
                break;
            case 2:
                res = R.drawable.yellow_bg1;
                tv.setTextColor(mContext.getResources().getColor(R.color.game_lable_yellow));
                break;

        }
        tv.setBackgroundResource(res);
        group.addView(tv);
        // The cast holds because addView gives tv LinearLayout default params when group is the
        // LinearLayout passed from convert. The margin of 10 is in pixels.
        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) tv.getLayoutParams();
        l.rightMargin = 10;
        tv.setLayoutParams(l);
    }

}
