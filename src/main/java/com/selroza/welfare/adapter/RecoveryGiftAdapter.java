/*
 * Lists gift packs that can be redeemed with recovery points, always using the item_recovery_gift
 * layout. Each row shows the excerpt and value, plus either the gift code or the remaining stock,
 * depending on whether the gift was already redeemed.
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecoveryGiftAdapter extends BaseQuickAdapter<GameGiftBean.GiftBean, BaseViewHolder> {
    public RecoveryGiftAdapter(@Nullable List<GameGiftBean.GiftBean> data) {
        super(R.layout.item_recovery_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGiftBean.GiftBean item) {
        helper.setText(R.id.tv_name, item.getExcerpt());
        helper.setText(R.id.tv_hsd, "￥" + item.getJiazhi());

        // Status "1" means already redeemed: the row shows the gift code and a copy prompt on the
        // button. Any other status, including null, shows the remaining stock and the point cost.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_number, "礼包码:" + item.getCard_info());
            helper.setText(R.id.btn_get, "已兑换（点击复制礼包码）");
            helper.setBackgroundRes(R.id.btn_get, R.drawable.green_bg);
        } else {
            helper.setText(R.id.tv_number, "剩余:" + item.getRemain_num() + "个");
            helper.setText(R.id.btn_get, "兑换(消耗" + item.getDhhsd() + "回收点)");
            helper.setBackgroundRes(R.id.btn_get, R.drawable.green_bg6);
        }
        // The button is a child click in both states, so the listener must check the item's status
        // to tell a redeem from a copy.
        helper.addOnClickListener(R.id.btn_get);
    }
}
