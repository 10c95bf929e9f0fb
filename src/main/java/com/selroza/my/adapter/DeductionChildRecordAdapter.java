/*
 * Binds one coupon per row: its selected state from status, then amount, spending threshold,
 * expiry and title, and a type label whose bracketed "usable by" part is coloured red.
 */
package com.selroza.my.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeductionChildRecordAdapter extends BaseQuickAdapter<DeductionRecordResult.ListsBean.CouponsBean, BaseViewHolder> {


    public DeductionChildRecordAdapter(int layoutResId, List<DeductionRecordResult.ListsBean.CouponsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DeductionRecordResult.ListsBean.CouponsBean data) {
        // Status "0" unselects the row and any other value selects it; a null status throws
        // NullPointerException.
        if (data.getStatus().equals("0")) {
            helper.getView(R.id.deduction_content).setSelected(false);

        } else {
            helper.getView(R.id.deduction_content).setSelected(true);
        }
        helper.setText(R.id.deduction_money, String.valueOf(data.getCoupon_money()));
        helper.setText(R.id.deduction_conditions, "满" + data.getPay_money() + "元可用");
        helper.setText(R.id.deduction_time, data.getEnd_time() + "过期");
        helper.setText(R.id.deduction_gamename, data.getTitle());
        String text;
        if (!TextUtils.isEmpty(data.getNickname())) {
            text = data.getCtype() + "(" + data.getNickname() + "可用)";
        } else {
            text = data.getCtype();
        }
        // Example: ctype "X" and nickname "Y" give "X(Y可用)", with indexStart 1 and indexEnd 5, so
        // the span covers 1 to 6, which is "(Y可用)". Only the first "(" and first ")" are used. A
        // "(" with no ")" gives an end of 0, which is below the start, and setSpan throws.
        if(text.contains("(")){
            int indexStart=text.indexOf("(");
            int indexEnd=text.indexOf(")");
            SpannableString spannableString=new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED),indexStart,indexEnd+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.deduction_server2, spannableString);

        }else {
            helper.setText(R.id.deduction_server2, text);

        }

    }
}
