/*
 * Lists the rebates the logged-in user can apply for, in a pull-to-refresh RecyclerView. onResume
 * triggers autoRefresh. The refresh listener calls getData with the user's login name, and getData
 * clears the shared mBeans list, requests the rebate data and refills it. canRefresh stops a
 * second request from starting while one is still running. Tapping a row or its apply button opens
 * RebateInfoActivity filled from that row's fields. The header views go back, show the rebate
 * tutorial image, open the guide, or open the application record.
 */
package com.selroza.welfare.ui.rebate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.ScrollImageViewActivity;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.RebateApplyAdapter;
import com.selroza.welfare.databinding.ActivityRebateBinding;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ChatImageBean;
import com.box.httpserver.rxjava.mvp.domain.RebateBean;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * des  充值返利页面
 */

public class RebateActivity extends BaseDataBindingActivity<ActivityRebateBinding> implements View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private RebateApplyAdapter mAdapter;
    /**
     * False while a getData request is in flight. Every callback path resets it to true, and so
     * does the branch with no user name.
     */
    private boolean canRefresh = true;
    /**
     * Backing list shared with mAdapter by reference, so each clear or addAll here has to be
     * followed by notifyDataSetChanged to keep the RecyclerView in step.
     */
    private List<RebateBean.CBean> mBeans = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rebate;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.colorWhite);
        mBinding.tvBack.setOnClickListener(this);
        mBinding.llTeach.setOnClickListener(this);
        mBinding.llQuestion.setOnClickListener(this);
        mBinding.llRecord.setOnClickListener(this);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_rebate);
        // The adapter receives mBeans itself rather than a copy, so getData only has to mutate
        // this list to change what is shown.
        mAdapter = new RebateApplyAdapter(context, R.layout.item_rebate_apply, mBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds check for a tap that lands after getData has cleared the list. For
                // example, with size 0 and position 0 the tap is ignored.
                if (mBeans.size() > position) {
                    // getDate() fills both the first date argument and the later slot that
                    // RebateDetailActivity fills from getUptime().
                    RebateInfoActivity.startSelf(context, AppInfoUtil.getUserInfo().getUser_login(), mBeans.get(position).getDate(),
                            mBeans.get(position).getGid(),
                            mBeans.get(position).getAddition(),
                            mBeans.get(position).getUser_amount(),
                            mBeans.get(position).getXiaohao(),
                            mBeans.get(position).getGamename(),
                            mBeans.get(position).getName_sub(),
                            mBeans.get(position).getDate(),
                            mBeans.get(position).getRolename(),
                            mBeans.get(position).getRoleid(),
                            mBeans.get(position).getServername(),
                            mBeans.get(position).getServerid());
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the apply button among the row's child views is handled, and it launches
                // the same screen as tapping the row.
                if (view.getId() == R.id.button_rebate_apply) {
                        if (mBeans.size() > position) {
                            RebateInfoActivity.startSelf(context, AppInfoUtil.getUserInfo().getUser_login(), mBeans.get(position).getDate(),
                                    mBeans.get(position).getGid(),
                                    mBeans.get(position).getAddition(),
                                    mBeans.get(position).getUser_amount(),
                                    mBeans.get(position).getXiaohao(),
                                    mBeans.get(position).getGamename(),
                                    mBeans.get(position).getName_sub(),
                                    mBeans.get(position).getDate(),
                                    mBeans.get(position).getRolename(),
                                    mBeans.get(position).getRoleid(),
                                    mBeans.get(position).getServername(),
                                    mBeans.get(position).getServerid());
                        }
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A request is still pending, so the spinner is stopped at once instead of sending
                // a second request whose results would be appended to the same list.
                if (!canRefresh) {
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                canRefresh = false;
                getData(AppInfoUtil.getUserInfo().getUser_login());
            }
        });
        // Pull-down only: the whole list arrives in one response, so there is no paging.
        smartRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    protected boolean isBindEventBusHere() {
        // Registers with EventBus through the base class, although onEventComming below ignores
        // every event.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
                finish();
        } else if (id == R.id.ll_teach) {
                ChatImageBean chatImageBean=new ChatImageBean();
                chatImageBean.setBitmap(null);
                chatImageBean.setType("rebate");
                // Posted sticky so that ScrollImageViewActivity, started on the next line, can
                // still receive it after it registers. The event has code 280 and carries type
                // "rebate" with no bitmap.
                EventBus.getDefault().postSticky(new EventCenter<ChatImageBean>(280, chatImageBean));
                SkipUtil.skip((Activity) context, ScrollImageViewActivity.class);
        } else if (id == R.id.ll_question) {
                startActivity(new Intent(context,RebateGuideActivity.class));
        } else if (id == R.id.ll_record) {
                SkipUtil.skip((Activity) context, RebateRecordActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this)
                .destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, for example after an application is
        // submitted in RebateInfoActivity.
        smartRefreshLayout.autoRefresh();
    }

    private void getData(String userName) {
        // Clearing before the request leaves the list empty while loading, and it stays empty if
        // the request fails.
        mBeans.clear();
        mAdapter.notifyDataSetChanged();
        // With no login name no request is made, but the spinner is stopped and canRefresh is
        // reset so that later pulls still work.
        if (userName != null) {
            WelfareOkHttpImpl.getInstance().getRebateData(new OkHttpClientManager.ResultCallback<RebateBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Every outcome must finish the refresh and reset canRefresh, otherwise every
                    // later pull would be cut off at the canRefresh check.
                    smartRefreshLayout.finishRefresh();
                    canRefresh = true;
                    mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                }

                @Override
                public void onResponse(RebateBean bean) {
                    smartRefreshLayout.finishRefresh();
                    canRefresh = true;
                    // Rows are added only when getA() is 1 and getC() returns a non-empty list.
                    // Every other outcome shows the empty view with the "no rebates to apply"
                    // text.
                    if (bean.getA() == 1) {
                        List<RebateBean.CBean> beans = bean.getC();
                        if (bean == null || beans == null) {
                            mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                        } else {
                            if (beans.size() == 0) {
                                mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                            } else {
                                mBeans.addAll(beans);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                    }
                }
            }, userName);
        } else {
            smartRefreshLayout.finishRefresh();
            canRefresh = true;
        }
    }

}
