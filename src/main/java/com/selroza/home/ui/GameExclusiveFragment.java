/*
 * Paged list of games loaded only by scrolling to the end (pull-to-refresh is off). initLayout
 * wires the adapter, the header view, the load-more listener and a skeleton placeholder. lazyLoad
 * then fetches page 1. getData requests the page held in pageCode. On page 1 the first game fills
 * the header and the rest go into the list; later pages append to it. Scroll offsets are posted as
 * sticky event code 490, starting with 0.
 */
package com.selroza.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.selroza.home.R;
import com.selroza.home.adapter.ExclusiveRebateGameAdapter;
import com.selroza.home.databinding.FragmentHighRebateBinding;
import com.selroza.home.databinding.HeadExclusiveRebateBinding;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.net.bean.RankGamesResult;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 高返游戏列表
 */
public class GameExclusiveFragment extends BaseDataBindingLazyFragment<FragmentHighRebateBinding> {
    /**
     * Backing list given to the adapter at construction; getData appends to the adapter's data
     * through getData().
     */
    private List<RankGamesResult.ListsBean2> mNewGameDatas = new ArrayList<>();
    private ExclusiveRebateGameAdapter exclusiveGameAdapter;
    /**
     * Page to request next. onLoadMore raises it before fetching and onError lowers it again.
     */
    private int pageCode = 1;
    private RecyclerViewSkeletonScreen recyclerViewSkeletonScreen;
    /**
     * One header view inflated once; page-1 responses re-bind it with the first game.
     */
    private View headView;

    @Override
    protected int setContentView() {
        return R.layout.fragment_high_rebate;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        // Posts an offset of 0 before any scrolling, so sticky subscribers start from the top
        // position.
        EventBus.getDefault().postSticky(new EventCenter<>(490, 0));
        exclusiveGameAdapter = new ExclusiveRebateGameAdapter(this, R.layout.item_exclusive_game, mNewGameDatas);
        exclusiveGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a position past the adapter's data before indexing into it.
            if (position < exclusiveGameAdapter.getData().size()) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", exclusiveGameAdapter.getData().get(position).getId());
                bundle.putBoolean("isAdvClick", false);
                SkipUtil.skip(mActivity, GameDetailActivity.class, bundle);
            }
        });
        // Inflated without a parent, so layout params from the root of the header layout are not
        // applied until the adapter attaches it.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.head_exclusive_rebate, null);
        exclusiveGameAdapter.setHeaderView(headView);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mActivity);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(exclusiveGameAdapter);
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. On failure onError brings it back, so the next
                // load-more retries the same page.
                pageCode++;
                getData();
            }
        });
        // Report the vertical scroll offset
        mBinding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> EventBus.getDefault().postSticky(new EventCenter<>(490, scrollY)));

        // The skeleton covers the list until the first response or error hides it.
        recyclerViewSkeletonScreen = Skeleton.bind(mBinding.recyclerView).adapter(exclusiveGameAdapter).load(R.layout.item_skeleton_game_item).show();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getData();
    }

    private void getData() {
        HomeOkHttpImpl.getInstance().getHighRebateGameList(pageCode, AppInfoUtil.getCpsName(mActivity), SharedPreferenceImpl.getImei(mActivity), new OkHttpClientManager.ResultCallback<RankGamesResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Example: a failed load of page 3 sets pageCode back to 2. Page 1 is never
                // lowered to 0.
                if (pageCode > 1) {
                    pageCode--;
                }
                mBinding.smartRefreshLayout.finishLoadMore();
                recyclerViewSkeletonScreen.hide();
            }

            @Override
            public void onResponse(RankGamesResult response) {
                mBinding.smartRefreshLayout.finishLoadMore();
                recyclerViewSkeletonScreen.hide();
                // A null or empty page ends the request with loadMoreFail and adds nothing.
                if (response == null || response.getLists() == null || response.getLists().isEmpty()) {
                    exclusiveGameAdapter.loadMoreFail();
                    return;
                }
                if (pageCode == 1) {
                    // The first game of the first page goes to the header
                    RankGamesResult.ListsBean2 listsBean = response.getLists().get(0);
                    renderHeadView(headView, listsBean);
                    // Example: 10 games on page 1 give 1 header game and 9 list rows. With a
                    // single game, subList(1, 1) is empty and only the header is filled.
                    exclusiveGameAdapter.getData().addAll(response.getLists().subList(1, response.getLists().size()));
                } else {
                    exclusiveGameAdapter.getData().addAll(response.getLists());
                }
                exclusiveGameAdapter.notifyDataSetChanged();
            }
        });
    }

    private void renderHeadView(View headView, RankGamesResult.ListsBean2 listsBean) {
        // Binds the header view each time page 1 is rendered, then sets its data to the given
        // game.
        HeadExclusiveRebateBinding headExclusiveRebateBinding = DataBindingUtil.bind(headView);
        headExclusiveRebateBinding.setData(listsBean);
        // The click listener holds listsBean, so tapping the header opens the game that was bound
        // last.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", listsBean.getId());
                bundle.putBoolean("isAdvClick", false);
                SkipUtil.skip(mActivity, GameDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
