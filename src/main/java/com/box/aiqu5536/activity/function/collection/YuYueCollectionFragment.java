/*
 * Shows a list of items loaded page by page from the account presenter in a RecyclerView, set up
 * on the first lazy load. lazyLoad creates the presenter, attaches this fragment as its view,
 * wires the adapter and requests page 1. The presenter answers through onSuccess or onError. Each
 * load-more raises page and requests again until isOver is set, and a failed later page rolls page
 * back so that the next load-more asks for it again.
 */
package com.box.aiqu5536.activity.function.collection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ItemCollectionGame3Binding;
import com.box.aiqu5536.domain.CollectionYuYueResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

/*
 * 收藏的游戏
 */
public class YuYueCollectionFragment extends LazyLoadFragment implements DecorView {


    private BaseDataBindingAdapter<CollectionYuYueResult.ListsBean, ItemCollectionGame3Binding> gameAdapter;
    private RecyclerView rv;
    /**
     * Page most recently requested. It is raised before each load-more request, so the callbacks
     * read it as the page their result belongs to.
     */
    private int page = 1;
    private AccountPresenterImpl accountPresenter;
    /**
     * Set once a later page reports now_page >= total_page. After that, load-more only ends the
     * footer and sends no request.
     */
    private boolean isOver = false;

    @Override
    public void onSuccess(int code, Object result) {
        // Only code 470 is handled here, and other codes are ignored.
        if (code == 470) {
            CollectionYuYueResult collectionResult = (CollectionYuYueResult) result;
            // Page 1 replaces the adapter data and later pages are appended. The end-of-list check
            // runs only for later pages: for example now_page 3 with total_page 3 sets isOver and
            // ends the footer.
            if(page==1){
                gameAdapter.setNewData(collectionResult.getLists());
            }else{
                gameAdapter.getData().addAll(collectionResult.getLists());
                gameAdapter.notifyDataSetChanged();
                if(collectionResult.getNow_page() >= collectionResult.getTotal_page()){
                    isOver = true;
                    gameAdapter.loadMoreEnd();
                }
                gameAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // A failed page 1 is left as it is. A failed later page is decremented, for example from 3
        // back to 2, so the next load-more raises it to 3 and asks for the same page again.
        if (code == 470 && page > 1) {
            page--;
            gameAdapter.loadMoreFail();
        }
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
    protected void lazyLoad() {
        // The presenter must be attached before the first request below, because its results come
        // back to this fragment's onSuccess and onError.
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.item_collection_game3);
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(gameAdapter);
        // Opens the game by the clicked item's id, passed as a string.
        gameAdapter.setOnItemClickListener((adapter, view, position) -> SkipUtil.gotoGame(mActivity, gameAdapter.getItem(position).getId()+"", false));
        gameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(isOver){
                    gameAdapter.loadMoreEnd();
                }else{
                    page++;
                    accountPresenter.CollectionYuYueGame(AppInfoUtil.getUserInfo().getUser_login(), page+"");
                }
            }
        },rv);
        gameAdapter.setEmptyView(loadEmptyView("暂无收藏"));
        // Initial request for page 1, whose result replaces the adapter data in onSuccess.
        accountPresenter.CollectionYuYueGame(AppInfoUtil.getUserInfo().getUser_login(), page+"");
    }
}
