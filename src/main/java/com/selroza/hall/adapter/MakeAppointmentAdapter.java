/*
 * Binds appointment list rows. Each row gets a shortened name and sub name, beta and speed-up
 * badges, a cover image and a first-pay discount label. It also gets either a fixed placeholder or
 * a formatted launch time, and the welfare data is passed to DataBindingHelper.setBenefit. Each
 * visibility is set in both directions, so recycled rows are reset whatever they showed before.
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
import com.box.httpserver.rxjava.mvp.domain.MakeAppointmentResult;
import com.box.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class MakeAppointmentAdapter extends BaseQuickAdapter<MakeAppointmentResult.ListsBean, BaseViewHolder> {

    public MakeAppointmentAdapter(int layoutResId, List<MakeAppointmentResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeAppointmentResult.ListsBean item) {
        String temp = item.getGamename();
        // Names of six or more characters keep their first six plus an ellipsis, so a name of
        // exactly six characters still gains "..."; for example "ABCDEFG" becomes "ABCDEF...".
        if (temp.length() >= 6) {
            temp = temp.substring(0, 6) + "...";
        }
        helper.setText(R.id.tv_name, temp);
        String subName = item.getName_sub();
        if (subName.length() >= 6) {
            subName = subName.substring(0, 6) + "...";
        }
        helper.setText(R.id.tv_sub_name, subName);
        TextView mTvSubName = helper.getView(R.id.tv_sub_name);
        // Visibility is decided on the untruncated sub name, so only a null or empty value hides
        // the view.
        if (TextUtils.isEmpty(item.getName_sub())) {
            mTvSubName.setVisibility(View.GONE);
        } else {
            mTvSubName.setVisibility(View.VISIBLE);
        }

        ImageView mIvTest = helper.getView(R.id.iv_test);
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
        ImageView iv = helper.getView(R.id.iv_game);
        // A null picture URL is handed to Glide as null instead of going through Uri.parse.
        Glide.with(mContext).load(item.getPic1() == null ? null : Uri.parse(item.getPic1())).into(iv);
        if (!TextUtils.isEmpty(item.getFirstpay())) {
            DecimalFormat df = new DecimalFormat("0.00");
            // The two-decimal strings are compared as text. For firstpay "0.85", "0.85" sorts at
            // or after "0.01", so one decimal is used and 0.85 × 10 shows "8.5折". A value such as
            // "0.002" formats as "0.00", sorts before, keeps two decimals and shows "0.02折".
            if (df.format(Double.valueOf(item.getFirstpay())).compareTo(df.format(0.01)) >= 0) {
                df = new DecimalFormat("0.0");
            }
            helper.setText(R.id.tv_discount, df.format(Double.valueOf(item.getFirstpay()).floatValue() * 10) + "折");
            // A firstpay of 1 formats as "10.0", which means no discount, so the label is hidden;
            // any other value, including ones above 1, stays visible.
            if (("10.0").equals(df.format(Double.valueOf(item.getFirstpay()).floatValue() * 10))) {
                helper.setVisible(R.id.tv_discount, false);
            } else {
                helper.setVisible(R.id.tv_discount, true);
            }

        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
        }

        // tv_type is cleared when there is no abstract.
        if (item.getCellAbstract() != null) {
            helper.setText(R.id.tv_type, item.getCellAbstract() + " | ");
        } else {
            helper.setText(R.id.tv_type, "");
        }

        // The literal 敬请期待 is shown unchanged. Any other value is read as a timestamp and
        // formatted as month, day and time with the 上线 suffix.
        if (item.getUpdatetime().equals("敬请期待")) {
            helper.setText(R.id.tv_time, item.getUpdatetime());
        } else {
            String timestamp = TimeUtils.stampToDate(item.getUpdatetime(), "MM月-dd日 HH:mm上线");
            helper.setText(R.id.tv_time, timestamp);
        }
        LinearLayout llWelfare = helper.getView(R.id.ll_welfare);
        DataBindingHelper.setBenefit(llWelfare, item.getFuli());
    }
}
