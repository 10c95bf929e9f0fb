/*
 * Fragment that lists the user's accounts eligible for buy-back and submits a buy-back.
 * tradePresenter.BuyBackList, keyed by user_login, returns the list through onSuccess code 550.
 * Tapping an item's submit control stores its points in hsd and opens a dialog, whose OK button
 * calls BuyBackSumbit. Success code 570 adds hsd to the stored user points and reloads. Event-bus
 * codes 50 and 160 reload the list, and 290 clears it. Pull-to-refresh is allowed only while the
 * app bar is fully expanded.
 */
package com.selroza.trade.ui;

import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBingingFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.TrumpetBuyBackBinding;
import com.selroza.trade.databinding.TrumpetBuyBackItemBinding;
import com.selroza.trade.dialog.TradeDialogUtil;
import com.selroza.trade.net.TradePresenterImpl;
import com.box.httpserver.rxjava.mvp.domain.TrumpetBuyBackListResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Locale;

public class TrumpetBuyBack extends BaseDataBingingFragment<TrumpetBuyBackBinding> implements View.OnClickListener, DecorView {
    private BaseDataBindingAdapter<TrumpetBuyBackListResult.ListsBean, TrumpetBuyBackItemBinding> adapter;
    /**
     * Page number sent with BuyBackList. Every reload path sets it to 1 first, and load-more is
     * disabled, so it is never advanced.
     */
    private int pagecode;
    private TradePresenterImpl tradePresenter;
    /**
     * Points of the item whose submit control was tapped last. onSuccess code 570 reads this
     * value, so tapping another item before the success arrives changes the amount that gets
     * credited.
     */
    private double hsd;

    @Override
    protected int setContentView() {
        return R.layout.trumpet_buy_back;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Codes 50 and 160 both reload from page 1. TrumpetBuyBackRecordActivity posts sticky 160
        // after a successful redeem. Both branches act only while isLoad is set.
        if ((eventCenter.getEventCode() == 50 || eventCenter.getEventCode() == 160) && isLoad) {
            pagecode = 1;
            tradePresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
        }

        if (eventCenter.getEventCode() == 290 && isLoad) {
            // Replacing the data with a new empty list clears the rows. The login prompt is added
            // only when the user is not logged in.
            adapter.setNewData(new ArrayList<TrumpetBuyBackListResult.ListsBean>());
            if (!AppInfoUtil.isLogined) {
                View emptyView = loadEmptyView("登录后查看～～");
                // If no empty view can be built, the list stays cleared with no prompt.
                if(emptyView == null){
                    return;
                }
                emptyView.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouterUtils.navigation("/my/LoginActivity");
                    }
                });
                adapter.setEmptyView(emptyView);
            }
        }

    }

    @Override
    public void onSuccess(int code, Object response) {
        // With no host activity there is nothing to update, so results that arrive after the
        // fragment is detached are dropped.
        if(mActivity == null){
            return;
        }
        if (code == 550) {//回收列表数据
            mBinding.smartRefreshLayout.finishRefresh();//刷新完成
            TrumpetBuyBackListResult trumpetBuyBackList1Result = (TrumpetBuyBackListResult) response;
            // The result replaces the data; an empty one also shows the empty view.
            adapter.setNewData(trumpetBuyBackList1Result.getLists());
            // getLists() is used without a null check. The result must always carry a list, even
            // an empty one.
            if (trumpetBuyBackList1Result.getLists().size() == 0) {//当前没有数据就显示空布局
                View emptyView = loadEmptyView("暂无数据～～");
                if(emptyView == null){
                    return;
                }
                adapter.setEmptyView(emptyView);
            }
        }
        if (code == 570) {//回收提交成功
            // The sum is rounded to two decimals through text. For example, 10.5 + 2.333 = 12.833
            // is formatted as "12.83" and parsed back to 12.83. Locale.US keeps the dot as the
            // decimal separator, so parseDouble accepts the text.
            AppInfoUtil.getUserInfo().setUserhsd(Double.parseDouble(String.format(Locale.US, "%.2f",(AppInfoUtil.getUserInfo().getUserhsd()+hsd))));
            // The toast shows hsd unrounded, even though the stored total is rounded.
            Toast.makeText(mActivity,"回收成功,获得"+hsd+"回收点",Toast.LENGTH_SHORT).show();
            pagecode = 1;
            tradePresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");//刷新界面
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Only a list request failing with "未登录" leads to login, and in that case the refresh
        // animation is not finished here. Every other error just stops the refresh.
        if (code == 550 && "未登录".equals(errorMsg)) {
            ARouterUtils.navigation("/my/LoginActivity");
        } else {
            mBinding.smartRefreshLayout.finishRefresh();//刷新完成
        }
    }

    @Override
    protected void initView() {
        tradePresenter = new TradePresenterImpl();//初始化MVP的P层
        tradePresenter.attach(this);//绑定V层
        mBinding.buyBackRecord.setOnClickListener(this);//回收记录点击事件
        mBinding.explain.setOnClickListener(this);//回收说明点击事件
        adapter = new BaseDataBindingAdapter<>(R.layout.trumpet_buy_back_item);//初始化适配器
        adapter.addChildClickIds(R.id.sumbit);//列表item的控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hsd = TrumpetBuyBack.this.adapter.getItem(position).getZyd();//初始化当前的回收点数
                TradeDialogUtil.popRecoveryDialog2(getContext(), TrumpetBuyBack.this.adapter.getItem(position), new DialogUtil.CommentBack() {
                    @Override
                    public void onOkClick(String... str) {//回收提交
                        // The dialog must pass at least two strings. str[0] and str[1] are sent as
                        // they are, together with the tapped item's id.
                        tradePresenter.BuyBackSumbit(AppInfoUtil.getUserInfo().getUser_login(), str[0], str[1], TrumpetBuyBack.this.adapter.getItem(position).getId() + "");
                    }
                });

            }
        });
        mBinding.mall.setOnClickListener(this);
        mBinding.list.setAdapter(adapter);//列表填入适配器
        mBinding.topLin.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and negative as it collapses.
                // Refresh is enabled only at 0, so a pull while the header is collapsed scrolls
                // instead of refreshing.
                if (i >= 0) {
                    mBinding.smartRefreshLayout.setEnableRefresh(true);
                } else {
                    mBinding.smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });

        // The login prompt is set before the first request, and that request is still sent while
        // logged out.
        if (!AppInfoUtil.isLogined) {//如果当前没有登录就显示空布局，
            View emptyView = loadEmptyView("登录后查看～～");
            emptyView.findViewById(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterUtils.navigation("/my/LoginActivity");
                }
            });
            adapter.setEmptyView(emptyView);
        }

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新事件
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagecode = 1;//初始化当前的页码
                tradePresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");
            }
        });
        mBinding.smartRefreshLayout.setEnableLoadMore(false);//上拉加载事件禁用
        // The first load uses pagecode's current value. No path before this line sets it to 1.
        tradePresenter.BuyBackList(AppInfoUtil.getUserInfo().getUser_login(), pagecode + "");//刷新界面
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mall) {
            ARouterUtils.navigation("/welfare/ChangeGameWelfareActivity");
        } else if (id == R.id.buy_back_record) {
            LoginContext.getInstance().skipActivity(getActivity(), TrumpetBuyBackRecordActivity.class, null);//小号回收记录页面
        } else if (id == R.id.explain) {
            H5WebActivity.startSelf(getActivity(), "http://help.example/public/hsgz.html", "回收说明");//小号回收说明页面
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true lets codes 50, 160 and 290 reach onEventComming.
        return true;
    }


}
