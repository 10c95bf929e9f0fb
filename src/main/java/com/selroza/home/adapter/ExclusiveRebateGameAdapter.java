/*
 * Binds a game card. The cover loads through Glide tied to the fragment, and the row shows the
 * name, server, download count and tag text, with the sub-name and speed-up badge shown only when
 * they apply. The discount badge takes one of three states: a discount figure when the otherpay
 * ratio is below 1, a recommended label when ishot is "1", and otherwise it is hidden.
 */
package com.selroza.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selroza.home.R;
import com.selroza.home.net.bean.RankGamesResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ExclusiveRebateGameAdapter extends BaseQuickAdapter<RankGamesResult.ListsBean2, BaseViewHolder> {
    /**
     * Glide requests made with this fragment follow the fragment's lifecycle.
     */
    private Fragment glideContext;

    public ExclusiveRebateGameAdapter(Fragment context,int layoutResId, List<RankGamesResult.ListsBean2> data) {
        super(layoutResId, data);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankGamesResult.ListsBean2 listsBean) {
        ImageView ivGame = (ImageView) helper.getView(R.id.game_item_sdv);
        if (listsBean.getPic1() != null) {
            Glide.with(glideContext).load(Uri.parse(listsBean.getPic1())).into(ivGame);
        } else {
            // Clearing cancels any earlier load into this recycled view and empties it, so it does
            // not keep another game's cover.
            Glide.with(glideContext).clear(ivGame);
        }

        helper.setText(R.id.tv_sub_name, listsBean.getNameSub());
        TextView tvSubName = (TextView) helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(listsBean.getNameSub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }
        //是否加速
        if (listsBean.getIs_jiasu() == 1) {
            helper.setVisible(R.id.iv_add_speed, true);
        } else {
            helper.setVisible(R.id.iv_add_speed, false);
        }
        helper.setText(R.id.tv_game_name, listsBean.getGamename());
        helper.setText(R.id.tv_server, listsBean.getServer());
        helper.setText(R.id.tv_hot, listsBean.getDownloadnum());
        helper.setText(R.id.game_item_style, listsBean.getBiaoq());
        // otherpay is read as a price ratio; a ratio of 1 or more means no discount.
        if (Float.valueOf(listsBean.getOtherpay()) < 1) {
            helper.getView(R.id.game_item_discount).setVisibility(View.VISIBLE);
            DecimalFormat numberFormat = new DecimalFormat("0.00");
            DecimalFormat numberFormat1;
            // Compares the two-decimal strings, which have the same length, so the comparison
            // follows their value. For "0.85", "0.85" is at least "0.01", so one decimal is used
            // and the badge reads " 8.5折". For "0.004", "0.00" is below "0.01", so two decimals
            // are kept and the badge reads " 0.04折".
            if (numberFormat.format(Double.valueOf(listsBean.getOtherpay())).compareTo(numberFormat.format(0.01)) >= 0) {
                numberFormat1 = new DecimalFormat("0.0");
            } else {
                numberFormat1 = numberFormat;
            }
            // Multiplying by 10 turns the ratio into the 折 scale, where 0.85 reads as 8.5.
            helper.setText(R.id.game_item_discount, " " + numberFormat1.format(Double.valueOf(listsBean.getOtherpay()).floatValue() * 10) + "折");
        } else if ("1".equals(listsBean.getIshot())) {
            helper.getView(R.id.game_item_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.game_item_discount, "推荐");
        } else {
            helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
        }

    }


}
