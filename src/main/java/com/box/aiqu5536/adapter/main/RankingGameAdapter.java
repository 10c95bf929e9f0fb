/*
 * Binds ranked games into a layout chosen by the caller, styling each row by its layout position.
 * Glide requests use the fragment passed to the constructor, so they follow that fragment's
 * lifecycle. Positions 0 to 3 get a rank badge and a gradient background, while later rows hide
 * the badge and use gray rank text on white. Up to three fuli entries fill fixed label views, and
 * all three are hidden first so a reused row shows only its own labels.
 */
package com.box.aiqu5536.adapter.main;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.RankGamesResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankingGameAdapter extends BaseQuickAdapter<RankGamesResult.ListsBean2, BaseViewHolder> {
    private Fragment glideContext;

    public RankingGameAdapter(Fragment fragment, int layoutResId, @Nullable List<RankGamesResult.ListsBean2> data) {
        super(layoutResId, data);
        this.glideContext = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, RankGamesResult.ListsBean2 bean) {

        if (bean.getPic1() != null) {
            ImageView iconView = holder.getView(R.id.game_item_sdv);
            // No request runs when the picture is null, so a reused row keeps whatever icon it
            // last showed.
            Glide.with(glideContext)
                    .load(Uri.parse(bean.getPic1()))
                    .into(iconView);
        }

        holder.setText(R.id.tv_game, bean.getGamename());
        holder.setText(R.id.tv_score, "" + bean.getScore());
        holder.setText(R.id.tv_sub_name, bean.getNameSub());
        TextView tv_sub_name = holder.getView(R.id.tv_sub_name);
        if(TextUtils.isEmpty(bean.getNameSub())){
            tv_sub_name.setVisibility(View.GONE);
        }else{
            tv_sub_name.setVisibility(View.VISIBLE);
        }

        // This chain runs after the earlier setText calls, so the score finally reads as the
        // number plus the suffix character and the earlier plain value is overwritten.
        holder.setText(R.id.tv_game, bean.getGamename())
                .setText(R.id.tv_score, bean.getScore() + "分")
                .setText(R.id.tv_type, bean.getBiaoq());

        // Positions 0 and 1 both get the top1 badge and gradient1, position 2 gets top2 and
        // position 3 gets top3.
        if (holder.getLayoutPosition() <= 3) {
            holder.setVisible(R.id.iv_rank, true);
            if (holder.getLayoutPosition() == 0) {
                holder.setImageResource(R.id.iv_rank, R.mipmap.icon_new_game_top1);
                holder.setBackgroundRes(R.id.rl_content, R.drawable.rank_game_graient1);
            } else if (holder.getLayoutPosition() == 1) {
                holder.setImageResource(R.id.iv_rank, R.mipmap.icon_new_game_top1);
                holder.setBackgroundRes(R.id.rl_content, R.drawable.rank_game_graient1);
            } else if (holder.getLayoutPosition() == 2) {
                holder.setImageResource(R.id.iv_rank, R.mipmap.icon_new_game_top2);
                holder.setBackgroundRes(R.id.rl_content, R.drawable.rank_game_graient2);
            } else if (holder.getLayoutPosition() == 3) {
                holder.setImageResource(R.id.iv_rank, R.mipmap.icon_new_game_top3);
                holder.setBackgroundRes(R.id.rl_content, R.drawable.rank_game_graient3);
            }
        } else {
            holder.setVisible(R.id.iv_rank, false);
            holder.setTextColor(R.id.tv_paiminmg, mContext.getResources().getColor(R.color.common_text_gray_m));
            holder.setBackgroundColor(R.id.rl_content, mContext.getResources().getColor(R.color.common_white));
        }

        // The rank text is the raw layout position, so the row at position 5 shows "5".
        holder.setText(R.id.tv_paiminmg, "" + holder.getLayoutPosition());
        holder.setText(R.id.tv_recommend_reason, bean.getWelfare());

        holder.setVisible(R.id.game_item_label1, false);
        holder.setVisible(R.id.game_item_label2, false);
        holder.setVisible(R.id.game_item_label3, false);
        if (bean.getFuli() != null) {
            // The loop runs once for each entry, but only the cases 1 to 3 act, so entries past
            // the third are not shown.
            for (int i = 1; i <= bean.getFuli().size(); i++) {
                switch (i) {
                    case 1:
                        holder.setVisible(R.id.game_item_label1, true);
                        holder.setText(R.id.game_item_label1,bean.getFuli().get(0));
                        break;
                    case 2:
                        holder.setText(R.id.game_item_label2, bean.getFuli().get(1));
                        holder.setVisible(R.id.game_item_label2, true);
                        break;
                    case 3:
                        holder.setText(R.id.game_item_label3, bean.getFuli().get(2));
                        holder.setVisible(R.id.game_item_label3, true);
                        break;
                }
            }
        }

    }
}
