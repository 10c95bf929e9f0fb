/*
 * Lists friends who registered through an invite, showing the registration time and the account.
 * Accounts longer than five characters are masked to their first three and last three characters
 * with "***" between.
 */
package com.selroza.welfare.adapter;

import androidx.annotation.Nullable;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.InvateAwardResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InvateRegisterRecordAdapter extends BaseQuickAdapter<InvateAwardResult.ListsBean, BaseViewHolder> {
    public InvateRegisterRecordAdapter(int layoutResId, @Nullable List<InvateAwardResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvateAwardResult.ListsBean item) {
        helper.setText(R.id.tv_time,item.getCreate_time());
        String mobile = item.getUser_login();
        // Accounts longer than 5 characters are shown with the middle masked
        if(mobile.length() <= 5){
            helper.setText(R.id.tv_friend_account,mobile);
        }else {
            // For example, "13800001111" becomes "138***111", while a 5-character login such as
            // "abcde" is shown unchanged.
            mobile = mobile.substring(0, 3) + "***" + mobile.substring(mobile.length() - 3, mobile.length());
            helper.setText(R.id.tv_friend_account,mobile);
        }
    }
}
