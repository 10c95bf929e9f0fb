/*
 * Binds new-game entries into list rows with image, names, launch time, beta and speed-up badges,
 * welfare strip, abstract prefix, discount label and hot marker. Every optional element is
 * explicitly shown or hidden on each bind because row holders are reused.
 */
package com.selroza.home.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.commonui.util.DataBindingHelper;
import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

/*新游*/
public class NewGameAdapter extends BaseQuickAdapter<NewGameResult, BaseViewHolder> {

    public NewGameAdapter(int layoutResId, List<NewGameResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewGameResult newGameBean) {
        // Without a pic1 URL the image view is cleared.
        ImageView imageView = holder.getView(R.id.iv_game);
        if (newGameBean.getPic1() != null) {
            Glide.with(mContext).load(Uri.parse(newGameBean.getPic1())).into(imageView);
        } else {
            // Loading a null Uri clears whatever a recycled row was showing.
            Glide.with(mContext).load((Uri) null).into(imageView);
        }
        holder.setText(R.id.tv_name, newGameBean.getGamename());
        holder.setText(R.id.tv_sub_name, newGameBean.getName_sub());
        // showtime is shown as given with the launch suffix appended; no date formatting is
        // applied.
        holder.setText(R.id.tv_time, newGameBean.getShowtime() + "上线");
        TextView tvSubName = holder.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(newGameBean.getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }
        ImageView iv_test = holder.getView(R.id.iv_test);
        if (newGameBean.getIs_beta() == 1) {
            iv_test.setVisibility(View.VISIBLE);
        } else {
            iv_test.setVisibility(View.GONE);
        }
        if (newGameBean.getIs_jiasu() == 1) {
            holder.setVisible(R.id.iv_add_speed, true);
        } else {
            holder.setVisible(R.id.iv_add_speed, false);
        }
        LinearLayout linearLayout = holder.getView(R.id.ll_welfare);
        DataBindingHelper.setBenefit(linearLayout, newGameBean.getFuli());

        if (newGameBean.getCellAbstract() != null) {
            holder.setText(R.id.tv_type, newGameBean.getCellAbstract() + " | ");
        } else {
            holder.setText(R.id.tv_type, "");
        }
        // The label appears only for a non-empty firstpay below 1, an actual discount; the &&
        // keeps Float.valueOf from parsing an empty value.
        if (!TextUtils.isEmpty(newGameBean.getFirstpay()) && Float.valueOf(newGameBean.getFirstpay()) < 1) {
            holder.getView(R.id.tv_discount).setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            Log.i("dbg==",newGameBean.getFirstpay());
            // Example: "0.5" formats to "0.50", which is not below "0.01" as text, so one decimal
            // is used and 0.5 × 10 shows " 5.0折"; values under 0.01 keep two decimals.
            if (decimalFormat.format(Double.valueOf(newGameBean.getFirstpay()))
                    .compareTo(decimalFormat.format(0.01)) >= 0) {
                decimalFormat = new DecimalFormat("0.0");
            }
            holder.setText(R.id.tv_discount, " "+decimalFormat.format(Double.valueOf(newGameBean.getFirstpay()).floatValue() * 10) + "折");
        } else {
            holder.getView(R.id.tv_discount).setVisibility(View.GONE);
        }
        ImageView iv_recommend = holder.getView(R.id.iv_recommend);
        // ishot is a string flag; only the exact value "1" shows the recommend icon, and null
        // falls into the hidden case.
        if ("1".equals(newGameBean.getIshot())) {
            iv_recommend.setVisibility(View.VISIBLE);
        } else {
            iv_recommend.setVisibility(View.GONE);
        }

    }
}
