/*
 * Lists the user's reserved games through the presenter, keyed by the login name from stored user
 * info and by page, with results arriving under request code 470 in onSuccess and onError.
 * lazyLoad attaches the presenter, builds the adapter and listeners, and then requests page 1.
 * Load-more raises page first, and a failed later page lowers it again and marks the load as
 * failed. Tapping a row opens the game detail route with the row id as gid.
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
import com.selroza.my.databinding.ItemCollectionGame3Binding;
import com.selroza.my.net.AccountPresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class YuYueCollectionFragment extends LazyLoadFragment implements DecorView {

    private RecyclerView rv;
    /**
     * Page of the most recent request; raised before each load-more request and lowered again in
     * onError.
     */
    private int page = 1;
    /**
     * Set once an appended page reaches total_page; afterwards, load-more only ends loading.
     */
    private boolean isOver = false;

    private BaseDataBindingAdapter<CollectionYuYueResult.ListsBean, ItemCollectionGame3Binding> gameAdapter;

    private AccountPresenterImpl accountPresenter;

    @Override
    protected void lazyLoad() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);

        gameAdapter = new BaseDataBindingAdapter(R.layout.item_collection_game3);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("gid", gameAdapter.getItem(i).getId()+"");
            bundle.putBoolean("isAdvClick", false);
            ARouterUtils.navigation("/home/GameDetailActivity", bundle);
        });

        gameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    gameAdapter.loadMoreEnd();
                } else {
                    page++;
                    // The login name is read from stored user info on every request, not kept in a
                    // field.
                    accountPresenter.CollectionYuYueGame(AppInfoUtil.getUserInfo().getUser_login(), page + "");
                }
            }
        }, rv);

        gameAdapter.setEmptyView(loadEmptyView("暂无收藏"));

        // First request, with page still 1, so onSuccess replaces the rows.
        accountPresenter.CollectionYuYueGame(AppInfoUtil.getUserInfo().getUser_login(), page + "");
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

    @Override
    public void onSuccess(int requestCode, Object response) {
        // 470: result of the reserved games list request
        if (requestCode == 470) {
            CollectionYuYueResult result = (CollectionYuYueResult) response;

            // Page 1 replaces the rows and leaves the load-more state; later pages append and
            // compare now_page with total_page, e.g. 4 of 4 sets isOver and ends loading, 2 of 4
            // completes so the next scroll asks for page 3.
            if (page == 1) {
                gameAdapter.setNewData(result.getLists());
            } else {
                gameAdapter.getData().addAll(result.getLists());
                gameAdapter.notifyDataSetChanged();
                if (result.getNow_page() >= result.getTotal_page()) {
                    isOver = true;
                    gameAdapter.loadMoreEnd();
                } else {
                    gameAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onError(int requestCode, String message) {
        // Only failed load-more pages roll page back; a failed first page changes nothing shown.
        if (requestCode == 470 && page > 1) {
            page--;
            gameAdapter.loadMoreFail();
        }
    }
}
