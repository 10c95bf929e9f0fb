/*
 * Shows a game's VIP tiers, one row per tier, with the level name and its condition text taken
 * straight from each bean.
 */
package com.selroza.home.adapter;

import com.selroza.home.R;
import com.selroza.home.net.bean.GameDetailResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameVipAdapter extends BaseQuickAdapter<GameDetailResult.VipBean, BaseViewHolder> {

    public GameVipAdapter(List<GameDetailResult.VipBean> data) {
        super(R.layout.item_game_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameDetailResult.VipBean item) {
        helper.setText(R.id.tv_level, item.getViplevel())
                .setText(R.id.tv_amount, item.getCondition());

    }
}
