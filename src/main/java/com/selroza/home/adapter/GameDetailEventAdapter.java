/*
 * Binds each game event or notice to a row showing its category label, title and post date, and
 * tints the label's background by category. The tag view gets its text first and is then fetched
 * again for the tint, so the colour always matches the label that was just written.
 */
package com.selroza.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.GameActivityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GameDetailEventAdapter extends BaseQuickAdapter<GameActivityBean, BaseViewHolder> {

    /**
     * Rows always use the event layout, which must contain the tag, title and time views.
     */
    public GameDetailEventAdapter(List<GameActivityBean> data) {
        super(R.layout.layout_game_event, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameActivityBean item) {
        helper.setText(R.id.tag, item.getTitlelb())
                .setText(R.id.title, item.getPost_title())
                .setText(R.id.time, item.getPost_date());
        TextView tag = helper.getView(R.id.tag);
        // Only the seven listed labels set a tint; any other label clears the tag's tint.
        // titlelb must not be null, as switching on a null String throws.
        switch (item.getTitlelb()) {
            case "VIP表":
                // Each tint is a fixed RGB colour wrapped in a single-colour state list, so the
                // tag keeps that colour in every state.
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(42, 203, 175)));
                break;
            case "新游上线":
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(255, 139, 139)));
                break;
            case "游戏攻略":
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(255, 177, 99)));
                break;
            case "转游规则":
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(152, 101, 255)));
                break;
            case "更新维护":
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(105, 145, 199)));
                break;
            case "游戏下架":
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(100, 100, 100)));
                break;
            case "活动公告":
                tag.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(29, 213, 230)));
                break;
            default:
                // Clearing matters because a recycled row would otherwise keep the tint from an
                // earlier category.
                tag.setBackgroundTintList(null);
                break;
        }
    }
}
