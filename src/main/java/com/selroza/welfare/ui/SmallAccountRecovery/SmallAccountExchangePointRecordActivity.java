/*
 * Shows the recovery-point history page by page. initView builds the adapter over datas, disables
 * pull-to-refresh, wires load-more to increment pagecode and call getData, and then loads page 1.
 * getData calls WelfareHttpURLConnectionImpl.smallAccountExchangePointRecord on an AsyncTask
 * background thread. It applies the result on the main thread in onPostExecute, appending rows to
 * datas.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.SmallAccountExchangePointRecordAdapter;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.bean.SmallAccountExchangePointModel;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SmallAccountExchangePointRecordActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private LinearLayoutManager mLayoutManager;
    private SmallAccountExchangePointRecordAdapter smallAccountRecoveryAdapter;
    private List<SmallAccountExchangePointModel.CBean.ListsBean> datas;
    /**
     * Last page requested; incremented by load-more and moved back by one when a response has no
     * body or no C.
     */
    private int pagecode = 1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_exchange_point_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "回收点明细");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView2);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        datas = new ArrayList<>();

        smallAccountRecoveryAdapter = new SmallAccountExchangePointRecordAdapter(R.layout.item_smallaccount_exchange_point_record, datas);

        smallAccountRecoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {


            }
        });

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(smallAccountRecoveryAdapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagecode ++;
                getData(pagecode);
            }
        });

        getData(1);

    }

    /**
     * No page clears datas here, so each result is appended to whatever is already shown.
     */
    private void getData(int pagecode) {
        // The network call runs in doInBackground, off the main thread. onPostExecute runs on the
        // main thread, so the refresh layout and adapter are touched only there.
        new AsyncTask<Void, Void, SmallAccountExchangePointModel>() {
            @Override
            protected SmallAccountExchangePointModel doInBackground(Void... voids) {
                return WelfareHttpURLConnectionImpl.smallAccountExchangePointRecord(pagecode);
            }

            @Override
            protected void onPostExecute(SmallAccountExchangePointModel model) {
                super.onPostExecute(model);
                // The load-more animation is ended first, for successful, empty and failed
                // responses alike.
                refreshLayout.finishLoadMore();
                if(model!=null&&model.getC()!=null&&model.getC().getLists()!=null){
                    // An empty page only sets the empty view, which shows only while datas is
                    // empty. pagecode stays advanced and no-more-data is not set, so the next
                    // load-more asks for the following page.
                    if(model.getC().getLists().size()==0){
                        smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("还没有可以回收的小号哦~"));
                    }else{
                        datas.addAll(model.getC().getLists());
                        smallAccountRecoveryAdapter.notifyDataSetChanged();
                    }
                }else {
                    // Only a missing body or missing C moves the field back, to one below the page
                    // requested, so the next load-more repeats it: if page 2 fails, the field
                    // becomes 1 and the next load-more asks for 2. A failed page 1 sets the field
                    // to 0, and load-more then asks for page 1. A null list with C present keeps
                    // the page advanced.
                    if (model == null || model.getC() == null) {
                        SmallAccountExchangePointRecordActivity.this.pagecode = pagecode - 1;
                    }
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
    protected void onEventComming(EventCenter center) {

    }
}
