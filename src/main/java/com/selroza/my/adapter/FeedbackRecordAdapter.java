/*
 * Binds a complaint record: target, content, handled state and time, and for handled records only,
 * a result line. Status "1" means handled: it selects the top bar, shows "已处理" and reveals the
 * result line; any other status shows "待处理" and hides that line.
 */
package com.selroza.my.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.FeedBackRecordResult;
import com.box.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedbackRecordAdapter extends BaseQuickAdapter<FeedBackRecordResult.CBean, BaseViewHolder> {


    public FeedbackRecordAdapter(int layoutResId, List<FeedBackRecordResult.CBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackRecordResult.CBean data) {
        helper.setText(R.id.tv_title, "投诉对象：" + data.getObjectname());
        helper.setText(R.id.tv_content, "投诉内容：" + data.getContent());
        // A null status throws NullPointerException here before any later status check.
        helper.getView(R.id.ll_top).setSelected(data.getStatus().equals("1"));
        helper.setText(R.id.tv_deal_result, data.getStatus().equals("1") ? "已处理" : "待处理");

        // The stamp is formatted to minute precision with the pattern yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_time, "投诉时间：" +
                TimeUtils.stampToDate(data.getTime(), "yyyy-MM-dd HH:mm"));

        TextView textView=(TextView) helper.getView(R.id.tv_result);
        if (data.getStatus().equals("1")) {
            textView.setVisibility(View.VISIBLE);

            // An empty or null result shows the fixed "not filled in by staff" text instead.
            if(TextUtils.isEmpty(data.getDealresult())){
                helper.setText(R.id.tv_result, "处理结果：工作人员未填写处理结果");

            }else{
                helper.setText(R.id.tv_result, "处理结果："+data.getDealresult());
            }
        }else{
            // GONE removes the space the line takes and resets recycled rows that were showing a
            // result.
            textView.setVisibility(View.GONE);
        }
    }
}
