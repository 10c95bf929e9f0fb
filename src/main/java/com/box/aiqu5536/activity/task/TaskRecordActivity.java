/*
 * Shows a paged list of the user's trial-task records and opens a record's detail screen when its
 * row is tapped. initView requests the first page, and the adapter's load-more listener requests
 * each later page through getData, which appends results to the list the adapter shows. Each call
 * passes the current page and then increments it. On a failed or empty response getData writes the
 * requested page back, so the next load-more asks for the same page again.
 */
package com.box.aiqu5536.activity.task;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.task.TaskRecordAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.TaskRecordResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class TaskRecordActivity extends BaseActivity {
    private RecyclerView rvTaskRecord;
    private TaskRecordAdapter adapter;
    /**
     * Backing list handed to the adapter; getData only appends to it, so rows from earlier pages
     * stay above later ones.
     */
    private List<TaskRecordResult.CBean.LogInfoBean> data = new ArrayList<>();
    /**
     * Holds the number of the next page to fetch. It advances when a request is sent, not when the
     * request succeeds, and goes back to the failed page when a request fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_task_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back,"试玩记录");
        rvTaskRecord = (RecyclerView) findViewById(R.id.rv_task_record);
        // The first call sends page 1 and leaves page at 2, so the first load-more asks for page
        // 2.
        getData(page++);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new TaskRecordAdapter(R.layout.item_task_try, data);
        rvTaskRecord.setLayoutManager(layoutManager);
        rvTaskRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(page ++);
            }
        }, rvTaskRecord);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, TaskDetailActivity.class);
                // The tapped record's tid goes in the "tid" extra; position indexes data directly.
                intent.putExtra("tid", data.get(position).getTid());
                startActivity(intent);
            }
        });
    }


    private void  getData(final int m){
        NetWork.getInstance().getTryTaskRecord(String.valueOf(m), new OkHttpClientManager.ResultCallback<TaskRecordResult>() {
            @Override
            public void onError(Request request, Exception e) {
                page = m;
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(TaskRecordResult response) {
                // A null response or one without its c payload is handled like a network error:
                // the page is restored and the footer shows the failure.
                if(response==null||response.getC()==null){
                    page = m;
                    adapter.loadMoreFail();
                }else {
                    data.addAll(response.getC().getLogInfo());
                    adapter.notifyDataSetChanged();
                    // The end is found by comparing the requested page, as text, with the server's
                    // total page value; for example page 3 with a total of "3" ends loading, while
                    // page 2 keeps it open.
                    if (String.valueOf(m).equals(response.getC().getTotalPage())){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        });
    }
}
