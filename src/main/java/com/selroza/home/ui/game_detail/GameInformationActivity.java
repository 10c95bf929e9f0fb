/*
 * Shows the activity and news entries for a game, whose id comes from the "gid" intent extra.
 * initView attaches a HomePresenterImpl with this activity as its DecorView and requests the
 * game's activities for page 1. Results return through onSuccess, and only flag 280 builds the
 * list. Tapping an entry opens its openurl in H5WebActivity. onDestroy clears the presenter's view
 * reference before the base teardown.
 */
package com.selroza.home.ui.game_detail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.home.R;
import com.selroza.home.adapter.GameDetailEventAdapter;
import com.selroza.home.databinding.FragmentGameWelfareBinding;
import com.selroza.home.net.HomePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.GameActivityBean;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.util.StatusBarUtil;

import java.util.List;

/**
 * @desc 游戏详情-活动资讯
 */
public class GameInformationActivity extends BaseDataBindingActivity<FragmentGameWelfareBinding>
        implements DecorView<List<GameActivityBean>> {

    //活动
    private GameDetailEventAdapter gameDetailEventAdapter;

    private HomePresenterImpl homePresenter;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_game_welfare;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity)context, R.color.common_white);
        initTitle(R.id.navigation_title,R.id.tv_back,"活动资讯");
        homePresenter = new HomePresenterImpl();
        homePresenter.attach(this);
        // No request is made when gid is missing or empty, so the list stays unbuilt.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("gid"))){
            homePresenter.getGameActivity(getIntent().getStringExtra("gid"), 1);
        }
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onDestroy() {
        if (homePresenter != null) {
            // Runs before super.onDestroy, while the activity is still intact.
            homePresenter.mView.clear();
        }
        super.onDestroy();
    }

    /**
     * Builds a fresh adapter on each call, replacing any earlier one. It returns early when the
     * binding has no rvEvent view.
     */
    private void initEvent(List<GameActivityBean> list){
        if (mBinding.rvEvent == null){
            return;
        }
        mBinding.rvEvent.setLayoutManager(new LinearLayoutManager(context));
        gameDetailEventAdapter = new GameDetailEventAdapter(list);
        mBinding.rvEvent.setAdapter(gameDetailEventAdapter);
        gameDetailEventAdapter.setOnItemClickListener((adapter, view, position) -> {
            H5WebActivity.startSelf(context,gameDetailEventAdapter.getItem(position).getOpenurl(),"资讯详情");
        });
        gameDetailEventAdapter.bindToRecyclerView(mBinding.rvEvent);
    }


    @Override
    public void onSuccess(int flag, List<GameActivityBean> list) {
        // Only flag 280 is handled; results with any other flag are ignored.
        if (flag == 280){
            initEvent(list);
        }
    }

    @Override
    public void onError(int flag, String msg) {

    }
}
