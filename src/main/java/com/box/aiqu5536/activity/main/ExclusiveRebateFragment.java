/*
 * Shows a paged list of high-rebate games. The first game of page one goes into a header view, the
 * rest go into a RecyclerView, and later pages are appended by pull-up load more. pageCode is the
 * page last requested: it is incremented before each load-more request and decremented on error,
 * so the next attempt asks for the same page. Tapping the header or a row opens the game detail
 * route with that game's id. Scroll offsets of the nested scroll view are posted as sticky events
 * with code 490.
 */
package com.box.aiqu5536.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingLazyFragment;
import com.selroza.home.adapter.ExclusiveRebateGameAdapter;
import com.selroza.home.databinding.FragmentHighRebateBinding;
import com.selroza.home.databinding.HeadExclusiveRebateBinding;
import com.selroza.commonui.common.EventCenter;
import com.selroza.home.net.bean.RankGamesResult;
import com.selroza.home.net.HomeOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class ExclusiveRebateFragment extends BaseDataBindingLazyFragment<FragmentHighRebateBinding> {

    /**
     * The adapter gets this list as its data, so rows added through rankAdapter.getData() land
     * here.
     */
    private List<RankGamesResult.ListsBean2> mNewGameDatas = new ArrayList<>();
    private ExclusiveRebateGameAdapter rankAdapter;
    /**
     * Starts at 1, so the first lazyLoad fetches page one.
     */
    private int pageCode = 1;
    private View headView;

    @Override
    protected int setContentView() {
        return R.layout.fragment_high_rebate;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);


        // The event is sticky, so a subscriber that registers later still gets this initial offset
        // of 0 and then each newer scroll value.
        EventBus.getDefault().postSticky(new EventCenter<>(490, 0));

        rankAdapter = new ExclusiveRebateGameAdapter(this, R.layout.item_exclusive_game, mNewGameDatas);

        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks at a position with no data item are ignored.
                if (position < rankAdapter.getData().size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", rankAdapter.getData().get(position).getId());
                    bundle.putBoolean("isAdvClick", false);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                }
            }
        });

        // Inflated without a parent and filled only when page one arrives, through renderHeadView.
        headView = LayoutInflater.from(mActivity).inflate(R.layout.head_exclusive_rebate, null);
        rankAdapter.setHeaderView(headView);

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mActivity);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(rankAdapter);

        // Pull-to-refresh is off, so page one is fetched only by lazyLoad and the list only grows
        // through load more.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page one has loaded, the first pull-up requests page 2.
                pageCode++;
                getData();
            }
        });

        mBinding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> EventBus.getDefault().postSticky(new EventCenter<>(490, scrollY)));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getData();
    }

    private void getData(){
        HomeOkHttpImpl.getInstance().getHighRebateGameList(pageCode, AppInfoUtil.getCpsName(mActivity), SharedPreferenceImpl.getImei(mActivity), new OkHttpClientManager.ResultCallback<RankGamesResult>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                // Undoes the increment from onLoadMore so a retry asks for the same page. Page 1
                // is never decremented to 0.
                if (pageCode > 1) {
                    pageCode--;
                }
                mBinding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(RankGamesResult response) {
                dismissLoadingDialog();
                mBinding.smartRefreshLayout.finishLoadMore();
                // A null or empty list counts as failure. The adapter's loadMoreFail is called and
                // pageCode stays where onLoadMore put it.
                if (response != null && response.getLists() != null && !response.getLists().isEmpty()) {
                    // The first item of page one fills the header
                    if (pageCode == 1) {
                        // For example, a page one of 10 games puts game 0 in the header and games
                        // 1 to 9 in the list. A page of one game adds no rows, because subList(1,
                        // 1) is empty.
                        RankGamesResult.ListsBean2 bean2 = response.getLists().get(0);
                        renderHeadView(headView, bean2);
                        rankAdapter.getData().addAll(response.getLists().subList(1, response.getLists().size()));
                    } else {
                        rankAdapter.getData().addAll(response.getLists());
                    }
                    rankAdapter.notifyDataSetChanged();
                } else {
                    rankAdapter.loadMoreFail();
                }
            }
        });


    }

    private void renderHeadView(View headView, RankGamesResult.ListsBean2 bean2) {
        // DataBindingUtil.bind returns the binding for the header's layout, and setData drives the
        // header's views from the game bean.
        HeadExclusiveRebateBinding headBinding = DataBindingUtil.bind(headView);
        headBinding.setData(bean2);
        // The listener captures this bean, so the header opens the game it currently shows.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", bean2.getId());
                bundle.putBoolean("isAdvClick", false);
                ARouterUtils.navigation("/home/GameDetailActivity", bundle);
            }
        });

    }
}
