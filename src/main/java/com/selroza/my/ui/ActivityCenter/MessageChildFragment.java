/*
 * Loads one category of activity notices into a paged list when the fragment first becomes
 * visible, and opens an entry's link in a web page when it is tapped. getInstance stores the
 * category in the arguments, onCreate reads it back into index, and lazyLoad builds the list, its
 * adapter and the load-more control before requesting page 1. Pull-to-refresh is off, so later
 * pages come only from load-more. Load-more advances pagecode and calls getAllMessageData, whose
 * callback appends results to datas, the same list the adapter displays.
 */
package com.selroza.my.ui.ActivityCenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.my.R;
import com.selroza.my.adapter.EventAdapter;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.MessageListResult;
import com.box.httpserver.rxjava.mvp.domain.MessageNewsResult;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MessageChildFragment extends LazyLoadFragment {
    private EventAdapter eventAdapter;
    private List<MessageNewsResult.ListsBean> datas;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page requested; it starts at 1, rises before each load-more request and is stepped back
     * if that request fails.
     */
    private int pagecode = 1;
    private int index;

    public static Fragment getInstance(int index) {
        MessageChildFragment fragment = new MessageChildFragment();
        Bundle bundle = new Bundle();
        // Android restores arguments when it recreates the fragment, so the category survives
        // recreation.
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, index stays 0.
            index = bundle.getInt("index");
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_message_child;
    }


    @Override
    protected void lazyLoad() {
        datas = new ArrayList<>();
        // The adapter holds this very list, so new rows appear only through later addAll calls
        // followed by notifyDataSetChanged.
        eventAdapter = new EventAdapter(R.layout.item_event, datas);
        eventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes straight into datas because the adapter was given
                // that list.
                H5WebActivity.startSelf(getContext(), datas.get(position).getOpenurl(), "资讯详情");
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.message_rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.message_srl);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pagecode++;
                getAllMessageData(pagecode);
            }
        });
        recyclerView.setHasFixedSize(true);
        //设置管理器
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        //设置动画（默认）
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(eventAdapter);
        showLoadingDialog("加载中...");
        getAllMessageData(pagecode);

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private void getAllMessageData(final int page) {
        // Only page 1 clears existing rows; every later page appends to them.
        if (page == 1 && datas != null) {
            datas.clear();
        }
        MyOkHttpImpl.getInstance().getGameMessageUrl(index, AppInfoUtil.getCpsName(mActivity), page, new OkHttpClientManager.ResultCallback<MessageListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Rolls the counter back so the next load-more retries the page that failed. For
                // example, if page 3 fails, pagecode returns to 2 and the next attempt asks for 3
                // again. Page 1 has nothing to roll back to.
                if (page > 1) {
                    pagecode = page - 1;
                }
                dismissLoadingDialog();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(MessageListResult response) {
                dismissLoadingDialog();
                refreshLayout.finishLoadMore();
                // A missing or empty list shows the empty view and leaves datas untouched, so rows
                // already loaded stay visible.
                if (response == null || response.getData().getLists() == null) {
                    eventAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                    return;
                }

                if (response.getData().getLists().size() == 0) {
                    eventAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                    return;
                }

                // For example, now_page 2 with total_page 2 marks the end, so load-more stops
                // firing; this page's items are still appended below.
                if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                datas.addAll(response.getData().getLists());
                eventAdapter.notifyDataSetChanged();

            }
        });
    }
}
