/*
 * Shows the paged money-saving-card purchase history of the logged-in user. initView attaches an
 * AccountPresenterImpl with this activity as its DecorView, then requests the adapter's current
 * page. Reaching the list end advances the adapter's page counter and requests the next page.
 * onSuccess with code 180 appends rows and either ends or continues load-more, while onError marks
 * the load as failed and shows the message.
 */
package com.box.aiqu5536.activity.task;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.task.MoneySavingCardBuyRecordAdapter;
import com.box.aiqu5536.databinding.ActivityMoneySavingCardBuyRecordBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SavingCardBuyRecordBean;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 省钱卡购买记录
 */
public class MoneySavingCardBuyRecordActivity extends BaseDataBindingActivity<ActivityMoneySavingCardBuyRecordBinding> implements DecorView {
    private MoneySavingCardBuyRecordAdapter adapter;
    /**
     * Shared with the adapter; pages are only appended to it, never replaced.
     */
    private List<SavingCardBuyRecordBean.ListsBean> lists = new ArrayList<>();
    private AccountPresenterImpl accountPresenter;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_saving_card_buy_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }



    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "省钱卡购买记录");
        accountPresenter=new AccountPresenterImpl();
        // Attached before the first request below, whose answer arrives through onSuccess or
        // onError on this activity.
        accountPresenter.attach(this);
        mBinding.rvBuyRecord.setItemAnimator(null);
        mBinding.rvBuyRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter=new MoneySavingCardBuyRecordAdapter(R.layout.item_saving_card_buy_record,lists);
        mBinding.rvBuyRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // addCode advances the adapter's page counter before getPageCode reads it for the
                // request.
                adapter.addCode();
                accountPresenter.savingMoneyCardBuyRecord(AppInfoUtil.getUserInfo().getUser_login(),String.valueOf(adapter.getPageCode()));
            }
        },mBinding.rvBuyRecord);
        accountPresenter.savingMoneyCardBuyRecord(AppInfoUtil.getUserInfo().getUser_login(),String.valueOf(adapter.getPageCode()));
    }



    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onError(int code, String msg) {
        adapter.loadMoreFail();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int code, Object object) {
        if(code==180){//省钱卡购买记录
            SavingCardBuyRecordBean bean= (SavingCardBuyRecordBean) object;
            // A null list shows the empty view and ends load-more.
            if(bean.getLists()==null){
                adapter.setEmptyView(loadEmptyView("暂无数据~"));
                adapter.loadMoreEnd();
                return;
            }
            // For example, now_page 3 of total_page 3 ends load-more, while page 2 of 3 completes
            // this load and allows another.
            if(bean.getNow_page()>=bean.getTotal_page()){
                adapter.setEnd(true);
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
            // Rows are appended after the end-of-list decision, so the final page is still shown.
            lists.addAll(bean.getLists());
            adapter.notifyDataSetChanged();
        }
    }
}
