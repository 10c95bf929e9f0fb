/*
 * Lists the rebates the logged-in user can apply for and opens RebateInfoActivity with the chosen
 * row's fields. Data loads through pull-to-refresh: onResume calls autoRefresh, the refresh
 * listener calls getData with the user's login, and getData clears mBeans and requests RebateBean
 * from NetWork.getRebateData. It then refills the list or shows an empty view. The flag canRefresh
 * is shared between the refresh listener and getData's callbacks so that one request at a time is
 * started. The header controls open the guide, the record list, or an image tutorial whose data is
 * posted as a sticky EventBus event before that screen starts.
 */
package com.box.aiqu5536.activity.function.rebate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.forpublic.ScrollImageViewActivity;
import com.box.aiqu5536.adapter.func.RebateApplyAdapter;
import com.box.aiqu5536.databinding.ActivityRebateBinding;
import com.box.aiqu5536.domain.ChatImageBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.RebateBean;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class RebateActivity extends BaseDataBindingActivity<ActivityRebateBinding> implements View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    private RebateApplyAdapter mAdapter;
    /**
     * True while no rebate request is outstanding. It is set false when a request starts and reset
     * to true on each way getData can finish.
     */
    private boolean canRefresh = true;
    /**
     * Shared with RebateApplyAdapter by reference; getData clears and refills this same list
     * instance.
     */
    private List<RebateBean.CBean> mBeans = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.activity_rebate;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.colorWhite);

        mBinding.tvBack.setOnClickListener(this);
        mBinding.llTeach.setOnClickListener(this);
        mBinding.llQuestion.setOnClickListener(this);
        mBinding.llRecord.setOnClickListener(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mRecyclerView = findViewById(R.id.recycler_rebate);
        mAdapter = new RebateApplyAdapter(context, R.layout.item_rebate_apply, mBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips taps on a position that is no longer in mBeans, for example
                // after a refresh has just cleared the list.
                if (mBeans.size() > position) {
                    RebateInfoActivity.startSelf(context, AppInfoUtil.getUserInfo().getUser_login(),
                            mBeans.get(position).getDate(),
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
                            mBeans.get(position).getServerid()
                    );
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Of the row's child views, only the apply button reacts; it opens the same detail
                // screen with the same fields as a row tap.
                if (view.getId() == R.id.button_rebate_apply) {
                    if (mBeans.size() > position) {
                        RebateInfoActivity.startSelf(context, AppInfoUtil.getUserInfo().getUser_login(),
                                mBeans.get(position).getDate(),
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
                                mBeans.get(position).getServerid()
                        );
                    }
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh that arrives while a request is outstanding just closes the spinner
                // without a second request. For example, autoRefresh from onResume during a
                // running load ends at once.
                if (!canRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    canRefresh = false;
                    getData(AppInfoUtil.getUserInfo().getUser_login());
                }
            }
        });
        // Only pull-down refresh is used; each load replaces the whole list, so load-more is
        // switched off.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_question:
                intent = new Intent(context, RebateGuideActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_record:
                SkipUtil.skip((Activity) context, RebateRecordActivity.class);
                break;
            case R.id.ll_teach:
                ChatImageBean chatImageBean = new ChatImageBean();
                chatImageBean.setBitmap(null);
                chatImageBean.setType("rebate");
                // Posted sticky before the screen is started so that ScrollImageViewActivity can
                // still receive the rebate-type image data after it registers, which a plain post
                // would miss.
                EventBus.getDefault().postSticky(new EventCenter<ChatImageBean>(280, chatImageBean));
                SkipUtil.skip((Activity) context, ScrollImageViewActivity.class);
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state tied to this activity after the base class teardown.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen becomes visible, including the first show, the list is refetched
        // through the refresh listener, so it is current after returning from the detail or record
        // screens.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    private void getData(String uid) {
        // The list is emptied and redrawn before the request, so no old rows stay visible while
        // loading or after a failure.
        mBeans.clear();
        mAdapter.notifyDataSetChanged();
        // With no login id no request is sent; the refresh is finished and the flag reset so that
        // a later pull can try again.
        if (uid != null) {
            NetWork.getInstance().getRebateData(new OkHttpClientManager.ResultCallback<RebateBean>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Each finish path ends the spinner and resets canRefresh; skipping the reset
                    // would make every later refresh close without loading.
                    smartRefreshLayout.finishRefresh();
                    canRefresh = true;
                    mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                }

                @Override
                public void onResponse(RebateBean response) {
                    smartRefreshLayout.finishRefresh();
                    canRefresh = true;
                    // Only a getA() value of 1 counts as success. Rows are added only when getC()
                    // holds at least one entry; a missing or empty list shows the empty-view text
                    // instead.
                    if (response.getA() == 1) {
                        List<RebateBean.CBean> bean = response.getC();
                        if (response == null || bean == null) {
                            mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                        } else {
                            if (bean.size() == 0) {
                                mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                            } else {
                                mBeans.addAll(bean);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mAdapter.setEmptyView(loadEmptyView("您还没有可申请的返利~"));
                    }
                }
            }, uid);
        } else {
            smartRefreshLayout.finishRefresh();
            canRefresh = true;
        }
    }
}
