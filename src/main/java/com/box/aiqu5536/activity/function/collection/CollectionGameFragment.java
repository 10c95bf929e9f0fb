/*
 * Lists the user's favourite games with paged loading, opens a game when a row is tapped, and
 * removes a favourite when a child view is tapped. Pages are requested through
 * AccountPresenterImpl and come back to onSuccess or onError under task 430. Removal calls NetWork
 * directly and changes the adapter only when the server answers with code "1". page and isOver are
 * shared between the load-more listener and these callbacks.
 */
package com.box.aiqu5536.activity.function.collection;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ItemCollectionGame2Binding;
import com.box.aiqu5536.domain.BaseData;
import com.box.aiqu5536.domain.CollectGameListResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Request;

public class CollectionGameFragment extends LazyLoadFragment implements DecorView {
    private RecyclerView rv;
    private BaseDataBindingAdapter<CollectGameListResult.DataBean.ListsBean, ItemCollectionGame2Binding> gameAdapter;
    private AccountPresenterImpl accountPresenter;
    private int page = 1;
    private boolean isOver = false;

    @Override
    protected int setContentView() {
        return R.layout.fragment_collection_game;
    }

    /**
     * The presenter, the adapter and the first page request are all set up here, so they happen
     * only when the fragment is first loaded lazily.
     */
    @Override
    protected void lazyLoad() {
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.item_collection_game2);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            SkipUtil.gotoGame(mActivity, gameAdapter.getItem(position).getId(), false);
        });
        gameAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //取消收藏
            delete(gameAdapter.getItem(position).getId(),position);
        });
        gameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    gameAdapter.loadMoreEnd();
                } else {
                    // Incremented before the request so that onSuccess treats the answer as a page
                    // to append; onError undoes the increment if the request fails.
                    page++;
                    accountPresenter.GetGameCollection(page + "", SharedPreferenceUtil.getUid());
                }
            }
        }, rv);
        // Shown whenever the adapter has no rows, for example when page 1 comes back empty.
        gameAdapter.setEmptyView(loadEmptyView("暂无收藏"));
        accountPresenter.GetGameCollection(page + "", SharedPreferenceUtil.getUid());
    }
    /**
     * Asks the server to drop the favourite for id, then removes the row at position if the server
     * reports success.
     */
    private void delete(String id, int position) {
        NetWork.getInstance().collectGame(id,SharedPreferenceUtil.getUid(), new OkHttpClientManager.ResultCallback<BaseData>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(BaseData baseData) {
                if(baseData!=null){
                    if("1".equals(baseData.getCode())){
                        // The list may have changed while the request was in flight, so a position
                        // that is now past the end is not removed.
                        if(position<gameAdapter.getData().size()){
                            gameAdapter.remove(position);
                            Toast.makeText(mActivity,baseData.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onSuccess(int taskid, Object obj) {
        if (taskid == 430) {  //获取
            CollectGameListResult.DataBean t = (CollectGameListResult.DataBean) obj;
            // Page 1 replaces the rows; later pages are appended and then checked for the last
            // page. Example: now_page 4 with total_page 4 sets isOver and ends load-more.
            if (page == 1) {
                gameAdapter.setNewData(t.getLists());
            } else {//加载更多
                gameAdapter.getData().addAll(t.getLists());
                gameAdapter.notifyDataSetChanged();
                if(t.getNow_page()>=t.getTotal_page()){
                    isOver = true;
                    gameAdapter.loadMoreEnd();
                }
                gameAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(int taskid, String error) {
        // Rolling page back lets the next load-more retry the same page. A failure on page 3
        // returns page to 2, and the retry asks for page 3 again. A failure on page 1 changes
        // nothing.
        if (taskid == 430 && page > 1) {
            page--;
            gameAdapter.loadMoreFail();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }
}
