/*
 * Lists each server opening with its name and formatted start time, and compares the start time
 * with the device clock. Servers already started get a grey "opened" state and a hidden alert
 * icon, while future ones show a reminder button and the alert icon.
 */
package com.box.aiqu5536.adapter.func;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameServerResult;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 游戏开服适配器
 */

public class GameServerAdapter extends BaseQuickAdapter<GameServerResult.DataBean.KfBean, BaseViewHolder> {
    public GameServerAdapter(@Nullable List<GameServerResult.DataBean.KfBean> data) {
        super(R.layout.item_game_server, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameServerResult.DataBean.KfBean item) {
        helper.setText(R.id.tv_name, item.getServername())
                .addOnClickListener(R.id.ll_server)
                .setText(R.id.tv_time, SkipUtil.formatTime(item.getStart_time()));
        // start_time is in seconds and is scaled to milliseconds: 100 becomes 100000 ms. Exactly
        // equal times are not greater than zero, so they fall into the reminder branch.
        if (System.currentTimeMillis() - item.getStart_time() * 1000L > 0) {
            helper.setGone(R.id.iv_alert,false)
                    .setText(R.id.tv_status, "已开服")
                    .setBackgroundRes(R.id.ll_server, R.drawable.bg_game_server_open)
                    .setTextColor(R.id.tv_status,Color.parseColor("#A0A0A0"));
        }else {
            // Both branches set the icon, text, background and colour, so a recycled row never
            // mixes the two states.
            helper.setGone(R.id.iv_alert,true)
                    .setText(R.id.tv_status,"提醒")
                    .setBackgroundRes(R.id.ll_server, R.drawable.bg_game_server_alert)
                    .setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.colorWhite));
        }

    }
}
