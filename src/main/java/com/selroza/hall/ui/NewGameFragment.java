/*
 * Shows the new-game test list grouped under sticky headers taken from each row's shoufa value.
 * initLayout creates and attaches the presenter, builds the adapter over datas with a blank header
 * view, and shows a skeleton; lazyLoad asks the presenter for the list, passing the host
 * activity's class name as the request header. The presenter calls back onSuccess or onError, and
 * both hide the skeleton; on success the rows are appended, a sticky decoration is built, and the
 * adapter is attached to the RecyclerView.
 */
package com.selroza.hall.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.view.stickyDecoration.PowerfulStickyDecoration;
import com.selroza.commonui.view.stickyDecoration.listener.OnGroupClickListener;
import com.selroza.commonui.view.stickyDecoration.listener.PowerGroupListener;
import com.selroza.hall.R;
import com.selroza.hall.adapter.NewGameAdapter;
import com.selroza.hall.databinding.FragmentNewGameBinding;
import com.selroza.hall.net.HallPresenterImpl;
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

/**
 * @Description: 游戏大厅新游开测
 */
public class NewGameFragment extends BaseDataBindingLazyFragment<FragmentNewGameBinding> implements DecorView<List<NewGameResult>> {
    private HallPresenterImpl hallPresenter;
    private RecyclerView rvNew;
    private List<NewGameResult> datas;
    private NewGameAdapter adapter;
    private PowerfulStickyDecoration decoration;
    private RecyclerViewSkeletonScreen recyclerViewSkeletonScreen;

    @Override
    protected int setContentView() {
        return R.layout.fragment_new_game;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        hallPresenter = new HallPresenterImpl();
        // Attached so the presenter's results reach onSuccess and onError here.
        hallPresenter.attach(this);
        datas = new ArrayList<>();
        rvNew = (RecyclerView) findViewById(R.id.rv_new);
        rvNew.setHasFixedSize(true);
        rvNew.setItemAnimator(null);
        rvNew.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new NewGameAdapter(R.layout.item_new_game, datas);
        //添加头部
        View view = new View(mActivity);
        // The blank header fills the adapter's first slot; setHeaderCount(1) on the decoration
        // accounts for it.
        adapter.setHeaderView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < datas.size() && datas.get(position) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", datas.get(position).getId());
                    bundle.putBoolean("isAdvClick", false);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                }
            }
        });

        // The skeleton is bound before any data exists and stays until a response arrives; the
        // real adapter is also set explicitly in onSuccess.
        recyclerViewSkeletonScreen = Skeleton.bind(rvNew)
                .adapter(adapter)
                .load(R.layout.item_skeleton_game_item)
                .show();
    }

    @Override
    protected void lazyLoad() {
        // The activity's fully qualified class name becomes the Request_header value.
        hallPresenter.requestNewGameUrl(mActivity.getClass().getName(), SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getCpsName(mActivity));
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    public void onSuccess(int requestCode, List<NewGameResult> data) {
        // A null list only hides the skeleton; no decoration or adapter is set.
        if (data == null) {
            recyclerViewSkeletonScreen.hide();
            return;
        }
        // Stops before touching data or views once the fragment is detached.
        if (isDetached()) return;
        datas.addAll(data);
        // Built only after data arrives; the group callbacks read datas on each call rather than a
        // copy taken here.
        decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Positions at or past the data size return null instead of throwing.
                        if (datas.size() > position) {
                            return datas.get(position).getShoufa();
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (datas.size() > position) {
                            // Each group header is inflated from header_newgame_layout and titled
                            // with the row's shoufa text.
                            View view = getLayoutInflater().inflate(R.layout.header_newgame_layout, null, false);
                            ((TextView) view.findViewById(R.id.header_title)).setText(datas.get(position).getShoufa());
                            return view;
                        } else {
                            return null;
                        }
                    }
                //设置group的高度
                }).setGroupHeight(DensityUtil.dp2px(40))
                .setGroupBackground(Color.parseColor("#FFFFFF"))//设置背景色
                .setDivideColor(Color.parseColor("#FFFFFF"))//设置分割线的颜色，跟背景色一致，使看起来没有dividerHeight一样的效果
                .setDivideHeight(DensityUtil.dp2px(0))//设置分割线的高度，就是group间的距离
                .setCacheEnable(true)
                .setHeaderCount(1)//设置HeaderView的数量
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int id) {
                    }
                }).build();
        if (rvNew == null) return;
        rvNew.addItemDecoration(decoration);//设置悬浮View
        rvNew.setAdapter(adapter);
        recyclerViewSkeletonScreen.hide();
    }

    @Override
    public void onError(int requestCode, String msg) {
        // A failure only removes the skeleton; the list stays empty and nothing is retried.
        recyclerViewSkeletonScreen.hide();
    }
}
