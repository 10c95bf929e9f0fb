/*
 * Lazily builds a list of the user's deduction records with tabs, sending the selected tab's
 * position as the type filter; the first load uses type "0" and page 1. AccountPresenterImpl
 * reports back through onSuccess and onError, where request code 140 is the record request.
 * Selecting a tab resets the page, clears the rows and reloads, while load-more raises pagecode
 * and appends. When a load-more fails, pagecode is rolled back so the next attempt asks for the
 * same page, and once the current page reaches the total page, load-more is ended.
 */
package com.selroza.my.ui.dedution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.my.R;
import com.selroza.my.adapter.MyDecuctionAdapter;
import com.selroza.my.net.AccountPresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.DoublleClickUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyDeductionFragment extends LazyLoadFragment implements DecorView {

    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyDecuctionAdapter myDecuctionAdapter;
    /**
     * One-based page; raised before each load-more request and lowered again if that request
     * fails.
     */
    private int pagecode = 1;
    /**
     * The selected tab's position as a string, for example the third tab gives "2".
     */
    private String type = "0";
    private TabLayout tabLayout;
    private List<DeductionRecordResult.ListsBean> listsBeans = new ArrayList<>();
    private AccountPresenterImpl accountPresenter;

    @Override
    protected int setContentView() {
        return R.layout.activity_deduction_record;
    }

    @Override
    protected void lazyLoad() {
        StatusBarUtil.setStatusBarColorAlpha02f(mActivity, R.color.common_white);
        // Attached before any request is made, so its callbacks reach onSuccess and onError.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(null);
        myDecuctionAdapter = new MyDecuctionAdapter(R.layout.item_my_coupon, listsBeans);
        recyclerView.setAdapter(myDecuctionAdapter);
        myDecuctionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records with a game id open that game's detail; records without one open the
                // hall on its "精选" category.
                if (!TextUtils.isEmpty(listsBeans.get(position).getGid())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", listsBeans.get(position).getGid());
                    bundle.putBoolean("isAdvClick",false);
                    ARouterUtils.navigation("/home/GameDetailActivity",bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("className", "精选");
                    ARouterUtils.navigation("/hall/HallActivity",bundle);
                }
            }
        });
        myDecuctionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                DoublleClickUtil.setmLastClickTime(new DoublleClickUtil.Run() {
                    @Override
                    public void run() {
                        // Raised before the request, so onError can undo it when the load fails.
                        pagecode++;
                        accountPresenter.getMyDeduction(AppInfoUtil.getCpsName(mActivity), pagecode, type, AppInfoUtil.getAppId(mActivity));
                    }
                });
            }
        }, recyclerView);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagecode = 1;
                type = String.valueOf(tab.getPosition());
                // Rows are emptied before the request, so the reply's rows replace those of the
                // previous tab.
                listsBeans.clear();
                myDecuctionAdapter.notifyDataSetChanged();
                showLoadingDialog("加载中...");
                accountPresenter.getMyDeduction(AppInfoUtil.getCpsName(mActivity), pagecode, type, AppInfoUtil.getAppId(mActivity));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Initial load with type "0" and page 1.
        showLoadingDialog("加载中...");
        accountPresenter.getMyDeduction(AppInfoUtil.getCpsName(mActivity), pagecode, type, AppInfoUtil.getAppId(mActivity));
    }

    @Override
    public void onSuccess(int requestCode, Object o) {
        // 140: deduction record request
        if (requestCode == 140) {
            dismissLoadingDialog();
            DeductionRecordResult result = (DeductionRecordResult) o;
            // A null result shows the empty view and returns without touching the load-more state.
            if (result == null) {
                myDecuctionAdapter.setEmptyView(loadEmptyView("暂无记录~"));
                return;
            }
            // Appends, so later pages extend the list and a fresh tab starts from the list emptied
            // on selection.
            listsBeans.addAll(result.getLists());
            if (listsBeans.size() > 0) {
                myDecuctionAdapter.notifyDataSetChanged();
            } else {
                myDecuctionAdapter.setEmptyView(loadEmptyView("暂无记录~"));
            }
            // With now_page 3 of total_page 3, load-more is ended and stops asking; with 2 of 3 it
            // completes and the next scroll requests page 3.
            if (result.getNow_page() >= result.getTotal_page()) {
                myDecuctionAdapter.loadMoreEnd();
            } else {
                myDecuctionAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        dismissLoadingDialog();
        // Only a failed load-more (page above 1) rolls the page back and marks the footer as
        // failed for retry.
        if (i == 140 && pagecode > 1) {
            pagecode--;
            myDecuctionAdapter.loadMoreFail();
        }
        // The empty view is set on every error; the null check covers errors arriving before
        // lazyLoad builds the adapter.
        if (myDecuctionAdapter != null)
            myDecuctionAdapter.setEmptyView(loadEmptyView("暂无记录~"));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
