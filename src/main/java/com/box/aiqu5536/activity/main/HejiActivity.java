/*
 * Shows one game collection identified by the "hid" intent extra: a header with the collection's
 * image and description, above a paged list of its games with pull-to-refresh and load-more.
 * initView builds the adapter and header, registers the refresh and load-more listeners, and then
 * calls autoRefresh, which starts the first getHeji(1). pagecode is shared between the listeners
 * and the callbacks: load-more advances it before the request, and a failed request moves it back.
 * Every successful response also sets the screen title and the header content from the collection
 * data.
 */
package com.box.aiqu5536.activity.main;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.adapter.main.HejiListAdapter;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.HejiResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class HejiActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvHeji;
    private HejiListAdapter mEditorRecommendAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<HejiResult.ListsBean> mEditorRecommendData = new ArrayList<>();
    private String hid;
    /**
     * Number of the last page requested, starting at 1; a refresh resets it to 1 and load-more
     * increments it.
     */
    private int pagecode = 1;
    private View headView;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rvHeji = findViewById(R.id.rv_heji);

        // hid is read once and sent with every page request, so all pages belong to the same
        // collection.
        hid = getIntent().getStringExtra("hid");

        mLayoutManager = new LinearLayoutManager(context);
        rvHeji.setLayoutManager(mLayoutManager);
        // Setting the item animator to null turns off item animations, so notifyDataSetChanged
        // does not animate the list on each page.
        rvHeji.setItemAnimator(null);//关闭动画
        mEditorRecommendAdapter = new HejiListAdapter(R.layout.item_game, mEditorRecommendData);
        rvHeji.setAdapter(mEditorRecommendAdapter);
        // The header is inflated once and kept in headView so each response can fill its image and
        // description.
        headView = LayoutInflater.from(context).inflate(R.layout.head_heji_view, null);
        mEditorRecommendAdapter.setHeaderView(headView);
        mEditorRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            SkipUtil.gotoGame(context, mEditorRecommendData.get(position).getId(), false);
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pagecode = 1;
                getHeji(pagecode);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pagecode++;
                getHeji(pagecode);
            }
        });

        // autoRefresh starts the refresh listener, so the first page loads through the same path
        // as a pull-to-refresh.
        smartRefreshLayout.autoRefresh();
    }

    private void getHeji(int page) {
        // A loading dialog is shown for every page, and both callbacks dismiss it.
        showLoadingDialog("加载中...");
        NetWork.getInstance().getGameHeji(AppInfoUtil.phoneType, SharedPreferenceUtil.getImei(context), page, hid,
                new OkHttpClientManager.ResultCallback<HejiResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        // The page counter is rolled back only for load-more, and only when no
                        // newer request has changed it. Example: at page 2 a load-more sets
                        // pagecode to 3, the request fails, pagecode goes back to 2, and the next
                        // load-more asks for page 3 again.
                        if (page > 1 && pagecode == page) {
                            pagecode--;
                        }
                        // Both finish calls are made because the same callback serves a refresh
                        // and a load-more, and only one of them is running.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(HejiResult response) {
                        dismissLoadingDialog();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        if (response == null) {
                            if (page > 1 && pagecode == page) {
                                pagecode--;
                            }
                            return;
                        }
                        // The title and header come from the collection data in each response, so
                        // they are set again for every page, not only the first.
                        initTitle(R.id.navigation_title, R.id.tv_back, response.getHeji().getName());
                        ImageView imageView = headView.findViewById(R.id.iv_heji);
                        TextView tv_content = headView.findViewById(R.id.tv_content);
                        Glide.with(context).load(Uri.parse(response.getHeji().getImg())).error(R.mipmap.img_square_emty).into(imageView);
                        if (!TextUtils.isEmpty(response.getHeji().getMdescription())) {
                            tv_content.setText(response.getHeji().getMdescription());
                        }
                        // a refresh reloads the first page, so drop what was shown before
                        if (page == 1) {
                            mEditorRecommendData.clear();
                        }
                        mEditorRecommendData.addAll(response.getLists());
                        mEditorRecommendAdapter.notifyDataSetChanged();
                        // Load-more is turned off when the current page equals the total. Example:
                        // now_page 2 and total_page 2 means no further page is requested.
                        if (response.getNow_page() == response.getTotal_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_heji;
    }
}
