/*
 * Binds gift packages for H5 games to the same item_game_gift layout that GameGiftAdapter uses,
 * but with a gift bean from the httpserver domain package. A claimed gift ("1") turns the button
 * into "复制" and shows the gift code, while other statuses show the remaining count and "领取". The
 * button's listener is added in both states, so the owner tells copy from claim by the item's
 * status.
 */
package com.box.aiqu5536.adapter.func;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 游戏礼包适配器
 */

public class H5GameGiftAdapter extends BaseQuickAdapter<GameGiftBean.GiftBean, BaseViewHolder> {
    public H5GameGiftAdapter(@Nullable List<GameGiftBean.GiftBean> datas) {
        super(R.layout.item_game_gift, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGiftBean.GiftBean item) {
        helper.setText(R.id.tv_name, item.getName());
        //会员标志
        if (item.getName().contains("会员")) {
            helper.setVisible(R.id.iv_vip, true);
        }else {
            helper.setVisible(R.id.iv_vip, false);
        }
        helper.setText(R.id.tv_introduce, item.getExcerpt());
        helper.setTextColor(R.id.tv_get,mContext.getResources().getColor(R.color.common_white));
        helper.addOnClickListener(R.id.tv_get);
        // "1".equals avoids a NullPointerException when status is null, which falls into the claim
        // branch.
        if ("1".equals(item.getStatus())){
            //已领取，显示礼包码
            helper.getView(R.id.tv_get).setSelected(false);
            helper.setText(R.id.tv_get, "复制");
            helper.setText(R.id.tv_number, "礼包码:" + item.getCard_info());
        }else {
            //领取获取
            helper.getView(R.id.tv_get).setSelected(false);
            helper.setText(R.id.tv_get, "领取");
            helper.setText(R.id.tv_number, "剩余:" + item.getRemain_num() + "个");
        }
    }
}
