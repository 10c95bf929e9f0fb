/*
 * Lists the user's rebate applications and lets them act on each one. Every onResume triggers an
 * auto refresh, whose listener calls getData, which fills the shared mBeans list and tells the
 * adapter to redraw. Tapping a record whose state is "-1" or "-2" reopens RebateInfoActivity
 * prefilled from that record. The copy icon hands the record to RebateDetailActivity through a
 * sticky event, and the question button opens the guide.
 */
package com.selroza.welfare.ui.rebate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.CustomLinearLayoutManager;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.ApplyRecordBrvah;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.RebateRecord;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class RebateRecordActivity extends BaseActivity {

    private Button btnQuestion;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private  ApplyRecordBrvah brvah;
    /**
     * Backs the adapter and is read by position in the click listeners. getData changes it in
     * place, which relies on the adapter showing this same list object.
     */
    private List<RebateRecord.CBean> mBeans = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_rebate_record;
    }

    @Override
    protected void initView() {
        initTitle(R.id.navigation_title, R.id.tv_back,"BT返利申请记录");
        btnQuestion = findViewById(R.id.btn_question);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recycler_rebate_record);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        brvah = new ApplyRecordBrvah(context, R.layout.item_rebate_record, mBeans);
        recyclerView.setAdapter(brvah);
        brvah.bindToRecyclerView(recyclerView);
        brvah.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only states "-1" and "-2" allow a new application; taps on records in any other
                // state do nothing. The record's time is passed both as time and as date.
                if (mBeans.get(position).getState().equals("-1") || mBeans.get(position).getState().equals("-2")) {
                //跳转到申请界面再次申请
                    RebateInfoActivity.startSelf(context, AppInfoUtil.getUserInfo().getUser_login(),
                            mBeans.get(position).getTime(),
                            mBeans.get(position).getGid(),
                            mBeans.get(position).getAddition(),
                            mBeans.get(position).getMoney(),
                            mBeans.get(position).getXiaohao(),
                            mBeans.get(position).getGamename(),
                            mBeans.get(position).getName_sub(),
                            mBeans.get(position).getTime(),
                            mBeans.get(position).getRolename(),
                            mBeans.get(position).getRoleid(),
                            mBeans.get(position).getServername(),
                            mBeans.get(position).getServerid());
                }
            }
        });
        //设置条目中复制按钮的监听事件
        brvah.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_copy) {
                    //跳转到详情页面
                    EventBus.getDefault().postSticky(new EventCenter<>(270, mBeans.get(position)));
                    SkipUtil.skip((Activity) context, RebateDetailActivity.class);
                }
            }
        });
        btnQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RebateGuideActivity.class);
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after one second whatever the network outcome, since
                // the callbacks in getData never touch the refresh layout.
                smartRefreshLayout.finishRefresh(1000);
                getData(true,  AppInfoUtil.getUserInfo().getUser_login());
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true, so this screen asks the base class to bind the event bus, though
        // onEventComming ignores every event.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after a resubmission, because
        // autoRefresh fires the refresh listener set in initView.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * isRefreshing decides whether old entries are dropped before new ones are added. The only
     * caller passes true, so each load replaces the list.
     */
    private void getData(final boolean isRefreshing, final String userName) {
        //网络请求拿数据
        WelfareOkHttpImpl.getInstance().requestRebateRecord(new OkHttpClientManager.ResultCallback<RebateRecord>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(RebateRecord response) {
                // A null reply, a null list or an empty list all show the empty view and return
                // before mBeans is touched.
                if (response == null) {
                    brvah.setEmptyView(loadEmptyView("您暂时还没有申请返利的记录"));
                    return;
                }
                if (response.getC() == null) {
                    brvah.setEmptyView(loadEmptyView("您暂时还没有申请返利的记录"));
                    return;
                }
                if (response.getC().size() == 0) {
                    brvah.setEmptyView(loadEmptyView("您暂时还没有申请返利的记录"));
                    return;
                }
                if (isRefreshing) {
                    mBeans.clear();
                }
                // Entries are added only when A is not "-1", so after a refresh with A equal to
                // "-1" the list is left cleared.
                if (!response.getA().equals("-1")) {
                    mBeans.addAll(response.getC());
                }
                brvah.notifyDataSetChanged();
            }
        } , userName);
    }
}
