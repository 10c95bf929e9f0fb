/*
 * Lists treasure draws page by page, under a header with rule, my-draws and earn-coins shortcuts.
 * SmartRefreshLayout drives getData through pagecode: a refresh resets it to 1 and clears the
 * list, and each load-more raises it by one. Responses append to datas, the list the adapter
 * shows, and tapping an item opens the detail screen with that item's id. The first load comes
 * from autoRefresh at the end of initView.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.welfare.ui.task.TaskHallActivity;
import com.box.aiqu5536.adapter.func.SnatchTreasureAdapter;
import com.selroza.commonui.common.EventCenter;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreaSureResult;
import com.box.aiqu5536.network.NetWork;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 金币夺宝列表
 */
public class SnatchTreasureMainActivity extends BaseActivity {
    private SnatchTreasureAdapter snatchTreasureAdapter;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list. getData clears or extends it and then notifies the
     * adapter, and item clicks read ids from it by position.
     */
    private List<SnatchTreaSureResult.CBean.ListsBean> datas;
    /**
     * The last page requested, starting at 1. A refresh sets it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int pagecode = 1;

    private LinearLayoutManager mLayoutManager;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_coin_snatch_sure;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init();
        initTitle(R.id.navigation_title, R.id.tv_back, "金币夺宝");

        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);

        datas = new ArrayList<>();
        snatchTreasureAdapter = new SnatchTreasureAdapter(R.layout.item_snatch_treasure, datas);
        snatchTreasureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SnatchTreasureDetailActivity.class);
                intent.putExtra("treasure_id", datas.get(position).getId());
                startActivity(intent);
            }
        });

        //添加头部
        View headerView = LayoutInflater.from(context).inflate(R.layout.head_snatch_treasure, null, false);
        // The header is added as the adapter's first row, so it scrolls with the list.
        snatchTreasureAdapter.setHeaderView(headerView);

        //夺宝规则
        TextView tvRule = headerView.findViewById(R.id.btn_rule);

        //我的夺宝
        TextView tvMySnatch = headerView.findViewById(R.id.btn_my_snatch);

        //赚金币夺宝
        TextView tvGoMakeCoin = headerView.findViewById(R.id.btn_make_coin);

        ImageView ivBg = headerView.findViewById(R.id.bg);

        Glide.with(context)
                .load(Uri.parse("http://cdn.example/app/snatch_treasure_main_top_img.png"))
                .into(ivBg);

        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5WebActivity.startSelf(context,
                        "https://rules.example/detail/id/21723.html",
                        "夺宝规则");
            }
        });

        tvMySnatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.skip(SnatchTreasureMainActivity.this, SnatchTreasureRecordActivity.class);
            }
        });

        tvGoMakeCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.skip(SnatchTreasureMainActivity.this, TaskHallActivity.class);
            }
        });


        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(snatchTreasureAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode = 1;
                getData(pagecode);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagecode++;
                getData(pagecode);
            }
        });

        // Triggers the refresh listener, which sets page 1 and calls getData; initView makes no
        // direct load call.
        refreshLayout.autoRefresh();
    }

    private void getData(int page) {
        // Page 1 empties the list before the request, so a refresh replaces the items instead of
        // appending to them. The list stays empty until the response arrives.
        if (page == 1) {
            if (datas != null) {
                datas.clear();
                snatchTreasureAdapter.notifyDataSetChanged();
            }
        }

        // NetWork has no method for the list page (Treasure/index): it is posted here with the
        // page and the user, as NetWork posts the other snatch-treasure pages.
        Map<String, String> params = new HashMap<>();
        params.put("pagecode", String.valueOf(page));
        params.put("username", AppInfoUtil.getUserInfo().getUser_login());
        OkHttpClientManager.postAsyn(HttpUrl.getSnatchTreasure, new OkHttpClientManager.ResultCallback<SnatchTreaSureResult>() {
            @Override
            public void onError(Request request, Exception e) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more steps the page back so the next load-more retries it.
                if (page > 1 && pagecode == page) {
                    pagecode--;
                }
            }

            @Override
            public void onResponse(SnatchTreaSureResult response) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A missing body or list shows the empty view and adds nothing; items from earlier
                // pages stay in datas.
                if (response == null || response.getC() == null || response.getC().getLists() == null) {
                    snatchTreasureAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                    return;
                }

                //当前页的数据并不为空
                if (response.getC().getLists().size() != 0) {
                    datas.addAll(response.getC().getLists());
                    snatchTreasureAdapter.notifyDataSetChanged();

                    //已经是最后一页
                    if (response.getC().getNow_page() == response.getC().getTotal_page()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // An empty page adds nothing and shows the empty view, but load-more is not
                    // switched off.
                    snatchTreasureAdapter.setEmptyView(loadEmptyView("暂无内容～"));
                    return;
                }
            }
        }, params);
    }

}
