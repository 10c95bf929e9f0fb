/*
 * Shows a paged list of reward records for the current user (uid from SharedPreferenceUtil),
 * fetched through NetWork with pull-to-refresh and load-more, and lets a row's add button claim
 * that record's reward through AccountPresenterImpl. Refresh and load-more both change beanList in
 * place, because the adapter was built on that list, and then notify the adapter. The claim result
 * comes back through the DecorView callbacks onSuccess and onError, and onSuccess uses addPosition
 * to find the row to update.
 */
package com.box.aiqu5536.activity.function.invate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.func.InvateAwardRecordAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.InvateAwardResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 邀请奖励记录
 */
public class InvateAwardRecordActivity extends BaseActivity implements DecorView {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private InvateAwardRecordAdapter invateAwardRecordAdapter;
    /**
     * Page to request next. It starts at 1, is reset to 1 on refresh, is pre-incremented on
     * load-more and is stepped back when a request fails.
     */
    private int pagecode = 1;
    /**
     * The adapter uses this list as its data, so it is changed in place rather than replaced.
     */
    private List<InvateAwardResult.ListsBean> beanList = new ArrayList<>();
    private AccountPresenterImpl accountPresenter = new AccountPresenterImpl();
    /**
     * Row whose reward claim is in flight. The value -1 means no claim has started, and onSuccess
     * checks for it before touching the list.
     */
    private int addPosition = -1;

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back, "收入记录");
        setToolBarColor(R.color.common_white);
        // Attaches this activity as the view that receives inviteAwardGet results in onSuccess and
        // onError.
        accountPresenter.attach(this);
        recyclerView = findViewById(R.id.recyclerview);

        smartRefreshLayout = findViewById(R.id.swipe_container);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over at page 1 and empties the list before the request, so the
                // first page is not appended after stale rows.
                pagecode = 1;
                beanList.clear();
                invateAwardRecordAdapter.notifyDataSetChanged();
                getInvateRecord(pagecode);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment makes the counter hold the page being requested. For example,
                // after page 1 a load-more asks for page 2, and onError can step the counter back
                // to 1.
                getInvateRecord(++pagecode);
            }
        });
        smartRefreshLayout.autoRefresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        invateAwardRecordAdapter = new InvateAwardRecordAdapter(R.layout.item_invate_award, beanList);
        invateAwardRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId())
                {
                    case R.id.btn_add:
                        // Remembered so that onSuccess can update this row when the claim response
                        // arrives.
                        addPosition = position;
                       accountPresenter.inviteAwardGet(beanList.get(position).getId(),SharedPreferenceUtil.getUid());
                        break;
                    default:break;
                }
            }
        });
        recyclerView.setAdapter(invateAwardRecordAdapter);
    }



    /**
     * Requests one page of records. The callback ends both the refresh and load-more indicators,
     * whichever is running, then appends the rows or shows the empty view.
     */
    public void getInvateRecord(int pagecode) {
        NetWork.getInstance().getInvateRecord(SharedPreferenceUtil.getUid(), pagecode, new OkHttpClientManager.ResultCallback<InvateAwardResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // After a failed load-more, the counter steps back so the next load-more asks for
                // the same page again. Page 1 is never lowered.
                if (InvateAwardRecordActivity.this.pagecode > 1) {
                    InvateAwardRecordActivity.this.pagecode--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(InvateAwardResult response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (response == null) {
                    invateAwardRecordAdapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
                    return;
                }
                // When the returned page is the last one, for example now_page 3 of total_page 3,
                // further load-more is closed off. The rows of that page are still appended below.
                if (response.getNow_page() >= response.getTotal_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // An empty page shows the empty-state view and adds no rows.
                if (response.getLists().size() == 0) {
                    invateAwardRecordAdapter.setEmptyView(loadEmptyView("暂无好友充值记录～"));
                    return;
                }
                beanList.addAll(response.getLists());
                invateAwardRecordAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_invate_award_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int code, Object object) {
        ToastUtil.toast(context,"领取成功");
        if(addPosition!=-1){
            beanList.get(addPosition).setSettle("1");
            String amount = (String) object;
            beanList.get(addPosition).setSettlement_user_amount(Double.parseDouble(amount));
            invateAwardRecordAdapter.notifyItemChanged(addPosition);

        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.toast(context,msg);
    }
}
