/*
 * Binds one row per game in a gift list: game name, summary, optional sub-name and cover image,
 * plus a nested list of that game's gift codes. A game with more than EVENT_SIZE gifts starts
 * collapsed to its first EVENT_SIZE gifts, with a footer that toggles between the full and short
 * lists. The nested RecyclerView's selected flag holds that toggle state between clicks. Tapping a
 * gift's copy button puts its code on the clipboard, or shows a toast if the code is empty.
 */
package com.selroza.my.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.util.CopyUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyGiftAdapter extends BaseQuickAdapter<MyGift.ListsBean, BaseViewHolder> {

    public MyGiftAdapter(int layoutResId, @Nullable List<MyGift.ListsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Number of gifts shown while a game's gift list is collapsed.
     */
    private static final int EVENT_SIZE = 2;

    /**
     * Shows either the full gift list with the "less" footer (isExpandable true) or its first
     * EVENT_SIZE gifts with the "more" footer. The footer's click handler calls back into this
     * method, so each click rebuilds the footer and its listener. GiftData must hold at least
     * EVENT_SIZE entries when collapsing.
     */
    private void changeEventSize(boolean isExpandable, final MyGiftChildAdapter childAdapter, List<MyGift.ListsBean.GiftsBean> GiftData, final RecyclerView recyclerView) {
        // Drops the previous footer first, or each toggle would stack one more footer under the
        // list.
        childAdapter.removeAllFooterView();
        View footView;
        if (isExpandable) {
            //展开
            footView = LayoutInflater.from(mContext).inflate(R.layout.layout_game_gift_foot_less, null);
            childAdapter.setNewData(GiftData);
        } else {
            footView = LayoutInflater.from(mContext).inflate(R.layout.layout_game_gift_foot_more, null);
            // The collapsed list is a new prefix copy, so GiftData itself keeps every gift for the
            // next expand.
            final List<MyGift.ListsBean.GiftsBean> GiftAdapterData = new ArrayList<>();
            for (int i = 0; i < EVENT_SIZE; i++) {
                GiftAdapterData.add(GiftData.get(i));
            }
            childAdapter.setNewData(GiftAdapterData);
        }

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is read before it is flipped. From convert it starts true:
                // click one expands and sets it false, click two collapses and sets it true again.
                changeEventSize(recyclerView.isSelected(), childAdapter, GiftData, recyclerView);
                recyclerView.setSelected(!recyclerView.isSelected());
            }
        });
        childAdapter.addFooterView(footView);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGift.ListsBean item) {
        helper.setText(R.id.tv_gamename, item.getGameinfo().getGamename());
        helper.setText(R.id.tv_abstract, item.getGameinfo().getAbstractX());
        helper.setText(R.id.tv_sub_name, item.getGameinfo().getName_sub());
        // Visibility is set in both branches because a recycled row may still carry the previous
        // game's state.
        TextView tvSubName = helper.getView(R.id.tv_sub_name);
        if(TextUtils.isEmpty(item.getGameinfo().getName_sub())){
            tvSubName.setVisibility(View.GONE);
        }else{
            tvSubName.setVisibility(View.VISIBLE);
        }
        ImageView image_type = helper.getView(R.id.image_type);
        Glide.with(mContext).load(item.getGameinfo().getPic1()).into(image_type);
        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh child adapter is built on every bind, so the expand state resets whenever a row
        // is rebound.
        MyGiftChildAdapter myGiftChildAdapter = new MyGiftChildAdapter(R.layout.item_child_gift, item.getGifts());
        // Lists of EVENT_SIZE or fewer gifts get no footer and are always shown in full.
        if (item.getGifts().size() > EVENT_SIZE) {
            changeEventSize(false, myGiftChildAdapter, item.getGifts(), rv);
            // True here means the list is collapsed and the next footer click will expand it.
            rv.setSelected(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(myGiftChildAdapter);
        myGiftChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_copy) {
                    // The child position indexes the game's full gift list. This holds because the
                    // child adapter always shows a prefix of that list.
                    String card_info = item.getGifts().get(position).getCard_info();
                    if (!TextUtils.isEmpty(card_info)) {
                        CopyUtil.copy(mContext, card_info);
                    } else {
                        Toast.makeText(mContext, "礼包码不存在", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

    }
}
