/*
 * Binds HejiResult.ListsBean games into rows whose layout id the caller supplies, and that layout
 * must hold every id used here. convert always shows the game row and hides the image row, then
 * loads the icon. It uses firstpay to choose between a discount label and a corner badge, and
 * fills at most three welfare labels. The badge rule appears twice, once for a full-price firstpay
 * and once for an empty one, so both copies must change together.
 */
package com.box.aiqu5536.adapter.main;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.HejiResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HejiListAdapter  extends BaseQuickAdapter<HejiResult.ListsBean, BaseViewHolder> {
    public HejiListAdapter(int layoutResId, @Nullable List<HejiResult.ListsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HejiResult.ListsBean item) {
        RelativeLayout game_rv_item = helper.getView(R.id.game_rv_item);
        RelativeLayout game_item_img = helper.getView(R.id.game_item_img);
        game_item_img.setVisibility(View.GONE);
        game_rv_item.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_game_name, item.getGamename());
        ImageView imageView = helper.getView(R.id.game_item_sdv);
        RequestOptions options= new RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty);
        Glide.with(mContext).load(Uri.parse(item.getPic1())).apply(options).into(imageView);

        // An empty firstpay means there is no discount data; otherwise it must parse as a number.
        // Below 1 it is a discount fraction: 0.5 becomes 0.5 × 10 and shows "5.0折", and the badge
        // is made invisible.
        if (!TextUtils.isEmpty(item.getFirstpay())){
            Float aFloat = Float.valueOf(item.getFirstpay());
            if (aFloat>=1){
                helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
                ImageView itemRed1 = helper.getView(R.id.game_item_red1);
                // The deduction flag wins over the hot flag, so an item with both set to "1" gets
                // first_award. INVISIBLE keeps the badge's space when neither flag applies.
                if ("1".equals(item.getHave_deduction())){
                    itemRed1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.first_award).into(itemRed1);
                }else if ("1".equals(item.getIshot())){
                    itemRed1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.recommend_game).into(itemRed1);
                }else {
                    itemRed1.setVisibility(View.INVISIBLE);
                }
            }else {
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                helper.setText(R.id.game_item_discount, decimalFormat.format(Double.valueOf(item.getFirstpay()).floatValue() * 10) + "折");
                helper.setVisible(R.id.game_item_discount, true);
                helper.getView(R.id.game_item_red1).setVisibility(View.INVISIBLE);
            }
        }else {
            helper.getView(R.id.game_item_discount).setVisibility(View.GONE);
            ImageView itemRed1 = helper.getView(R.id.game_item_red1);
            if ("1".equals(item.getHave_deduction())){
                itemRed1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.first_award).into(itemRed1);
            }else if ("1".equals(item.getIshot())){
                itemRed1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.recommend_game).into(itemRed1);
            }else {
                itemRed1.setVisibility(View.INVISIBLE);
            }

        }

        if (item.getCellAbstract()!=null){
            helper.setText(R.id.game_item_style, item.getCellAbstract());
        }

        // The list is capped at three labels. Five entries show the first three, and one entry
        // shows label1 and removes the other two. An empty list falls to default and hides all
        // three.
        if (item.getFuli()!=null){
            int size = item.getFuli().size();
            if (size>3){
                size=3;
            }
            switch (size){
                case 1:
                    helper.setText(R.id.game_item_label1, item.getFuli().get(0));
                    helper.getView(R.id.game_item_label1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.game_item_label2).setVisibility(View.GONE);
                    helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
                break;
                case 2:
                    helper.setText(R.id.game_item_label1, item.getFuli().get(0));
                    helper.getView(R.id.game_item_label1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.game_item_label2, item.getFuli().get(1));
                    helper.getView(R.id.game_item_label2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
                break;
                case 3:

                    helper.setText(R.id.game_item_label1, item.getFuli().get(0));
                    helper.getView(R.id.game_item_label1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.game_item_label2, item.getFuli().get(1));
                    helper.getView(R.id.game_item_label2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.game_item_label3, item.getFuli().get(2));
                    helper.getView(R.id.game_item_label3).setVisibility(View.VISIBLE);
                    break;
                default:
                    helper.getView(R.id.game_item_label1).setVisibility(View.GONE);
                    helper.getView(R.id.game_item_label2).setVisibility(View.GONE);
                    helper.getView(R.id.game_item_label3).setVisibility(View.GONE);
                 break;
            }
        }
    }
}
