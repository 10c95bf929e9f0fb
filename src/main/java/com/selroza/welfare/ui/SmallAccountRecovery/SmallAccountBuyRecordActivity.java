/*
 * Lists the logged-in user's purchase records page by page and opens the game detail page for a
 * tapped record. initView builds the adapter over datas, disables pull-to-refresh, wires load-more
 * to increment pagecode and call getData, and then loads page 1. getData fetches one page through
 * WelfareOkHttpImpl and appends it to datas. The pagecode field holds the last page requested and
 * is moved back on failure so the next load-more retries that page.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.SmallAccountRecoveryBuyRecordAdapter;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.selroza.welfare.net.bean.SmallAccountExchangePayRecordResult;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SmallAccountBuyRecordActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private LinearLayoutManager mLayoutManager;
    private SmallAccountRecoveryBuyRecordAdapter smallAccountRecoveryAdapter;
    /**
     * Rows from every page loaded so far, shared with the adapter; cleared only when page 1 is
     * requested.
     */
    private List<SmallAccountExchangePayRecordResult.CBean.ListsBean> datas;
    /**
     * Last page requested; load-more increments it before calling getData.
     */
    private int pagecode = 1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_exchange_buy_record;
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "超值捡漏购买记录");
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        datas = new ArrayList<>();

        smallAccountRecoveryAdapter = new SmallAccountRecoveryBuyRecordAdapter(R.layout.item_smallaccount_recovery_buy_record, datas);

        smallAccountRecoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record's gid goes to the game detail route with isAdvClick false.
                Bundle bundle = new Bundle();
                bundle.putString("gid", datas.get(position).getGid());
                bundle.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            }
        });

        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(smallAccountRecoveryAdapter);

        // Only load-more is enabled, so page 1 is loaded once, from initView.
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
     * 超值捡漏购买记录
     * @param pagecode
     */
    private void getData(final int pagecode) {
        // Page 1 starts from an empty list so it cannot append to stale rows; later pages only
        // append.
        if(pagecode==1){
            datas.clear();
        }
        WelfareOkHttpImpl.getInstance().getSmallAccountExchangeBuyRecord(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pagecode), new OkHttpClientManager.ResultCallback<SmallAccountExchangePayRecordResult>() {
            @Override
            public void onResponse(SmallAccountExchangePayRecordResult result) {
                // finishLoadMore runs on every response, whatever the body holds, so the footer
                // always stops loading.
                refreshLayout.finishLoadMore();
              if(result!=null&&result.getC()!=null&&result.getC().getLists()!=null){
                  // An empty page calls setNoMoreData, so no further load-more fires. The empty
                  // view shows only while datas itself is empty. An empty page 1 therefore shows
                  // the empty message, while an empty page 4 after earlier rows only shows the end
                  // state.
                  if(result.getC().getLists().size()==0){
                      refreshLayout.setNoMoreData(true);
                      smallAccountRecoveryAdapter.notifyDataSetChanged();
                      smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("暂无购买记录~"));
                  }else{
                      datas.addAll(result.getC().getLists());
                      smallAccountRecoveryAdapter.notifyDataSetChanged();
                  }
              }else {
                  smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("暂无购买记录~"));
              }
            }

            @Override
            public void onError(Request request, Exception e) {
                refreshLayout.finishLoadMore();
                // The parameter pagecode shadows the field. On failure the field is set one below
                // the failed page, so the next load-more asks for it again: if page 3 fails, the
                // field becomes 2 and the next load-more requests 3. A failed page 1 leaves the
                // field at 1.
                if (pagecode > 1) {
                    SmallAccountBuyRecordActivity.this.pagecode = pagecode - 1;
                }
            }
        });


    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }
}
