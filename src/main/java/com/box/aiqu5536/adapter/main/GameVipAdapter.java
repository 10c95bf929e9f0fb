/*
 * Lists a game's VIP tiers with the fixed item_game_vip layout, one row per ListBean showing its
 * level and its condition.
 */
package com.box.aiqu5536.adapter.main;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameIntroduceResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameVipAdapter extends BaseQuickAdapter<GameIntroduceResult.DataBean.VipBean.ListBean, BaseViewHolder> {
    public GameVipAdapter(List<GameIntroduceResult.DataBean.VipBean.ListBean> data) {
       super(R.layout.item_game_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameIntroduceResult.DataBean.VipBean.ListBean item) {
        // setText returns the helper, so both fields are set in one chained call.
        helper.setText(R.id.tv_level,item.getViplevel()).setText(R.id.tv_amount,item.getCondition());
    }
}
