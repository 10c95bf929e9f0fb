/*
 * Binds one first-payment gift coupon row. It shows the amount and the minimum spend, a claim
 * button whose text and background follow is_get, and an unlimited badge. It then shows either a
 * VIP icon or a tier label chosen from is_tx. fl_price is registered as a child click target, so
 * taps on it reach the adapter's child-click listener.
 */
package com.selroza.home.adapter;

import androidx.annotation.Nullable;

import com.selroza.home.R;
import com.box.httpserver.rxjava.mvp.domain.GetDjqResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FirstPayAwardAdapter extends BaseQuickAdapter<GetDjqResult.ListsBean, BaseViewHolder> {

    public FirstPayAwardAdapter(int layoutResId, @Nullable List<GetDjqResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDjqResult.ListsBean listsBean) {
        helper.setText(R.id.tv_status, "￥" + listsBean.getCoupon_money());
        helper.setText(R.id.text_auditing_remark, "满" + listsBean.getPay_money() + "元可用");

        // Only the string "1" counts as claimed; any other value, null included, shows the claim
        // button.
        if ("1".equals(listsBean.getIs_get())) { //已领取
            helper.setText(R.id.tv_price, "已领取");
            helper.setBackgroundRes(R.id.tv_price, R.drawable.gray_dp15_bg);
        } else {
            helper.setText(R.id.tv_price, "领取");
            helper.setBackgroundRes(R.id.tv_price, R.drawable.green_bg6);
        }

        // 首充礼包有不限制和限制两种券
        if (listsBean.isUnlimited()) {
            helper.setVisible(R.id.iv_un_limit, true);
        } else {
            helper.setVisible(R.id.iv_un_limit, false);
        }
        // 有限制的，可能是vip券，可能是tx券
        if (listsBean.getIs_vip().equals("1")) {
            helper.setVisible(R.id.iv_vip, true);
        } else {          // vip 也是有等级的，由tx控制添加
            helper.setVisible(R.id.iv_vip, false);
            // An is_tx of 0 hides the tier label, and any other value shows it.
            if (listsBean.getIs_tx() == 0) {
                helper.setVisible(R.id.tv_vip, false);
            } else {
                helper.setVisible(R.id.tv_vip, true);
                // The starting title covers is_tx 1 and also any value the switch does not list,
                // such as 7 or -1.
                String vipTitle = "青铜会员";
                switch (listsBean.getIs_tx()) {
                    case 2:
                        vipTitle = "白银会员";
                        break;
                    case 3:
                        vipTitle = "黄金会员";
                        break;
                    case 4:
                        vipTitle = "铂金会员";
                        break;
                    case 5:
                        vipTitle = "钻石会员";
                        break;
                    case 6:
                        vipTitle = "王者会员";
                        break;
                    default:

                        break;
                }
                helper.setText(R.id.tv_vip, vipTitle);
            }
        }

        // Builds the validity range from the raw start and end strings as the bean gives them.
        helper.setText(R.id.tv_time, listsBean.getStart_time() + " 至 " + listsBean.getEnd_time() + "有效，请及时使用");
        helper.setText(R.id.tv_title, "适用于《" + listsBean.getGamename() + "》");

        helper.addOnClickListener(R.id.fl_price);
    }
}
