/*
 * Binds one game row with cover, name, summary and optional sub-name, plus a horizontal list of
 * that game's vouchers. Tapping a claimed voucher opens the game detail screen. Tapping an
 * unclaimed one sends a claim request on a background thread, then toasts the server message. On
 * success it marks the voucher claimed and refreshes that card, so the next tap navigates instead.
 */
package com.selroza.my.adapter;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.my.R;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.VoucherListResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VoucherListAdapter extends BaseQuickAdapter<VoucherListResult.ListsBean, BaseViewHolder> {

    public VoucherListAdapter(List<VoucherListResult.ListsBean> data) {
        super(R.layout.item_voucher_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherListResult.ListsBean item) {
        // The same placeholder image is shown while loading and when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        Glide.with(mContext).load(item.getGameinfo().getPic1()).apply(options).into(((ImageView) helper.getView(R.id.iv_game)));
        helper.setText(R.id.tv_name, item.getGameinfo().getGamename())
                .setText(R.id.tv_type, item.getGameinfo().getCellAbstract());
        TextView tvSubName = helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(item.getGameinfo().getName_sub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
            tvSubName.setText(item.getGameinfo().getName_sub());
        }
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Each bind creates a new inner adapter over this game's deduction list, so its click
        // listener captures this row's item.
        VoucherAdapter adapter = new VoucherAdapter(item.getDeductionList());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            VoucherListResult.ListsBean.DeductionListBean deductionListBean = adapter.getItem(position);

            // Claimed vouchers skip the network call and go straight to the game detail route with
            // the voucher's gid.
            if ("1".equals(deductionListBean.getIs_get())) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", deductionListBean.getGid());
                bundle.putBoolean("isAdvClick", true);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            } else {
                // The claim runs off the main thread in doInBackground. The toast and list update
                // happen in onPostExecute, back on the main thread.
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... voids) {
                        // Sends the logged-in user's login, the voucher id, and the stored IMEI. A
                        // user must be logged in here, since getUserInfo() is dereferenced
                        // directly.
                        return MyHttpURLConnectionImpl.getVoucher(AppInfoUtil.getUserInfo().getUser_login(), adapter.getItem(position).getId(),
                                SharedPreferenceImpl.getImei(mContext));
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        // A null result shows nothing and leaves the voucher unchanged.
                        if (resultCode != null) {
                            if ("1".equals(resultCode.code)) {
                                Toast.makeText(mContext, resultCode.msg, Toast.LENGTH_SHORT).show();
                                // Only code "1" flips is_get locally. The refresh then redraws the
                                // card with VoucherAdapter's claimed-state button.
                                adapter.getItem(position).setIs_get("1");
                                adapter.notifyItemChanged(position);
                            } else {
                                Toast.makeText(mContext, resultCode.msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }.execute();
            }
        });
    }
}
