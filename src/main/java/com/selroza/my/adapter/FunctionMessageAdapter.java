/*
 * Binds each function message's title, content and date straight to three text views, with no
 * formatting or null handling.
 */
package com.selroza.my.adapter;

import com.selroza.my.R;
import com.box.httpserver.rxjava.mvp.domain.FunctionMessageResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FunctionMessageAdapter extends BaseQuickAdapter<FunctionMessageResult.ListsBean, BaseViewHolder> {


    public FunctionMessageAdapter(int layoutResId, List<FunctionMessageResult.ListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionMessageResult.ListsBean data) {
        helper.setText(R.id.tv_title, data.getPost_title());
        helper.setText(R.id.tv_content, data.getPost_content());
        helper.setText(R.id.tv_time, data.getPost_date());


    }
}
