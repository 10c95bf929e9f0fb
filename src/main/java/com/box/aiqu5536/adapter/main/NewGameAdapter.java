/*
 * Binds one new-game entry per row of a list built on BaseQuickAdapter, whose convert method fills
 * each reused row from a NewGameResult. Each bind loads the icon with Glide and sets the name, sub
 * name, time and abstract text. It also rebuilds the row's label strip through addBenefitWord and
 * chooses between a discount badge and a corner image. Rows are recycled, so every branch sets
 * both the visible and the hidden state of a view, and the label container is cleared before it is
 * refilled.
 */
package com.box.aiqu5536.adapter.main;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.NewGameResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class NewGameAdapter extends BaseQuickAdapter<NewGameResult, BaseViewHolder> {
    public NewGameAdapter(int layoutResId, @Nullable List<NewGameResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewGameResult item) {
        if (item.getPic1() != null) {
            ImageView iconView = holder.getView(R.id.game_item_sdv);
            Glide.with(mContext)
                    .load(Uri.parse(item.getPic1()))
                    .into(iconView);
        } else {
            // With no picture, a request with a null model is still sent to this recycled view, so
            // the icon from an earlier row is not left showing.
            Glide.with(mContext).load((Uri) null).into((ImageView) holder.getView(R.id.game_item_sdv));
        }

        holder.setText(R.id.tv_game_name, item.getGamename());
        holder.setText(R.id.tv_sub_name, item.getName_sub());
        holder.setVisible(R.id.tv_time, true);
        holder.setText(R.id.tv_time, item.getShowtime());
        TextView tv_sub_name = holder.getView(R.id.tv_sub_name);
        // An empty or null sub name hides the view, so no blank gap is left in the row.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tv_sub_name.setVisibility(View.GONE);
        } else {
            tv_sub_name.setVisibility(View.VISIBLE);
        }

        ImageView iv_test = holder.getView(R.id.iv_test);
        if (item.getIs_beta() == 1) {
            iv_test.setVisibility(View.VISIBLE);
        } else {
            iv_test.setVisibility(View.GONE);
        }

        /**
         * 显示福利
         */
        LinearLayout ll_welfare = holder.getView(R.id.ll_welfare);
        // The holder is reused, so without this the labels of earlier rows would pile up in the
        // container.
        ll_welfare.removeAllViews();
        if (item.getFuli() != null && !(item.getFuli().size() == 0)) {
            for (int i = 0; i < item.getFuli().size(); i++) {
                addBenefitWord(i, item.getFuli().get(i), ll_welfare);
            }
        }
        if (item.getCellAbstract() != null) {
            holder.setText(R.id.game_item_style, item.getCellAbstract());
        } else {
            holder.setText(R.id.game_item_style, "");
        }

        ImageView iv_red = holder.getView(R.id.game_item_red1);

        //折扣
        if (Float.valueOf(item.getFirstpay()) < 1) {
            holder.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            iv_red.setVisibility(View.GONE);
            DecimalFormat fnum = new DecimalFormat("0.0");
            String zhekou = fnum.format(Double.valueOf(item.getFirstpay()).floatValue() * 10);
            holder.setText(R.id.tv_discount, " " + zhekou + "折");
        } else {
            holder.getView(R.id.tv_discount).setVisibility(View.GONE);
            // At full price the corner image shows the first-award picture when have_deduction is
            // "1". Otherwise it shows the recommend picture when ishot is "1", and if neither
            // applies it is hidden.
            if ("1".equals(item.getHave_deduction())) {
                iv_red.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.first_award)
                        .into(iv_red);
            } else if ("1".equals(item.getIshot())) {
                iv_red.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.recommend_game)
                        .into(iv_red);
            } else {
                iv_red.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加福利标签
     */
    private void addBenefitWord(int index, String string, ViewGroup ll_content) {
        // Adds one label to the container, with colours that cycle by index: 0 is blue, 1 is
        // yellow, 2 is red, then index 3 starts again at blue.
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The layout is inflated without a parent, so the view has no layout params until addView
        // gives it defaults.
        View view = mInflater.inflate(R.layout.layout_game_welfare, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(string);

        int bgRes = R.drawable.bule_bg2, colorRes = R.color.game_lable_blue;
        switch (index % 3) {
            case 0:
                bgRes = R.drawable.bule_bg2;
                colorRes = R.color.game_lable_blue;
                break;
            case 1:
                bgRes = R.drawable.yellow_bg1;
                colorRes = R.color.game_lable_yellow;
                break;
            case 2:
                bgRes = R.drawable.red_bg1;
                colorRes = R.color.game_lable_red;
                break;
        }
        tv.setBackgroundResource(bgRes);
        tv.setTextColor(mContext.getResources().getColor(colorRes));

        // addView throws if the child already has a parent, so R.id.tv must be the root of
        // layout_game_welfare.
        ll_content.addView(tv);

        // The params exist only after addView, so the margin must be set here, and the cast holds
        // only while the container is a LinearLayout. The 10 is in pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        layoutParams.rightMargin = 10;
        tv.setLayoutParams(layoutParams);
    }
}
