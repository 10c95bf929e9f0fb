/*
 * Shows a user's welfare-coin collection log as a paged list. The page number lives in pagecode:
 * it starts at 1, is raised before each load-more request and is lowered again only by onError.
 * Replies coded 200 are appended to lists, which the adapter reads by reference, and load-more
 * ends once now_page reaches total_page.
 */
package com.selroza.welfare.ui.SavingCard;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.SavingCardGetFlbRecordRecordAdapter;
import com.selroza.welfare.databinding.ActivityMoneySavingFlbGetRecordBinding;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.SavingCardFlbGetLogBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利币领取记录
 */
public class MoneySavingFlbGetRecordActivity extends BaseDataBindingActivity<ActivityMoneySavingFlbGetRecordBinding> implements DecorView {


    private WelfarePresenterImpl accountPresenter;
    /**
     * Starts at 1, the page that the first request in initView asks for.
     */
    private int pagecode = 1;
    private SavingCardGetFlbRecordRecordAdapter adapter;
    private List<SavingCardFlbGetLogBean.ListsBean> lists = new ArrayList<>();

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_money_saving_flb_get_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "领取记录");
        accountPresenter = new WelfarePresenterImpl();
        accountPresenter.attach(this);
        mBinding.rvGetRecord.setItemAnimator(null);
        mBinding.rvGetRecord.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SavingCardGetFlbRecordRecordAdapter(R.layout.item_welfare_get_flb_record, lists);
        mBinding.rvGetRecord.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request is sent, so a failure has to undo it, and onError does
                // so only under its own condition.
                pagecode++;
                accountPresenter.savedLogLists(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pagecode));
            }
        }, mBinding.rvGetRecord);
        accountPresenter.savedLogLists(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pagecode));
    }

    @Override
    public void onSuccess(int code, Object object) {
        if (code == 200) {
            // Called before the lists check, so even a reply with no list closes the running
            // load-more.
            adapter.loadMoreComplete();
            SavingCardFlbGetLogBean record = (SavingCardFlbGetLogBean) object;
            // A null list sets the empty view but does not end load-more.
            if (record.getLists() == null) {
                adapter.setEmptyView(loadEmptyView("暂无数据~"));
            } else {
                // For example, total_page 2 with now_page 2 ends load-more, while now_page 1 of 2
                // leaves it open for the next page.
                if (record.getTotal_page() <= record.getNow_page()) {
                    adapter.loadMoreEnd();
                }
                lists.addAll(record.getLists());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Only code 200 with pagecode above 1 rolls the page back and marks load-more failed.
        // After a failed request for page 3, pagecode returns to 2 and the next load-more asks for
        // 3 again. Other errors only toast.
        if (code == 200 && pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
        ToastUtil.toast(context, msg);
    }
}
