/*
 * Shows a paged list of trade deals for one game, using the game id and name from the intent, with
 * pull-to-refresh and load-more. initView sets up the views and listeners, then autoRefresh fires
 * the refresh listener, which resets page_next to 1 and calls getDealList. A response is applied
 * only when its reported page equals page_next. Page 1 clears the shared allDealData list, and
 * items whose id is already present are skipped. After that, page_next advances and page_total is
 * stored for the load-more check.
 */
package com.selroza.home.ui.game_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.home.R;
import com.selroza.home.adapter.DealAdapter;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.net.bean.DealBean;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * @desc 游戏详情的更多相关交易页
 */
public class GameDetailMoreDealActivity extends BaseActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    private DealAdapter adapter;

    /**
     * Backing list handed to DealAdapter and mutated in place, followed by notifyDataSetChanged;
     * assigning a new list object here would leave the adapter showing the old one.
     */
    private List<DealBean.CBean.ListsBean> allDealData;

    /**
     * Next page to request, starting at 1; it only advances after a response for exactly this page
     * has been applied.
     */
    private int page_next=1;
    /**
     * Total page count from the last applied response; it is 0 until then, so a load-more before
     * the first response only closes the footer.
     */
    private int page_total;

    private String gid,gameName;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_game_detail_more_deal;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        recyclerView=(RecyclerView) findViewById(R.id.deal_recycler);
        smartRefreshLayout=(SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        gameName=getIntent().getStringExtra("game_name");
        gid=getIntent().getStringExtra("gid");
        initTitle(R.id.navigation_title,R.id.tv_back,gameName+"的相关商品");
        allDealData=new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed one-second delay rather than waiting for
                // the request result.
                smartRefreshLayout.finishRefresh(1000);
                // Restarting at page 1 makes the next applied response clear the list, so a
                // refresh replaces the data instead of appending to it.
                page_next=1;
                getDealList(gid);
            }
        });
        adapter=new DealAdapter(R.layout.item_deal,allDealData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // position indexes allDealData directly because that list is the adapter's data.
                bundle.putString("id",allDealData.get(position).getId());
                bundle.putInt("deal_type",allDealData.get(position).getSell());
                bundle.putInt("type",2);
                ARouterUtils.navigation("/trade/DealDetailActivity",bundle);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches only while the next page is within the last reported total.
                // Once page_next passes page_total, further pulls only close the footer.
                if (page_next<=page_total){
                    getDealList(gid);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // Triggers the refresh listener above, which performs the first load.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Requests page page_next for the given game, along with the stored uid, two fixed "0"
     * arguments and the CPS name.
     */
    private void getDealList(String gid) {
        HomeOkHttpImpl.getInstance().requestDealList(gid, SharedPreferenceImpl.getUid(), "0","0", String.valueOf(page_next), AppInfoUtil.getCpsName(context),new OkHttpClientManager.ResultCallback<DealBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Both callbacks close the load-more footer; the refresh header is closed by its
                // own delay.
                smartRefreshLayout.finishLoadMore();
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(DealBean response) {
                smartRefreshLayout.finishLoadMore();
                // The code string is parsed as an int and any positive value counts as success; a
                // non-numeric code would throw NumberFormatException.
                if (Integer.parseInt(response.getCode())>0) {
                    int now_page = response.getData().getNow_page();
                    // Responses for any other page are dropped. For example, if a refresh resets
                    // page_next to 1 while a page-3 request is still in flight, the page-3 result
                    // is ignored.
                    if (page_next == now_page) {
                        if (now_page == 1) {
                            allDealData.clear();
                        }
                        // Dedupes by id with a linear scan of the current list. For example, with
                        // A and B already listed, a response of A and C appends only C.
                        for (int i = 0; i < response.getData().getLists().size(); i++) {
                            boolean isRepetition = false;
                            for (int j = 0; j < allDealData.size(); j++) {
                                if (response.getData().getLists().get(i).getId().equals(allDealData.get(j).getId())) {
                                    isRepetition = true;
                                    break;
                                }
                            }
                            if (!isRepetition) {
                                allDealData.add(response.getData().getLists().get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        page_next++;
                        page_total = response.getData().getTotal_page();
                    }
                } else {
                    // A non-positive code sets the empty view but leaves the existing list
                    // untouched.
                    adapter.setEmptyView(loadEmptyView("暂无交易数据"));
                }
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
