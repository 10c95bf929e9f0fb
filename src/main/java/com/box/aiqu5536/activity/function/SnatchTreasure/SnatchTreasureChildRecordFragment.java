/*
 * Lists the user's treasure-draw records for one category, chosen by the index argument, as a
 * paged list with pull-to-refresh and load-more. lazyLoad builds the adapter, wires the click
 * handlers and refresh listeners, then calls autoRefresh, which runs the refresh listener to fetch
 * page 1. getRecordData clears the shared datas list on page 1, requests that page for the
 * logged-in user and index, and appends the returned rows. pagecode is the shared cursor: the
 * load-more listener advances it and a failed request rolls it back. Tapping a row opens its
 * detail screen, and tapping enter_btn fetches the award result and shows a dialog when there is
 * one.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.func.SnatchTreasuerRecordAdapter;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureAwardResult;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureRecordResult;
import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.selroza.commonui.dialog.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SnatchTreasureChildRecordFragment extends LazyLoadFragment {

    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private SnatchTreasuerRecordAdapter recordAdapter;
    private SmartRefreshLayout refreshLayout;
    private List<SnatchTreasureRecordResult.CBean.ListsBean> datas;
    /**
     * Record category sent with each request; stays 0 if no arguments were set.
     */
    private int index;

    /**
     * Page to request next; starts at 1 and each refresh sets it back to 1.
     */
    private int pagecode = 1;


    /**
     * Puts index into the arguments bundle so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static Fragment getInstance(int index) {
        SnatchTreasureChildRecordFragment fragment = new SnatchTreasureChildRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_message_child;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void lazyLoad() {
        // The adapter holds this same list, so calling clear or addAll on datas and then
        // notifyDataSetChanged updates what is shown.
        datas = new ArrayList<>();
        recordAdapter = new SnatchTreasuerRecordAdapter(R.layout.item_snatch_treasure_record, datas);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores taps on positions that are no longer in datas, for
                // example after a page-1 clear.
                if (datas.size() > position) {
                    Intent intent = new Intent(mActivity, SnatchTreasureDetailActivity.class);
                    // The detail screen gets getQid of the row, while the award request below uses
                    // getId of the same row.
                    intent.putExtra("treasure_id", datas.get(position).getQid());
                    startActivity(intent);
                }
            }
        });
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.enter_btn && datas.size() > position) {
                    //查看夺宝活动详情，如果有中奖结果，则弹出dialog,否则不处理
                    NetWork.getInstance().getSnatchAwardResult(datas.get(position).getId(), new OkHttpClientManager.ResultCallback<SnatchTreasureAwardResult>() {
                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(SnatchTreasureAwardResult response) {
                            // Only a result whose a field equals "1" shows the award dialog; other
                            // results and errors are ignored.
                            if("1".equals(response.getA())){
                                DialogUtil.popSnatchTreasureAwardDialog(mActivity, response.getC());
                            }
                        }
                    });
                }
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.message_rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.message_srl);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pagecode = 1;
                getRecordData(pagecode);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the cursor before fetching; onError moves it back one step if that page
                // fails.
                pagecode++;
                getRecordData(pagecode);
            }
        });
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recordAdapter);

        // Starts the first load by running the refresh listener, which fetches page 1.
        refreshLayout.autoRefresh();
    }

    private void getRecordData(int pagecode) {
        // Page 1 replaces the list: the old rows are cleared and the adapter is notified before
        // the request, so the list stays empty while the request is in flight.
        if (pagecode == 1) {
            if (datas != null) {
                datas.clear();
                recordAdapter.notifyDataSetChanged();
            }
        }
        NetWork.getInstance().getSnatchMyRecord(AppInfoUtil.getUserInfo().getUser_login(),
                pagecode, index, new OkHttpClientManager.ResultCallback<SnatchTreasureRecordResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // The parameter shadows the field, so the field is set explicitly. For
                        // example, a failed page 3 sets the cursor back to 2, and the next
                        // load-more asks for page 3 again. Page 1 needs no rollback.
                        if (pagecode > 1) {
                            SnatchTreasureChildRecordFragment.this.pagecode = pagecode - 1;
                        }
                    }

                    @Override
                    public void onResponse(SnatchTreasureRecordResult response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (response != null && response.getC() != null && response.getC().getLists() != null) {
                            // An empty page only sets the empty view and leaves datas unchanged.
                            if (response.getC().getLists().size() == 0) {
                                recordAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                            } else {
                                // When now_page reaches total_page, load-more ends with the
                                // no-more-data state; the rows of that last page are still
                                // appended below.
                                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                datas.addAll(response.getC().getLists());
                                recordAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A null response, c or lists is handled the same way as an empty
                            // page.
                            recordAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                        }
                    }
                });
    }

}
