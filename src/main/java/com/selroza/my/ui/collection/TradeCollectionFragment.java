/*
 * Lists the user's collected trade deals page by page through GetTradeCollectionList, opening the
 * deal detail route when a row is tapped. lazyLoad sets up the adapter, registers the cancel
 * button as the only child click id and requests page 1. Load-more raises page before fetching,
 * and a failed fetch past page 1 steps it back. The cancel button sends SumbitCollection with the
 * row id and removes the row at the tapped position when the reply code is "1".
 */
package com.selroza.my.ui.collection;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.my.R;
import com.selroza.my.adapter.BaseDataBindingAdapter;
import com.selroza.my.databinding.ItemCollectionGame4Binding;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Request;

public class TradeCollectionFragment extends LazyLoadFragment {

    private RecyclerView rv;
    /**
     * Page of the current or latest request; getdata's callback reads it on arrival to choose
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * Becomes true when a reply's now_page equals its total_page; load-more then only calls
     * loadMoreEnd.
     */
    private boolean isOver = false;

    private BaseDataBindingAdapter<TradeCollectionResult.DataBean.ListsBean, ItemCollectionGame4Binding> gameAdapter;

    @Override
    protected void lazyLoad() {
        gameAdapter = new BaseDataBindingAdapter(R.layout.item_collection_game4);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // The detail route gets the id as a string, the sell value as deal_type and a fixed
            // type of 2.
            bundle.putString("id", gameAdapter.getItem(i).getId()+"");
            bundle.putInt("deal_type", gameAdapter.getItem(i).getSell());
            bundle.putInt("type",2);
            ARouterUtils.navigation("/trade/DealDetailActivity", bundle);
        });

        // Only the cancel button is registered, so other views in the row do not reach the child
        // click listener.
        gameAdapter.addChildClickIds(R.id.cancle_collection);
        gameAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            SumbitCollection(gameAdapter.getItem(i).getId(), i);
        });

        gameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    gameAdapter.loadMoreEnd();
                } else {
                    // page is raised before getdata reads it, so this asks for the next page;
                    // onError undoes the raise if the request fails.
                    page++;
                    getdata();
                }
            }
        }, rv);

        gameAdapter.setEmptyView(loadEmptyView("暂无收藏"));

        getdata();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_collection_game;
    }

    private void getdata() {
        // The request asks for page; page 1 replaces the list, a later page is appended.
        MyOkHttpImpl.getInstance().GetTradeCollectionList(page, new OkHttpClientManager.ResultCallback<TradeCollectionResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed first page leaves page at 1 and the load-more state alone; on later
                // pages the raise from load-more is undone so the next attempt repeats that page.
                if (page > 1) {
                    page--;
                    gameAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(TradeCollectionResult response) {
                // A null or empty reply leaves the adapter data as is and ends load-more.
                if (response == null || response.getData() == null || response.getData().getLists() == null || response.getData().getLists().size() == 0) {
                    gameAdapter.loadMoreEnd();
                    return;
                }

                if (page == 1) {
                    gameAdapter.setNewData(response.getData().getLists());
                } else {
                    gameAdapter.getData().addAll(response.getData().getLists());
                    gameAdapter.notifyDataSetChanged();
                }

                // The check is exact equality, e.g. now_page 2 and total_page 2 ends load-more and
                // sets isOver.
                if (response.getData().getNow_page() == response.getData().getTotal_page()) {
                    gameAdapter.loadMoreEnd();
                    isOver = true;
                }
            }
        });
    }

    /**
     * Sends the uid and the deal id as a string; the reply message is shown whatever its code, but
     * the row is removed only on "1".
     */
    private void SumbitCollection(int id, int postion) {
        MyOkHttpImpl.getInstance().SumbitCollection(SharedPreferenceImpl.getUid(), id + "", new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(CodeDataMsgResult response) {
                // A null reply is dropped without a message, as is a failed request.
                if (null == response) return;

                if (response.getCode().equals("1")) {
                    gameAdapter.remove(postion);
                }

                Toast.makeText(mActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
