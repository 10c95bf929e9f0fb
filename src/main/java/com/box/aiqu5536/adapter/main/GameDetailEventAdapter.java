/*
 * Lists game activity posts with a category tag, a title and a date, and tints the tag background
 * by matching the tag text against a fixed set of category labels.
 */
package com.box.aiqu5536.adapter.main;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameActivityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 游戏福利列表
 */
public class GameDetailEventAdapter extends BaseQuickAdapter<GameActivityBean, BaseViewHolder> {

    public GameDetailEventAdapter(List<GameActivityBean> activityBeanList) {
        // The row layout is fixed, so every row must provide tag, title and time views.
        super(R.layout.layout_game_event, activityBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameActivityBean item) {
        // Each setText returns the helper, which lets the three fields be chained.
        helper.setText(R.id.tag, item.getTitlelb()).setText(R.id.title,item.getPost_title()).setText(R.id.time,item.getPost_date());
        TextView textView = helper.getView(R.id.tag);
        // Switching on a String throws NullPointerException if titlelb is null; labels not listed
        // set no tint, leaving whatever tint the view already has.
        switch (item.getTitlelb()){
            case "转游规则":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(152,101,255)));
                break;
            case "VIP表":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(42,203,175)));
                break;
            case "更新维护":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(105,145,199)));
                break;
            case "活动公告":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(29,213,230)));
                break;
            case "游戏攻略":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(255,177,99)));
                break;
            case "新游上线":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(255,139,139)));
                break;
            case "游戏下架":
                textView.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(100,100,100)));
                break;
        }
    }
}
