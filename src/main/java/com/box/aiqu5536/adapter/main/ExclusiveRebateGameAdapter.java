/*
 * Binds exclusive-rebate game entries to rows: cover image, name, sub-name, server, style text and
 * a corner badge. Images load through Glide tied to the given Fragment. The badge shows a discount
 * when otherpay is below 1, otherwise a recommend label when ishot is "1", and otherwise it is
 * hidden.
 */
package com.box.aiqu5536.adapter.main;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.RankGamesResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class ExclusiveRebateGameAdapter extends BaseQuickAdapter<RankGamesResult.ListsBean2, BaseViewHolder> {

    /**
     * The Fragment passed in scopes Glide requests to that fragment's lifecycle.
     */
    private Fragment glideContext;//Glide上下文

    public ExclusiveRebateGameAdapter(Fragment context, int layoutResId, List<RankGamesResult.ListsBean2> data) {
        super(layoutResId, data);
        this.glideContext = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RankGamesResult.ListsBean2 game) {
        // No image load is started when pic1 is null.
        if (game.getPic1() != null) {
            ImageView sdv = viewHolder.getView(R.id.game_item_sdv);
            Glide.with(glideContext).load(Uri.parse(game.getPic1()))
                    .error(R.mipmap.img_square_emty)
                    .placeholder(R.mipmap.img_square_emty).into(sdv);
        }

        //子名称
        viewHolder.setText(R.id.tv_sub_name, game.getNameSub());
        TextView tvSubName = viewHolder.getView(R.id.tv_sub_name);
        // The sub-name view is toggled in both directions, so recycled rows show or hide it to
        // match the current entry.
        if (TextUtils.isEmpty(game.getNameSub())) {
            tvSubName.setVisibility(View.GONE);
        } else {
            tvSubName.setVisibility(View.VISIBLE);
        }

        viewHolder.setText(R.id.tv_game_name, game.getGamename());
        viewHolder.setText(R.id.tv_server, game.getServer());

        // The style text is only written when abstractX is non-null.
        if (game.getAbstractX() != null) {
            viewHolder.setText(R.id.game_item_style, game.getAbstractX());
        }

        // otherpay is parsed as a float, so a null value throws NullPointerException and
        // non-numeric text throws NumberFormatException; any value below 1.0 counts as a discount
        // ratio.
        if (Float.valueOf(game.getOtherpay()) < 1.0F) {
            viewHolder.getView(R.id.game_item_discount).setVisibility(View.VISIBLE);
            DecimalFormat fnum = new DecimalFormat("0.0");
            // The ratio is scaled to a one-decimal tenths figure, e.g. "0.85" becomes 8.5 and is
            // shown as " 8.5" plus the suffix, and "0.5" becomes "5.0".
            String dd = fnum.format(Double.valueOf(game.getOtherpay()).floatValue() * 10.0F);
            viewHolder.setText(R.id.game_item_discount, " " + dd + "折");

        } else if ("1".equals(game.getIshot())) {
            viewHolder.getView(R.id.game_item_discount).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.game_item_discount, "推荐");

        } else {
            // Otherwise the badge is hidden, so a recycled row does not keep an earlier badge.
            viewHolder.getView(R.id.game_item_discount).setVisibility(View.GONE);
        }
    }
}
