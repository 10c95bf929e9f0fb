/*
 * Screen for one collection whose id comes from the intent extra "hid". It shows a header with the
 * collection's image and description above a paged list of games. autoRefresh triggers the first
 * refresh, which loads page 1. Pull-to-refresh resets to page 1 and load-more asks for the next
 * page. getHeji fills the title, the header and the list from each response, and stops load-more
 * once the current page equals the total. pagecode is shared between the listeners and the
 * callbacks.
 */
package com.selroza.home.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.home.R;
import com.selroza.home.adapter.HejiListAdapter;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.HejiResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 专题合集
 */
public class HejiActivity extends BaseActivity {
    private LinearLayoutManager mLayoutManager;
    private HejiListAdapter mEditorRecommendAdapter;
    private View headView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Page counter the listeners change before each request. The callbacks compare it with the
     * page they asked for before rolling it back.
     */
    private int pagecode = 1;
    private String hid;
    private RecyclerView rvHeji;
    /**
     * Same list given to the adapter; the item click listener reads games by position straight
     * from it.
     */
    private List<HejiResult.ListsBean> mEditorRecommendData = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_heji;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rvHeji = findViewById(R.id.rv_heji);
        hid = getIntent().getStringExtra("hid");
        mLayoutManager = new LinearLayoutManager(context);
        rvHeji.setLayoutManager(mLayoutManager);
        // With the animator removed, notifyDataSetChanged redraws rows without change animations.
        rvHeji.setItemAnimator(null);
        mEditorRecommendAdapter = new HejiListAdapter(R.layout.item_game, mEditorRecommendData);
        rvHeji.setAdapter(mEditorRecommendAdapter);
        headView = LayoutInflater.from(context).inflate(R.layout.head_heji_view, null);
        // The header sits above the game rows and is filled in later by getHeji.
        mEditorRecommendAdapter.setHeaderView(headView);
        mEditorRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", mEditorRecommendData.get(position).getId());
                bundle.putBoolean("isAdvClick", false);
                SkipUtil.skip((Activity) context, GameDetailActivity.class, bundle);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, whatever page had been reached.
                pagecode = 1;
                getHeji(pagecode);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagecode++;
                getHeji(pagecode);
            }
        });
        // Fires the refresh listener, which performs the first load.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 合集
     *
     * @param pageCode
     */
    private void getHeji(int pageCode) {
        // Each request shows the loading dialog; both callbacks dismiss it.
        showLoadingDialog("加载中...");
        HomeOkHttpImpl.getInstance().getGameHeji(AppInfoUtil.phoneType, SharedPreferenceImpl.getImei(context), pageCode, hid, AppInfoUtil.getCpsName(context), new OkHttpClientManager.ResultCallback<HejiResult>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                // The counter is rolled back only if no newer request has changed it. Example:
                // load-more to page 3 fails while pagecode is still 3, so it becomes 2. If a
                // refresh reset it to 1 in the meantime, it stays 1.
                if (pageCode > 1 && pagecode == pageCode) {
                    pagecode--;
                }
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(HejiResult response) {
                dismissLoadingDialog();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // A null response rolls the page back the same way the error path does.
                if (response == null) {
                    if (pageCode > 1 && pagecode == pageCode) {
                        pagecode--;
                    }
                    return;
                }
                // The screen title comes from the collection name in each response.
                initTitle(R.id.navigation_title, R.id.tv_back, response.getHeji().getName());
                ImageView ivHeji = headView.findViewById(R.id.iv_heji);
                TextView tvContent = headView.findViewById(R.id.tv_content);
                Glide.with(context).load(Uri.parse(response.getHeji().getImg())).error(R.mipmap.img_square_emty).into(ivHeji);
                // The description is set only when non-empty, so an empty one leaves the text the
                // layout gave it.
                if (!TextUtils.isEmpty(response.getHeji().getMdescription())) {
                    tvContent.setText(response.getHeji().getMdescription());
                }
                // A refresh starts the list over
                if (pageCode == 1) {
                    mEditorRecommendData.clear();
                }
                mEditorRecommendData.addAll(response.getLists());
                mEditorRecommendAdapter.notifyDataSetChanged();
                // Example: now_page 3 of total_page 3 tells the layout there is no more data, so
                // no further load-more fires.
                if (response.getNow_page() == response.getTotal_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
