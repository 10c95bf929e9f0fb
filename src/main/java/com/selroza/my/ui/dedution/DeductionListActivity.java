/*
 * Shows a paged list of vouchers with three filter tabs in the list header. Picking a tab slides
 * an underline indicator with a translation animation, sets the filter, resets to page 1 and
 * fetches again. getData clears the rows and bumps a request counter on each page-1 load, and a
 * reply whose captured counter no longer matches is dropped, so a slow answer for an older filter
 * never mixes into the newer one. Load-more raises the page and appends rows. onWindowFocusChanged
 * places the indicator under the first tab once widths are known, and can switch once to the
 * second tab.
 */
package com.selroza.my.ui.dedution;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.ICallBack;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.my.R;
import com.selroza.my.adapter.VoucherListAdapter;
import com.selroza.my.databinding.ActivityDeductionListBinding;
import com.selroza.my.net.MyOkHttpImpl;
import com.selroza.my.ui.gift.GiftDeductionRecordActivity;
import com.selroza.my.ui.login.LoginActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.VoucherListResult;
import com.box.persistence.AppInfoUtil;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

/**
 * @描述 抵用券列表
 */

public class DeductionListActivity extends BaseDataBindingActivity<ActivityDeductionListBinding> {

    /**
     * Shares listsBeans by reference, so clearing or appending that list and then notifying is how
     * rows change.
     */
    private VoucherListAdapter voucherAdapter;
    /**
     * One-based page number; page 1 marks a fresh load that clears the rows and starts a new
     * request sequence.
     */
    private int page = 1;
    /**
     * Filter sent to the server as a string, "1" to "3", matching btn1 to btn3.
     */
    private int type = 1;
    /**
     * Tab the indicator currently sits under; click handlers read it to pick the animation's start
     * offset before overwriting it.
     */
    private int lastType = 1;
    private List<VoucherListResult.ListsBean> listsBeans = new ArrayList<>();
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn_my;
    private SmartRefreshLayout smartRefreshLayout;
    private View headView, view_indicator;
    private RecyclerView rv;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_deduction_list;
    }

    /**
     * Guards the one-time jump to the second tab; it is raised after the first jump so later focus
     * gains don't repeat it.
     */
    private int indexCount = 1;
    /**
     * Raised on each page-1 load; callbacks compare their captured copy to it and ignore replies
     * from superseded loads.
     */
    private int requestSeq = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("onWindowFocusChanged-------" + hasFocus);
        // Runs on every focus change because widths and lefts are zero until layout, and all later
        // translations are measured from this base position.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_indicator.getLayoutParams();
        // Centres the indicator under btn1, for example btn1 left 0 and width 120 with indicator
        // width 40 gives 60 - 20 = 40.
        layoutParams.leftMargin = btn1.getWidth() / 2 + btn1.getLeft() - view_indicator.getWidth() / 2;
        view_indicator.setLayoutParams(layoutParams);
        // Only on a focus gain, only the first time, and only when the launching intent carries
        // "index" equal to "1".
        if (hasFocus&&indexCount == 1 && "1".equals(getIntent().getStringExtra("index"))) {
            switchIndex2();
            indexCount++;
        }
    }

    @Override
    protected void initView() {
        ARouterUtils.injectActivity(this);
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "抵扣券领取");
        // Must run before getData, which uses voucherAdapter and smartRefreshLayout.
        initRV();
        getData();
    }

    private void initRV() {
        rv = (RecyclerView) findViewById(R.id.rv);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        rv.setLayoutManager(new LinearLayoutManager(context));
        voucherAdapter = new VoucherListAdapter(listsBeans);
        // Inflated without a parent; it becomes part of the list through setHeaderView further
        // down.
        headView = LayoutInflater.from(context).inflate(R.layout.head_deduction, null);
        view_indicator = headView.findViewById(R.id.view_indicator);
        headView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        btn1 = (Button) headView.findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // Offsets are the indicator's translation relative to btn1, so the current tab's
                // offset is the start and 0 brings it back under btn1; from tab 3 with btn3 left
                // 240 and btn1 left 0 it slides 240 to 0.
                int startMargin = 0;
                if (lastType != type) {
                    switch (lastType) {
                        case 2:
                            startMargin = btn2.getLeft() - btn1.getLeft();
                            break;
                        case 3:
                            startMargin = btn3.getLeft() - btn1.getLeft();
                            break;
                    }
                }

                ObjectAnimator animator = ObjectAnimator.ofFloat(view_indicator, "translationX", startMargin, 0);
                animator.setDuration(200);
                animator.start();
                lastType = 1;
                btn1.setTypeface(Typeface
                        .defaultFromStyle(Typeface.BOLD));
                btn2.setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                btn3.setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                btn1.setTextColor(getResources().getColor(R.color.colorAccent));
                btn2.setTextColor(getResources().getColor(R.color.common_text_gray_h));
                btn3.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
                // Page 1 makes getData clear the rows and bump requestSeq, so replies for the
                // previous tab are discarded.
                page = 1;
                getData();
            }
        });
        btn2 = (Button) headView.findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                // The end offset is btn2's distance from btn1; the start is where the previous tab
                // left the indicator.
                int startMargin = 0, endMargin = 0;
                if (lastType != type) {
                    switch (lastType) {
                        case 1:
                            startMargin = 0;
                            endMargin = btn2.getLeft() - btn1.getLeft();
                            break;
                        case 3:
                            startMargin = btn3.getLeft() - btn1.getLeft();
                            endMargin = btn2.getLeft() - btn1.getLeft();
                            break;
                    }
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(view_indicator, "translationX", startMargin, endMargin);
                animator.setDuration(200);
                animator.start();
                btn1.setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                btn2.setTypeface(Typeface
                        .defaultFromStyle(Typeface.BOLD));
                btn3.setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                btn2.setTextColor(getResources().getColor(R.color.colorAccent));
                btn1.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
                btn3.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
                lastType = 2;
                page = 1;
                getData();
            }
        });
        btn3 = (Button) headView.findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                // Same scheme as the other tabs, with btn3's distance from btn1 as the end offset.
                int startMargin = 0, endMargin = 0;
                if (lastType != type) {
                    switch (lastType) {
                        case 1:
                            startMargin = 0;
                            endMargin = btn3.getLeft() - btn1.getLeft();
                            break;
                        case 2:
                            startMargin = btn2.getLeft() - btn1.getLeft();
                            endMargin = btn3.getLeft() - btn1.getLeft();
                            break;
                    }
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(view_indicator, "translationX", startMargin, endMargin);
                animator.setDuration(200);
                animator.start();
                btn1.setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                btn2.setTypeface(Typeface
                        .defaultFromStyle(Typeface.NORMAL));
                btn3.setTypeface(Typeface
                        .defaultFromStyle(Typeface.BOLD));
                btn3.setTextColor(getResources().getColor(R.color.colorAccent));
                btn2.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
                btn1.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
                lastType = 3;
                page = 1;
                getData();

            }
        });
        // Lives in the activity layout, not in the list header.
        btn_my = (Button) findViewById(R.id.btn_my);
        btn_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(LoginContext.getInstance().getUserState().toString());
                HashMap<String, Object> data = new HashMap<>();
                data.put("type", 1);
                // Opens the record screen through LoginContext, passing type 1 in the data map.
                LoginContext.getInstance().skipActivity(context, GiftDeductionRecordActivity.class, data);
            }
        });
        voucherAdapter.setHeaderView(headView);
        rv.setAdapter(voucherAdapter);
        // Pull-down refresh is off; new pages only come from load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // requestSeq is not raised here, so the appended page is accepted unless a tab
                // switch starts a new page-1 load first.
                page++;
                getData();
            }
        });
        voucherAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a login the user is sent to the login screen instead of the game detail.
            if (!AppInfoUtil.isLogined) {
                SkipUtil.skip(DeductionListActivity.this, LoginActivity.class);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("gid", voucherAdapter.getItem(position).getGameinfo().getGid());
            bundle.putBoolean("isAdvClick", false);
            ARouterUtils.navigation("/home/GameDetailActivity",bundle);
        });
    }

    /**
     * Same steps as a click on btn2; called from onWindowFocusChanged to preselect the second tab.
     */
    private void switchIndex2() {
        type = 2;
        int startMargin = 0, endMargin = 0;
        if (lastType != type) {
            switch (lastType) {
                case 1:
                    startMargin = 0;
                    endMargin = btn2.getLeft() - btn1.getLeft();
                    break;
                case 3:
                    startMargin = btn3.getLeft() - btn1.getLeft();
                    endMargin = btn2.getLeft() - btn1.getLeft();
                    break;
            }
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view_indicator, "translationX", startMargin, endMargin);
        animator.setDuration(200);
        animator.start();
        btn1.setTypeface(Typeface
                .defaultFromStyle(Typeface.NORMAL));
        btn2.setTypeface(Typeface
                .defaultFromStyle(Typeface.BOLD));
        btn3.setTypeface(Typeface
                .defaultFromStyle(Typeface.NORMAL));
        btn2.setTextColor(getResources().getColor(R.color.colorAccent));
        btn1.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
        btn3.setTextColor((getResources().getColor(R.color.common_text_gray_h)));
        lastType = 2;
        page = 1;
        getData();


    }

    private void getData() {
        // A fresh load shows the loader, empties the rows right away and starts a new sequence
        // number.
        if (page == 1) {
            showLoadingDialog("加载中...");
            listsBeans.clear();
            voucherAdapter.notifyDataSetChanged();
            requestSeq++;
        }
        // Captured per call so the callbacks can tell whether a newer page-1 load has started
        // since.
        final int seq = requestSeq;
        MyOkHttpImpl.getInstance().getVoucherListData(page, AppInfoUtil.getUserInfo().getUser_login(),
                AppInfoUtil.getCpsName(context), String.valueOf(type), new OkHttpClientManager.ResultCallback<VoucherListResult>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Once the activity is destroyed, the callback returns before touching
                        // dialogs or views.
                        if (isDestory()) return;
                        dismissLoadingDialog();
                        // Ends the footer's loading state whether the request failed or succeeded.
                        smartRefreshLayout.finishLoadMore();
                        DialogUtil.popupWarmPromptDialog(context, true, true, "", "您已断开网络连接，点击重连",
                                "重新连接", "", new ICallBack() {
                                    @Override
                                    public void onOkClick() {
                                        // A retry starts again from page 1, which clears the rows
                                        // and invalidates any reply still in flight.
                                        page = 1;
                                        getData();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onResponse(VoucherListResult response) {
                        if (isDestory()) return;
                        dismissLoadingDialog();
                        smartRefreshLayout.finishLoadMore();
                        // A null response, a null list or a reply to an earlier page-1 load leaves
                        // the current rows unchanged, but the loader and footer have already been
                        // closed.
                        if (seq != requestSeq || response == null || response.getLists() == null) return;
                        // Appends, so pages accumulate; page 1 starts from the list cleared in
                        // getData.
                        listsBeans.addAll(response.getLists());
                        voucherAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers with the event bus, though onEventComming ignores every event.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
