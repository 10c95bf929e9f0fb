/*
 * Lists the user's purchase records page by page, and each row opens the purchased game's page by
 * gid. initView wires the adapter over datas and a SmartRefreshLayout with pull-to-refresh turned
 * off, so load-more is the only gesture; it raises pagecode and calls getData. getData clears
 * datas only for page 1, requests the page from NetWork and, in its callback, appends rows, shows
 * the empty text or marks that there is no more data. A failure steps the page counter back so the
 * same page is tried again.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.func.SmallAccountRecoveryBuyRecordAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.recovery.SmallAccountExchangePayRecordResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 超值捡漏购买记录
 *
 */
public class SmallAccountBuyRecordActivity extends BaseActivity {
    private LinearLayoutManager mLayoutManager;
    private SmallAccountRecoveryBuyRecordAdapter smallAccountRecoveryAdapter;
    private List<SmallAccountExchangePayRecordResult.CBean.ListsBean> datas;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Highest page asked for so far; it is changed by the load-more listener and by the error
     * callback.
     */
    private int pagecode = 1;

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "超值捡漏购买记录");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        datas = new ArrayList<>();
        smallAccountRecoveryAdapter = new SmallAccountRecoveryBuyRecordAdapter(R.layout.item_smallaccount_recovery_buy_record, datas);
        smallAccountRecoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtil.gotoGame(context, ((SmallAccountExchangePayRecordResult.CBean.ListsBean) datas.get(position)).getGid(), false);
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
                pagecode++;
                getData(pagecode);
            }
        });

        getData(1);


    }

    /**
     * 获取记录
     *
     * @param pageCode
     */
    private void getData(final int pageCode) {
        // Page 1 starts from an empty list; later pages append to what is already there.
        if (pageCode == 1) {
            datas.clear();
        }

        NetWork.getInstance().getSmallAccountExchangeBuyRecord(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pageCode), new OkHttpClientManager.ResultCallback<SmallAccountExchangePayRecordResult>() {
            @Override
            public void onResponse(SmallAccountExchangePayRecordResult result) {
                // finishLoadMore runs first in both callbacks, so the footer stops loading
                // whatever the outcome.
                refreshLayout.finishLoadMore();
                // A missing result, body or list shows the empty text but leaves noMoreData unset,
                // so load-more can still be tried again.
                if (result == null || result.getC() == null || result.getC().getLists() == null) {
                    smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("暂无购买记录~"));
                    return;
                }

                // An empty page is taken as the end: setNoMoreData stops further load-more. The
                // empty text set here is shown only while datas itself is empty.
                if (result.getC().getLists().size() == 0) {
                    refreshLayout.setNoMoreData(true);
                    smallAccountRecoveryAdapter.notifyDataSetChanged();
                    smallAccountRecoveryAdapter.setEmptyView(loadEmptyView("暂无购买记录~"));
                    return;
                }
                datas.addAll(result.getC().getLists());
                smallAccountRecoveryAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Request request, Exception e) {
                refreshLayout.finishLoadMore();
                // pageCode is the page this call asked for, so the field is reset from it.
                // Example: page 3 fails, pagecode becomes 2, and the next load-more asks for page
                // 3 again. A failed page 1 leaves pagecode at 1.
                if (pageCode > 1) {
                    pagecode = pageCode - 1;
                }
            }
        });

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_exchange_buy_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }
}
