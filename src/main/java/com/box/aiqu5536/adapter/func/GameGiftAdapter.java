/*
 * Binds each gift package row: its name, a VIP marker or a tier label, the remaining count, a
 * short description and a claim button. For non-VIP gifts, is_tx chooses the tier text. status "1"
 * shows a grey, non-clickable "claimed" button, and any other status shows a green button with a
 * child click listener.
 */
package com.box.aiqu5536.adapter.func;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameGiftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 游戏礼包适配器
 */

public class GameGiftAdapter extends BaseQuickAdapter<GameGiftBean.GiftBean, BaseViewHolder> {
    /**
     * Uses the fixed item_game_gift layout.
     */
    public GameGiftAdapter(@Nullable List<GameGiftBean.GiftBean> datas) {
        super(R.layout.item_game_gift, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGiftBean.GiftBean item) {
        helper.setText(R.id.tv_name, item.getName());
        //会员标志
        if (item.getIs_vip().equals("1")) {
            helper.setVisible(R.id.iv_vip, true);
        }else {
            // setVisible(false) makes views INVISIBLE, not GONE, so they keep their space in the
            // row.
            helper.setVisible(R.id.iv_vip, false);
            if (item.getIs_tx() == 0) {
                helper.setVisible(R.id.tv_vip, false);
            }else {
                helper.setVisible(R.id.tv_vip, true);
                // is_tx 1, and any value not listed below except 0, keeps this first-tier label.
                // Values 2 to 6 replace it.
                String vip = "青铜会员";
                switch (item.getIs_tx()) {
                    case 2:
                        vip = "白银会员";
                        break;
                    case 3:
                        vip = "黄金会员";
                        break;
                    case 4:
                        vip = "铂金会员";
                        break;
                    case 5:
                        vip = "钻石会员";
                        break;
                    case 6:
                        vip = "王者会员";
                        break;
                }
                helper.setText(R.id.tv_vip, vip);
            }
        }
        helper.setText(R.id.tv_number, "剩余:" + item.getRemain_num() + "个");
        helper.setText(R.id.tv_introduce, item.getExcerpt());
        // Clears the selected state before either branch sets the button's look.
        helper.getView(R.id.tv_get).setSelected(false);
        // A null status throws NullPointerException here.
        if (item.getStatus().equals("1")){
            helper.setText(R.id.tv_get, "已领取");
            helper.setTextColor(R.id.tv_get, mContext.getResources().getColor(R.color.common_white));
            helper.setBackgroundRes(R.id.tv_get, R.drawable.gray_dp15_bg);
        }else {
            helper.setText(R.id.tv_get, "领取");
            helper.setTextColor(R.id.tv_get, mContext.getResources().getColor(R.color.common_white));
            helper.setBackgroundRes(R.id.tv_get, R.drawable.green_bg6);
            // The listener is added only for unclaimed gifts, so a claimed row does not report
            // taps on the button.
            helper.addOnClickListener(R.id.tv_get);
        }
    }
}
