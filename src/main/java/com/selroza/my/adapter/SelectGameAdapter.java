/*
 * Binds each exchangeable game's name into a single text view.
 */
package com.selroza.my.adapter;

import androidx.annotation.Nullable;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectGameAdapter extends BaseQuickAdapter<ExchangeGameResult, BaseViewHolder> {

    public SelectGameAdapter(int layoutResId, @Nullable List<ExchangeGameResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGameResult item) {
        helper.setText(R.id.tv_game,item.getGamename());

    }
}
