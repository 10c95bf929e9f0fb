/*
 * Shows the user's trumpets that can be bought back for points and lets the user submit one
 * through a dialog, refreshing after a successful submit or certain bus events. initView attaches
 * the presenter, wires the row button, the header links, pull-to-refresh and the login prompt,
 * then asks for the list. Presenter results come back through onSuccess and onError, keyed by
 * code. hsd carries the clicked row's getZyd() value from the click to result 570, where it is
 * added to the user's stored hsd total. Load-more is off, so each request fetches a single page
 * and replaces the list.
 */
package com.box.aiqu5536.activity.deal;

import android.view.View;
import android.widget.Toast;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.changegame.ChangeGameWelfareActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.TrumpetBuyBackBinding;
import com.box.aiqu5536.databinding.TrumpetBuyBackItemBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.TrumpetBuyBackListResult;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TrumpetBuyBack extends BaseDataBingingFragment<TrumpetBuyBackBinding> implements View.OnClickListener,DecorView {
    private BaseDataBindingAdapter<TrumpetBuyBackListResult.ListsBean, TrumpetBuyBackItemBinding> adapter;
    /**
     * getZyd() of the last row whose submit button was tapped; read when result 570 arrives, both
     * to credit the user's total and to build the toast.
     */
    private double hsd;
    private int pagecode;

    AccountPresenterImpl accountPresenter;

    @Override
    protected boolean isBindEventBusHere() {
        // The fragment subscribes to the event bus so onEventComming receives codes 50, 160 and
        // 290.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Codes 50 and 160 reload page 1, but only once isLoad is true; 160 is the sticky event
        // TrumpetBuyBackRecordActivity posts after a redemption.
        if (eventCenter.getEventCode() == 50 || eventCenter.getEventCode() == 160){
            if (isLoad){
                pagecode=1;
                accountPresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(),pagecode+"");
            }
        }
        // Code 290 empties the list; when no user is logged in, the empty view becomes a tappable
        // prompt that leads to LoginActivity.
        if (eventCenter.getEventCode()==290){
            if (isLoad) {
                adapter.setNewData(new ArrayList<>());
                if (!AppInfoUtil.isLogined) {
                    View view = loadEmptyView("登录后查看～～");
                    view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SkipUtil.skip(mActivity, LoginActivity.class);
                        }
                    });
                    adapter.setEmptyView(view);
                }
            }
        }
    }

    @Override
    public void onSuccess(int code, Object response) {
        // Result 550 carries the list. The refresh spinner is stopped first, and an empty result
        // clears the data and shows the empty view.
        if (code== 550){
            mBinding.smartRefreshLayout.finishRefresh();
            TrumpetBuyBackListResult result = (TrumpetBuyBackListResult) response;

            if (result.getLists().size()==0){
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(loadEmptyView("暂无数据～～"));
            }else {
                adapter.setNewData(result.getLists());
            }
        }
        if (code==570){
            // The new total is the old total plus hsd, rounded to two decimals by formatting with
            // "%.2f" and parsing back; for example 3.456 + 1.2 gives "4.66", so 4.66 is stored.
            // Page 1 is then requested again.
            AppInfoUtil.getUserInfo().setUserhsd(Double.parseDouble(String.format("%.2f",AppInfoUtil.getUserInfo().getUserhsd()+hsd)));
            Toast.makeText(mActivity, "回收成功,获得" + hsd + "回收点", Toast.LENGTH_SHORT).show();
            pagecode = 1;
            accountPresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(),pagecode+"");
        }

    }

    @Override
    public void onError(int code, String msg) {
        // Any presenter error only stops the refresh spinner; the list and hsd are left unchanged.
        mBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void initView() {
        accountPresenter=new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.buyBackRecord.setOnClickListener(this);
        mBinding.explain.setOnClickListener(this);
        adapter = new BaseDataBindingAdapter<>(R.layout.trumpet_buy_back_item);
        adapter.addChildClickIds(R.id.sumbit);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // hsd is captured before the dialog opens. The submit request is sent only from
                // onOkClick, with the first two strings the dialog supplies and the row id.
                hsd = TrumpetBuyBack.this.adapter.getItem(position).getZyd();
                DialogUtil.popRecoveryDialog2(getContext(), TrumpetBuyBack.this.adapter.getItem(position), new DialogUtil.CommentBack() {
                    @Override
                    public void onOkClick(String... content) {
                        accountPresenter.BuyBackSumbit(AppInfoUtil.getUserInfo().getUser_login(), content[0],content[1], TrumpetBuyBack.this.adapter.getItem(position).getId() + "");
                    }
                });
            }
        });

        mBinding.mall.setOnClickListener(this);
        mBinding.list.setAdapter(adapter);
        mBinding.topLin.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh is enabled only at an app bar offset of 0 or more, meaning fully
                // expanded; any negative offset from collapsing disables it, so a pull starts a
                // refresh only while the header is fully shown.
                if (i >= 0) {
                    mBinding.smartRefreshLayout.setEnableRefresh(true);
                } else {
                    mBinding.smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        // When logged out, the empty view is a login prompt, but the list request below is still
        // sent.
        if (!AppInfoUtil.isLogined) {
            View view = loadEmptyView("登录后查看～～");
            view.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUtil.skip(mActivity, LoginActivity.class);
                }
            });
            adapter.setEmptyView(view);
        }
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode = 1;
                accountPresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(),pagecode+"");
            }
        });
        // Load-more is disabled, so the only ways to reload are pull-to-refresh, bus events and
        // result 570.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        accountPresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(),pagecode+"");
    }

    @Override
    protected int setContentView() {
        return R.layout.trumpet_buy_back;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_back_record:
                // The record and mall screens open through LoginContext.skipActivity; the explain
                // view opens a help page in H5WebActivity.
                LoginContext.getInstance().skipActivity(getActivity(), TrumpetBuyBackRecordActivity.class, null);
                break;
            case R.id.explain:
                H5WebActivity.startSelf(getActivity(),"http://help.example/public/hsgz.html","回收说明");
                break;
            case R.id.mall:
                LoginContext.getInstance().skipActivity(getActivity(), ChangeGameWelfareActivity.class, null);
                break;
            default:
                break;
        }
    }
}
