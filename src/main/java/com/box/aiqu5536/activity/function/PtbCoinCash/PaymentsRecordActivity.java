/*
 * Lists the user's payment records one page at a time in a RecyclerView and loads further pages
 * only when the user scrolls to load more. Each request runs in an AsyncTask that reads the shared
 * pagecode. On success it appends the page to the list that the adapter also holds. On failure it
 * restores pagecode so the same page is asked for again.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.func.PaymentRecordAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PayRecordsResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentsRecordActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private SmartRefreshLayout smartRefreshLayout;
    private PaymentRecordAdapter paymentRecordAdapter;
    /**
     * Page number used by the next request. It starts at 1 for the first load, is raised before
     * each load-more request and is lowered again when that request fails.
     */
    private int pagecode = 1;
    private List<PayRecordsResult.DataBean.ListsBean> lists;

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        // Created before the adapter because the adapter is given this same list. Later pages are
        // appended to it in place, and the list is not replaced.
        lists = new ArrayList<>();
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "货币明细");
        recyclerView = (RecyclerView) findViewById(R.id.rv_payment);
        recyclerView.setItemAnimator(null);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        paymentRecordAdapter = new PaymentRecordAdapter(R.layout.item_payment, lists);
        recyclerView.setAdapter(paymentRecordAdapter);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // Only paging down is possible because pull-to-refresh is off, so records already shown
        // are never cleared.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the fetch so the background task reads the new page number.
                // onLoadMoreFailed undoes this if nothing usable comes back.
                pagecode++;
                getGamePayRecords();
            }
        });
        getGamePayRecords();

    }

    /**
     * 游戏支付记录
     */
    private void getGamePayRecords() {
        // Fetches off the main thread. onPostExecute then updates the list and the refresh layout
        // on the main thread.
        new AsyncTask<Void, Void, PayRecordsResult>() {

            @Override
            protected PayRecordsResult doInBackground(Void... voids) {
                return GetDataImpl.getInstance().getGamePayRecords(SharedPreferenceUtil.getUid(), AppInfoUtil.getUserInfo().getUser_login(), pagecode);
            }

            @Override
            protected void onPostExecute(PayRecordsResult result) {
                super.onPostExecute(result);
                // A null result, a null data block and a null list are all treated as failure: the
                // empty view is set and the page counter is rolled back.
                if (result == null) {
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                    onLoadMoreFailed();
                    return;
                }
                if (result.getData() == null) {
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                    onLoadMoreFailed();
                    return;
                }
                if (result.getData().getLists() == null) {
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                    onLoadMoreFailed();
                    return;
                }

                // Ends load-more once the current page reaches the total, for example now_page 3
                // with total_page 3. A total_page of 0 also ends paging after the first page.
                if (result.getData().getNow_page() >= result.getData().getTotal_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                lists.addAll(result.getData().getLists());
                paymentRecordAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Marks the load as failed and steps the page back, so the next pull asks for the same page
     * again. For example, a failed page 4 leaves pagecode at 3, and the next pull raises it to 4.
     * The floor at 1 matters because the first load never incremented it.
     */
    private void onLoadMoreFailed() {
        smartRefreshLayout.finishLoadMore(false);
        if (pagecode > 1) {
            pagecode--;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_payments_record;
    }
}
