/*
 * Binds one system message row with its time, a type label, its title, and an unread dot.
 */
package com.selroza.my.adapter;

import androidx.annotation.Nullable;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.SystemMessageResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageResult.CBean.ListsBean, BaseViewHolder> {

    public SystemMessageAdapter(int layoutResId, @Nullable List<SystemMessageResult.CBean.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageResult.CBean.ListsBean item) {
        helper.setText(R.id.text_time, item.getTime());
        // Msgtype "1" gets the rebate-message label. Any other value, including null, gets the
        // system-message label.
        if ("1".equals(item.getMsgtype())) {
            helper.setText(R.id.text_type, "返利消息");
        } else {
            helper.setText(R.id.text_type, "系统消息");
        }
        helper.setText(R.id.text_title, item.getTitle());
        // Status "1" hides the dot. Every other status, including null, shows it, so both branches
        // must run for recycled rows.
        if ("1".equals(item.getStatus())) {
            helper.setVisible(R.id.iv_point, false);
        } else {
            helper.setVisible(R.id.iv_point, true);
        }
    }
}
