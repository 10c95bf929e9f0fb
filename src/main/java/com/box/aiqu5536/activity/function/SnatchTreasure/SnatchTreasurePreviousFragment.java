/*
 * Shows a paged list of past periods for one treasure id. getInstance stores the id in the
 * arguments, onCreate reads it back, and lazyLoad builds the list and adapter before the first
 * getData call. Each pull-up to load more bumps pagecode and calls getData again, which appends
 * the server's page to the shared datas list that the adapter renders. A failed request rolls
 * pagecode back so the same page is asked for next time, and reaching the last page puts the
 * refresh layout into its no-more-data state.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.LazyLoadFragment;
import com.box.aiqu5536.adapter.func.SnatchTreasurePeriodAdapter;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreasurePreviousModel;
import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.aiqu5536.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SnatchTreasurePreviousFragment extends LazyLoadFragment{

    MyRecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Treasure id read from the arguments in onCreate; it stays null if the fragment was created
     * without a bundle.
     */
    private String mTreasureId;
    /**
     * One-based page number sent with each request; onLoadMore increments it before a fetch and
     * onError decrements it again.
     */
    private int pagecode=1;
    /**
     * Backing list handed to the adapter in lazyLoad; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps seeing the same list.
     */
    private List<SnatchTreasurePreviousModel.CBean.ListsBean> datas = new ArrayList<>();
    private SnatchTreasurePeriodAdapter snatchTreasurePeriodAdapter;

    /**
     * Stores the id under the "treasureId" key that onCreate reads back, so the id survives the
     * fragment being recreated from its arguments.
     */
    public static Fragment getInstance(String treasureId){
        SnatchTreasurePreviousFragment fragment = new SnatchTreasurePreviousFragment();
        //传递相关数据
        Bundle bundle=new Bundle();
        bundle.putString("treasureId",treasureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null){
            mTreasureId=bundle.getString("treasureId");
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Views are looked up here rather than in onCreate, so getData must not run before this method
     * has run.
     */
    @Override
    protected void lazyLoad() {
        recyclerView = (MyRecyclerView) findViewById(R.id.list_moment);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);//屏蔽局部刷新
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        snatchTreasurePeriodAdapter = new SnatchTreasurePeriodAdapter(R.layout.item_snatch_treasure_period,datas);
        recyclerView.setAdapter(snatchTreasurePeriodAdapter);
        // Pull-down refresh is turned off and only load-more is wired, so page 1 is fetched once,
        // from the getData call at the end of this method.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagecode++;
                getData();
            }
        });

        getData();
    }

    private void getData() {
        // Page 1 starts from an empty list so earlier rows are not duplicated; later pages append
        // to what is already there.
        if(pagecode==1){
            if(datas!=null){
                datas.clear();
            }
        }
        NetWork.getInstance().getPreviousPeriod(mTreasureId,pagecode, new OkHttpClientManager.ResultCallback<SnatchTreasurePreviousModel>() {
            @Override
            public void onError(Request request, Exception e) {
                // The callback can arrive after the fragment is gone, so views are not touched in
                // that case.
                if(isDestory()){
                    return;
                }
                smartRefreshLayout.finishLoadMore();
                // Undoes the increment from onLoadMore: if page 3 fails, pagecode goes back to 2
                // and the next pull asks for 3 again; page 1 is never decremented.
                if(pagecode>1){
                    pagecode--;
                }
            }

            @Override
            public void onResponse(SnatchTreasurePreviousModel response) {
                if(isDestory()){
                    return;
                }
                smartRefreshLayout.finishLoadMore();
                // A missing body, payload or list shows the empty view and leaves any existing
                // rows as they are.
                if(response==null||response.getC()==null||response.getC().getLists()==null){
                    snatchTreasurePeriodAdapter.setEmptyView(loadEmptyView("暂无数据～"));
                    return;
                }
                // With now_page 2 and total_page 2 the footer stops offering more loads; this runs
                // before the list check, so it also applies when the page is empty.
                if(response.getC().getNow_page()>=response.getC().getTotal_page()){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // An empty page shows the empty view instead of appending anything.
                if(response.getC().getLists().size()==0){
                    snatchTreasurePeriodAdapter.setEmptyView(loadEmptyView("暂无数据～"));
                }else{
                    datas.addAll(response.getC().getLists());
                    snatchTreasurePeriodAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_snatch_treasure_previous;
    }
}
