/*
 * Binds one game card: name, abstract, an optional subtitle, a picture, and a nested vertical
 * coupon list backed by a RecoveryCouponAdapter. changeCouponListSize collapses or expands long
 * coupon lists by swapping the coupon adapter's data and footer. The nested RecyclerView's
 * selected flag records whether the list is currently collapsed, and each footer click reads and
 * flips it. Tapping a coupon's state view opens a confirmation dialog. Confirming runs the
 * exchange request on a background thread and, on code "1", stores result.data as the user's
 * userhsd and marks that coupon as taken.
 */
package com.box.aiqu5536.adapter.func;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.selroza.welfare.net.bean.SmallAccountExchangeModel;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.commonui.dialog.DialogUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one game card with its own nested coupon list. Lists longer than COLLAPSED_SIZE start
 * collapsed and get a footer that toggles between the short and the full list.
 */
public class SmallAccountRecoveryShopAdapter extends BaseQuickAdapter<SmallAccountExchangeModel.ListsBean, BaseViewHolder> {
    /**
     * Number of coupons shown while collapsed. It is also the copy bound in changeCouponListSize, so
     * only lists with more entries than this may be collapsed.
     */
    private static final int COLLAPSED_SIZE = 2;

    public SmallAccountRecoveryShopAdapter(int layoutResId, @Nullable List<SmallAccountExchangeModel.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallAccountExchangeModel.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getGameinfo().getGamename());
        helper.setText(R.id.tv_abstract, item.getGameinfo().getAbstractX());

        TextView tv_sub_name = helper.getView(R.id.tv_sub_name);
        // An empty or null subtitle hides the view. The else branch must also set VISIBLE, because
        // a recycled holder may still be GONE from an earlier item.
        if (TextUtils.isEmpty(item.getGameinfo().getName_sub())) {
            tv_sub_name.setVisibility(View.GONE);
        } else {
            tv_sub_name.setVisibility(View.VISIBLE);
            tv_sub_name.setText(item.getGameinfo().getName_sub());
        }
        ImageView imageType = helper.getView(R.id.image_type);
        Glide.with(mContext).load(item.getGameinfo().getPic1()).into(imageType);

        RecyclerView rv = helper.getView(R.id.rv);
        // A new coupon adapter is built on every bind over the item's own coupon list, so the
        // footer and the collapsed state are rebuilt each time the card is bound.
        RecoveryCouponAdapter couponAdapter = new RecoveryCouponAdapter(R.layout.item_recovery_coupon, item.getCoupon());
        // Only lists longer than COLLAPSED_SIZE collapse. For example, 3 coupons show 2 rows plus
        // a "more" footer. Selected set to true means "collapsed", so the first footer click
        // passes true and expands the list.
        if (item.getCoupon().size() > COLLAPSED_SIZE) {
            changeCouponListSize(false, couponAdapter, item.getCoupon(), rv);
            rv.setSelected(true);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_state) {
                    // position indexes the coupon adapter's current data. The collapsed list is
                    // the first COLLAPSED_SIZE entries of the full list in the same order, so the
                    // same index fetches the matching entry from item.getCoupon().
                    WelfareDialogUtil.popExchangeRecoveryPointDialog(mContext, item.getCoupon().get(position).getDhhsd(), new DialogUtil.CommentBack() {
                        @Override
                        public void onOkClick(String... content) {
                            // The exchange call runs in doInBackground, off the main thread.
                            // onPostExecute runs back on the main thread, where the Toast and
                            // adapter updates are made. The task captures item and position from
                            // this bind.
                            new AsyncTask<Void, Void, ResultCode>() {

                                @Override
                                protected ResultCode doInBackground(Void... voids) {
                                    return WelfareHttpURLConnectionImpl.smallAccountExchange(item.getCoupon().get(position).getId(),
                                            AppInfoUtil.getUserInfo().getUser_login(), SharedPreferenceImpl.getImei(mContext));
                                }

                                @Override
                                protected void onPostExecute(ResultCode result) {
                                    super.onPostExecute(result);
                                    // Success needs a non-null result with code "1". On success,
                                    // result.data must parse as a double, or Double.valueOf
                                    // throws.
                                    if (result != null && result.code.equals("1")) {
                                        Toast.makeText(mContext, result.msg, Toast.LENGTH_SHORT).show();
                                        AppInfoUtil.getUserInfo().setUserhsd(Double.valueOf(result.data));
                                        // The collapsed list holds the same coupon objects as the
                                        // full list, so this flag shows in both. Only the tapped
                                        // row is redrawn.
                                        item.getCoupon().get(position).setIs_get("1");
                                        couponAdapter.notifyItemChanged(position);
                                    } else {
                                        // A null result gets a fixed local error text instead of a
                                        // server message.
                                        String msg = result == null ? "本地服务器错误！" : result.msg;
                                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }.execute();
                        }
                    });
                }
            }
        });
    }

    /**
     * With isShow true it shows all data under a "less" footer. Otherwise it shows the first
     * COLLAPSED_SIZE items under a "more" footer. The old footer is removed first so only one footer
     * exists.
     */
    private void changeCouponListSize(boolean isShow, final RecoveryCouponAdapter couponAdapter, List<SmallAccountExchangeModel.ListsBean.CouponBean> data, RecyclerView recyclerView) {
        // Removing the old footer first keeps exactly one footer across repeated toggles.
        couponAdapter.removeAllFooterView();
        View view;
        if (isShow) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_game_gift_foot_less, null);
            // Expanded mode hands the adapter the full list itself.
            couponAdapter.setNewData(data);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_game_gift_foot_more, null);
            List<SmallAccountExchangeModel.ListsBean.CouponBean> shownCoupons = new ArrayList<>();
            // Copies the first COLLAPSED_SIZE entries. This needs data.size() >= COLLAPSED_SIZE,
            // which convert ensures by calling this only for longer lists.
            for (int i = 0; i < COLLAPSED_SIZE; i++) {
                shownCoupons.add(data.get(i));
            }
            couponAdapter.setNewData(shownCoupons);
        }
        // The selected flag is read before it is flipped. Trace: collapsed with selected true, a
        // click expands and sets false; the next click passes false, collapses, and sets true
        // again.
        view.setOnClickListener(v -> {
            changeCouponListSize(recyclerView.isSelected(), couponAdapter, data, recyclerView);
            recyclerView.setSelected(!recyclerView.isSelected());
        });
        couponAdapter.addFooterView(view);
    }
}
