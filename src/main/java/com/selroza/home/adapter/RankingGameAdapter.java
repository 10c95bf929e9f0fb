/*
 * Binds ranked games into numbered rows: image, name, download count, subtitle, discount, speed-up
 * badge, tag text, rank badge and benefit strip. The rank shown comes from the row's layout
 * position, not from the data, so row order in the list defines the numbering.
 */
package com.selroza.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selroza.commonui.util.DataBindingHelper;
import com.selroza.home.R;
import com.selroza.home.net.bean.RankGamesResult;
import com.box.util.DimensionUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 榜单
 */
public class RankingGameAdapter extends BaseQuickAdapter<RankGamesResult.ListsBean2, BaseViewHolder> {
    /**
     * Glide requests are tied to this fragment, so loads follow its lifecycle rather than the
     * adapter's context.
     */
    private Fragment glideContext;

    public RankingGameAdapter(Fragment context, int layoutResId, List<RankGamesResult.ListsBean2> data) {
        super(layoutResId, data);

        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankGamesResult.ListsBean2 rankGamesBean) {
        ImageView imageView = helper.getView(R.id.game_item_sdv);
        if (rankGamesBean.getPic1() != null) {
            Glide.with(glideContext).load(Uri.parse(rankGamesBean.getPic1())).into(imageView);
        } else {
            // Clearing cancels any pending load into a recycled view and removes its old image
            // when pic1 is null.
            Glide.with(glideContext).clear(imageView);
        }
        helper.setText(R.id.tv_game, rankGamesBean.getGamename());

        // downloadnum is turned into text by concatenation, so a numeric value shows as its plain
        // digits.
        helper.setText(R.id.tv_hot, rankGamesBean.getDownloadnum() + "");

        helper.setText(R.id.tv_sub_name, rankGamesBean.getNameSub());
        // otherpay must parse as a number; only values below 1 show a discount. Example: "0.8"
        // gives "0.80", not below "0.01" as text, so one decimal yields " 8.0折".
        if (Float.valueOf(rankGamesBean.getOtherpay()) < 1) {
            helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            if (decimalFormat.format(Double.valueOf(rankGamesBean.getOtherpay())).compareTo(decimalFormat.format(0.01)) >= 0) {
                decimalFormat = new DecimalFormat("0.0");
            }
            helper.setText(R.id.tv_discount, " "+decimalFormat.format(Double.valueOf(rankGamesBean.getOtherpay()).floatValue() * 10) + "折");
        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
        }
        TextView tvSubName = helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(rankGamesBean.getNameSub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }
        //标识 加速
        if (rankGamesBean.getIs_jiasu() == 1) {
            helper.setVisible(R.id.iv_add_speed, true);
        } else {
            helper.setVisible(R.id.iv_add_speed, false);
        }
        // Without biaoq, tv_type is cleared.
        if (rankGamesBean.getBiaoq() != null) {
            helper.setText(R.id.tv_type, rankGamesBean.getBiaoq());
        } else {
            helper.setText(R.id.tv_type, "");
        }
        // Position 0 shows "1"; the first three positions get their own badge backgrounds and all
        // later ones share a fourth.
        helper.setText(R.id.tv_rank, (helper.getLayoutPosition() + 1) + "");
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.tv_rank, R.mipmap.icon_new_game_top1);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundRes(R.id.tv_rank, R.mipmap.icon_new_game_top2);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setBackgroundRes(R.id.tv_rank, R.mipmap.icon_new_game_top3);
        } else {
            helper.setBackgroundRes(R.id.tv_rank, R.mipmap.icon_new_game_top4);
        }
        TextView textView = helper.getView(R.id.tv_rank);
        // Position 9 is the first two-digit rank, "10", and gets 1 dp of left padding; every other
        // row resets padding to zero so a recycled view does not keep it.
        if (helper.getLayoutPosition() == 9) {
            textView.setPadding(DimensionUtil.dpToPx(mContext, 1), 0, 0, 0);
        } else {
            textView.setPadding(0, 0, 0, 0);
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_benefit);
        DataBindingHelper.setBenefit(linearLayout, rankGamesBean.getFuli());
    }
}
