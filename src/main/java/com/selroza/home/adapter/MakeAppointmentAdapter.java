/*
 * Binds appointment entries into list rows: truncated names, beta and speed-up badges, game image,
 * a discount label, an abstract prefix, a launch time and a welfare strip. Each branch sets both
 * the shown and hidden state so recycled rows never keep a previous entry's look.
 */
package com.selroza.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.commonui.util.DataBindingHelper;
import com.selroza.home.R;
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
    protected void convert(BaseViewHolder helper, MakeAppointmentResult.ListsBean listsBean) {
        String gamename = listsBean.getGamename();
        // Names of six or more characters are cut to six plus an ellipsis, so "ABCDEF" becomes
        // "ABCDEF..."; getGamename and getName_sub must not be null here.
        if (gamename.length() >= 6) {
            gamename = gamename.substring(0, 6) + "...";
        }
        helper.setText(R.id.tv_name, gamename);
        String nameSub = listsBean.getName_sub();
        if (nameSub.length() >= 6) {
            nameSub = nameSub.substring(0, 6) + "...";
        }
        helper.setText(R.id.tv_sub_name, nameSub);
        TextView tvSubName = helper.getView(R.id.tv_sub_name);
        // Visibility is judged on the untruncated name_sub.
        if (TextUtils.isEmpty(listsBean.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }
        //设置内测外测游戏的不同的图标
        ImageView iv_test = helper.getView(R.id.iv_test);
        if (listsBean.getIs_beta() == 1) {
            iv_test.setVisibility(View.VISIBLE);
        } else {
            iv_test.setVisibility(View.GONE);
        }
        //加速标识
        if (listsBean.getIs_jiasu() == 1) {
            helper.setVisible(R.id.iv_add_speed, true);
        } else {
            helper.setVisible(R.id.iv_add_speed, false);
        }
        ImageView iv_game = helper.getView(R.id.iv_game);
        // A null pic1 is passed to Glide as a null model, clearing the image instead of keeping a
        // recycled one.
        Glide.with(mContext).load(listsBean.getPic1() == null ? null : Uri.parse(listsBean.getPic1())).into(iv_game);
        //折扣是否显示和折扣数字显示
        if (!TextUtils.isEmpty(listsBean.getFirstpay())) {

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // firstpay is a fraction of full price and must parse as a number. Its two-decimal
            // text is compared as a string with "0.01": "0.65" is not smaller, so one decimal is
            // used and 0.65 × 10 gives "6.5折"; "0.001" stays at two decimals and gives "0.01折".
            if (decimalFormat.format(Double.valueOf(listsBean.getFirstpay())).compareTo(decimalFormat.format(0.01)) >= 0) {
                decimalFormat = new DecimalFormat("0.0");
            }
            helper.setText(R.id.tv_discount, decimalFormat.format(Double.valueOf(listsBean.getFirstpay()).floatValue() * 10) + "折");
            // A firstpay of 1 formats as "10.0", meaning no discount, so the label is hidden.
            if ("10.0".equals(decimalFormat.format(Double.valueOf(listsBean.getFirstpay()).floatValue() * 10))) {
                helper.setVisible(R.id.tv_discount, false);
            } else {
                helper.setVisible(R.id.tv_discount, true);
            }
        } else {
            helper.getView(R.id.tv_discount).setVisibility(View.GONE);
        }
        if (listsBean.getCellAbstract() != null) {
            // Without an abstract, tv_type is cleared.
            helper.setText(R.id.tv_type, listsBean.getCellAbstract() + " | ");
        } else {
            helper.setText(R.id.tv_type, "");
        }
        //时间显示
        String time;
        // This placeholder text is shown as-is; any other value goes to TimeUtils.stampToDate with
        // a month, day and time pattern.
        if (listsBean.getUpdatetime().equals("敬请期待")) {
            helper.setText(R.id.tv_time, listsBean.getUpdatetime());
        } else {
            time = TimeUtils.stampToDate(listsBean.getUpdatetime(), "MM月-dd日 HH:mm上线");
            helper.setText(R.id.tv_time, time);
        }

        LinearLayout linearLayout = helper.getView(R.id.ll_welfare);
        DataBindingHelper.setBenefit(linearLayout, listsBean.getFuli());
    }
}
