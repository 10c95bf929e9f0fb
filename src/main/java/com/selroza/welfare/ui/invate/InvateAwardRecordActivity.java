/*
 * Shows a paged list of reward records for the current user and lets the user claim each one. A
 * pull-to-refresh layout drives the paging. Refresh resets pagecode to 1 and clears beanList,
 * load-more raises pagecode, and both call getInvateRecord, whose callback stops the spinners and
 * appends rows. Claims go through a presenter attached in initView. The tapped row index is kept
 * in addPosition so that onSuccess can mark that row settled with the returned amount. beanList is
 * passed to the adapter, and each change to it is followed by a notify call.
 */
package com.selroza.welfare.ui.invate;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.InvateAwardRecordAdapter;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.InvateAwardResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class InvateAwardRecordActivity extends BaseActivity implements DecorView {

    private InvateAwardRecordAdapter invateAwardRecordAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Last page requested. Refresh sets it to 1, load-more pre-increments it, and a failed
     * load-more steps it back so the same page is asked for again next time.
     */
    private int pagecode = 1;

    private List<InvateAwardResult.ListsBean> beanList = new ArrayList<>();

    private WelfarePresenterImpl accountPresenter = new WelfarePresenterImpl();

    /**
     * Row index of the latest claim, or -1 before any claim. A second tap before the first reply
     * arrives replaces it.
     */
    private int addPosition = -1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_invate_award_record;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "收入记录");
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        accountPresenter.attach(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_container);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request lets the first page replace the old
                // rows instead of being appended after them.
                pagecode = 1;
                beanList.clear();
                invateAwardRecordAdapter.notifyDataSetChanged();
                getInvateRecord(pagecode);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getInvateRecord(++pagecode);
            }
        });
        // Starts the first load through the refresh listener, so the initial fetch takes the same
        // reset path as a pull.
        smartRefreshLayout.autoRefresh();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        invateAwardRecordAdapter = new InvateAwardRecordAdapter(R.layout.item_invate_award, beanList);

        invateAwardRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_add) {
                    // The presenter callback receives only a request code and a response, so the
                    // tapped row is remembered here.
                    addPosition = position;
                    accountPresenter.inviteAwardGet(beanList.get(position).getId(), SharedPreferenceImpl.getUid());
                }
            }
        });

        recyclerView.setAdapter(invateAwardRecordAdapter);
    }

    /**
     * The page parameter is captured by the callback, so a failure can check whether pagecode
     * still refers to this request.
     */
    public void getInvateRecord(int page) {
        WelfareOkHttpImpl.getInstance().getInvateRecord(SharedPreferenceImpl.getUid(), page, new OkHttpClientManager.ResultCallback<InvateAwardResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Rolls back only a load-more that is still current. For example, load-more moves
                // pagecode from 1 to 2 and page 2 fails, so pagecode returns to 1. If a refresh
                // has already reset it to 1, it stays 1.
                if (page > 1 && pagecode == page) {
                    pagecode--;
                }
                // Both spinners are stopped because this one callback serves both refresh and
                // load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(InvateAwardResult response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response != null) {
                    // When now_page reaches total_page (for example 3 of 3), the footer switches
                    // to its no-more-data state.
                    if (response.getNow_page() >= response.getTotal_page()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // An empty page sets the empty-state view and returns without changing the
                    // list.
                    if (response.getLists().size() == 0) {
                        invateAwardRecordAdapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
                        return;
                    }
                    // Appends rather than replaces, because refresh has already cleared the list.
                    beanList.addAll(response.getLists());
                    invateAwardRecordAdapter.notifyDataSetChanged();

                } else {
                    invateAwardRecordAdapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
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

    /**
     * requestCode is not checked, so any presenter success is treated as a completed claim.
     */
    @Override
    public void onSuccess(int requestCode, Object response) {
        ToastUtil.toast(context, "领取成功");
        if (addPosition != -1) {
            beanList.get(addPosition).setSettle("1");
            // The response is cast to String and parsed as a double, so "1.50" becomes 1.5. Only
            // the claimed row is redrawn.
            String amount = (String) response;
            beanList.get(addPosition).setSettlement_user_amount(Double.valueOf(amount));
            invateAwardRecordAdapter.notifyItemChanged(addPosition);
        }
    }

    /**
     * Presenter failures, such as a failed claim, show as a toast. List loads report through
     * getInvateRecord's callback instead.
     */
    @Override
    public void onError(int requestCode, String error) {
        ToastUtil.toast(context, error);
    }
}
