/*
 * Lists trade deals for one game inside a lazily loaded fragment. The game id is passed through
 * the arguments set by getInstance. On lazyLoad it reads the id, sets up the RecyclerView and
 * adapter, and requests the first page. The adapter's load-more callback calls getData again for
 * each following page. Each response appends its items, marks load-more complete or ended by
 * comparing now_page with total_page, and increments pageCode. Errors and null results mark
 * load-more as failed.
 */
package com.selroza.home.ui.game_detail;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.home.R;
import com.selroza.home.adapter.GameTradeAdapter;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.net.bean.DealMainDataResult;
import com.box.httpserver.network.OkHttpClientManager;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * 游戏详情的游戏交易
 */
public class GameTradeFragment extends LazyLoadFragment {

    //-------------接收参数
    /**
     * 游戏id
     */
    private String gid = "";

    private RecyclerView rvTrade;
    private GameTradeAdapter tradeAdapter;
    /**
     * Page number for the next request, starting at 1. It is incremented after every non-null
     * response, whatever page the server reports.
     */
    private int pageCode = 1;

    /**
     * Fixed "0" string sent as the first request argument; nothing here changes it.
     */
    private String ReverseOrder = "0";

    /**
     * Fixed "0" string sent as the game-name argument; nothing here changes it.
     */
    private String gamename = "0";

    /**
     * Stores gid under "gid" so that lazyLoad can read it back from the arguments.
     */
    public static Fragment getInstance(String gid) {
        Fragment fragment = new GameTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_game_trade;
    }

    @Override
    protected void lazyLoad() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gid = bundle.getString("gid");
        }
        initView();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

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
        // The adapter calls getData itself when the list is scrolled to its end.
        tradeAdapter.setOnLoadMoreListener(this::getData, rvTrade);
        // The empty view appears whenever the adapter holds no items, including after a first page
        // with no results.
        tradeAdapter.setEmptyView(R.layout.view_empty);

        tradeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + tradeAdapter.getItem(position).getId());
            // sell arrives as a string and is parsed here; a non-numeric value would throw
            // NumberFormatException.
            bundle.putInt("deal_type", Integer.parseInt(tradeAdapter.getItem(position).getSell()));
            bundle.putInt("type", 2);
            ARouterUtils.navigation("/trade/DealDetailActivity", bundle);
        });
    }

    private void getData() {
        HomeOkHttpImpl.getInstance().getDealHallData("" + ReverseOrder, "0", "" + pageCode, "" + gid, gamename, new OkHttpClientManager.ResultCallback<DealMainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("ll", " transactionlists getData onError ");
                tradeAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(DealMainDataResult result) {
                if (result != null && result.getC() != null) {
                    if (result.getC().getLists() != null && result.getC().getLists().size() != 0) {
                        // An empty or null page appends nothing, but the paging state below is
                        // still updated.
                        tradeAdapter.addData(result.getC().getLists());
                    }
                    // With now_page 1 and total_page 3, load-more stays open; with now_page 3 and
                    // total_page 3, load-more is ended.
                    if (result.getC().getNow_page() < result.getC().getTotal_page()) {
                        tradeAdapter.loadMoreComplete();
                    } else {
                        tradeAdapter.loadMoreEnd();
                    }
                    pageCode++;
                } else {
                    tradeAdapter.loadMoreFail();
                }
            }
        });
    }
}
