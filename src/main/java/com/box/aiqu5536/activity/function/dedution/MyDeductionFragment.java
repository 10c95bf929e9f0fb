/*
 * Lists the user's deduction coupons page by page, filtered by the selected tab. lazyLoad builds
 * the presenter, list, load-more and tab listeners, then requests page 1 of type "0". Every result
 * arrives as request 140 and is appended to listsBeans, the list the adapter shares. pagecode goes
 * up on load-more, is reset to 1 on a tab change and goes back down when a load-more fails.
 */
package com.box.aiqu5536.activity.function.dedution;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.activity.hall.HallActivity;
import com.box.aiqu5536.adapter.func.MyDecuctionAdapter;
import com.box.aiqu5536.domain.DeductionRecordResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DoublleClickUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的抵扣券列表，按标签页类型分页加载
 */
public class MyDeductionFragment extends LazyLoadFragment implements DecorView {

    private RecyclerView recyclerView;
    private MyDecuctionAdapter myDecuctionAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * One-based number of the page last requested.
     */
    private int pagecode = 1;
    /**
     * Coupon type sent to the server. It is the selected tab's index as a string, so "0" matches
     * the first tab at start.
     */
    private String type = "0";
    private TabLayout tabLayout;
    private List<DeductionRecordResult.ListsBean> listsBeans = new ArrayList<>();
    private AccountPresenterImpl accountPresenter;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_deduction_record;
    }

    @Override
    protected void lazyLoad() {
        setToolBarColor(R.color.colorWhite);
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
                // A coupon tied to a game opens that game's page. One with an empty gid opens
                // HallActivity with the "精选" class name.
                if (!TextUtils.isEmpty(listsBeans.get(position).getGid()))
                    SkipUtil.gotoGame(mActivity, listsBeans.get(position).getGid(), false);
                else {
                    Intent intent = new Intent(mActivity, HallActivity.class);
                    intent.putExtra("className", "精选");
                    startActivity(intent);
                }
            }
        });
        myDecuctionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised only inside the DoublleClickUtil run callback, so the
                // request and the increment happen together.
                DoublleClickUtil.setmLastClickTime(new DoublleClickUtil.Run() {
                    @Override
                    public void run() {
                        pagecode++;
                        accountPresenter.getMyDeduction(AppInfoUtil.getCpsName(), pagecode, type);
                    }
                });
            }
        }, recyclerView);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resetting the page and clearing the rows before the request matters because
                // results are appended. Without it, the new tab's page 1 would be added under the
                // old tab's rows.
                pagecode = 1;
                type = String.valueOf(tab.getPosition());
                listsBeans.clear();
                myDecuctionAdapter.notifyDataSetChanged();
                showLoadingDialog("加载中...");
                accountPresenter.getMyDeduction(AppInfoUtil.getCpsName(), pagecode, type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showLoadingDialog("加载中...");
        accountPresenter.getMyDeduction(AppInfoUtil.getCpsName(), pagecode, type);
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        if (requestCode == 140) {
            dismissLoadingDialog();
            DeductionRecordResult result = (DeductionRecordResult) data;
            // A null result shows the empty view and returns before any loadMoreEnd or
            // loadMoreComplete call, so the load-more state is left as it was.
            if (result == null) {
                myDecuctionAdapter.setEmptyView(loadEmptyView("暂无记录~"));
                return;
            }
            // The page is appended, not swapped in. The empty view appears only when the whole
            // list is still empty after this page.
            listsBeans.addAll(result.getLists());
            if (listsBeans.size() > 0) {
                myDecuctionAdapter.notifyDataSetChanged();
            } else {
                myDecuctionAdapter.setEmptyView(loadEmptyView("暂无记录~"));
            }
            // The last page ends load-more. For example, now_page 3 with total_page 3 calls
            // loadMoreEnd, while now_page 1 with total_page 3 calls loadMoreComplete so that
            // scrolling asks for page 2.
            if (result.getNow_page() >= result.getTotal_page()) {
                myDecuctionAdapter.loadMoreEnd();
            } else {
                myDecuctionAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        // Errors close the loading dialog. A failed load-more marks the adapter as failed and
        // steps the page counter back so the same page is requested again.
        dismissLoadingDialog();
        // When page 1 fails, the counter is left at 1 and the adapter is not told. When page 3
        // fails, pagecode drops to 2, so the next load-more asks for page 3 again.
        if (requestCode == 140 && pagecode > 1) {
            pagecode--;
            myDecuctionAdapter.loadMoreFail();
        }
    }

}
