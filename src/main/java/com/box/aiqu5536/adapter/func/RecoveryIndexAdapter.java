/*
 * Fills a BaseQuickAdapter list of recoverable games, writing each item's game name into
 * tv_gamename of the row layout the caller supplies.
 */
package com.box.aiqu5536.adapter.func;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selroza.welfare.net.bean.RecoveryGameBean;

import java.util.List;

/**
 * Games whose small accounts can be recovered; one row per game with its name.
 */
public class RecoveryIndexAdapter extends BaseQuickAdapter<RecoveryGameBean.ListsBean, BaseViewHolder> {

    /**
     * The row layout given in layoutResId must contain a view with id tv_gamename, because convert
     * writes into it for every row.
     */
    public RecoveryIndexAdapter(int layoutResId, @Nullable List<RecoveryGameBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveryGameBean.ListsBean item) {
        // getGamename() goes straight to setText, so the row shows the bean's text as it is.
        helper.setText(R.id.tv_gamename, item.getGamename());
    }
}
