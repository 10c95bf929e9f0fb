/*
 * Shows a paged list of the current user's records from getInvateRegisterRecord, with no row
 * actions. It uses the same page counter, in-place list and SmartRefreshLayout flow as the reward
 * record screen. Refresh resets the counter to 1 and clears beanList, and load-more pre-increments
 * the counter. Each response ends both indicators before rows are appended to the list the adapter
 * was built on.
 */
package com.box.aiqu5536.activity.function.invate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.func.InvateRegisterRecordAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.InvateAwardResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 注册奖励记录
 */
public class InvateRegisterRecordActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private InvateRegisterRecordAdapter invateRegisterRecordAdapter;
    /**
     * Next page to request. It is 1 after a refresh and is pre-incremented on load-more.
     */
    private int pagecode = 1;
    /**
     * The adapter's data source, changed in place and followed by a notify call.
     */
    private List<InvateAwardResult.ListsBean> beanList = new ArrayList<>();

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "邀请明细");
        recyclerView = findViewById(R.id.recyclerview);

        smartRefreshLayout = findViewById(R.id.swipe_container);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pagecode = 1;
                // Clearing before the request keeps the first page from being appended after old
                // rows.
                beanList.clear();
                invateRegisterRecordAdapter.notifyDataSetChanged();
                getInvateRecord(pagecode);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getInvateRecord(++pagecode);
            }
        });
        smartRefreshLayout.autoRefresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        invateRegisterRecordAdapter = new InvateRegisterRecordAdapter(R.layout.item_invate_register, beanList);
        recyclerView.setAdapter(invateRegisterRecordAdapter);
    }


    /**
     * The parameter shadows the field, so the callback can compare the page it asked for with the
     * current counter.
     */
    public void getInvateRecord(int pagecode) {
        NetWork.getInstance().getInvateRegisterRecord(SharedPreferenceUtil.getUid(), pagecode, new OkHttpClientManager.ResultCallback<InvateAwardResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // The counter rolls back only if the failed page is still the latest one
                // requested. If page 3 fails while the counter is 3, it becomes 2 and the next
                // load-more retries page 3. If a refresh has already reset the counter to 1, it is
                // left alone.
                if (pagecode > 1 && InvateRegisterRecordActivity.this.pagecode == pagecode) {
                    InvateRegisterRecordActivity.this.pagecode--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }

            @Override
            public void onResponse(InvateAwardResult response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                if (response == null) {
                    invateRegisterRecordAdapter.setEmptyView(loadEmptyView("暂无好友注册记录～"));
                    return;
                }
                // The last page (now_page >= total_page) turns off further load-more, but its rows
                // are still shown.
                if (response.getNow_page() >= response.getTotal_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // An empty page shows the empty-state text instead of adding rows.
                if (response.getLists().size() == 0) {
                    invateRegisterRecordAdapter.setEmptyView(loadEmptyView("暂无好友注册记录～"));
                    return;
                }
                beanList.addAll(response.getLists());
                invateRegisterRecordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_register_award_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
