/*
 * Binds each deduction record group: a game header, hidden when the game name is empty, and a
 * nested list of the group's coupons built with DeductionChildRecordAdapter. Groups with more than
 * EVENT_SIZE coupons start collapsed with a "more" footer, and the footer toggles between the full
 * and collapsed lists. The nested RecyclerView's selected flag holds that state. Tapping any
 * coupon opens the game detail screen for the group's gid, or the hall screen when gid is empty.
 */
package com.selroza.my.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyDecuctionAdapter extends BaseQuickAdapter<DeductionRecordResult.ListsBean, BaseViewHolder> {

    public MyDecuctionAdapter(int layoutResId, List<DeductionRecordResult.ListsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Number of coupons shown while a group is collapsed.
     */
    private static final int EVENT_SIZE = 2;

    /**
     * With isOpen true, shows the full list and a "less" footer; with false, it copies the first
     * EVENT_SIZE coupons and adds a "more" footer. The list must hold at least EVENT_SIZE items or
     * get throws. The old footer is removed first, so only one footer exists.
     */
    private void changeEventSize(boolean isOpen, DeductionChildRecordAdapter adapter, List<DeductionRecordResult.ListsBean.CouponsBean> list, RecyclerView recyclerView) {
        View footView;
        adapter.removeAllFooterView();
        if (isOpen) {
            // Inflating with a null parent drops the root layout_* attributes of the footer
            // layout.
            footView = LayoutInflater.from(mContext).inflate(R.layout.layout_game_gift_foot_less, null);
            adapter.setNewData(list);
        } else {
            footView = LayoutInflater.from(mContext).inflate(R.layout.layout_game_gift_foot_more, null);
            List<DeductionRecordResult.ListsBean.CouponsBean> dataList = new ArrayList<>();
            for (int i = 0; i < EVENT_SIZE; i++) {
                dataList.add(list.get(i));
            }
            adapter.setNewData(dataList);
        }
        // The flag is read before it is flipped. After convert, a row is collapsed with selected
        // true; the first tap expands it and sets selected false, and the next tap collapses it
        // again, so true means collapsed.
        footView.setOnClickListener(v -> {
            changeEventSize(recyclerView.isSelected(), adapter, list, recyclerView);
            recyclerView.setSelected(!recyclerView.isSelected());
        });
        adapter.addFooterView(footView);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeductionRecordResult.ListsBean data) {
        RelativeLayout body = (RelativeLayout) helper.getView(R.id.body);

        // A null gameinfo throws NullPointerException here.
        if (TextUtils.isEmpty(data.getGameinfo().getGamename())) {
            body.setVisibility(View.GONE);
        } else {
            body.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_gamename, data.getGameinfo().getGamename());
            helper.setText(R.id.tv_abstract, data.getGameinfo().getAbstractX());
            ImageView imageType = (ImageView) helper.getView(R.id.image_type);
            Glide.with(mContext).load(data.getGameinfo().getPic1()).into(imageType);
            helper.setText(R.id.tv_sub_name, data.getGameinfo().getName_sub());
            TextView subName = (TextView) helper.getView(R.id.tv_sub_name);
            if (TextUtils.isEmpty(data.getGameinfo().getName_sub())) {
                subName.setVisibility(View.GONE);
            } else {
                subName.setVisibility(View.VISIBLE);
            }
        }


        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv);
        // A new child adapter is built on every convert, so a group that scrolls off and is
        // rebound starts collapsed again.
        DeductionChildRecordAdapter deductionChildRecordAdapter = new DeductionChildRecordAdapter(R.layout.item_deduction_record, data.getCoupons());
        // Groups with EVENT_SIZE or fewer coupons get no footer and show every coupon.
        if (data.getCoupons().size() > EVENT_SIZE) {
            changeEventSize(false, deductionChildRecordAdapter, data.getCoupons(), recyclerView);
            recyclerView.setSelected(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(deductionChildRecordAdapter);


        deductionChildRecordAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped position is not used, so every coupon in a group leads to the same
                // destination.
                if (!TextUtils.isEmpty(data.getGid())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", data.getGid());
                    bundle.putBoolean("isAdvClick", true);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("className",  "精选");
                    ARouterUtils.navigation("/hall/HallActivity",bundle);

                }

            }
        });
    }
}
