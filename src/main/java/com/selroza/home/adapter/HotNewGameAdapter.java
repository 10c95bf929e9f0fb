/*
 * Binds hot new games into a sectioned list in which each entry wraps a DaynewgameBean in its t
 * field. A row shows an icon, score, name, an optional new-server time, up to three welfare
 * labels, a style line and a deduction badge. Header rows go to convertHead, which binds nothing.
 */
package com.selroza.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selroza.home.R;
import com.selroza.home.net.bean.HotNewGameResult;
import com.selroza.home.net.bean.HotNewGameSection;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotNewGameAdapter extends BaseSectionQuickAdapter<HotNewGameSection, BaseViewHolder> {

    public HotNewGameAdapter(int layoutResId, int sectionHeadResId, List<HotNewGameSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotNewGameSection item) {
        // Content rows carry their game in the section wrapper's t field.
        HotNewGameResult.DaynewgameBean itemData = item.t;
        ImageView iconSdv = (ImageView) helper.getView(R.id.game_item_sdv);
        // A null picture still loads a null model, which replaces whatever a reused icon view was
        // showing.
        if (itemData.getPic1() != null) {
            Glide.with(mContext).load(Uri.parse(itemData.getPic1())).into(iconSdv);
        } else {
            Glide.with(mContext).load((Uri) null).into(iconSdv);
        }
        helper.setText(R.id.tv_score, itemData.getScore());
        helper.setText(R.id.tv_game_name, itemData.getGamename());
        // When a show time exists it is shown with a suffix, for example "10:00 新服"; otherwise the
        // view is hidden.
        if (!TextUtils.isEmpty(itemData.getShowtime())) {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time, itemData.getShowtime() + " " + "新服");
        } else {
            helper.setVisible(R.id.tv_time, false);
        }
        // All three labels are hidden before the loop, so a row with fewer welfare entries never
        // keeps labels from the previous item; two entries show only label1 and label2.
        helper.setVisible(R.id.game_item_label1, false);
        helper.setVisible(R.id.game_item_label2, false);
        helper.setVisible(R.id.game_item_label3, false);
        if (itemData.getFuli() != null) {
            // At most three welfare labels are shown. Entries beyond the third are ignored, and a
            // label without an entry stays hidden.
            for (int i = 1; i <= itemData.getFuli().size(); i++) {
                switch (i) {
                    case 1:
                        helper.setVisible(R.id.game_item_label1, true);
                        helper.setText(R.id.game_item_label1, itemData.getFuli().get(0));
                        break;
                    case 2:
                        helper.setText(R.id.game_item_label2, itemData.getFuli().get(1));
                        helper.setVisible(R.id.game_item_label2, true);
                        break;
                    case 3:
                        helper.setText(R.id.game_item_label3, itemData.getFuli().get(2));
                        helper.setVisible(R.id.game_item_label3, true);
                        break;
                }
            }
        }
        // A null abstract clears the style text.
        if (itemData.getCellAbstract() != null) {
            helper.setText(R.id.game_item_style, itemData.getCellAbstract());
        } else {
            helper.setText(R.id.game_item_style, "");
        }
        ImageView iconDeductPrice = helper.getView(R.id.iv_deduction);
        // Comparing from the literal side makes a null value count as not "1". INVISIBLE keeps the
        // icon's space, so the row layout does not shift.
        if ("1".equals(itemData.getHave_deduction())) {
            iconDeductPrice.setVisibility(View.VISIBLE);
        } else {
            iconDeductPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Nothing is bound for header rows, so they show the section header layout as inflated.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, HotNewGameSection item) {
    }
}
