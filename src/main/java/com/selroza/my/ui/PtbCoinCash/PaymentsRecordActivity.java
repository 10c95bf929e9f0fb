/*
 * Lists the user's currency records page by page. initView builds the list and fetches page 1.
 * Each load-more gesture increments pagecode and fetches again, and pull-to-refresh is switched
 * off, so pages are only ever appended. Each fetch runs on an AsyncTask. Its result either appends
 * rows or, when any level of the response is missing, shows an empty view and rolls the page
 * number back.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.adapter.PaymentRecordAdapter;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.box.httpserver.rxjava.mvp.domain.PayRecordsResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 货币明细
 */
public class PaymentsRecordActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private PaymentRecordAdapter paymentRecordAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<PayRecordsResult.DataBean.ListsBean> lists;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Number of the last requested page. It starts at 1, and onLoadMoreFailed decrements it when a
     * fetch returns nothing.
     */
    private int pagecode = 1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_payments_record;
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
        lists = new ArrayList<>();
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "货币明细");
        recyclerView = findViewById(R.id.rv_payment);
        recyclerView.setItemAnimator(null);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        paymentRecordAdapter = new PaymentRecordAdapter(R.layout.item_payment, lists);
        recyclerView.setAdapter(paymentRecordAdapter);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // Only load-more is wired up here, because nothing clears lists or resets pagecode.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and a failed request undoes this in
                // onLoadMoreFailed.
                pagecode += 1;
                getGamePayRecords();
            }
        });
        getGamePayRecords();
    }
    private void getGamePayRecords() {
        new AsyncTask<Void, Void, PayRecordsResult>() {
            @Override
            protected PayRecordsResult doInBackground(Void... voids) {
                return MyHttpURLConnectionImpl.getGamePayRecords(SharedPreferenceImpl.getUid(), AppInfoUtil.getUserInfo().getUser_login(), pagecode);
            }

            @Override
            protected void onPostExecute(PayRecordsResult payRecordsResult) {
                super.onPostExecute(payRecordsResult);
                // A null result, null data and null lists are handled the same way. The three
                // checks run in this order so each getter is only called on a non-null object.
                if (payRecordsResult == null) {
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                    onLoadMoreFailed();
                    return;
                }
                if (payRecordsResult.getData() == null) {
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                    onLoadMoreFailed();
                    return;
                }
                if (payRecordsResult.getData().getLists() == null) {
                    paymentRecordAdapter.setEmptyView(loadEmptyView("暂无数据~"));
                    onLoadMoreFailed();
                    return;
                }
                // When the current page reaches the total, load-more is closed for good. For
                // example, now_page 3 of total_page 3 stops it, while page 2 of 3 leaves it open.
                if (payRecordsResult.getData().getNow_page() >= payRecordsResult.getData().getTotal_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // Rows are appended to lists, the list the adapter was constructed with, and then
                // the adapter is told to redraw.
                lists.addAll(payRecordsResult.getData().getLists());
                paymentRecordAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    /**
     * Ends the load-more indicator and steps pagecode back, so the next gesture asks for the same
     * page again. For example, a failed page 3 leaves pagecode at 2, and the next load-more
     * requests page 3 once more. A failure on page 1 leaves pagecode at 1.
     */
    private void onLoadMoreFailed() {
        smartRefreshLayout.finishLoadMore();
        if (pagecode > 1) {
            pagecode--;
        }
    }

}
