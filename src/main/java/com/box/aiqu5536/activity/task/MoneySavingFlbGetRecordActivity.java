/*
 * Shows a paged list of SavingCardFlbGetLogBean entries for the logged-in user in a RecyclerView.
 * initView attaches an AccountPresenterImpl to this DecorView and requests page 1, and each
 * load-more scroll increments pagecode and requests the next page. onSuccess appends the results
 * to the list backing the adapter. onError rolls pagecode back so that the same page is requested
 * again.
 */
package com.box.aiqu5536.activity.task;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.task.SavingCardGetFlbRecordRecordAdapter;
import com.box.aiqu5536.databinding.ActivityMoneySavingFlbGetRecordBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SavingCardFlbGetLogBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoneySavingFlbGetRecordActivity extends BaseDataBindingActivity<ActivityMoneySavingFlbGetRecordBinding>
        implements DecorView {
    private AccountPresenterImpl accountPresenter;
    /**
     * This is the same list passed to the adapter; onSuccess appends into it and then calls
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private List<SavingCardFlbGetLogBean.ListsBean> lists = new ArrayList<>();
    private SavingCardGetFlbRecordRecordAdapter adapter;
    /**
     * Page last requested, starting at 1; it is incremented before each load-more request and
     * decremented again if that request fails.
     */
    private int pagecode = 1;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_saving_flb_get_record;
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
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "领取记录");
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.rvGetRecord.setItemAnimator(null);
        mBinding.rvGetRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SavingCardGetFlbRecordRecordAdapter(R.layout.item_welfare_get_flb_record, lists);
        mBinding.rvGetRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pagecode++;
                accountPresenter.savedLogLists(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pagecode));
            }
        }, mBinding.rvGetRecord);
        accountPresenter.savedLogLists(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pagecode));
    }

    @Override
    public void onSuccess(int type, Object value) {
        // Callbacks of any type other than 200 are dropped without ending the load-more spinner.
        if (type != 200) {
            return;
        }
        adapter.loadMoreComplete();
        SavingCardFlbGetLogBean bean = (SavingCardFlbGetLogBean) value;
        if (bean.getLists()==null){
            adapter.setEmptyView(loadEmptyView("暂无数据~"));
            return;
        }
        // When the current page has reached the total, for example now_page 3 of total_page 3,
        // further load-more is switched off; that page's items are still appended below.
        if (bean.getTotal_page() <= bean.getNow_page()) {
            adapter.loadMoreEnd();
        }
        lists.addAll(bean.getLists());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int type, String msg) {
        if (type != 200) {
            return;
        }
        // A failed first page leaves pagecode at 1. A failed later page, for example pagecode 3,
        // is rolled back to 2, so the next load-more asks for page 3 again.
        if (pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
    }
}
