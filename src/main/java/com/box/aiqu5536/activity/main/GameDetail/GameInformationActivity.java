/*
 * Shows a list of activity news for one game. initView attaches this screen to an
 * AccountPresenterImpl as its view and, only when the intent carries a non-empty gid, requests the
 * game's activities with argument 1. The presenter reports back through onSuccess, where a flag of
 * 280 builds the list. Tapping an item opens its URL in H5WebActivity. onError does nothing.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.adapter.main.GameDetailEventAdapter;
import com.box.aiqu5536.databinding.FragmentGameWelfareBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.GameActivityBean;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;

import java.util.List;

public class GameInformationActivity extends BaseDataBindingActivity<FragmentGameWelfareBinding> implements DecorView<List<GameActivityBean>> {

    private AccountPresenterImpl accountPresenter;
    private GameDetailEventAdapter gameDetailEventAdapter;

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
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "活动资讯");
        accountPresenter = new AccountPresenterImpl();
        // The screen is attached before the request is made, so the presenter can deliver
        // callbacks to it.
        accountPresenter.attach(this);
        // With a missing or empty gid no request is made and the list is never built.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("gid"))){
            accountPresenter.getGameActivity(getIntent().getStringExtra("gid"), 1);
        }

    }


    private void initEvent(List<GameActivityBean> activityData) {
        // Returns without building anything if the binding holds no rvEvent.
        if (mBinding.rvEvent == null)
            return;
        mBinding.rvEvent.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is created on each call and replaces any earlier list.
        gameDetailEventAdapter = new GameDetailEventAdapter(activityData);
        mBinding.rvEvent.setAdapter(gameDetailEventAdapter);
        gameDetailEventAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped item's openurl in a web page titled with a fixed string.
            H5WebActivity.startSelf(context, gameDetailEventAdapter.getItem(position).getOpenurl(), "资讯详情");
        });
        gameDetailEventAdapter.bindToRecyclerView(mBinding.rvEvent);

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onError(int flag, String notice) {

    }

    @Override
    public void onSuccess(int flag, List<GameActivityBean> result) {
                // Only results with flag 280 build the list. Results with any other flag are
                // ignored.
                if (flag == 280) {
                    initEvent(result);
                }
    }

}
