/*
 * Binds one message row: time, a type label chosen from msgtype, title, and an unread dot whose
 * visibility follows status.
 */
package com.box.aiqu5536.adapter.func;

import androidx.annotation.Nullable;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.SystemMessageResult;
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
        // Only msgtype "1" gets the rebate label. Any other value, including null, is shown as a
        // system message.
        if ("1".equals(item.getMsgtype())) {
            helper.setText(R.id.text_type, "返利消息");
        } else {
            helper.setText(R.id.text_type, "系统消息");
        }
        helper.setText(R.id.text_title, item.getTitle());

        String status = item.getStatus();
        // Both branches set visibility, so a recycled row never keeps a stale dot. Any status
        // other than "1", null included, shows the dot.
        if ("1".equals(status)) {//标识为已读
            helper.setVisible(R.id.iv_point, false);
        } else {
            helper.setVisible(R.id.iv_point, true);//显示红点
        }
    }
}
