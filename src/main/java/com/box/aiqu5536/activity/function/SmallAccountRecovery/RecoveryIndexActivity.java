/*
 * Home page of the recovery feature: a paged list of games under a header that holds the user's
 * recovery points and links to the rules, point records, gift record, mall and exchange pages.
 * initView attaches WelfarePresenterImpl, builds the adapter over datas, installs the header and
 * requests page 1. Each page arrives in onSuccess as request 10 and is appended to datas. pagecode
 * and totalPage drive load-more, and onError steps pagecode back so the failed page is asked for
 * again.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.ui.H5WebActivity;
import com.box.aiqu5536.adapter.func.RecoveryIndexAdapter;
import com.box.aiqu5536.databinding.ActivitySmallAccountRecoveryBinding;
import com.selroza.commonui.common.EventCenter;
import com.selroza.welfare.net.bean.RecoveryGameBean;
import com.box.persistence.AppInfoUtil;
import com.selroza.welfare.net.WelfarePresenterImpl;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.util.LogUtils;
import com.selroza.commonui.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import com.selroza.welfare.ui.SmallAccountRecovery.RecoveryGiftActivity;
import com.selroza.welfare.ui.SmallAccountRecovery.SmallAccountExchangePointRecordActivity;
import com.box.util.StatusBarUtil;
import com.selroza.welfare.ui.SmallAccountRecovery.RecoveryExchangeActivity;

/**
 * 回收转游首页
 *
 */
public class RecoveryIndexActivity extends BaseDataBindingActivity<ActivitySmallAccountRecoveryBinding> implements DecorView {
    private WelfarePresenterImpl welfarePresenter;
    private RecoveryIndexAdapter adapter;
    private List<RecoveryGameBean.ListsBean> datas;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page last requested; it starts at 1 and is raised just before each load-more request.
     */
    private int pagecode = 1;
    /**
     * Until the first page reports total_page, the total is unknown and load-more is always
     * allowed.
     */
    private int totalPage = Integer.MAX_VALUE;


    @Override
    protected int getLayoutView() {
        return R.layout.activity_small_account_recovery;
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
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "回收转游");
        welfarePresenter = new WelfarePresenterImpl();
        welfarePresenter.attach(this);
        datas = new ArrayList<>();
        adapter = new RecoveryIndexAdapter(R.layout.item_recovery_index, datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, RecoveryGiftActivity.class);
                intent.putExtra("gid", datas.get(position).getId());
                intent.putExtra("gameName", datas.get(position).getGamename());
                startActivity(intent);
            }
        });

        // setHasFixedSize tells the RecyclerView that changes to the adapter's contents do not
        // change its own size.
        mBinding.recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 1 reports total_page 3, so two load-more calls fetch pages 2 and
                // 3. On the third call pagecode is 3, not below 3, so loadMoreEnd ends paging.
                // loadMoreComplete runs before the request, which clears the loading state at once
                // rather than when the page arrives.
                if (pagecode < totalPage) {
                    adapter.loadMoreComplete();
                    pagecode++;
                    welfarePresenter.getRecoveryCardList(AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(context), pagecode);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, mBinding.recyclerView);
        adapter.onAttachedToRecyclerView(mBinding.recyclerView);
        initHeadView();
        // Page 1 is requested after the header is in place, and it is the only request made
        // outside load-more.
        welfarePresenter.getRecoveryCardList(AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(context), pagecode);
    }

    private void initHeadView() {
        // The header is inflated without a parent and handed to the adapter, so it scrolls with
        // the list above the rows.
        View headView = LayoutInflater.from(context).inflate(R.layout.head_smallaccount_recovery, null);
        adapter.setHeaderView(headView);
        TextView tvPoint = headView.findViewById(R.id.tv_recovery_point);
        // The point count is read from the cached user info when the header is built and is not
        // updated by later page loads.
        tvPoint.setText("" + AppInfoUtil.getUserInfo().getUserhsd());
        headView.findViewById(R.id.ll_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5WebActivity.startSelf(context, "http://recovery.example/public/hsgz.html", "回收规则");
            }
        });
        headView.findViewById(R.id.detail_btn).setOnClickListener(new View.OnClickListener() {
            //点击明细
            @Override
            public void onClick(View view) {
                SkipUtil.skip((Activity) context, SmallAccountExchangePointRecordActivity.class);
            }
        });
        headView.findViewById(R.id.rl_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//我的礼包
                SkipUtil.skip((Activity) context, RecoveryGiftRecordActivity.class);
            }
        });
        headView.findViewById(R.id.rl_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.skip((Activity) context, SmallAccountExchangeMallActivity.class);
            }
        });
        headView.findViewById(R.id.rl_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.skip((Activity) context, RecoveryExchangeActivity.class);
            }
        });
    }

    @Override
    public void onSuccess(int which, Object obj) {
        // A null result is ignored entirely, leaving totalPage, datas and the load-more footer as
        // they were.
        if (obj == null) {
            return;
        }
        if (which == 10) {
            RecoveryGameBean recoveryGameBean = (RecoveryGameBean) obj;
            if (recoveryGameBean == null) {
                adapter.addFooterView(loadFooterView(""));
            }
            // totalPage is overwritten by every page. New rows are appended after the existing
            // ones, and nothing clears datas.
            totalPage = recoveryGameBean.getTotal_page();
            datas.addAll(recoveryGameBean.getLists());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int which, String msg) {
        // Errors are logged; a failed load-more page is rolled back so it can be retried.
        LogUtils.e(msg);
        if (pagecode > 1) {
            pagecode--;
            adapter.loadMoreFail();
        }
    }
}
