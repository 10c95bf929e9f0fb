/*
 * Shows one task log row: the game icon with a placeholder and error image, the task title, the
 * reward as a plus-prefixed coin count, the finish time, and a button label chosen from the item's
 * finished code.
 */
package com.selroza.welfare.adapter;

import android.widget.ImageView;

import com.selroza.welfare.R;
import com.box.httpserver.rxjava.mvp.domain.TaskRecordResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskRecordAdapter extends BaseQuickAdapter<TaskRecordResult.CBean.LogInfoBean, BaseViewHolder> {
    public TaskRecordAdapter(int layoutResId, List<TaskRecordResult.CBean.LogInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRecordResult.CBean.LogInfoBean item) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        Glide.with(mContext).load(item.getPic()).apply(options).into((ImageView) helper.getView(R.id.game_icon));
        // The finished code is a string. A switch on a null string throws NullPointerException.
        // Any code outside the six listed cases yields an empty label. For example, "1" selects
        // the reward-claim label and "-9" selects the full-capacity label.
        String finished = item.getFinished();
        String status;
        switch (finished){
            case "0":
                status = "进行中";
                break;
            case "1":
                status = "领取奖励";
                break;
            case "2":
                status = "已完成";
                break;
            case "-1":
                status = "领取任务";
                break;
            case "-2":
                status = "已结束";
                break;
            case "-9":
                status = "人数已满";
                break;
            default:
                status = "";


        }
        // view_line is hidden on every row. Each setter returns the same holder, which is what
        // lets the calls chain.
        helper.setVisible(R.id.view_line,false).setText(R.id.task_name,item.getTitle())
                .setText(R.id.task_reward,"+"+item.getScore()+"金币")
                .setText(R.id.task_describe,item.getFinish_time()+"完成")
                .setText(R.id.task_btn,status);
    }
}
