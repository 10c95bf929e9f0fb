/*
 * Binds each task record to a row with a game icon, the task title, a coin reward, the finish time
 * and a button label chosen from the record's finished code. The row's separator line is hidden
 * for every item.
 */
package com.box.aiqu5536.adapter.task;

import android.widget.ImageView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.TaskRecordResult;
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
        ImageView imageView = helper.getView(R.id.game_icon);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty);
        Glide.with(mContext)
                .load(item.getPic())
                .apply(options)
                .into(imageView);

        // The label starts empty, so a finished code outside the six cases shows a blank button
        // instead of text left from a recycled row. A null code throws in the string switch.
        String buttonText = "";
        switch (item.getFinished()){
            case "0":
                buttonText = "进行中";
                break;
            case "1":
                buttonText = "领取奖励";
                break;
            case "2":
                buttonText = "已完成";
                break;
            case "-1":
                buttonText = "领取任务";
                break;
            case "-2":
                buttonText = "已结束";
                break;
            case "-9":
                buttonText = "人数已满";
                break;
        }

        helper.setVisible(R.id.view_line,false);

        // Each setter returns the helper, so the calls chain. finish_time is shown as given,
        // followed by the completed word, with no timestamp formatting.
        helper.setText(R.id.task_name, item.getTitle())
                .setText(R.id.task_reward, "+" + item.getScore() + "金币")
                .setText(R.id.task_describe, item.getFinish_time() + "完成")
                .setText(R.id.task_btn, buttonText);
    }
}
