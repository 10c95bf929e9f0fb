/*
 * Shows a read-only, paged list of the current user's friend registration records. Refresh resets
 * pagecode to 1 and clears beanList, and load-more pre-increments pagecode. Both route through
 * getInvateRecord, whose callback stops the spinners, appends the page and notifies the adapter
 * that was given beanList.
 */
package com.selroza.welfare.ui.invate;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.InvateRegisterRecordAdapter;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.InvateAwardResult;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class InvateRegisterRecordActivity extends BaseActivity {

    private InvateRegisterRecordAdapter invateRegisterRecordAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Last page requested. Refresh sets it to 1, load-more raises it, and a failed load-more
     * lowers it back.
     */
    private int pagecode = 1;

    private List<InvateAwardResult.ListsBean> beanList = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_register_award_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);

        initTitle(R.id.navigation_title, R.id.tv_back, "邀请明细");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list and notifying before the fetch lets page 1 replace the old
                // rows rather than follow them.
                pagecode = 1;
                beanList.clear();
                invateRegisterRecordAdapter.notifyDataSetChanged();
                getInvateRecord(pagecode);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment makes the request use the new number: 1 becomes 2 and page 2
                // is fetched.
                getInvateRecord(++pagecode);
            }
        });
        // Loads the first page through the refresh listener.
        smartRefreshLayout.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        invateRegisterRecordAdapter = new InvateRegisterRecordAdapter(R.layout.item_invate_register, beanList);
        recyclerView.setAdapter(invateRegisterRecordAdapter);
    }

    /**
     * page is captured by the callback so that onError can compare it with pagecode.
     */
    public void getInvateRecord(int page) {
        WelfareOkHttpImpl.getInstance().getInvateRegisterRecord(SharedPreferenceImpl.getUid(), page, new OkHttpClientManager.ResultCallback<InvateAwardResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // A late failure of page 2 that arrives after a refresh has reset pagecode to 1
                // finds 1 != 2 and leaves pagecode at 1 instead of pushing it to 0.
                if (page > 1 && pagecode == page) {
                    pagecode--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(InvateAwardResult response) {
                // One callback serves both refresh and load-more, so both spinners are stopped.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response != null) {
                    // For example, now_page 3 of total_page 3 puts the footer into its
                    // no-more-data state.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // An empty page shows the empty-state view and returns before touching the
                    // list.
                    if (response.getLists().size() == 0) {
                        invateRegisterRecordAdapter.setEmptyView(loadEmptyView("暂无好友注册记录～"));
                        return;
                    }
                    beanList.addAll(response.getLists());
                    invateRegisterRecordAdapter.notifyDataSetChanged();

                } else {
                    // A null response gets the same empty-state view as an empty page.
                    invateRegisterRecordAdapter.setEmptyView(loadEmptyView("暂无好友注册记录～"));
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }
}
