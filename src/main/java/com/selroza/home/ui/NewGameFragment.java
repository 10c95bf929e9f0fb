/*
 * Shows a list of upcoming game releases, grouped under sticky headers by their getShoufa value.
 * Data is fetched through HallPresenterImpl, with this fragment attached as the DecorView that
 * receives onSuccess or onError. initLayout sets up the adapter, a blank header, item clicks, a
 * skeleton placeholder and swipe-to-refresh, and lazyLoad makes the first request. Each success
 * appends to datas and builds a new group decoration that replaces the previous one, so a refresh
 * must clear datas before it requests again. Both callbacks stop the refresh spinner and hide the
 * skeleton.
 */
package com.selroza.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.view.stickyDecoration.PowerfulStickyDecoration;
import com.selroza.commonui.view.stickyDecoration.listener.OnGroupClickListener;
import com.selroza.commonui.view.stickyDecoration.listener.PowerGroupListener;
import com.selroza.home.R;
import com.selroza.home.adapter.NewGameAdapter;
import com.selroza.home.databinding.FragmentNewGameBinding;
import com.selroza.home.net.HallPresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.NewGameResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class NewGameFragment extends BaseDataBindingLazyFragment<FragmentNewGameBinding> implements DecorView<List<NewGameResult>> {

    SwipeRefreshLayout swipe_container;
    private RecyclerView rvNew;
    private NewGameAdapter adapter;
    private PowerfulStickyDecoration decoration;
    /**
     * Shared by the adapter, the click listener and the group listener, which all index into it by
     * position.
     */
    private List<NewGameResult> datas;
    private HallPresenterImpl hallPresenter;
    private RecyclerViewSkeletonScreen recyclerViewSkeletonScreen;

    @Override
    protected int setContentView() {
        return R.layout.fragment_new_game;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);

        hallPresenter = new HallPresenterImpl();
        // Attached before any request is made, so that results are delivered to onSuccess or
        // onError.
        hallPresenter.attach(NewGameFragment.this);
        datas = new ArrayList<>();
        rvNew = (RecyclerView) findViewById(R.id.rv_new);
        swipe_container = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        rvNew.setHasFixedSize(true);
        rvNew.setItemAnimator(null);
        rvNew.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new NewGameAdapter(R.layout.item_new_game, datas);

        // The empty header takes one adapter slot, which matches setHeaderCount(1) on the group
        // decoration.
        View header = new View(mActivity);
        adapter.setHeaderView(header);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of the list and null entries before reading the
                // game id.
                if (position >= datas.size() || datas.get(position) == null) {
                    return;
                }
                Bundle detail = new Bundle();
                detail.putString("gid", datas.get(position).getId());
                detail.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", detail);
            }
        });

        recyclerViewSkeletonScreen = Skeleton.bind(rvNew)
                .adapter(adapter)
                .load(R.layout.item_skeleton_game_item)
                .show();

        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("ll","swipe_container onRefresh 1111");
                // Clearing first matters because onSuccess only appends; without it, a refresh
                // would show every row twice.
                datas.clear();
                adapter.notifyDataSetChanged();
                hallPresenter.requestNewGameUrl(mActivity.getClass().getName(), SharedPreferenceImpl.getImei(mActivity),
                        AppInfoUtil.getCpsName(mActivity));
            }
        });

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        // Unlike a refresh, this first request does not clear datas.
        hallPresenter.requestNewGameUrl(mActivity.getClass().getName(), SharedPreferenceImpl.getImei(mActivity),
                AppInfoUtil.getCpsName(mActivity));
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onSuccess(int what, List<NewGameResult> result) {
        // The spinner is stopped before the null check, so both the null path and the normal path
        // end a refresh.
        swipe_container.setRefreshing(false);
        // A null result stops the spinner and hides the skeleton but leaves the current list as
        // it is.
        if (null == result) {
            recyclerViewSkeletonScreen.hide();
            return;
        }

        // A detached fragment gets neither data nor a new decoration.
        if (isDetached()) {
            return;
        }
        datas.addAll(result);

        // 刷新后替换上一次添加的分组装饰
        PowerfulStickyDecoration previous = decoration;
        decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (datas.size() > position) {
                            // Neighbouring items with the same getShoufa value form one group; for
                            // example, values A, A, B produce two headers.
                            return datas.get(position).getShoufa();
                        }
                        // Positions past the end of datas have no group name.
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        //获取自定定义的组View
                        if (datas.size() > position) {
                            // A fresh header view is inflated for each call and titled with that
                            // item's getShoufa value.
                            View view = getLayoutInflater().inflate(R.layout.header_newgame_layout, null, false);
                            TextView textView = view.findViewById(R.id.header_title);
                            textView.setText(datas.get(position).getShoufa());
                            return view;
                        } else {
                            return null;
                        }
                    }
                })
                .setGroupHeight(DensityUtil.dp2px(40)) //设置高度
                .setGroupBackground(Color.parseColor("#FFFFFF")) //背景
                .setDivideColor(Color.parseColor("#FFFFFF")) //分割线颜色
                .setDivideHeight(DensityUtil.dp2px(0)) //分割线高度
                .setCacheEnable(true)//开启缓存功能
                .setHeaderCount(1)//HeaderView的数量
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int id) {
                    }
                })
                .build();

        // Stops before touching the list if the RecyclerView reference is null.
        if (rvNew == null) {
            return;
        }
        if (previous != null) {
            rvNew.removeItemDecoration(previous);
        }
        rvNew.addItemDecoration(decoration);
        rvNew.setAdapter(adapter);
        // The skeleton is hidden last, so the placeholder stays until the list and its group
        // headers are in place.
        recyclerViewSkeletonScreen.hide();
    }

    @Override
    public void onError(int what, String error) {
        // A failure leaves datas as it is; after a refresh has cleared it, the list stays empty.
        swipe_container.setRefreshing(false);
        recyclerViewSkeletonScreen.hide();
    }
}
