/*
 * Lists upcoming game server openings, grouped under time headers, with four tabs choosing the
 * time window and with pull-to-refresh and load-more paging. initLayout wires the list, adapter,
 * refresh callbacks and tabs. lazyLoad shows a skeleton and sends the first request, and selecting
 * a tab resets paging and sends a new one. getData's callbacks drop results whose page or type no
 * longer match the current fields. Otherwise they append rows to datas, inserting a header row
 * whenever an item's start time differs from lastTime. page, type and lastTime are shared state
 * that every request path resets or advances.
 */
package com.selroza.hall.ui;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.hall.R;
import com.selroza.hall.adapter.BTServiceAdapter;
import com.selroza.hall.databinding.FragmentServerBinding;
import com.selroza.hall.net.HallOkHttpImpl;
import com.selroza.hall.net.bean.SectionBTServerBean;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.OldServerResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.TimeUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 开服界面
 */
public class WishesServerFragment extends BaseDataBindingLazyFragment<FragmentServerBinding> {

    private BTServiceAdapter adapter;
    /**
     * Request type for the selected tab; 4 matches tab 0 under the mapping type = 4 - position.
     */
    private int type = 4;
    private String gameType;
    /**
     * Order matches the tab positions 0 to 3, which map to request types 4 down to 1.
     */
    private String[] titles = new String[]{"即将", "今日", "明日", "未来"};
    /**
     * Handed to the adapter; rows are cleared and appended here, followed by notifyDataSetChanged.
     */
    private List<SectionBTServerBean> datas = new ArrayList<>();
    private RecyclerView serviceRecycler;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based page of the current request. It is reset to 1 on refresh and tab change, raised by
     * load-more, and rolled back when a load-more fails.
     */
    private int page = 1;
    /**
     * Created in lazyLoad; the tab listener and both request callbacks call it, so they rely on
     * lazyLoad having run first.
     */
    private RecyclerViewSkeletonScreen recyclerViewSkeletonScreen;
    /**
     * Start time of the last appended item, used to decide when a new header is needed. It is
     * cleared whenever page 1 is requested so grouping starts over.
     */
    private String lastTime = "";

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_server;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        serviceRecycler = (RecyclerView) findViewById(R.id.recycler_service);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.service_refresh_layout);
        adapter = new BTServiceAdapter(R.layout.item_recycler_service,
                R.layout.header_tilte_server_layout, datas);
        // Rows whose t is null are ignored; only rows holding a ServerBean open the game detail
        // route with that bean's gid.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < datas.size()){
                OldServerResult.ServerBean serverBean =  datas.get(position).t;
                if (serverBean!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", serverBean.getGid());
                    bundle.putBoolean("isAdvClick", false);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                }
            }
        });
        adapter.disableLoadMoreIfNotFullPage(serviceRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        serviceRecycler.setLayoutManager(linearLayoutManager);
        serviceRecycler.setAdapter(adapter);
        // Resetting page to 1 makes the response clear the list before rows are appended.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            lastTime="";
            getData(type);
        });
        // page is raised before the request; onError undoes this if the load fails and nothing
        // newer has changed page or type.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            page++;
            getData(type);
        });
        initTab();
    }

    @Override
    protected void lazyLoad() {
        // The skeleton covers the list until the page 1 response arrives or the request fails.
        recyclerViewSkeletonScreen = Skeleton.bind(serviceRecycler)
                .adapter(adapter)
                .load(R.layout.item_skeleton_game_item)
                .show();
        getData(type);
    }

    private void initTab() {
        TabLayout.Tab itemTab;
        // Tabs come from the layout; getTabAt returns null past the last tab, so missing tabs are
        // skipped. Tab 0 starts with the selected look (16dip and visible line) to match its
        // initial selection.
        for (int i = 0; i < titles.length; i++) {
            itemTab = mBinding.tab.getTabAt(i);
            if (itemTab != null) {
                itemTab.setCustomView(R.layout.layout_hall_tab_server);
                if (itemTab.getCustomView() != null) {
                    TextView textView = itemTab.getCustomView().findViewById(R.id.tv);
                    textView.setText(titles[i]);
                    if (i == 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        itemTab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.Tab itemTab;
                // Restyles every tab from its isSelected state rather than tracking the previous
                // tab.
                for (int i = 0; i < mBinding.tab.getTabCount(); i++) {
                    itemTab = mBinding.tab.getTabAt(i);
                    if (itemTab != null && itemTab.getCustomView() != null) {
                        TextView textView = itemTab.getCustomView().findViewById(R.id.tv);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, itemTab.isSelected() ? 16 : 14);
                        View view = itemTab.getCustomView().findViewById(R.id.line);
                        view.setVisibility(itemTab.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    }
                }

                // Tab positions 0..3 map to request types 4..1
                type = 4 - tab.getPosition();
                // Restarts from page 1 under the skeleton; late responses for the old tab are
                // discarded by the type check in onResponse.
                recyclerViewSkeletonScreen.show();
                page = 1;
                lastTime="";
                getData(type);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void getData(int type) {
        // Captured at send time so the callbacks can tell whether page has moved on since this
        // request.
        final int requestPage = page;
        HallOkHttpImpl.getInstance().requestOpenService(gameType, page, String.valueOf(type),
                SharedPreferenceImpl.getImei(mActivity),
                AppInfoUtil.getCpsName(mActivity), new OkHttpClientManager.ResultCallback<OldServerResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Rolls back only a failed load-more that is still current. For example,
                        // page 3 of type 4 fails while page is still 3 and type still 4: page
                        // drops to 2, so the next load-more asks for 3 again.
                        if (requestPage > 1 && requestPage == page && type == WishesServerFragment.this.type) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        recyclerViewSkeletonScreen.hide();
                    }

                    @Override
                    public void onResponse(OldServerResult response) {
                        // Discards stale results, for example when page 2 of type 4 returns after
                        // the user switched to type 3. On this path the refresh and load-more
                        // indicators are not finished here.
                        if (requestPage != page || type != WishesServerFragment.this.type) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A first-page result replaces the list instead of extending it.
                        if(page==1){
                            recyclerViewSkeletonScreen.hide();
                            datas.clear();
                            adapter.notifyDataSetChanged();
                        }

                        // Items with the same start time as the previous item share one header.
                        // For start times A, A, B the rows become header A, item, item, header B,
                        // item. lastTime carries across load-more pages, so a group can continue
                        // onto the next page.
                        for (int i = 0; i < response.getServer().size(); i++) {
                            if (lastTime.equals(response.getServer().get(i).getStart_time())) {
                                datas.add(new SectionBTServerBean(response.getServer().get(i)));
                                lastTime = response.getServer().get(i).getStart_time();
                            }else{
                                // Types 4 and 3 label headers "今日 | HH:mm", while 2 and 1 use
                                // "MM-dd | HH:mm"; any other type adds the item with no header.
                                if (type==4){
                                    datas.add(new SectionBTServerBean(true,"今日 | "+TimeUtils.stampToDate(response.getServer().get(i).getStart_time(),"HH:mm")));
                                }else if (type==3){
                                    datas.add(new SectionBTServerBean(true,"今日 | "+TimeUtils.stampToDate(response.getServer().get(i).getStart_time(),"HH:mm")));
                                }else if (type==2){
                                    datas.add(new SectionBTServerBean(true,TimeUtils.stampToDate(response.getServer().get(i).getStart_time(),"MM-dd | HH:mm")));
                                }else if (type==1){
                                    datas.add(new SectionBTServerBean(true,TimeUtils.stampToDate(response.getServer().get(i).getStart_time(),"MM-dd | HH:mm")));
                                }
                                datas.add(new SectionBTServerBean(response.getServer().get(i)));
                                lastTime = response.getServer().get(i).getStart_time();
                            }
                        }
                        // One notification after all rows are appended, covering both the cleared
                        // and extended cases.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
