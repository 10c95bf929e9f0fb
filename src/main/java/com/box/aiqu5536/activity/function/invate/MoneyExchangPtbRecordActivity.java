/*
 * Shows a paged exchange record list for the logged-in user, requested through
 * AccountPresenterImpl.moneySpendPtbRecord with the login name from AppInfoUtil. Refresh and
 * load-more trigger presenter calls, and the results arrive later in the DecorView callbacks.
 * Those callbacks end the SmartRefreshLayout indicators and append rows to beanList, the list the
 * adapter shares. Views come from the data binding object mBinding rather than findViewById.
 */
package com.box.aiqu5536.activity.function.invate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.func.MoneyExchangePtbRecordAdapter;
import com.box.aiqu5536.databinding.ActivityMoneyExchangPtbRecordBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.MoneySpendPtbBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyExchangPtbRecordActivity extends BaseDataBindingActivity<ActivityMoneyExchangPtbRecordBinding> implements DecorView<MoneySpendPtbBean>{

    private MoneyExchangePtbRecordAdapter adapter;
    /**
     * Next page to request. It is set to 1 on refresh and pre-incremented on load-more, so after
     * the first page a load-more asks for page 2.
     */
    private int pagecode=1;

    private List<MoneySpendPtbBean.ListsBean> beanList = new ArrayList<>();
    private AccountPresenterImpl accountPresenter = new AccountPresenterImpl();

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title,R.id.tv_back,"兑换记录");
        setToolBarColor(R.color.common_white);
        // Registers this activity as the view for presenter results before autoRefresh triggers
        // the first request.
        accountPresenter.attach(this);

        mBinding.swipeContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode =1;
                // Cleared before the page-1 request so the refreshed rows replace the old ones
                // rather than follow them.
                beanList.clear();
                adapter.notifyDataSetChanged();
                accountPresenter.moneySpendPtbRecord(AppInfoUtil.getUserInfo().getUser_login(),pagecode);
            }
        });
        mBinding.swipeContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                accountPresenter.moneySpendPtbRecord(AppInfoUtil.getUserInfo().getUser_login(),++pagecode);
            }
        });
        mBinding.swipeContainer.autoRefresh();


        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        adapter = new MoneyExchangePtbRecordAdapter(R.layout.item_invite_withdraw,beanList);
        mBinding.recyclerview.setAdapter(adapter);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_exchang_ptb_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int code, MoneySpendPtbBean moneySpendPtbBean) {
        mBinding.swipeContainer.finishRefresh();
        mBinding.swipeContainer.finishLoadMore();

        beanList.addAll(moneySpendPtbBean.getLists());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        mBinding.swipeContainer.finishRefresh();
        mBinding.swipeContainer.finishLoadMore();
        adapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
    }
}
