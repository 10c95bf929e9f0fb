/*
 * Lists the games the user has played, loading pages straight through the OkHttp helper. getData
 * sends the current page for both the first load and every load-more, and its callback advances
 * page only after a non-empty reply. A failed, null or empty fetch therefore leaves the next
 * request on the same page. Tapping a row opens the game detail route with the row id.
 */
package com.selroza.my.ui.collection;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.my.R;
import com.selroza.my.adapter.BaseDataBindingAdapter;
import com.selroza.my.databinding.ItemCollectionGameBinding;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.PlayedGameBean;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import okhttp3.Request;

public class PlayedGameFragment extends LazyLoadFragment {

    private RecyclerView rv;

    private BaseDataBindingAdapter<PlayedGameBean.ListsBean2, ItemCollectionGameBinding> adapter;

    /**
     * Next page to request; starts at 1 and grows by one after each non-empty reply.
     */
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_played_game;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void lazyLoad() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new BaseDataBindingAdapter(R.layout.item_collection_game);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // The lambda's adapter parameter shadows the field, so the field is reached through
            // this.
            bundle.putString("gid", this.adapter.getItem(i).getId() + "");
            bundle.putBoolean("isAdvClick", false);
            ARouterUtils.navigation("/home/GameDetailActivity", bundle);
        });

        // Load-more reuses getData, which reads page at call time, so it asks for whatever page
        // the last reply left.
        adapter.setOnLoadMoreListener(this::getData, rv);

        adapter.setEmptyView(loadEmptyView("暂无玩过的游戏～"));

        getData();
    }

    private void getData() {
        MyOkHttpImpl.getInstance().getPlayedGameList(page, SharedPreferenceImpl.getUid(), new OkHttpClientManager.ResultCallback<PlayedGameBean>() {
            @Override
            public void onError(Request request, Exception e) {
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(PlayedGameBean response) {
                // A null reply or list marks the load as failed without moving page, so a retry
                // repeats the same page.
                if (response == null || response.getLists() == null) {
                    adapter.loadMoreFail();
                    return;
                }

                // An empty list ends load-more and keeps both page and the data already shown.
                if (response.getLists().size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }

                if (page == 1) {
                    adapter.setNewData(response.getLists());
                } else {
                    adapter.addData(response.getLists());
                }

                // E.g. after page 1 of 3, page becomes 2 and loading completes; when page 3
                // reports now 3 of total 3, loading ends.
                page += 1;
                if (response.getNowPage() >= response.getTotalPage()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }
}
