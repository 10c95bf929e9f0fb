/*
 * Builds each row of the user's own trade records. The status badge, action buttons and remark
 * line are first reset to defaults. A switch on the numeric status then shows, hides and labels
 * them, and a hidden listing afterwards overrides the badge. Images, title, game, price and
 * subtitle are filled last. The host receives taps on the how-to-use, off-shelf, modify and
 * change-price views through the child click ids registered here.
 */
package com.box.aiqu5536.adapter.deal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.DealRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealRecordAdapter extends BaseQuickAdapter<DealRecordBean.CBean.ListsBean, BaseViewHolder> {

    public DealRecordAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealRecordBean.CBean.ListsBean item) {
        // Each row starts from the same defaults because views are recycled; without this reset, a
        // remark or button shown for one status would stay visible on a row with another status.
        helper.setText(R.id.tv_status, item.getStatus_str());
        //未下架标志字体颜色
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.common_text_gray_h));
        // In this holder setGone(id, false) sets GONE and true sets VISIBLE, so these lines hide
        // the remark, modify and how-to-use views by default.
        helper.setGone(R.id.text_auditing_remark, false);
        //修改和下架按钮
        helper.setGone(R.id.text_modify, false);
        helper.setGone(R.id.text_how_to_use, false).setVisible(R.id.tv_status, true);
        // Click targets are registered on every row whatever its status; the switch below only
        // controls which of them are visible.
        helper.addOnClickListener(R.id.text_how_to_use);
        //下架
        helper.addOnClickListener(R.id.text_offshelf);
        //修改
        helper.addOnClickListener(R.id.text_modify);
        //降价
        helper.addOnClickListener(R.id.tv_change_price);
        // getStatus is parsed with Integer.parseInt, so a null or non-numeric status throws
        // NumberFormatException. A value outside -3 to 3 matches no case and keeps the defaults
        // set above.
        switch (Integer.parseInt(item.getStatus())) {
            // For -3 the row shows how-to-use with the gray badge, clears the modify label, and
            // hides both modify and change-price.
            case -3:
                //下架
                helper.setGone(R.id.text_how_to_use, true).setVisible(R.id.tv_status, true);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ADADAD"))
                        .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_xiajia);
                helper.setGone(R.id.text_modify, false);
                helper.setText(R.id.text_modify, "");
                helper.setGone(R.id.tv_change_price, false);
                break;
            // For -2 the badge is gray, the modify button is labelled 修改 (edit), and a non-empty
            // remark is prefixed as the take-down reason.
            case -2:
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ADADAD"))
                        .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_xiajia);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "修改");
                helper.setGone(R.id.tv_change_price, false);
                // setVisible switches between VISIBLE and INVISIBLE, so setting true here also
                // undoes the default GONE.
                if (!TextUtils.isEmpty(item.getAuditing_remark())) {
                    //下架理由
                    helper.setVisible(R.id.text_auditing_remark, true);
                    helper.setText(R.id.text_auditing_remark, "下架理由：" + item.getAuditing_remark());
                }
                break;
            // For -1 the badge is red, the modify button is labelled 下架 (take down), and a
            // non-empty remark is prefixed as the rejection reason.
            case -1:
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.common_red))
                        .setBackgroundRes(R.id.tv_status, R.drawable.red_bg23);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "下架");
                helper.setGone(R.id.tv_change_price, false);
                if (!TextUtils.isEmpty(item.getAuditing_remark())) {
                    //拒绝理由
                    helper.setVisible(R.id.text_auditing_remark, true);
                    helper.setText(R.id.text_auditing_remark, "拒绝理由：" + item.getAuditing_remark());
                }
                break;
            // Statuses 0 and 1 both show the take-down button and change-price; only 1 also shows
            // a platform remark when one is present.
            case 0:
                //审核中
                helper.setTextColor(R.id.tv_status, Color.parseColor("#3BA1FF"))
                        .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_checking);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "下架");
                helper.setGone(R.id.tv_change_price, true);
                break;
            case 1:
                //出售中
                helper.setTextColor(R.id.tv_status, Color.parseColor("#FF9137"))
                        .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_selling);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "下架");
                helper.setGone(R.id.tv_change_price, true);
                if (!TextUtils.isEmpty(item.getAuditing_remark())) {
                    //平台备注
                    helper.setVisible(R.id.text_auditing_remark, true);
                    helper.setText(R.id.text_auditing_remark, "平台备注：" + item.getAuditing_remark());
                }
                break;
            case 2:
                //已售出
                helper.setTextColor(R.id.tv_status, Color.parseColor("#5FBF74"))
                        .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_selled);
                helper.setGone(R.id.text_modify, false);
                helper.setText(R.id.text_modify, "");
                helper.setGone(R.id.tv_change_price, false);
                break;
            // Status 3 uses the same badge and hidden buttons as 2, and additionally shows
            // how-to-use.
            case 3:
                //已售出
                helper.setGone(R.id.text_how_to_use, true).setVisible(R.id.tv_status, true);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#5FBF74"))
                        .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_selled);
                helper.setGone(R.id.text_modify, false);
                helper.setText(R.id.text_modify, "");
                helper.setGone(R.id.tv_change_price, false);
                break;
        }
        // This runs after the switch, so a listing whose isdisplay is the string "0" shows the
        // gray 已下架 badge whatever its status was. A null or any other value leaves the badge as
        // the switch set it.
        if ("0".equals(item.getIsdisplay())) {
            //0则不可见为下架
            helper.setVisible(R.id.tv_status, true);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ADADAD"))
                    .setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_xiajia);
            helper.setText(R.id.tv_status, "已下架");
        }
        Glide.with(mContext).load(item.getPic()).apply(new RequestOptions().centerCrop()).into((ImageView) helper.getView(R.id.iv_goods));
        Glide.with(mContext).load(item.getPic1()).apply(new RequestOptions().centerCrop()).into((ImageView) helper.getView(R.id.iv_game));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_game, item.getGamename());
        helper.setText(R.id.tv_price, item.getPrices());
        //sub
        helper.setText(R.id.tv_sub_name, item.getName_sub());
        TextView view = helper.getView(R.id.tv_sub_name);
        if(TextUtils.isEmpty(item.getName_sub())){
            // INVISIBLE keeps the subtitle's space here, unlike the GONE used by the other deal
            // adapters.
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
