/*
 * Shows a paged withdrawal record list for the logged-in user, fetched through
 * AccountPresenterImpl.withdrawalRecord with the login name from AppInfoUtil. Refresh resets to
 * page 1 and clears the list, and load-more asks for the next page. The presenter's results arrive
 * later in onSuccess and onError, which end both indicators. Rows are appended to beanList, the
 * list the adapter was created with, so the adapter only needs a notify call.
 */
package com.box.aiqu5536.activity.function.invate;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.func.MoneyWithdrawRecordAdapter;
import com.box.aiqu5536.databinding.ActivityMoneyWithdrawRecordBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.MoneyWithdrawRecordBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyWithdrawRecordActivity extends BaseDataBindingActivity<ActivityMoneyWithdrawRecordBinding> implements DecorView<MoneyWithdrawRecordBean>{


    /**
     * Next page to request. It is reset to 1 on refresh, pre-incremented on load-more and stepped
     * back on failure.
     */
    private int pagecode =1;
    private List<MoneyWithdrawRecordBean.ListsBean> beanList = new ArrayList<>();
    private MoneyWithdrawRecordAdapter adapter;
    private AccountPresenterImpl accountPresenter = new AccountPresenterImpl();
    
    @Override
    protected void initView() {
        initTitle(R.id.navigation_title,R.id.tv_back,"提现记录");
        setToolBarColor(R.color.common_white);
        // Registers this activity as the receiver of withdrawalRecord results before autoRefresh
        // starts the first request.
        accountPresenter.attach(this);

        mBinding.swipeContainer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode =1;
                // Emptying the list first keeps refreshed rows from being appended below old ones.
                beanList.clear();
                adapter.notifyDataSetChanged();
                accountPresenter.withdrawalRecord(AppInfoUtil.getUserInfo().getUser_login(),pagecode);
            }
        });
        mBinding.swipeContainer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment makes the counter name the page just requested, which onError
                // relies on when it steps back.
                accountPresenter.withdrawalRecord(AppInfoUtil.getUserInfo().getUser_login(),++pagecode);
            }
        });
        mBinding.swipeContainer.autoRefresh();


        LinearLayoutManager layoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        mBinding.recyclerview.setLayoutManager(layoutManager);
        adapter = new MoneyWithdrawRecordAdapter(R.layout.item_invite_withdraw,beanList);
        mBinding.recyclerview.setAdapter(adapter);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_withdraw_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int code, MoneyWithdrawRecordBean moneyWithdrawRecordBean) {
        mBinding.swipeContainer.finishRefresh();
        mBinding.swipeContainer.finishLoadMore();

        beanList.addAll(moneyWithdrawRecordBean.getLists());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int code, String msg) {
        mBinding.swipeContainer.finishRefresh();
        mBinding.swipeContainer.finishLoadMore();
        // After a failed load-more of page 4, for example, the counter drops to 3 so the next
        // load-more retries page 4. Page 1 is never lowered.
        if (pagecode > 1) {
            pagecode--;
        }
        // The empty-state view is set on every failure, but it only appears while the adapter has
        // no rows.
        adapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
    }
}
