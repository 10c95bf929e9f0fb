/*
 * Shows a paged, vertically scrolling list of games open for reservation under a fixed header
 * text. Pages come from HallOkHttpImpl and are appended to mMakeAppointDatas, which the adapter
 * displays. initLayout builds the list, header and listeners; lazyLoad covers the list with a
 * skeleton placeholder and requests the first page, and load-more asks for later pages. The
 * pagecode field is shared by these entry points and by the callback, which rolls it back on
 * failure, while getData(1) clears the list and re-enables load-more.
 */
package com.selroza.home.ui;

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
import com.selroza.home.R;
import com.selroza.home.adapter.MakeAppointmentAdapter;
import com.selroza.home.databinding.FragmentMakeAppointBinding;
import com.selroza.home.net.HallOkHttpImpl;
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
 * Description:新游预约
 */
public class MakeAppointFragment extends BaseDataBindingLazyFragment<FragmentMakeAppointBinding> {

    /**
     * Set only in initLayout, where it lays the list out top to bottom.
     */
    private LinearLayoutManager mLayoutManager2;

    /**
     * Next page to request, starting at 1. Load-more advances it, a failed later page rolls it
     * back, and the handled events reset it to 1.
     */
    private int pagecode = 1;

    private MakeAppointmentAdapter makeAppointmentAdapter;
    /**
     * Backing list shared with the adapter, so items are added or cleared here and then announced
     * with notifyDataSetChanged.
     */
    private List<MakeAppointmentResult.ListsBean> mMakeAppointDatas = new ArrayList<>();
    /**
     * Created only in lazyLoad, so callbacks check it for null: an event with code 520 can start a
     * request before lazyLoad has run.
     */
    private RecyclerViewSkeletonScreen recyclerViewSkeletonScreen;

    @Override
    protected int setContentView() {
        return R.layout.fragment_make_appoint;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initLayout(LayoutInflater inflater, ViewGroup container) {
        super.initLayout(inflater, container);

        // The list is always refreshed with whole-list notifications, so the item animator is
        // removed.
        mBinding.rvMakeAppoint.setHasFixedSize(true);
        mBinding.rvMakeAppoint.setItemAnimator(null);
        mBinding.rvMakeAppoint.setNestedScrollingEnabled(false);

        mLayoutManager2 = new LinearLayoutManager(mActivity);
        mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvMakeAppoint.setLayoutManager(mLayoutManager2);
        makeAppointmentAdapter = new MakeAppointmentAdapter(R.layout.item_make_appointment, mMakeAppointDatas);
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_newgame_makeappoint, null);
        TextView textView = header.findViewById(R.id.header_title);
        // The header tells the user that a phone alarm rings ten minutes before launch once a
        // reservation succeeds.
        textView.setText("预约成功后，在首发前10分钟会收到手机闹铃提醒哦～");
        makeAppointmentAdapter.setHeaderView(header);
        mBinding.rvMakeAppoint.setAdapter(makeAppointmentAdapter);

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failed request sets it back.
                ++pagecode;
                getData(pagecode);
            }
        });

        makeAppointmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a position at or past the end of the backing list, so get() cannot go out
                // of range.
                if (position >= mMakeAppointDatas.size()) {
                    return;
                }
                Bundle detail = new Bundle();
                detail.putString("gid", mMakeAppointDatas.get(position).getId());
                detail.putBoolean("isAdvClick", false);
                // Opens the game detail screen with the tapped item's id under "gid" and
                // isAdvClick set to false.
                ARouterUtils.navigation("/home/GameDetailActivity", detail);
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
        // The skeleton shows placeholder rows built from item_skeleton_game_item until a callback
        // calls hide(), which brings makeAppointmentAdapter back.
        recyclerViewSkeletonScreen = Skeleton.bind(mBinding.rvMakeAppoint)
                .adapter(makeAppointmentAdapter)
                .load(R.layout.item_skeleton_game_item)
                .show();
        getData(pagecode);
    }

    private void getData(int page) {
        // Page 1 is a fresh start: old items are removed, and any no-more-data state left by an
        // earlier last page is cleared so load-more works again.
        if (page == 1) {
            if (mMakeAppointDatas != null) {
                mMakeAppointDatas.clear();
                makeAppointmentAdapter.notifyDataSetChanged();
            }
            mBinding.smartRefreshLayout.setNoMoreData(false);
        }
        // The request carries a fixed "0", the page number, the user's login, the device IMEI and
        // the CPS name.
        HallOkHttpImpl.getInstance().requestMakeAppointGame("0", page,
                AppInfoUtil.getUserInfo().getUser_login(),
                SharedPreferenceImpl.getImei(mActivity),
                AppInfoUtil.getCpsName(mActivity),
                new OkHttpClientManager.ResultCallback<MakeAppointmentResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Undoes the load-more increment; for example, if page 3 fails, pagecode
                        // goes back to 2 and the next load-more asks for page 3 again.
                        if (page > 1) {
                            pagecode = page - 1;
                        }
                        if (recyclerViewSkeletonScreen != null) {
                            recyclerViewSkeletonScreen.hide();
                        }
                        if (mBinding.smartRefreshLayout != null) {
                            // Ends the load-more spinner so the user can retry by scrolling again.
                            mBinding.smartRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onResponse(MakeAppointmentResult response) {
                        // All result handling below, including the null and empty cases, runs only
                        // while the refresh layout reference is non-null.
                        if (mBinding.smartRefreshLayout != null) {
                            mBinding.smartRefreshLayout.finishLoadMore();

                            // A null response shows the empty view and hides the skeleton.
                            if (response == null) {
                                makeAppointmentAdapter.setEmptyView(loadEmptyView("暂无预约游戏～"));
                                if (recyclerViewSkeletonScreen != null) {
                                    recyclerViewSkeletonScreen.hide();
                                }
                                return;
                            }

                            // Last page reached: for example, with now_page 2 and total_page 2,
                            // the footer switches to no-more-data and load-more stops firing.
                            if (response.getNow_page() >= response.getTotal_page()) {
                                if (mBinding.smartRefreshLayout != null) {
                                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            // An empty page sets the empty view; items from earlier pages stay in
                            // the list.
                            if (response.getLists().size() == 0) {
                                makeAppointmentAdapter.setEmptyView(loadEmptyView("暂无预约游戏～"));
                            } else {
                                // New items are appended after the earlier pages, in the order the
                                // server sent them.
                                for (int i = 0; i < response.getLists().size(); i++) {
                                    mMakeAppointDatas.add(response.getLists().get(i));
                                }
                                makeAppointmentAdapter.notifyDataSetChanged();
                            }

                            if (recyclerViewSkeletonScreen!=null){
                                recyclerViewSkeletonScreen.hide();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Code 450 reloads from page 1 only once isLoad is true; code 520 reloads from page 1 in
        // every case.
        if (eventCenter.getEventCode() == 450 && isLoad) {
            pagecode = 1;
            getData(1);
        } else if (eventCenter.getEventCode() == 520) {
            pagecode = 1;
            getData(1);
        }
    }

}
