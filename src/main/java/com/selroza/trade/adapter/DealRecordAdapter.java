/*
 * Renders one row of the user's trade records, where each status gets its own badge color,
 * background and action button. convert first resets the status badge and optional views to a
 * default state and registers the child click ids. The numeric status then picks the colors and
 * which of the modify, change-price, how-to-use and remark views show. The isdisplay check runs
 * after the switch, so an item taken off display overrides the status badge. Images, title, game,
 * price and sub-name are filled last, whatever the status.
 */
package com.selroza.trade.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.DealRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DealRecordAdapter extends BaseQuickAdapter<DealRecordBean.CBean.ListsBean, BaseViewHolder> {
    public DealRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DealRecordBean.CBean.ListsBean item) {
        // Defaults for the recycled row are gray status text with the remark, modify and
        // how-to-use views hidden; the cases below turn on only what they need.
        helper.setText(R.id.tv_status,item.getStatus_str());
        helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.common_text_gray_h));
        // In this adapter library setGone(id, true) makes the view visible and setGone(id, false)
        // makes it GONE.
        helper.setGone(R.id.text_auditing_remark, false);
        helper.setGone(R.id.text_modify, false);
        helper.setGone(R.id.text_how_to_use, false);
        helper.setVisible(R.id.tv_status, true);
        // Registered on every bind so taps on these buttons reach the adapter's child-click
        // listener with this row's position.
        helper.addOnClickListener(R.id.text_how_to_use);
        helper.addOnClickListener(R.id.text_offshelf);
        helper.addOnClickListener(R.id.text_modify);
        helper.addOnClickListener(R.id.tv_change_price);
        // Status must be a numeric string or parseInt throws, and a value outside the listed cases
        // keeps the defaults set above. For example, status 1 shows an orange badge, a 下架 button
        // and the change-price view.
        switch (Integer.parseInt(item.getStatus())) {
            // -2下架   1出售中  0待审核 -1拒绝 -3账号回收 2已完成 3售出，未提交审核
            case -3:
                //账号回收
                helper.setGone(R.id.text_how_to_use, true);
                helper.setVisible(R.id.tv_status, true);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ADADAD"));
                // Recycled accounts show the how-to-use link and a gray badge but no modify or
                // change-price action.
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_xiajia);

                helper.setGone(R.id.text_modify, false);
                helper.setText(R.id.text_modify, "");
                helper.setGone(R.id.tv_change_price, false);
                break;
            case -2:
                //下架
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ADADAD"));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_xiajia);
                helper.setGone(R.id.text_modify, true);
                // Off-shelf items get a 修改 button instead of 下架, and a non-empty remark is shown
                // as the removal reason.
                helper.setText(R.id.text_modify, "修改");
                helper.setGone(R.id.tv_change_price, false);
                if (!TextUtils.isEmpty(item.getAuditing_remark())) {
                    // setVisible switches between VISIBLE and INVISIBLE, which also undoes the
                    // GONE set in the defaults.
                    helper.setVisible(R.id.text_auditing_remark, true);
                    helper.setText(R.id.text_auditing_remark, "下架理由：" + item.getAuditing_remark());
                }
                break;
            case -1:
                //拒绝
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.common_red));
                // Rejected items use the red badge and show any remark with the rejection-reason
                // label.
                helper.setBackgroundRes(R.id.tv_status, R.drawable.red_bg23);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "下架");
                helper.setGone(R.id.tv_change_price, false);

                if (!TextUtils.isEmpty(item.getAuditing_remark())) {
                    helper.setVisible(R.id.text_auditing_remark, true);
                    helper.setText(R.id.text_auditing_remark, "拒绝理由：" + item.getAuditing_remark());
                }
                break;
            case 0:
                //待审核
                helper.setTextColor(R.id.tv_status,Color.parseColor("#3BA1FF"));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_checking);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "下架");
                // Pending items keep the change-price view, like items on sale.
                helper.setGone(R.id.tv_change_price, true);
                break;
            case 1:
                //出售中
                helper.setTextColor(R.id.tv_status,Color.parseColor("#FF9137"));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_selling);
                helper.setGone(R.id.text_modify, true);
                helper.setText(R.id.text_modify, "下架");
                helper.setGone(R.id.tv_change_price, true);

                if (!TextUtils.isEmpty(item.getAuditing_remark())) {
                    helper.setVisible(R.id.text_auditing_remark, true);
                    // On-sale items show a non-empty remark as a platform note.
                    helper.setText(R.id.text_auditing_remark, "平台备注：" + item.getAuditing_remark());
                }
                break;
            case 2:
                //已完成
                helper.setTextColor(R.id.tv_status,Color.parseColor("#5FBF74"));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_selled);
                // Completed and sold items both use the green badge and hide modify and
                // change-price; only sold items (case 3) also show the how-to-use link.
                helper.setGone(R.id.text_modify, false);
                helper.setText(R.id.text_modify, "");
                helper.setGone(R.id.tv_change_price, false);
                break;
            case 3:
                //已售出
                helper.setGone(R.id.text_how_to_use, true);
                helper.setVisible(R.id.tv_status, true);
                helper.setTextColor(R.id.tv_status,Color.parseColor("#5FBF74"));
                helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_selled);

                helper.setGone(R.id.text_modify, false);
                helper.setText(R.id.text_modify, "");
                helper.setGone(R.id.tv_change_price, false);
                break;
        }
        //是否已下架
        if ("0".equals(item.getIsdisplay())) {
            //已下架
            helper.setVisible(R.id.tv_status, true);
            // Runs after the switch, so an isdisplay of "0" replaces the status text and badge
            // whatever the status was, while the buttons chosen by the switch stay as they are.
            helper.setTextColor(R.id.tv_status,Color.parseColor("#ADADAD"));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_trade_record_xiajia);
            helper.setText(R.id.tv_status, "已下架");
        }
        //商品图
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide.with(mContext).load(item.getPic()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_goods));
        //游戏图
        RequestOptions requestOptions1 = new RequestOptions()
                .centerCrop();
        Glide.with(mContext).load(item.getPic1()).apply(requestOptions1).into((ImageView) helper.getView(R.id.iv_game));
        //标题
        helper.setText(R.id.tv_title, item.getTitle());
        //游戏名称
        helper.setText(R.id.tv_game, item.getGamename());
        //价格
        helper.setText(R.id.tv_price, item.getPrices());
        //子游戏名称
       helper.setText(R.id.tv_sub_name, item.getName_sub());
        TextView tvSub = (TextView) helper.getView(R.id.tv_sub_name);
        if (TextUtils.isEmpty(item.getName_sub())) {
            // INVISIBLE keeps the sub-name's space in the row, unlike the other adapters here,
            // which use GONE.
            tvSub.setVisibility(View.INVISIBLE);
        } else {
            tvSub.setVisibility(View.VISIBLE);
        }
    }
}
