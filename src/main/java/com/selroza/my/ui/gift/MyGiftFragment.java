/*
 * Shows a paged list of gift records for the current user, filtered by a type string passed in
 * through the fragment arguments. lazyLoad attaches AccountPresenterImpl with this fragment as its
 * DecorView, builds the RecyclerView and adapter around the shared datas list, and requests page
 * 1. The adapter's load-more callback then requests further pages until isEnd is set. onSuccess
 * appends each page to datas and recomputes isEnd from the page counters, while onError rolls back
 * the page counter so the next load-more retries the same page.
 */
package com.selroza.my.ui.gift;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.adapter.MyGiftAdapter;
import com.selroza.my.net.AccountPresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGiftFragment extends LazyLoadFragment implements DecorView {

    private String type;
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter; pages are appended in place and never replaced, so the
     * adapter picks them up through notifyDataSetChanged.
     */
    private List<MyGift.ListsBean> datas = new ArrayList<>();
    private MyGiftAdapter adapter;
    /**
     * Page number of the latest request, starting at 1; raised before each load-more request and
     * lowered again on failure.
     */
    private int pagecode = 1;
    private AccountPresenterImpl accountPresenter;
    private boolean isEnd;

    @Override
    protected int setContentView() {
        return R.layout.activity_my_gift;
    }

    /**
     * The type stored under the "type" key is read back in lazyLoad, so the fragment must be built
     * here for the filter to apply.
     */
    public static Fragment getInstance(String type) {
        MyGiftFragment fragment = new MyGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        accountPresenter = new AccountPresenterImpl();
        // Attached before any request so results arrive through onSuccess and onError on this
        // fragment.
        accountPresenter.attach(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        recyclerView = (RecyclerView) findViewById(R.id.mygift_rv);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyGiftAdapter(R.layout.item_my_gift, datas);
        recyclerView.setAdapter(adapter);
        accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // isEnd comes from the last successful page; for example now_page 3 of total_page
                // 3 sets it, so the next scroll only shows the end footer instead of requesting
                // page 4.
                if (isEnd) {
                    adapter.loadMoreEnd();
                } else {
                    pagecode++;
                    accountPresenter.getMyGift(AppInfoUtil.getUserInfo().getUid(), pagecode, type);
                }
            }
        }, recyclerView);
    }

    @Override
    public void onSuccess(int requestType, Object serverData) {
        // Only responses tagged with request type 130 are handled; any other type is ignored.
        if (requestType == 130) {
            MyGift result = (MyGift) serverData;
            if (result.getNow_page() >= result.getTotal_page()) {
                isEnd = true;
            } else {
                isEnd = false;
            }
            datas.addAll(result.getLists());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
            // Checked after appending, so the empty view appears only when every page loaded so
            // far was empty.
            if (datas.size() == 0) {
                adapter.setEmptyView(loadEmptyView("暂无记录~"));
            }
        }
    }

    @Override
    public void onError(int requestType, String errorMsg) {
        Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
        // adapter is still null if an error arrives before lazyLoad built it; the toast is then
        // the only reaction.
        if (adapter != null) {
            // Undoes the increment from onLoadMoreRequested so a retry asks for the same page;
            // page 1 is never lowered below 1.
            if (pagecode > 1) {
                pagecode--;
            }
            adapter.loadMoreFail();
            adapter.setEmptyView(loadEmptyView("暂无记录~"));
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

}
