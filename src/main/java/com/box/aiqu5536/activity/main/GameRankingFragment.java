/*
 * Builds a game ranking screen: a row of ranking categories fetched from the server, and a list of
 * the selected category's games under a header that describes that ranking. initLayout must run
 * first, since it creates the adapter, the header text view tv1 and the tab listener. lazyLoad
 * then calls getTypeData, which fills tabTitleList and adds one tab per category. Each tab
 * selection sets the header text and calls getData, which indexes tabTitleList by the selected
 * position and replaces mNewGameDatas with the returned games.
 */
package com.box.aiqu5536.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingLazyFragment;
import com.box.aiqu5536.adapter.main.RankingGameAdapter;
import com.box.aiqu5536.databinding.FragmentGameRankingBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.RankGamesResult;
import com.box.aiqu5536.domain.RankingTypeResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.CustomLinearLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 排行榜
 */
public class GameRankingFragment extends BaseDataBindingLazyFragment<FragmentGameRankingBinding> {

    /**
     * Holds one category per tab, in tab order, so a tab position is also an index into this list
     * when getData picks the sort value.
     */
    private List<RankingTypeResult.CBean> tabTitleList = new ArrayList<>();//子tab标题
    private List<RankGamesResult.ListsBean2> mNewGameDatas = new ArrayList<>();
    private RankingGameAdapter rankAdapter;
    private TextView tv1;

    @Override
    protected int setContentView() {
        return R.layout.fragment_game_ranking;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        // Top padding is the status bar height plus 47dp, so the content starts below both the
        // status bar and a 47dp strip above it.
        mBinding.top.setPadding(0, DeviceUtil.getStatusBarHeight(mActivity) + SkipUtil.dpToPx(mActivity, 47), 0, 0);
        // A zero indicator height hides the underline, so the selected tab is shown only by its
        // text colour, which the listener switches between colorAccent and colorgray.
        mBinding.tabLayout.setSelectedTabIndicatorHeight(0);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tv_tab);
                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                }

                // Only positions 0 to 3 have a description; any later tab leaves the text of the
                // previously selected tab in the header.
                switch (mBinding.tabLayout.getSelectedTabPosition()) {
                    case 0:
                        tv1.setText("展示近7天新上线的精品游戏");
                        break;
                    case 1:
                        tv1.setText("展示平台热门付费的游戏");
                        break;
                    case 2:
                        tv1.setText("根据下载量，热度等指标每日更新");
                        break;
                    case 3:
                        tv1.setText("展示评分最高的精品游戏每日更新");
                        break;
                }
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tv_tab);
                    textView.setTextColor(getResources().getColor(R.color.colorgray));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter keeps a reference to mNewGameDatas, so getData updates the list in place and
        // then notifies the adapter instead of creating a new one.
        rankAdapter = new RankingGameAdapter(this, R.layout.item_game_ranking, mNewGameDatas);
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards the index into mNewGameDatas so a position past the end of the loaded list
            // does not throw.
            if (position < mNewGameDatas.size()) {
                SkipUtil.gotoGame(mActivity, mNewGameDatas.get(position).getId(), false);
            }
        });

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mActivity);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(rankAdapter);
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.head_highscore_must_play2, null);
        rankAdapter.setHeaderView(headView);
        // tv1 lives in the header, and the tab listener writes to it, so it has to be found here,
        // before getTypeData adds the first tab.
        tv1 = headView.findViewById(R.id.tv1);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getTypeData();
    }

    private void getTypeData() {
        NetWork.getInstance().getRankingType(AppInfoUtil.getCpsName(), new OkHttpClientManager.ResultCallback<RankingTypeResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(RankingTypeResult response) {
                // The list is built only when the status field is "1"; on any other value, or on
                // an error, no tabs are added and no game list is requested.
                if ("1".equals(response.getA())) {
                    for (int i = 0; i < response.getC().size(); i++) {
                        // The category is added before its tab because adding the first tab to an
                        // empty TabLayout selects it, which runs onTabSelected and getData, and
                        // getData reads tabTitleList at that position.
                        tabTitleList.add(response.getC().get(i));

                        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab());
                        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(R.layout.view_tab);
                            View view = tab.getCustomView();
                            if (view != null) {
                                TextView textView = view.findViewById(R.id.tv_tab);
                                textView.setText(response.getC().get(i).getName());
                                // The first tab is coloured here because it was selected inside
                                // addTab, before its custom view existed, so onTabSelected found
                                // no view to colour.
                                if (i == 0) {
                                    textView.setTextColor(getResources().getColor(R.color.colorAccent));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void getData() {
        final int position = mBinding.tabLayout.getSelectedTabPosition();
        // Only page 1 is requested, using the sort value of the selected category.
        NetWork.getInstance().getRankList(tabTitleList.get(position).getSort(), 1,
                AppInfoUtil.getCpsName(),
                SharedPreferenceUtil.getImei(mActivity),
                new OkHttpClientManager.ResultCallback<RankGamesResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(RankGamesResult response) {
                        // Drops a response for a tab that is no longer selected, so a slow reply
                        // cannot overwrite the list of a newer tab.
                        if (position != mBinding.tabLayout.getSelectedTabPosition()) {
                            return;
                        }
                        if (response != null && response.getLists() != null) {
                            mNewGameDatas.clear();
                            mNewGameDatas.addAll(response.getLists());
                            rankAdapter.notifyDataSetChanged();
                        } else {
                            // A null response or a null list leaves the old games in place and
                            // only marks the adapter's load-more as failed.
                            rankAdapter.loadMoreFail();
                        }
                    }
                });

    }
}
