/*
 * Lists invite reward records. Each row shows the order time, a masked friend account, the reward
 * amount, and a claim button whose background, text colour and label depend on the settle flag.
 * Only rows whose settle is "0" register the button as a child click, so claims reach the host
 * through the adapter's child click listener.
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.InvateAwardResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvateAwardRecordAdapter extends BaseQuickAdapter<InvateAwardResult.ListsBean, BaseViewHolder> {

    public InvateAwardRecordAdapter(int layoutResId, @Nullable List<InvateAwardResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvateAwardResult.ListsBean item) {
        helper.setText(R.id.tv_time,item.getOrdertime());
        String mobile = item.getOrderpayuser();
        // Accounts longer than 5 characters are shown with the middle masked
        if(mobile.length() <= 5){
            helper.setText(R.id.tv_friend_account,mobile);
        }else {
            // Keeps the first three and last three characters with "***" between. For example,
            // "13812345678" becomes "138***678". A 6-character value keeps every character:
            // "abcdef" becomes "abc***def".
            mobile = mobile.substring(0, 3) + "***" + mobile.substring(mobile.length() - 3, mobile.length());
            helper.setText(R.id.tv_friend_account,mobile);
        }
        helper.setText(R.id.tv_award,item.getSettlement_user_amount()+"福利币");
        // "0".equals also accepts a null settle value, which falls into the claimed branch.
        if("0".equals(item.getSettle())) {
            helper.setBackgroundRes(R.id.btn_add,R.drawable.green_bg8);
            helper.setTextColor(R.id.btn_add,mContext.getResources().getColor(R.color.common_white));
            helper.addOnClickListener(R.id.btn_add);
            helper.setText(R.id.btn_add,"领取");
        }else {
            helper.setBackgroundRes(R.id.btn_add,R.drawable.gray_dp15_bg);
            helper.setTextColor(R.id.btn_add,mContext.getResources().getColor(R.color.common_text_gray_m));
            helper.setText(R.id.btn_add,"已领取");
        }
    }
}
