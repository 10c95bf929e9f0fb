/*
 * Shows the user's collected games as a paged list whose loads go through a presenter and come
 * back to onSuccess and onError under request code 430. lazyLoad creates and attaches the
 * presenter, sets up the adapter and listeners, and then asks for page 1. Each load-more raises
 * page before requesting, and a failed later page lowers it again. Tapping a row opens the game
 * detail route with the row id, and a child click sends a collect request for that id, after which
 * the row is removed if the reply code is "1".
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
import com.selroza.my.databinding.ItemCollectionGame2Binding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.BaseData;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Request;

public class CollectionGameFragment extends LazyLoadFragment implements DecorView {

    /**
     * Holds the loaded rows; page 1 replaces them and later pages are appended.
     */
    private BaseDataBindingAdapter<CollectGameListResult.DataBean.ListsBean, ItemCollectionGame2Binding> gameAdapter;

    private RecyclerView rv;

    /**
     * Page number of the most recent list request; raised before each load-more request and
     * lowered in onError, so a retry asks for the same page again.
     */
    private int page = 1;

    /**
     * Set once a later page reports now_page at or above total_page; after that, load-more only
     * ends loading and sends no request.
     */
    private boolean isOver = false;

    private AccountPresenterImpl accountPresenter;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void lazyLoad() {
        accountPresenter = new AccountPresenterImpl();
        // The fragment is attached as the presenter's view before any request is made below.
        accountPresenter.attach(this);

        gameAdapter = new BaseDataBindingAdapter(R.layout.item_collection_game2);

        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            // The row id goes to the detail route as gid, with isAdvClick false.
            bundle.putString("gid", gameAdapter.getItem(i).getId());
            bundle.putBoolean("isAdvClick", false);
            ARouterUtils.navigation("/home/GameDetailActivity", bundle);
        });

        // Any child click in a row goes to delete with that row's id and position.
        gameAdapter.setOnItemChildClickListener((adapter, view, i) -> delete(gameAdapter.getItem(i).getId(), i));

        gameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // E.g. once page 2 comes back as now_page 2 of total_page 2, the next scroll to
                // the end just calls loadMoreEnd.
                if (isOver) {
                    gameAdapter.loadMoreEnd();
                } else {
                    page++;
                    accountPresenter.GetGameCollection(page + "", SharedPreferenceImpl.getUid());
                }
            }
        }, rv);

        gameAdapter.setEmptyView(loadEmptyView("暂无收藏"));

        // First request, with page still 1, so onSuccess replaces the adapter data.
        accountPresenter.GetGameCollection(page + "", SharedPreferenceImpl.getUid());
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_collection_game;
    }

    /**
     * Removes the row only when the response code is "1". The row is the one tapped, looked up
     * again when the reply arrives.
     */
    private void delete(String gid, int position) {
        // Taken while the position still points at the tapped row, so the reply can find this same
        // item later.
        final CollectGameListResult.DataBean.ListsBean item = gameAdapter.getItem(position);
        MyOkHttpImpl.getInstance().collectGame(gid, SharedPreferenceImpl.getUid(), new OkHttpClientManager.ResultCallback<BaseData>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(BaseData response) {
                if (response == null) {
                    return;
                }

                if ("1".equals(response.getCode())) {
                    // The list may have changed before the response arrives, so the row is found
                    // again; a row already gone is ignored.
                    int index = gameAdapter.getData().indexOf(item);
                    if (index >= 0) {
                        gameAdapter.remove(index);
                        Toast.makeText(mActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // 430: result of the game collection list request
        if (requestCode == 430) {
            CollectGameListResult.DataBean result = (CollectGameListResult.DataBean) response;

            if (page == 1) {
                gameAdapter.setNewData(result.getLists());
            } else {
                gameAdapter.getData().addAll(result.getLists());
                gameAdapter.notifyDataSetChanged();
                // E.g. now_page 3 with total_page 3 sets isOver and ends loading; now_page 2 of 3
                // completes, and the next scroll asks for page 3.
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
        // Only failed load-more pages are rolled back; a failed first page leaves page at 1 and
        // the list unchanged.
        if (requestCode == 430 && page > 1) {
            page--;
            gameAdapter.loadMoreFail();
        }
    }
}
