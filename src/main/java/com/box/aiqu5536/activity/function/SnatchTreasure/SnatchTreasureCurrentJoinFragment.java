/*
 * Shows the paged list that getCurrentPeriod returns for one treasure, identified by the
 * treasureId argument. lazyLoad sets up the list with load-more only, since pull-to-refresh is
 * turned off, and fetches the first page. Each load-more advances pagecode and calls getData.
 * getData clears datas on page 1, requests the page and appends the result to the list the adapter
 * shows. An event with code 460 restarts from page 1, and a loading dialog covers each request
 * until either callback dismisses it.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.func.SnatchTreasureCurrentAdapter;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasureCurrentModel;
import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.aiqu5536.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SnatchTreasureCurrentJoinFragment extends LazyLoadFragment {
    private MyRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private SnatchTreasureCurrentAdapter snatchTreasureCurrentAdapter;
    /**
     * Treasure id read from the arguments bundle; sent with every request.
     */
    private String mTreasureId;
    private int pagecode = 1;
    /**
     * Created up front and handed to the adapter in lazyLoad, so changing it and then calling
     * notifyDataSetChanged updates the view.
     */
    private List<SnatchTreasureCurrentModel.CBean.ListsBean> datas = new ArrayList<>();


    public static Fragment getInstance(String treasureId) {
        SnatchTreasureCurrentJoinFragment fragment = new SnatchTreasureCurrentJoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("treasureId", treasureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTreasureId = bundle.getString("treasureId");
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_snatch_treasure_current_join;
    }

    private void getData() {
        showLoadingDialog("加载中...");
        // Page 1 clears the list before the request; the adapter is notified only after a
        // non-empty page has been appended.
        if (pagecode == 1) {
            if (datas != null) {
                datas.clear();
            }
        }
        NetWork.getInstance().getCurrentPeriod(mTreasureId, pagecode, new OkHttpClientManager.ResultCallback<SnatchTreasureCurrentModel>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                // A failed page rolls the cursor back, so a failed page 3 sets it to 2 and the
                // next load-more asks for page 3 again. This rollback runs before the isDestory
                // check, so it happens even after the fragment is gone.
                if (pagecode > 1) {
                    pagecode--;
                }
                // Once isDestory returns true, the refresh layout is no longer touched.
                if (isDestory()) return;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(SnatchTreasureCurrentModel response) {
                dismissLoadingDialog();
                if (isDestory()) return;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // A null response, c or lists shows the empty view and skips the paging check.
                if (response == null || response.getC() == null || response.getC().getLists() == null) {
                    snatchTreasureCurrentAdapter.setEmptyView(loadEmptyView("暂无数据～"));
                    return;
                }
                // Reaching total_page ends load-more before the rows are appended, so the last
                // page is still shown.
                if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (response.getC().getLists().size() == 0) {
                    snatchTreasureCurrentAdapter.setEmptyView(loadEmptyView("暂无数据～"));
                } else {
                    datas.addAll(response.getC().getLists());
                    snatchTreasureCurrentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        recyclerView = (MyRecyclerView) findViewById(R.id.list_moment);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        snatchTreasureCurrentAdapter = new SnatchTreasureCurrentAdapter(R.layout.item_snatch_treasure_current, datas);
        recyclerView.setAdapter(snatchTreasureCurrentAdapter);
        // Only load-more is enabled; fresh loads come from lazyLoad and from the 460 event.
        smartRefreshLayout.setEnableRefresh(false);
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pagecode++;
                getData();
            }
        });
        getData();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Resets the cursor to page 1 and reloads, so getData clears datas before the new rows
        // arrive.
        if (eventCenter.getEventCode() == 460) {
            pagecode = 1;
            getData();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
