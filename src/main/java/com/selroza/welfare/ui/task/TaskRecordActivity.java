/*
 * Shows a paged list of trial-play records and opens TaskDetailActivity with a record's tid when a
 * row is tapped. initView requests page 1 and advances the page counter, and each load-more
 * callback fetches the next page the same way. getData appends each response's rows to the data
 * list that the adapter displays. On failure it sets the counter back to the failed page, so the
 * next load-more retries that page.
 */
package com.selroza.welfare.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.TaskRecordAdapter;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.TaskRecordResult;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class TaskRecordActivity extends BaseActivity{

    private RecyclerView rvTaskRecord;

    /**
     * The adapter is built on this same list, so getData appends to it directly and item clicks
     * read tids from it by position.
     */
    private List<TaskRecordResult.CBean.LogInfoBean> data = new ArrayList<>();
    /**
     * Next page to request; each call site passes the current value and then increments it.
     */
    private int page = 1;
    private TaskRecordAdapter adapter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_task_record;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "试玩记录");

        rvTaskRecord = (RecyclerView) findViewById(R.id.rv_task_record);

        // Requests page 1 and leaves page at 2 for the first load-more.
        getData(page++);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new TaskRecordAdapter(R.layout.item_task_try, data);
        rvTaskRecord.setLayoutManager(linearLayoutManager);
        rvTaskRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(page++);
            }
        }, rvTaskRecord);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,TaskDetailActivity.class);
                // The position indexes the same list the adapter shows, because both use data.
                intent.putExtra("tid",data.get(position).getTid());
                startActivity(intent);
            }
        });
    }

    private void getData(final int page) {
        WelfareOkHttpImpl.getInstance().getTryTaskRecord(String.valueOf(page), AppInfoUtil.getAppId(context),
                new OkHttpClientManager.ResultCallback<TaskRecordResult>() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Rewinds page to the failed one; for example, a failure on page 3 sets
                        // page back to 3, so the next load-more asks for page 3 again.
                        TaskRecordActivity.this.page = page;
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(TaskRecordResult response) {
                        // A missing body or a missing c section is handled the same way as a
                        // network failure.
                        if (response == null || response.getC() == null) {
                            TaskRecordActivity.this.page = page;
                            adapter.loadMoreFail();
                            return;
                        }
                        data.addAll(response.getC().getLogInfo());
                        adapter.notifyDataSetChanged();
                        // Loading ends on the page equal to totalPage (compared as text) or on an
                        // empty page, so a totalPage of 0 or below the page does not loop.
                        if (response.getC().getLogInfo().isEmpty() || String.valueOf(page).equals(response.getC().getTotalPage())) {
                            // loadMoreEnd stops further load-more callbacks, while
                            // loadMoreComplete lets the next scroll to the bottom request another
                            // page.
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                });
    }
}
