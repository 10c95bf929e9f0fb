/*
 * Lists the user's favourite trades with paged loading, opens the trade detail screen when a row
 * is tapped, and removes a favourite through the cancel button in each row. getdata fetches the
 * page held in page from NetWork and either replaces or appends rows. The load-more listener
 * advances page and stops asking once isOver is set. SumbitCollection removes a row only when the
 * server answers with code "1".
 */
package com.box.aiqu5536.activity.function.collection;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ItemCollectionGame4Binding;
import com.box.aiqu5536.domain.CodeDataMsgResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.TradeCollectionResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.Request;

public class TradeCollectionFragment extends LazyLoadFragment {
    private RecyclerView rv;
    private BaseDataBindingAdapter<TradeCollectionResult.DataBean.ListsBean, ItemCollectionGame4Binding> gameAdapter;
    private AccountPresenterImpl accountPresenter;
    /**
     * The page asked for; a response for page 1 replaces the list, a later page is appended to it.
     */
    private int page = 1;
    /**
     * Set when the server reports that the current page is the last; after that the load-more
     * listener only ends loading.
     */
    private boolean isOver = false;

    @Override
    protected int setContentView() {
        return R.layout.fragment_collection_game;

    }

    @Override
    protected void lazyLoad() {
        gameAdapter = new BaseDataBindingAdapter<>(R.layout.item_collection_game4);
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {//交易详情
            DealDetailActivity.startSelf(mActivity,gameAdapter.getItem(position).getId()+"",gameAdapter.getItem(position).getSell(),2);
        });

        // Registering this id is what makes taps on the cancel button reach the child click
        // listener below.
        gameAdapter.addChildClickIds(R.id.cancle_collection);
        gameAdapter.setOnItemChildClickListener((adapter, view, position) -> {//取消收藏
            SumbitCollection(gameAdapter.getItem(position).getId(),position);
        });
        gameAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    gameAdapter.loadMoreEnd();
                } else {
                    // page moves forward before the request; onError moves it back if the request
                    // fails.
                    page++;
                    getdata();
                }
            }
        }, rv);
        gameAdapter.setEmptyView(loadEmptyView("暂无收藏"));
        // First request, made while page is still 1.
        getdata();

    }

    private void getdata() {
        NetWork.getInstance().GetTradeCollectionList(page, new OkHttpClientManager.ResultCallback<TradeCollectionResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only later pages roll back. A failure on page 3 returns page to 2, so the next
                // load-more asks for page 3 again. A failed first page leaves the list as it was.
                if (page > 1) {
                    page--;
                    gameAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(TradeCollectionResult result) {
                // A missing or empty list leaves the adapter data as is and ends load-more.
                if (result == null||result.getData()==null||result.getData().getLists()==null||result.getData().getLists().size()==0) {
                    gameAdapter.loadMoreEnd();
                    return;
                }
                if (page == 1) {
                    gameAdapter.setNewData(result.getData().getLists());
                }else{
                    gameAdapter.getData().addAll(result.getData().getLists());
                    gameAdapter.notifyDataSetChanged();
                }
                // Paging ends on equality: with total_page 2, the page-2 response sets isOver and
                // the listener stops sending requests.
                if (result.getData().getNow_page() == result.getData().getTotal_page()) {
                    gameAdapter.loadMoreEnd();
                    isOver = true;
                }

            }
        });
    }

    /**
     * Sends the removal request for trade id and takes the row at position out of the list if the
     * server accepts it.
     */
    private void SumbitCollection(int id, int position) {
        NetWork.getInstance().SumbitCollection(SharedPreferenceUtil.getUid(), id + "", new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(CodeDataMsgResult result) {
                if (result == null) {
                    return;
                }
                if(result.getCode().equals("1")){
                gameAdapter.remove(position);
                }
                // The server's message is shown whether or not the removal succeeded.
                Toast.makeText(mActivity,result.getMsg(),Toast.LENGTH_SHORT).show();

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
