/*
 * Lists exchange-point records page by page, fetching each page off the main thread through
 * GetDataImpl in an AsyncTask and appending it to the adapter's list. initView places the
 * RecyclerView inside a SmartRefreshLayout with pull-to-refresh turned off, so only pulling up for
 * more triggers loading; it then fetches page 1. Each load-more raises pagecode and calls getData,
 * whose onPostExecute ends the loading indicator and then either appends rows or sets an empty
 * view.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.func.SmallAccountExchangePointRecordAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.recovery.SmallAccountExchangePointModel;
import com.box.aiqu5536.network.GetDataImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmallAccountExchangePointRecordActivity extends BaseActivity {

    private LinearLayoutManager mLayoutManager;
    private SmallAccountExchangePointRecordAdapter smallAccountRecoveryAdapter;
    private List<SmallAccountExchangePointModel.CBean.ListsBean> datas;
    /**
     * Page last requested; it starts at 1 and is only ever raised, by the load-more listener.
     */
    private int pagecode = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_exchange_point_record;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "回收点明细");

        recyclerView = findViewById(R.id.recyclerView2);
        refreshLayout = findViewById(R.id.smartRefreshLayout);

        datas = new ArrayList<>();
        smallAccountRecoveryAdapter = new SmallAccountExchangePointRecordAdapter(R.layout.item_smallaccount_exchange_point_record, datas);

        smallAccountRecoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(smallAccountRecoveryAdapter);

        // Refresh is disabled, so the list is never reloaded from page 1 and its rows only grow.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after the first load pagecode is 1, so the first pull-up asks for
                // page 2.
                pagecode++;
                getData(pagecode);
            }
        });

        getData(1);
    }

    /**
     * The parameter shadows the field, and the anonymous task reads the parameter, so the page
     * fetched is the one passed in rather than whatever the field holds when the task runs.
     */
    private void getData(int pagecode) {
        new AsyncTask<Void, Void, SmallAccountExchangePointModel>() {

            @Override
            protected SmallAccountExchangePointModel doInBackground(Void... params) {
                // Runs on a background thread; the returned model is handed to onPostExecute on
                // the main thread.
                return GetDataImpl.getInstance().smallAccountExchangePointRecord(pagecode);
            }

            @Override
            protected void onPostExecute(SmallAccountExchangePointModel smallAccountDetailModel) {
                super.onPostExecute(smallAccountDetailModel);
                // The loading indicator is closed first, whatever the outcome, so the footer stops
                // spinning after every response.
                refreshLayout.finishLoadMore();
                // The model, its c part and its list must all be non-null before rows are read;
                // any null falls through to the empty view.
                if (smallAccountDetailModel != null && smallAccountDetailModel.getC() != null && smallAccountDetailModel.getC().getLists() != null) {
                    if (smallAccountDetailModel.getC().getLists().size() == 0) {
                        // An empty page and a null result both set the same empty view and leave
                        // datas untouched.
                        smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有可以回收的小号哦~"));
                    } else {
                        // Rows are appended to the list the adapter already holds, so
                        // notifyDataSetChanged is enough to show them.
                        datas.addAll(smallAccountDetailModel.getC().getLists());
                        smallAccountRecoveryAdapter.notifyDataSetChanged();
                    }
                } else {
                    smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有可以回收的小号哦~"));
                }
            }
        }.execute();
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
