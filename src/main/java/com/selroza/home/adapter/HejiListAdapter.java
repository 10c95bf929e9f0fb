/*
 * Binds each game row of the list: name, icon, a discount or a badge, a short description and up
 * to three perk labels. firstpay decides the corner: below 1 it becomes a discount label,
 * otherwise a badge may appear instead, depending on have_deduction and ishot. Each branch sets
 * the visibility of every view it owns, because recycled holders keep the previous game's state.
 */
package com.selroza.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.HejiResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HejiListAdapter extends BaseQuickAdapter<HejiResult.ListsBean, BaseViewHolder> {
    /**
     * The caller chooses the layout, which must hold every view id used below.
     */
    public HejiListAdapter(int layoutResId, List<HejiResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HejiResult.ListsBean item) {
        RelativeLayout game_rv_item = helper.getView(R.id.game_rv_item);
        // The item container is forced visible on each bind.
        game_rv_item.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_game_name, item.getGamename());
        ImageView iconImageView = helper.getView(R.id.game_item_sdv);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        // The null check keeps Uri.parse away from a null string; a null model goes to Glide,
        // which then shows the square image.
        Glide.with(mContext).load(item.getPic1() == null ? null : Uri.parse(item.getPic1())).apply(options).into(iconImageView);
        // A null or empty firstpay takes the same badge path as a value of 1 or more; a value that
        // is not numeric throws in Float.valueOf.
        if (!TextUtils.isEmpty(item.getFirstpay())) {
            if (Float.valueOf(item.getFirstpay()) >= 1) {
                helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
                ImageView rebate = helper.getView(R.id.game_item_red1);
                // A have_deduction of "1" shows the badge without loading any image here;
                // otherwise an ishot of "1" loads the recommend image into it. If neither holds,
                // the badge is made INVISIBLE, so its space stays.
                if ("1".equals(item.getHave_deduction())) {
                    rebate.setVisibility(View.VISIBLE);
                } else {
                    if ("1".equals(item.getIshot())) {
                        rebate.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.recommend_game).into(rebate);
                    } else {
                        rebate.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                // Picks the pattern by comparing two-decimal strings: values that format to "0.01"
                // or higher switch to one decimal. For "0.5", "0.50" is at least "0.01", so "0.0"
                // is used and 0.5 × 10 prints "5.0折"; for "0.001", "0.00" is below "0.01", so
                // "0.00" stays and 0.01 prints "0.01折". String order matches numeric order here
                // because non-negative values below 1 all format as 0.xx.
                DecimalFormat df = new DecimalFormat("0.00");
                df = df.format(Double.valueOf(item.getFirstpay())).compareTo(df.format(0.01)) >= 0 ? new DecimalFormat("0.0") : df;
                helper.setText(R.id.game_item_discount, df.format(Double.valueOf(item.getFirstpay()).floatValue() * 10) + "折");
                helper.setVisible(R.id.game_item_discount, true);
                // The badge is hidden, so a discount row never shows both.
                helper.getView(R.id.game_item_red1).setVisibility(View.INVISIBLE);
            }
        } else {
            helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
            ImageView rebate = helper.getView(R.id.game_item_red1);
            if ("1".equals(item.getHave_deduction())) {
                rebate.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(item.getIshot())) {
                    rebate.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.recommend_game).into(rebate);
                } else {
                    rebate.setVisibility(View.INVISIBLE);
                }
            }
        }
        // A null abstract writes an empty string, so the recycled view drops the previous game's
        // text.
        if (item.getCellAbstract() != null) {
            helper.setText(R.id.game_item_style, item.getCellAbstract());
        } else {
            helper.setText(R.id.game_item_style, "");
        }
        if (item.getFuli() != null) {
            // Labels are capped at three, so five perks show only the first three, and an empty
            // list reaches default and hides all three.
            int gameFuliSize = item.getFuli().size() > 3 ? 3 : item.getFuli().size();
            switch (gameFuliSize) {
                case 3:
                    helper.setText(R.id.game_item_label1, item.getFuli().get(0));
                    helper.getView(R.id.game_item_label1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.game_item_label2, item.getFuli().get(1));
                    helper.getView(R.id.game_item_label2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.game_item_label3, item.getFuli().get(2));
                    helper.getView(R.id.game_item_label3).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    helper.setText(R.id.game_item_label1, item.getFuli().get(0));
                    helper.getView(R.id.game_item_label1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.game_item_label2, item.getFuli().get(1));
                    helper.getView(R.id.game_item_label2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
                    break;
                case 1:
                    helper.setText(R.id.game_item_label1, item.getFuli().get(0));
                    helper.getView(R.id.game_item_label1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.game_item_label2).setVisibility(View.GONE);
                    helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
                    break;
                default:
                    helper.getView(R.id.game_item_label1).setVisibility(View.GONE);
                    helper.getView(R.id.game_item_label2).setVisibility(View.GONE);
                    helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
                    break;

            }
        } else {
            // A null perk list hides every label, the same as an empty one.
            helper.getView(R.id.game_item_label1).setVisibility(View.GONE);
            helper.getView(R.id.game_item_label2).setVisibility(View.GONE);
            helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
        }
    }
}
