/*
 * Binds each game in a voucher list to a row showing its image, name, type text and optional
 * sub-name, then fills a nested horizontal list with that game's deduction vouchers. Tapping a
 * voucher whose is_get is "1" opens the game. Tapping any other voucher claims it on a background
 * thread for the logged-in user and the device IMEI. On result code "1" the voucher is marked
 * received locally and only that cell is redrawn.
 */
package com.box.aiqu5536.adapter.main;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.VoucherListResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.SkipUtil;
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
        ImageView imageView = helper.getView(R.id.iv_game);

        // One placeholder covers both loading and failure, so a missing or broken pic1 URL still
        // leaves a square image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);

        Glide.with(mContext)
                .load(item.getGameinfo().getPic1())
                .apply(options)
                .into(imageView);

        helper.setText(R.id.tv_name, item.getGameinfo().getGamename())
                .setText(R.id.tv_type, item.getGameinfo().getCellAbstract());

        TextView subNameTV = helper.getView(R.id.tv_sub_name);
        // Visibility is set in both branches because row views are recycled and may still hold the
        // previous row's state; an empty or null sub-name hides the view so it takes no space.
        if (TextUtils.isEmpty(item.getGameinfo().getName_sub())){
            subNameTV.setVisibility(View.GONE);
        }else {
            subNameTV.setVisibility(View.VISIBLE);
            subNameTV.setText(item.getGameinfo().getName_sub());
        }

        // A new layout manager and VoucherAdapter are created on every bind, so the nested list
        // always shows this item's deduction list, never a recycled row's.
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        VoucherAdapter adapter = new VoucherAdapter(item.getDeductionList());
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener((adapter1, view, position) -> {
            VoucherListResult.ListsBean.DeductionListBean item1 = adapter.getItem(position);

            // An is_get of "1" marks an already claimed voucher, which skips the network call and
            // goes straight to the game page.
            if ("1".equals(item1.getIs_get())){
                SkipUtil.gotoGame(mContext,item1.getGid(),false);
                return;
            }

            // The claim request runs in doInBackground off the main thread, and the result is
            // handled in onPostExecute on the main thread, where toasts and adapter updates are
            // allowed.
            new AsyncTask<Void, Void, ResultCode>() {
                @Override
                protected ResultCode doInBackground(Void... voids) {
                    String userName = AppInfoUtil.getUserInfo().getUser_login();
                    String id = ((VoucherListResult.ListsBean.DeductionListBean)adapter.getItem(position)).getId();
                    String imei = SharedPreferenceUtil.getImei(mContext);
                    return GetDataImpl.getInstance().getVoucher(userName,id,imei);
                }

                @Override
                protected void onPostExecute(ResultCode resultCode) {
                    super.onPostExecute(resultCode);
                    // A null result shows nothing. The server message is toasted for every
                    // non-null result, but only code "1" changes local state.
                    if (resultCode !=null){
                        if ("1".equals(resultCode.code)){
                            Toast.makeText(mContext,resultCode.msg,Toast.LENGTH_SHORT).show();
                            ((VoucherListResult.ListsBean.DeductionListBean)adapter.getItem(position)).setIs_get("1");
                            adapter.notifyItemChanged(position);

                        }else {
                            Toast.makeText(mContext,resultCode.msg,Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }.execute();
        });


    }

}
