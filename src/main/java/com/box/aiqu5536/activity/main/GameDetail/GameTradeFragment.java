/*
 * Lists trades for one game page by page, loading only when the fragment's lazy-load hook runs.
 * getInstance stores the game id in the arguments, and lazyLoad reads it back, builds the list and
 * fetches the first page. The adapter's load-more listener calls getData again, and pageCode is
 * the only state carried between requests.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.adapter.func.GameTradeAdapter;
import com.box.aiqu5536.domain.DealBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * @Description: 游戏交易列表
 */

public class GameTradeFragment extends LazyLoadFragment {
    /**
     * Stays empty if the fragment was built without arguments, for example through the no-arg
     * constructor rather than getInstance.
     */
    private String gid = "";//游戏id
    /**
     * The next page to request. It starts at 1 and advances only after a response with a payload,
     * so a failed page is requested again on the next load-more.
     */
    private int pageCode = 1;//页面code
    private String ReverseOrder = "0";//排序
    RecyclerView rvTrade;//交易列表
    private GameTradeAdapter tradeAdapter;

    public GameTradeFragment() {
    }

    /**
     * Passing the id through the arguments bundle keeps it available when the fragment is
     * recreated.
     */
    public static Fragment getInstance(String gid) {
        GameTradeFragment sf = new GameTradeFragment();
        Bundle args = new Bundle();
        args.putString("gid", gid);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void lazyLoad() {
        Bundle args = getArguments();
        if (args != null) {
            // Views and data are set up only here, after the id has been read, so getData never
            // runs with an unset gid.
            gid = args.getString("gid");
        }
        initView();
    }

    private void initView() {
        rvTrade = (RecyclerView) findViewById(R.id.rv);
        initRV();
        getData();
    }

    private void initRV() {
        rvTrade.setLayoutManager(new LinearLayoutManager(mActivity));
        tradeAdapter = new GameTradeAdapter(new ArrayList<>());
        rvTrade.setAdapter(tradeAdapter);
        // Reaching the end of the list calls getData, which requests the current pageCode and
        // appends the results.
        tradeAdapter.setOnLoadMoreListener(this::getData, rvTrade);
        tradeAdapter.setEmptyView(R.layout.view_empty);
        // Opens the deal detail for the tapped trade with its id and sell value; the trailing 2 is
        // passed through unchanged.
        tradeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            DealDetailActivity.startSelf(mActivity, tradeAdapter.getItem(position).getId(),
                    tradeAdapter.getItem(position).getSell(), 2);
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        showLoadingDialog("加载中...");
        // ReverseOrder and the literal "1" are the same on every page; only pageCode varies
        // between requests.
        NetWork.getInstance().getGameDetailTradeData(gid, SharedPreferenceUtil.getUid(), ReverseOrder,
                String.valueOf(1), String.valueOf(pageCode), new OkHttpClientManager.ResultCallback<DealBean>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        // pageCode is not advanced here, so the next load-more asks for the same
                        // page.
                        tradeAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(DealBean response) {
                        dismissLoadingDialog();
                        if (response != null && response.getData() != null) {
                            if (response.getData().getLists() != null && response.getData().getLists().size() != 0) {
                                tradeAdapter.addData(response.getData().getLists());
                            }
                            // With total_page 3, pages 1 and 2 call loadMoreComplete and page 3
                            // calls loadMoreEnd, which stops further loading.
                            if (response.getData().getNow_page() < response.getData().getTotal_page()) {
                                tradeAdapter.loadMoreComplete();
                            } else {
                                tradeAdapter.loadMoreEnd();
                            }
                            // Advanced even when the page came back empty, as long as a payload
                            // arrived.
                            pageCode++;
                        } else {
                            tradeAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_game_trade;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }
}
