/*
 * Trial-task list screen: rows can be accepted, have their reward claimed, or be tapped to open
 * the game, and the header shows how many people have earned rewards. initView attaches this
 * activity as the DecorView of an AccountPresenterImpl and asks it for page 1; the presenter
 * answers through onSuccess or onError with a flag. Pull-to-refresh resets the page and clears the
 * list, load-more increments the page, and onError rolls that increment back. Accept and claim
 * requests run on AsyncTasks calling GetDataImpl, and on success they change the row's finished
 * status in place and redraw the list.
 */
package com.box.aiqu5536.activity.task;

import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.adapter.task.TaskTryAdapter;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.TaskTryResult;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.SkipUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 试玩页
 */
public class TaskTryActivity extends BaseActivity implements View.OnClickListener, DecorView {
    private ImageView iv_back;
    private RecyclerView rv_new;
    private TaskTryAdapter adapterNew;
    /**
     * Shared list backing adapterNew; onSuccess appends to it, refresh clears it, and the click
     * handlers change its entries' status in place.
     */
    private List<TaskTryResult.CBean.AaBean> datas = new ArrayList<>();
    private AccountPresenterImpl accountPresenter;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView task_record;
    /**
     * Page last sent to the presenter; it is raised before a load-more request and lowered again
     * in onError, so after a failure the next load-more repeats that page.
     */
    private int page = 1;
    /**
     * 已有人获得多少奖励
     */
    private TextView finish_num;
    /**
     * 头布局
     */
    private View headView;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_task_try;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.F8F5F5);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        task_record= (TextView) findViewById(R.id.task_record);
        task_record.setOnClickListener(this);
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        initRV1();
        // The first request uses the logged-in user's login and the page as a string; the reply
        // arrives in onSuccess or onError.
        accountPresenter.TaskTrial(AppInfoUtil.getUserInfo().getUser_login(), page + "");
    }

    /**
     * 初始化新任务视图
     */
    private void initRV1() {
        rv_new = (RecyclerView) findViewById(R.id.rv_task_1);
        adapterNew = new TaskTryAdapter(R.layout.item_task_try, datas);

        adapterNew.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a position past the end of datas before the entry is read.
            if (position < datas.size()) {
                TaskTryResult.CBean.AaBean aaBean = datas.get(position);
                if (aaBean != null) {
                    // Only the "-1" and "1" statuses start a request; a child click on a row in
                    // any other status does nothing.
                    if ("-1".equals(aaBean.getFinished())) {
                        //处于未接取状态,加载接取任务逻辑
                        new AsyncTask<Void, Void, ABCResult>() {

                            @Override
                            protected ABCResult doInBackground(Void... voids) {
                                return GetDataImpl.getInstance().AcceptTask(aaBean.getTid());
                            }

                            @Override
                            protected void onPostExecute(ABCResult abcResult) {
                                super.onPostExecute(abcResult);
                                if (null == abcResult) {
                                    return;
                                }

                                if ("1".equals(abcResult.getA())) {
                                    // When getA is "1" the row moves from "-1" to "0" and the same
                                    // list is set again to redraw it; the toast with getB shows on
                                    // success or failure, but nothing shows when the result is
                                    // null.
                                    aaBean.setFinished("0");
                                    adapterNew.setNewData(datas);
                                }
                                Toast.makeText(context, abcResult.getB(), Toast.LENGTH_SHORT).show();
                            }
                        }.execute();
                    } else if ("1".equals(aaBean.getFinished())) {
                        //领取任务奖励
                        new AsyncTask<Void, Void, ABCResult>() {

                            @Override
                            protected ABCResult doInBackground(Void... voids) {
                                return GetDataImpl.getInstance().getReward(aaBean.getTid());
                            }

                            @Override
                            protected void onPostExecute(ABCResult abcResult) {
                                super.onPostExecute(abcResult);
                                if (null == abcResult) {
                                    return;
                                }

                                if ("1".equals(abcResult.getA())) {
                                    // A successful claim moves the row from "1" to "2", so a
                                    // second click on it sends no further request.
                                    aaBean.setFinished("2");
                                    adapterNew.setNewData(datas);
                                }
                                Toast.makeText(context, abcResult.getB(), Toast.LENGTH_SHORT).show();

                            }
                        }.execute();
                    }
                }
            }
        });

        // A row click opens the game for that entry's gameid, whatever its task status.
        adapterNew.setOnItemClickListener((adapter, view, i) -> SkipUtil.gotoGame(context, datas.get(i).getGameid(), false));

        // The header is inflated without a parent and handed to the adapter, which places it above
        // the rows; finish_num is kept so onSuccess can update it.
        headView = LayoutInflater.from(context).inflate(R.layout.head_try_play, null);
        finish_num = headView.findViewById(R.id.tv_finish);
        adapterNew.setHeaderView(headView);

        rv_new.setLayoutManager(new LinearLayoutManager(context));
        rv_new.setAdapter(adapterNew);



        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page and clearing the list before the request lets the reply's
                // rows be appended to an empty list instead of after stale ones.
                page=1;
                datas.clear();
                adapterNew.notifyDataSetChanged();
                accountPresenter.TaskTrial(AppInfoUtil.getUserInfo().getUser_login(), page + "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; onError lowers it again if the
                // request fails.
                page++;
                accountPresenter.TaskTrial(AppInfoUtil.getUserInfo().getUser_login(), page + "");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.task_record:
                // This click opens the trial rules page in H5WebActivity at HttpUrl.TaskTryRule.
                H5WebActivity.startSelf(context, HttpUrl.TaskTryRule,"试玩规则");
                break;

        }
    }

    @Override
    public void onSuccess(int flag, Object result) {
        switch (flag) {
            // 试玩任务列表
            case 540:
                smartRefreshLayout.finishRefresh();
                TaskTryResult.CBean c= (TaskTryResult.CBean) result;
                // Only the count is colored: with getPeople() returning 12 the text is
                // "已有12人获得奖励", "有" is at index 1 and "人" at 4, so the span covers indexes 2 to 4,
                // the digits "12".
                String finishNum = "已有" + c.getPeople() + "人获得奖励";
                SpannableString spannableString = new SpannableString(finishNum);
                int i = finishNum.indexOf("有");
                int i1 = finishNum.indexOf("人");
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cRedPackEarn1)),
                        i+1, i1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                finish_num.setText(spannableString);

                //判断是否请求已经结束了
                if (c.getPage()>=c.getTotalPage()){
                    // Once the returned page reaches or passes the total page count, the footer
                    // shows no more data; for example page 3 of 3 ends loading, while page 2 of 3
                    // keeps load-more open.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    smartRefreshLayout.finishLoadMore();
                }
                // The rows are appended after the refresh and load-more indicators are finished,
                // so they join whatever list refresh or earlier pages left.
                datas.addAll(c.getNormal());
                adapterNew.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onError(int flag, String errorMsg) {
        // Both indicators are finished on every error, since it is not tracked which one started
        // the request. The page is lowered only for flag 540 and above page 1, so a failed first
        // page stays at 1, while a failed page 3 drops back to 2 and the next load-more asks for 3
        // again.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (flag == 540 && page > 1) {
            page--;
        }
        Toast.makeText(context, errorMsg + "", Toast.LENGTH_SHORT).show();
    }
}
