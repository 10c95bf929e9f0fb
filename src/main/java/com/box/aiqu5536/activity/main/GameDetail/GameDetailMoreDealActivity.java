/*
 * Lists trade deals for one game, with pull-to-refresh and paged load-more. The game name and gid
 * come from the intent, and the autoRefresh call at the end of initView fetches the first page.
 * Each successful response for the expected page appends items whose ids are not already shown,
 * advances page_next and records page_total. Load-more stops requesting once page_next passes
 * page_total.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.adapter.deal.DealAdapter;
import com.box.aiqu5536.domain.DealBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class GameDetailMoreDealActivity extends BaseActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    private List<DealBean.CBean.ListsBean> allDealData;
    private DealAdapter adapter;
    private String gameName;
    private String gid;
    /**
     * Page to request next. It starts at 1 and advances only after a response for exactly that
     * page is accepted.
     */
    private int page_next = 1;
    /**
     * Total page count from the last accepted response, 0 before any. A load-more before the first
     * response therefore has 1 <= 0 false and only closes the footer.
     */
    private int page_total;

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
        recyclerView = (RecyclerView) findViewById(R.id.deal_recycler);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        gameName = getIntent().getStringExtra("game_name");
        gid = getIntent().getStringExtra("gid");
        initTitle(R.id.navigation_title, R.id.tv_back, gameName+"的相关商品");
        allDealData = new ArrayList<>();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner closes after a fixed 1000 ms whether or not the request
                // returns. Refresh neither resets page_next nor clears the list, so it fetches the
                // next page.
                smartRefreshLayout.finishRefresh(1000);
                getDealList(gid);
            }
        });
        adapter = new DealAdapter(R.layout.item_deal, allDealData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the deal detail with the tapped item's id and sell value, plus the
                // constant 2.
                DealDetailActivity.startSelf(context, allDealData.get(position).getId(), allDealData.get(position).getSell(), 2);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 2 of 2 is accepted, page_next is 3, which is more than
                // 2, so load-more closes the footer without a request.
                if (page_next <= page_total) {
                    getDealList(gid);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    //获取数据
    private void getDealList(String gid) {

        // Sends the gid, the stored uid, two literal "0" arguments and the page number as a
        // string.
        NetWork.getInstance().requestDealList(gid, SharedPreferenceUtil.getUid(), "0", "0", String.valueOf(page_next), new OkHttpClientManager.ResultCallback<DealBean>() {
            @Override
            public void onError(Request request, Exception e) {
                smartRefreshLayout.finishLoadMore();
                Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(DealBean response) {
                smartRefreshLayout.finishLoadMore();
                // The response code is parsed as an int and any positive value counts as success.
                // A non-numeric code throws NumberFormatException.
                if (Integer.parseInt(response.getCode()) > 0) {
                    int now_page = response.getData().getNow_page();
                    // A reply for any page other than page_next is dropped, so a late or repeated
                    // reply neither appends items nor advances the page.
                    if (page_next == now_page) {
                        // Each incoming item is compared by id against the whole current list. An
                        // id already shown, such as one repeated from page 1 on page 2, is
                        // skipped.
                        for (int j = 0; j < response.getData().getLists().size(); j++) {
                            boolean isSame = false;
                            for (int i = 0; i < allDealData.size(); i++) {
                                if (response.getData().getLists().get(j).getId().equals(allDealData.get(i).getId())) {
                                    isSame = true;
                                    break;
                                }
                            }
                            if (!isSame) {
                                allDealData.add(response.getData().getLists().get(j));
                            }

                        }

                        adapter.notifyDataSetChanged();
                        page_next++;
                        page_total = response.getData().getTotal_page();
                    }
                } else {
                    // On a non-positive code the empty view is set, and items already loaded stay
                    // in the list.
                    adapter.setEmptyView(loadEmptyView("暂无交易数据"));
                }
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
