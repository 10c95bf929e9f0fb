/*
 * Shows a paged, pull-to-refresh list of trial tasks and lets the user accept a task or claim its
 * award by tapping a child view in a row. initView attaches the activity to a WelfarePresenterImpl
 * as its DecorView and, when a login name exists, requests page 1. Results come back through
 * onSuccess and onError keyed by an int code: 540 appends a page to the shared datas list and 720
 * marks the pending awardItem. Accepting a task instead runs an AsyncTask that calls
 * WelfareHttpURLConnectionImpl directly and updates the row in onPostExecute. The page field is
 * shared by the refresh, load-more and error paths, so a failed page fetch rolls it back.
 */
package com.selroza.welfare.ui.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.util.UIUtil;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.TaskTryAdapter;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.TaskTryResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.util.DimensionUtil;
import com.box.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskTryActivity extends BaseActivity implements View.OnClickListener, DecorView {

    private RecyclerView rv_new;
    private TaskTryAdapter adapterNew;
    /**
     * Backing list shared with adapterNew; pages are appended to it and it is cleared only on
     * pull-to-refresh, so rows edited in place show up when the adapter redraws.
     */
    private List<TaskTryResult.CBean.AaBean> datas = new ArrayList<>();
    /**
     * One-based number of the last requested page; load-more increments it before the request,
     * refresh resets it to 1, and onError for code 540 steps it back when it is above 1.
     */
    private int page = 1;
    private WelfarePresenterImpl welfarePresenter;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView task_record;
    private ImageView iv_back;
    private RelativeLayout rl_navigation;
    private View headView;
    /**
     * The row whose award claim is in progress; null means none. It is set on the claim tap and
     * read when result 720 arrives.
     */
    private TaskTryResult.CBean.AaBean awardItem;
    @Override
    protected int getLayoutView() {
        return R.layout.activity_task_try;
    }

    @Override
    public void onSuccess(int code, Object data) {
        dismissLoadingDialog();
        // A page result stops the refresh indicator in either case, and closes load-more with the
        // no-more-data state once page reaches totalPage: page 3 of 3 disables further loading,
        // while page 2 of 3 keeps it.
        if(code==540){
            smartRefreshLayout.finishRefresh();
            TaskTryResult.CBean cBean=(TaskTryResult.CBean)data;
            if (cBean.getPage() >= cBean.getTotalPage()) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                smartRefreshLayout.finishLoadMore();
            }
            // Rows are appended, not replaced; refresh clears datas before its request so that
            // page 1 does not duplicate old rows.
            datas.addAll(cBean.getNormal());
            adapterNew.notifyDataSetChanged();
        }
        if (code == 720){
            // A 720 with no pending row does nothing; otherwise the row's state moves from "1" to
            // "2" and the adapter is handed the same list to redraw it.
            if (awardItem != null){
                awardItem.setFinished("2");
                adapterNew.setNewData(datas);
                Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onError(int code, String message) {
        dismissLoadingDialog();
        // Both indicators are stopped because a failed fetch can come from either refresh or
        // load-more; stepping page back makes the next load-more retry the same page, so a failure
        // on page 3 returns page to 2.
        if(code==540) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            if (page > 1) {
                page--;
            }
        }
        // The message is toasted for every error code, not only 540.
        Toast.makeText(context,""+message,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Event code 40 reapplies the navigation bar's system-window fit, the same call initView
        // makes at startup.
        if (eventCenter.getEventCode() == 40){
            UIUtil.setViewFitsSystemWindowsF(rl_navigation, context, 0);
        }

    }

    @Override
    protected void initView() {
        // The status bar starts transparent over the header; the scroll listener later switches it
        // together with the navigation bar.
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.full_transparent);
        rl_navigation = findViewById(R.id.rl_navigation);
        UIUtil.setViewFitsSystemWindowsF(rl_navigation, context, 0);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        smartRefreshLayout=(SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        task_record = findViewById(R.id.task_record);
        task_record.setOnClickListener(this);
        // The presenter is attached before the first request so its callbacks reach onSuccess and
        // onError.
        welfarePresenter=new WelfarePresenterImpl();
        welfarePresenter.attach(this);
        // initRV1 runs before the request so adapterNew exists when a 540 result arrives.
        initRV1();
        // With an empty login name the login route is opened instead of fetching page 1; the
        // loading dialog below is shown in both branches.
        if(TextUtils.isEmpty(AppInfoUtil.getUserInfo().getUser_login())){
            ARouterUtils.navigation("/my/LoginActivity");
        }else{
            welfarePresenter.TaskTrial(AppInfoUtil.getUserInfo().getUser_login(),page+"",AppInfoUtil.getAppId(context));
        }
        showLoadingDialog("加载中");
    }

    private void initRV1(){
        rv_new=(RecyclerView) findViewById(R.id.rv_task_1);
        adapterNew = new TaskTryAdapter(R.layout.item_task_try, datas);
        adapterNew.setOnItemChildClickListener((adapter, view, position) -> {
            // A position at or beyond datas.size() returns without action, and rows in any state
            // other than "-1" or "1" are also ignored.
            if (position < datas.size()) {
                final TaskTryResult.CBean.AaBean aaBean = datas.get(position);
                if (aaBean == null)
                    return;
                // "-1": not yet accepted, "1": finished and award can be claimed
                if ("-1".equals(aaBean.getFinished())) {
                    // Accepting bypasses the presenter, so its result never reaches onSuccess;
                    // onPostExecute edits the same aaBean object held in datas.
                    new AsyncTask<Void, Void, ABCResult>() {
                        @Override
                        protected ABCResult doInBackground(Void... voids) {
                            return WelfareHttpURLConnectionImpl.AcceptTask(aaBean.getTid(), AppInfoUtil.getAppId(context));
                        }

                        @Override
                        protected void onPostExecute(ABCResult aBCResult) {
                            super.onPostExecute(aBCResult);
                            // A null result ends quietly, with no toast.
                            if (aBCResult == null) {
                                return;
                            }
                            // Only a result whose getA() is "1" moves the row from "-1" to "0";
                            // the message in getB() is toasted either way.
                            if ("1".equals(aBCResult.getA())) {
                                aaBean.setFinished("0");
                                adapterNew.setNewData(datas);
                            }
                            Toast.makeText(context, aBCResult.getB(), Toast.LENGTH_SHORT).show();
                        }
                    }.execute();
                }else if ("1".equals(aaBean.getFinished())) {
                    // The row is kept so the 720 success handler can mark it as claimed.
                    awardItem = aaBean;
                    welfarePresenter.getTryAchieve(aaBean.getTid(), AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getAppId(context));
                }
            }
        });
        // Opens the game detail route for the tapped row, passing its game id under "gid" with
        // isAdvClick false.
        adapterNew.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("gid", datas.get(position).getGameid());
            bundle.putBoolean("isAdvClick", false);
            ARouterUtils.navigation("/home/GameDetailActivity", bundle);
        });
        headView = LayoutInflater.from(context).inflate(R.layout.head_try_play, null);
        adapterNew.setHeaderView(headView);
        rv_new.setLayoutManager(new LinearLayoutManager(context));
        rv_new.setAdapter(adapterNew);
        // On every scroll event the offset is compared with 229 dp: past it, the navigation bar
        // and status bar take the F7F7F7 color; at or below it they return to transparent, so a
        // 230 dp offset gives the solid color.
        rv_new.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                       @Override
                                       public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                           super.onScrolled(recyclerView, dx, dy);
                                           int distance = recyclerView.computeVerticalScrollOffset();
                                           if (distance > DimensionUtil.dpToPx(context, 229)) {
                                               rl_navigation.setBackgroundColor(getResources().getColor(R.color.F7F7F7));
                                               StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.F7F7F7);
                                           } else {
                                               rl_navigation.setBackgroundColor(getResources().getColor(R.color.full_transparent));
                                               StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.full_transparent);
                                           }
                                       }
                                   }
        );

        // Refresh restarts from page 1 and empties the list first, so the appending 540 handler
        // rebuilds it from scratch.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                datas.clear();
                adapterNew.notifyDataSetChanged();
                welfarePresenter.TaskTrial(AppInfoUtil.getUserInfo().getUser_login(),page+"",AppInfoUtil.getAppId(context));
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is bumped before the request; onError undoes the bump if the fetch
                // fails.
                page++;
                welfarePresenter.TaskTrial(AppInfoUtil.getUserInfo().getUser_login(),page+"",AppInfoUtil.getAppId(context));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen; task_record opens the rules page at HttpUrl.TaskTryRule in
        // H5WebActivity.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.task_record) {
            H5WebActivity.startSelf(context, HttpUrl.TaskTryRule, "试玩规则");
        }
    }
}
