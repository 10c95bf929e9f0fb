/*
 * Shows the paged list of games open for appointment inside a SmartRefreshLayout. lazyLoad shows a
 * skeleton and fetches page 1 through HallOkHttpImpl; each load-more raises pagecode and fetches
 * the next page, whose rows are appended to mMakeAppointDatas, the list the adapter was built on.
 * Event code 450 (only once loaded) and event code 520 both reset to page 1, which clears the list
 * first. Tapping a row opens the game detail page for that row's id.
 */
package com.selroza.hall.ui;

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
import com.selroza.hall.R;
import com.selroza.hall.adapter.MakeAppointmentAdapter;
import com.selroza.hall.databinding.FragmentStandAloneBinding;
import com.selroza.hall.net.HallOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.MakeAppointmentResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * @Description: 游戏大厅预约列表
 */
public class MakeAppointFragment extends BaseDataBindingLazyFragment<FragmentStandAloneBinding> {
    private LinearLayoutManager mLayoutManager2;
    /**
     * Page to request, starting at 1; it is raised before each load-more and rolled back when that
     * page fails.
     */
    private int pagecode = 1;
    private MakeAppointmentAdapter makeAppointmentAdapter;
    /**
     * The same list instance the adapter draws from, so rows are changed here and then announced
     * with notifyDataSetChanged.
     */
    private List<MakeAppointmentResult.ListsBean> mMakeAppointDatas = new ArrayList<>();
    private RecyclerViewSkeletonScreen recyclerViewSkeletonScreen;

    @Override
    protected int setContentView() {
        return R.layout.fragment_stand_alone;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);
        mBinding.rvMakeAppoint.setHasFixedSize(true);
        mBinding.rvMakeAppoint.setItemAnimator(null);
        mBinding.rvMakeAppoint.setNestedScrollingEnabled(false);
        mLayoutManager2 = new LinearLayoutManager(mActivity);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvMakeAppoint.setLayoutManager(mLayoutManager2);
        makeAppointmentAdapter = new MakeAppointmentAdapter(R.layout.item_make_appointment, mMakeAppointDatas);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.header_newgame_makeappoint, null);
        ((TextView) view.findViewById(R.id.header_title)).setText("预约成功后，在首发前10分钟会收到手机闹铃提醒哦～");
        makeAppointmentAdapter.setHeaderView(view);
        mBinding.rvMakeAppoint.setAdapter(makeAppointmentAdapter);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before fetching: after page 1 has loaded, the first load-more requests
                // page 2.
                pagecode++;
                getData(pagecode);
            }
        });
        makeAppointmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bound check stops a position past the end of the data from throwing on get.
                if (position < mMakeAppointDatas.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", mMakeAppointDatas.get(position).getId());
                    bundle.putBoolean("isAdvClick", false);
                    ARouterUtils.navigation("/home/GameDetailActivity", bundle);
                }
            }
        });
        makeAppointmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The skeleton shows placeholder rows until the first response or failure hides it.
        recyclerViewSkeletonScreen = Skeleton.bind(mBinding.rvMakeAppoint)
                .adapter(makeAppointmentAdapter)
                .load(R.layout.item_skeleton_game_item)
                .show();
        getData(pagecode);
    }

    /**
     * 请求预约游戏列表，第一页时先清空已有数据
     */
    private void getData(int pageCode) {
        // Besides clearing, page 1 resets the no-more-data state, so load-more works again after a
        // refresh.
        if (pageCode == 1) {
            if (mMakeAppointDatas != null) {
                mMakeAppointDatas.clear();
                makeAppointmentAdapter.notifyDataSetChanged();
            }
            mBinding.smartRefreshLayout.setNoMoreData(false);
        }
        // Sends edition "0" with the user's login, imei and cps name; the callback reads pageCode,
        // the page actually asked for, not the pagecode field.
        HallOkHttpImpl.getInstance().requestMakeAppointGame("0", pageCode, AppInfoUtil.getUserInfo().getUser_login(), SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getCpsName(mActivity), new OkHttpClientManager.ResultCallback<MakeAppointmentResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed load-more rolls the counter back: a failure on page 3 sets pagecode to
                // 2, so the next attempt asks for 3 again; a failed page 1 leaves it at 1.
                if (pageCode > 1) {
                    pagecode = pageCode - 1;
                }
                // The skeleton and the load-more spinner are finished even on failure, so the list
                // does not stay in a loading state.
                if (recyclerViewSkeletonScreen != null) {
                    recyclerViewSkeletonScreen.hide();
                }
                if (mBinding.smartRefreshLayout != null) {
                    mBinding.smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(MakeAppointmentResult response) {
                // The UI is only updated while the refresh layout reference is present.
                if (mBinding.smartRefreshLayout != null) {
                    mBinding.smartRefreshLayout.finishLoadMore();
                    if (response == null) {
                        // A null response shows the empty view and leaves rows from earlier pages
                        // in place.
                        makeAppointmentAdapter.setEmptyView(loadEmptyView("暂无预约游戏～"));
                        if (recyclerViewSkeletonScreen != null) {
                            recyclerViewSkeletonScreen.hide();
                        }
                    } else {
                        // Reaching the last page, e.g. now_page 3 of total_page 3, turns off
                        // further load-more; that page's rows are still added below.
                        if (response.getNow_page() >= response.getTotal_page()) {
                            if (mBinding.smartRefreshLayout != null) {
                                mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                        // An empty page sets the empty view instead of appending rows.
                        if (response.getLists().size() == 0) {
                            makeAppointmentAdapter.setEmptyView(loadEmptyView("暂无预约游戏～"));
                        } else {
                            for (int i = 0; i < response.getLists().size(); i++) {
                                mMakeAppointDatas.add(response.getLists().get(i));
                            }
                            makeAppointmentAdapter.notifyDataSetChanged();
                        }
                        if (recyclerViewSkeletonScreen != null) {
                            recyclerViewSkeletonScreen.hide();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter center) {
        // Code 450 reloads only after the lazy load has run (isLoad), while 520 reloads at any
        // time; both set pagecode to 1, so getData clears the list and fetches it again.
        if (center.getEventCode() == 450 && isLoad) {
            pagecode = 1;
            getData(pagecode);
        } else if (center.getEventCode() == 520) {
            pagecode = 1;
            getData(pagecode);
        }
    }
}
