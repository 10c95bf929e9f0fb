/*
 * Lists games the user has played, loading pages directly from NetWork into a data-binding adapter
 * and opening a game when a row is tapped. getData serves both the first load and every load-more
 * call, and page holds the number of the next page to fetch.
 */
package com.box.aiqu5536.activity.function.collection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ItemCollectionGameBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PlayedGameBean;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.SkipUtil;

import okhttp3.Request;

/**
 * 玩过的游戏
 */

public class PlayedGameFragment extends LazyLoadFragment {
    /**
     * Next page to fetch. It advances only after a non-null response, so a failed request is
     * retried for the same page.
     */
    private int page=1;
    private RecyclerView rv;
    private BaseDataBindingAdapter<PlayedGameBean.ListsBean2, ItemCollectionGameBinding> adapter;
    @Override
    protected int setContentView() {
        return R.layout.fragment_played_game;
    }

    @Override
    protected void lazyLoad() {
        rv=findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter=new BaseDataBindingAdapter<>(R.layout.item_collection_game);
        rv.setAdapter(adapter);
        getData();
        adapter.setOnItemClickListener((adapter, view, position) ->
                SkipUtil.gotoGame(mActivity, String.valueOf(this.adapter.getItem(position).getId()), false));
        // Load-more reuses getData, which already knows the next page from page.
        adapter.setOnLoadMoreListener(this::getData, rv);
        adapter.setEmptyView(loadEmptyView("暂无玩过的游戏～"));

    }
    private void getData() {
        NetWork.getInstance().getPlayedGameList(page, SharedPreferenceUtil.getUid(), new OkHttpClientManager.ResultCallback<PlayedGameBean>() {
            @Override
            public void onError(Request request, Exception e) {
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(PlayedGameBean t) {
                if (t == null || t.getLists() == null) {
                    adapter.loadMoreFail();
                    return;
                }
                // The first page replaces the rows; a later empty page adds nothing but still
                // advances page.
                if (page == 1) {
                    adapter.setNewData(t.getLists());
                } else if (t.getLists().size() > 0) {
                    adapter.addData(t.getLists());
                }
                page++;
                // Example: nowPage 2 with totalPage 2 ends load-more after this page instead of
                // marking it complete.
                if(t.getNowPage()>=t.getTotalPage()){
                    adapter.loadMoreEnd();
                }else{
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }
}
