/*
 * Lists paged messages for one index: the first page loads when lazyLoad is called, and later
 * pages load on load-more. Clicking an item opens its URL in a web screen. The index travels
 * through the arguments Bundle written by getInstance and read in onCreate, so instances should be
 * made with getInstance. pagecode is shared between the load-more listener, which bumps it before
 * a request, and the error callback, which steps it back. datas is the same list the adapter
 * shows, so it is changed in place and the adapter is notified.
 */
package com.box.aiqu5536.activity.function.ActivityCenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.adapter.func.EventAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.MessageListResult;
import com.box.aiqu5536.domain.MessageNewsResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MessageChildFragment extends LazyLoadFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private LinearLayoutManager mLayoutManager;
    private EventAdapter eventAdapter;
    private List<MessageNewsResult.ListsBean> datas;
    /**
     * Read from the "index" argument in onCreate and sent unchanged as the first argument of
     * getGameMessageUrl; it stays 0 when there are no arguments.
     */
    private int index;
    /**
     * Next page number to request; it starts at 1 and changes only in the load-more listener and
     * the error callback.
     */
    private int pagecode = 1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_message_child;
    }

    @Override
    protected void lazyLoad() {
        // Views and the adapter are set up here rather than at creation, so datas and
        // refreshLayout stay null until the first lazyLoad.
        datas = new ArrayList<>();
        eventAdapter = new EventAdapter(R.layout.item_event, datas);
        eventAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes datas directly, because it is the same list the adapter was given.
            H5WebActivity.startSelf(getContext(), datas.get(position).getOpenurl(), "资讯详情");
        });
        recyclerView = (RecyclerView) findViewById(R.id.message_rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.message_srl);
        // Pull-to-refresh is off; the only way to fetch more rows is load-more at the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. If it fails, onError sets it to the failed page
                // minus one: a failed page 3 leaves pagecode at 2, so the next load-more asks for
                // page 3 again.
                pagecode++;
                getAllMessageData(pagecode);
            }
        });

        // 固定了 RecyclerView 的 item 的宽高，能够优化性能
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        //设置自带的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(eventAdapter);

        showLoadingDialog("加载中...");
        getAllMessageData(pagecode);
    }

    private void getAllMessageData(int pageCode) {
        // Page 1 starts over, so the list is cleared and new results are not appended after old
        // ones.
        if (pageCode == 1 && datas != null) {
            datas.clear();
        }
        NetWork.getInstance().getGameMessageUrl(index, AppInfoUtil.getCpsName(), pageCode, new OkHttpClientManager.ResultCallback<MessageListResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Page 1 is never rolled back, so pagecode cannot drop below 1.
                if (pageCode > 1) {
                    pagecode = pageCode - 1;
                }
                dismissLoadingDialog();
                // Load-more is finished on both the error and the success path, so the footer
                // stops loading either way.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(MessageListResult result) {
                dismissLoadingDialog();
                refreshLayout.finishLoadMore();

                if (result != null && result.getData().getLists() != null) {
                    // An empty list sets the empty view and returns before the no-more-data check
                    // and the append, so datas keeps what it already had.
                    if (result.getData().getLists().size() == 0) {
                        eventAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                        return;
                    }
                    // When the current page reaches the total (for example now_page 3 of
                    // total_page 3), load-more is switched to no-more-data; the items of that page
                    // are still appended below.
                    if (result.getData().getNow_page() >= result.getData().getTotal_page()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    datas.addAll(result.getData().getLists());
                    eventAdapter.notifyDataSetChanged();
                } else {
                    eventAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                }
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    public static Fragment getInstance(int index) {
        MessageChildFragment mine = new MessageChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        mine.setArguments(bundle);
        return mine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
        }
    }


}
