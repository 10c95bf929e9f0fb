/*
 * Binds new-game list rows from NewGameResult. Each row gets a cover image, the name, an optional
 * sub name, launch time text, beta and speed-up badges, welfare tags, a category abstract, a
 * first-pay discount and a recommend badge. Unlike the appointment rows, names are not shortened
 * and showtime is printed as given with a 上线 suffix. The discount appears only for a ratio below
 * 1.
 */
package com.selroza.hall.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.commonui.util.DataBindingHelper;
import com.selroza.hall.R;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 新游适配器
 */
public class NewGameAdapter extends BaseQuickAdapter<NewGameResult, BaseViewHolder> {

    public NewGameAdapter(int layoutResId, List<NewGameResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGameResult item) {
        // Without a picture URL the image view is cleared, and Uri.parse is never given null.
        ImageView iv = helper.getView(R.id.iv_game);
        if (item.getPic1() != null) {
            Glide.with(mContext).load(Uri.parse(item.getPic1())).into(iv);
        } else {
            Glide.with(mContext).load((Uri) null).into(iv);
        }
        helper.setText(R.id.tv_name, item.getGamename());
        helper.setText(R.id.tv_sub_name, item.getName_sub());
        // showtime is used verbatim rather than parsed as a timestamp.
        helper.setText(R.id.tv_time, item.getShowtime() + "上线");
        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // A null or empty sub name hides the view; both states are set so a recycled row is reset.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);

        }
        ImageView mIvTest = helper.getView(R.id.iv_test);
        // Only an is_beta value of 1 shows the beta badge; the speed-up badge below follows the
        // same rule with is_jiasu.
        if (item.getIs_beta() == 1) {
            mIvTest.setVisibility(View.VISIBLE);
        } else {
            mIvTest.setVisibility(View.GONE);
        }
        if (item.getIs_jiasu() == 1) {
            helper.setVisible(R.id.iv_add_speed, true);
        } else {
            helper.setVisible(R.id.iv_add_speed, false);
        }

        LinearLayout llWelfare = helper.getView(R.id.ll_welfare);
        DataBindingHelper.setBenefit(llWelfare, item.getFuli());
        // A non-null abstract is followed by a " | " separator, and the empty string clears text
        // left by a recycled row.
        if (item.getCellAbstract() != null) {
            helper.setText(R.id.tv_type, item.getCellAbstract() + " | ");
        } else {
            helper.setText(R.id.tv_type, "");
        }
        // The discount shows only when firstpay is below 1. For example, "0.85" shows " 8.5折",
        // while 1 or more or none hides the label. A non-numeric value throws here.
        if (!TextUtils.isEmpty(item.getFirstpay()) && Float.valueOf(item.getFirstpay()) < 1) {
            helper.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("0.00");
            DecimalFormat df1 = df;
            // df1 starts as the two-decimal format and is swapped for one decimal only when the
            // two-decimal text sorts at or after "0.01". So "0.002" keeps two decimals and shows "
            // 0.02折".
            if (df.format(Double.valueOf(item.getFirstpay())).compareTo(df.format(0.01)) >= 0) {
                df1 = new DecimalFormat("0.0");
            }
            helper.setText(R.id.tv_discount, " " + df1.format(Double.valueOf(item.getFirstpay()).floatValue() * 10) + "折");

        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
        }

        ImageView mIvType = helper.getView(R.id.iv_recommend);
        // Only the exact string "1" shows the recommend badge; null or any other value hides it.
        if ("1".equals(item.getIshot())) {
            mIvType.setVisibility(View.VISIBLE);
        } else {
            mIvType.setVisibility(View.GONE);
        }
    }
}
