/*
 * Shows a user's saving-card purchase history as a paged list. initView wires a presenter to this
 * view, binds the adapter to the lists field and asks for the first page, and the presenter
 * answers through onSuccess or onError. Each successful page is appended to lists and the
 * adapter's page counter is advanced. Load-more is then marked complete or finished by comparing
 * now_page with total_page.
 */
package com.selroza.welfare.ui.SavingCard;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.MoneySavingCardBuyRecordAdapter;
import com.selroza.welfare.databinding.ActivityMoneySavingCardBuyRecordBinding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.SavingCardBuyRecordBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MoneySavingCardBuyRecordActivity extends BaseDataBindingActivity<ActivityMoneySavingCardBuyRecordBinding> implements DecorView {


    private WelfarePresenterImpl accountPresenter;
    private MoneySavingCardBuyRecordAdapter adapter;
    /**
     * Shared by reference with the adapter, so addAll followed by notifyDataSetChanged is what
     * makes new rows appear. Replacing this list would detach it from the adapter.
     */
    private List<SavingCardBuyRecordBean.ListsBean> lists = new ArrayList<>();

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_saving_card_buy_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "省钱卡购买记录");
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        // No item animator, so the full notifyDataSetChanged after each page does not animate the
        // existing rows.
        mBinding.rvBuyRecord.setItemAnimator(null);
        mBinding.rvBuyRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MoneySavingCardBuyRecordAdapter(R.layout.item_saving_card_buy_record, lists);
        mBinding.rvBuyRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number lives in the adapter. It is advanced once a page has loaded, so
                // a failed page is asked for again.
                accountPresenter.savingMoneyCardBuyRecord(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(adapter.getPageCode()));
            }
        }, mBinding.rvBuyRecord);
        // The first request reads the same adapter page counter as later ones, so the first page
        // number comes from the adapter's starting value.
        accountPresenter.savingMoneyCardBuyRecord(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(adapter.getPageCode()));
    }

    @Override
    public void onSuccess(int code, Object object) {
        // Only replies tagged 180 are handled, and any other code reaching onSuccess is ignored.
        if (code == 180) {
            SavingCardBuyRecordBean record = (SavingCardBuyRecordBean) object;
            // Only a null list shows the empty view and ends load-more. An empty non-null list falls
            // through and is appended as is.
            if (record.getLists() == null) {
                adapter.setEmptyView(loadEmptyView("暂无数据~"));
                adapter.loadMoreEnd();
            } else {
                // For example, now_page 2 of total_page 3 leaves load-more open. now_page 3 of 3
                // marks the adapter ended and stops further load-more callbacks.
                if (record.getNow_page() < record.getTotal_page()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.setEnd(true);
                    adapter.loadMoreEnd();
                }
                lists.addAll(record.getLists());
                adapter.addCode();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Runs for every error code, including a failure of the first page, and toasts the message
        // as received.
        adapter.loadMoreFail();
        ToastUtil.toast(context, msg);
    }
}
