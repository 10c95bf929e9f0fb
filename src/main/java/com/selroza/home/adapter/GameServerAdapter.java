/*
 * Lists a game's server openings with each server's name and formatted start time, and marks each
 * one as opened or upcoming by comparing its start time with the device clock. The whole server
 * row is registered as a child click target.
 */
package com.selroza.home.adapter;

import android.graphics.Color;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.GameServerResult;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameServerAdapter extends BaseQuickAdapter<GameServerResult.DataBean.KfBean, BaseViewHolder> {


    public GameServerAdapter( List<GameServerResult.DataBean.KfBean> data) {
        super(R.layout.item_game_server, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameServerResult.DataBean.KfBean item) {
        helper.setText(R.id.tv_name, item.getServername())
                .addOnClickListener(R.id.ll_server)
                .setText(R.id.tv_time, TimeUtils.formatTime(item.getStart_time()));
        // start_time is in seconds, so it is scaled to milliseconds, and the long literal keeps
        // the product in long arithmetic. A start exactly equal to now still counts as upcoming.
        // Opened rows hide the alert icon and grey the status, while upcoming rows show the alert,
        // its background and white status text.
        if (System.currentTimeMillis() - item.getStart_time() * 1000L > 0) {
            helper.setGone(R.id.iv_alert, false)
                    .setText(R.id.tv_status, "已开服")
                    .setBackgroundRes(R.id.ll_server, R.drawable.bg_game_server_open)
                    .setTextColor(R.id.tv_status, Color.parseColor("#A0A0A0"));
        } else {
            helper.setGone(R.id.iv_alert, true)
                    .setText(R.id.tv_status, "提醒")
                    .setBackgroundRes(R.id.ll_server, R.drawable.bg_game_server_alert)
                    .setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.colorWhite));
        }
    }
}
