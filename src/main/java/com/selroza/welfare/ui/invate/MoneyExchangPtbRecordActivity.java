/*
 * Shows the user's paged exchange records through a data-binding layout and a presenter. Refresh
 * and load-more call moneySpendPtbRecord with the login name and pagecode. The presenter answers
 * through onSuccess, which appends the page, or through onError, which steps pagecode back.
 * Refresh clears beanList first, so each pull rebuilds the list from page 1.
 */
package com.selroza.welfare.ui.invate;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.MoneyExchangePtbRecordAdapter;
import com.selroza.welfare.databinding.ActivityMoneyExchangPtbRecordBinding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.MoneySpendPtbBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyExchangPtbRecordActivity extends BaseDataBindingActivity<ActivityMoneyExchangPtbRecordBinding> implements DecorView<MoneySpendPtbBean> {

    private MoneyExchangePtbRecordAdapter adapter;
    /**
     * Last page requested. Refresh sets it to 1, load-more raises it, and onError lowers it, never
     * below 1.
     */
    private int pagecode = 1;

    private List<MoneySpendPtbBean.ListsBean> beanList = new ArrayList<>();

    private WelfarePresenterImpl accountPresenter = new WelfarePresenterImpl();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_exchang_ptb_record;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "兑换记录");
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        // Attached before any request is sent so that onSuccess and onError receive the results.
        accountPresenter.attach(this);

        mBinding.swipeContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                // The login name is read from AppInfoUtil.getUserInfo() again on every request.
                accountPresenter.moneySpendPtbRecord(AppInfoUtil.getUserInfo().getUser_login(), pagecode);
            }
        });
        mBinding.swipeContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment, so going from page 2 asks for page 3.
                accountPresenter.moneySpendPtbRecord(AppInfoUtil.getUserInfo().getUser_login(), ++pagecode);
            }
        });
        // The first page loads through the refresh listener.
        mBinding.swipeContainer.autoRefresh();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);

        adapter = new MoneyExchangePtbRecordAdapter(R.layout.item_invite_withdraw, beanList);
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    public void onSuccess(int requestCode, MoneySpendPtbBean response) {
        mBinding.swipeContainer.finishRefresh();
        mBinding.swipeContainer.finishLoadMore();
        // Appends to the rows already shown. Only refresh clears them.
        beanList.addAll(response.getLists());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int requestCode, String error) {
        mBinding.swipeContainer.finishRefresh();
        mBinding.swipeContainer.finishLoadMore();
        // A failed page 3 moves pagecode back to 2, so the next load-more asks for 3 again. A
        // failed refresh stays at 1.
        if (pagecode > 1) {
            pagecode--;
        }
        // Every error sets the empty-state view, including a failed load-more.
        adapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
    }
}
