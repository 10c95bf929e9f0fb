/*
 * Lists the user's deal records in two tabs, buy (model 2) and sell (model 1), paged through
 * TradePresenterImpl. The presenter reports results back through onSuccess and onError by action
 * code. pagecode, model and isOver are shared by onResume, the tab clicks, the load-more listener
 * and those callbacks. Every reload sets pagecode to 1 before requesting, so onSuccess replaces
 * the list rather than appending. Row buttons open details, change a price through the presenter,
 * or take an item off sale directly over OkHttp.
 */
package com.selroza.trade.ui.TradeRecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.myinterface.NoticeListener;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.util.UIUtil;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.ActivityTradeRecordBinding;
import com.selroza.trade.databinding.ItemTradeRecord2Binding;
import com.selroza.trade.dialog.TradeDialogUtil;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.TradePresenterImpl;
import com.selroza.trade.net.bean.DealRecordListResult;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.selroza.trade.ui.TradeTrumpetUseExplainActivity;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class TradeRecordActivity extends BaseDataBindingActivity<ActivityTradeRecordBinding> implements View.OnClickListener, DecorView {

    private TradePresenterImpl tradePresenter;
    /**
     * Page last requested. Load-more increments it before sending, and onError steps it back if
     * that page fails.
     */
    private int pagecode = 1;//页码
    private int model = 2;// 1 卖出 2 购买
    /**
     * Set once the last page arrives, and stops load-more from requesting again. Every reload of
     * page 1 clears it.
     */
    private boolean isOver = false;
    private BaseDataBindingAdapter<DealRecordListResult.ListsDTO, ItemTradeRecord2Binding> adapter;


    @Override
    protected int getLayoutView() {
        // Sets a transparent status bar with dark icons before handing over the layout.
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.activity_trade_record;
    }

    @Override
    public void onSuccess(int action, Object o) {
        dismissLoadingDialog();
        // Action 650 carries a DealRecordListResult.
        if (action == 650) {
            DealRecordListResult result = (DealRecordListResult) o;
            if (pagecode == 1) {
                adapter.setNewData(result.getLists());
            } else {
                // Later pages are appended to the backing list directly, then notifyDataSetChanged
                // redraws every row.
                adapter.getData().addAll(result.getLists());
                adapter.notifyDataSetChanged();
            }
            // The footer is reset first, and the end check may then override it. For example,
            // nowPage "3" parses to 3, which is at least totalPage 3, so isOver is set and the end
            // footer shows.
            adapter.loadMoreComplete();
            if (Integer.valueOf(result.getNowPage()) >= result.getTotalPage()) {
                isOver = true;
                adapter.loadMoreEnd();
            }
        }
        // Action 340 toasts a price-change success and reloads page 1, so the list shows the new
        // price.
        if (action == 340) {
            ToastUtil.toast(context, "改价成功");
            pagecode = 1;
            isOver = false;
            tradePresenter.DealRecordList(pagecode + "", model + "", AppInfoUtil.getAppId(context));
        }
    }

    @Override
    public void onError(int action, String msg) {
        dismissLoadingDialog();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // A failure on page 1 only shows the toast; the rows already shown stay.
        if (action == 650) {
            // A failed later page is marked failed and asked for again on the next load-more.
            if (pagecode > 1) {
                pagecode--;
                adapter.loadMoreFail();
            }
            // Any error message containing this text clears cached app info, closes this screen
            // and routes to the login page.
            if (msg.contains("未登录")) {
                AppInfoUtil.resetInfo(context);//删除 缓存 数据
                finish();
                ARouterUtils.navigation("/my/LoginActivity");
            }
        }
    }

    @Override
    protected void initView() {
        tradePresenter = new TradePresenterImpl();
        // Attaching routes the presenter's results to this activity's onSuccess and onError.
        tradePresenter.attach(this);
        UIUtil.setViewFitsSystemWindowsL(mBinding.top, context);
        mBinding.setListener(this);


        adapter = new BaseDataBindingAdapter<>(R.layout.item_trade_record2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once the last page has arrived, no request is sent; the footer is just set to
                // the end state again.
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    // Incremented before the request; onError reverts it if this page fails.
                    pagecode++;
                    tradePresenter.DealRecordList(pagecode + "", model + "", AppInfoUtil.getAppId(context));
                }
            }
        }, mBinding.list);
        adapter.setEmptyView(loadEmptyView("暂无记录"));
        mBinding.list.setAdapter(adapter);
        // Only these three child views are passed to the click listener below.
        adapter.addChildClickIds(R.id.detailes, R.id.pay_or_change,R.id.cancle);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DealRecordListResult.ListsDTO listsBean = (DealRecordListResult.ListsDTO) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.detailes) {
                    // An isdisplay of 0 blocks details with a closed-server toast. Otherwise the
                    // status string is parsed to int and passed with the id and 2.
                    if (listsBean.getIsdisplay() == 0) {
                        ToastUtil.toast(context, "此游戏已关服");
                    } else {
                        DealDetailActivity.startSelf(context, listsBean.getId() + "", Integer.valueOf(listsBean.getStatus()), 2);
                    }
                } else if (id == R.id.pay_or_change) {
                    TradeDialogUtil.changeDealPriceDialog(context, listsBean.getTitle(), listsBean.getPrices(), new DialogUtil.CommentBack() {
                        @Override
                        public void onOkClick(String... args) {
                            // 手续费为价格的5%，最低5
                            double sxf = Double.parseDouble(args[0]) * 0.05;
                            // Worked example: a price of 60 gives a fee of 3, raised to 5, for a
                            // net of 55. A price of 200 gives a fee of 10 and a net of 190.
                            if (sxf < 5) sxf = 5;
                            // args[0] is the new price, used for the fee and the net amount;
                            // args[1] is passed through unchanged.
                            tradePresenter.changeDealPrice(context.getClass().getName(), listsBean.getId() + "", args[1], args[0], Double.parseDouble(args[0]) - sxf);

                        }
                    });

                } else if (id ==R.id.cancle) {
                    // Only the sure button sends the off-sale request; cancel does nothing.
                    TradeDialogUtil.TradeRecordNoticeDialog(context,"下架后24小时内无法再次出售,是否确定取消小号出售", new NoticeListener() {
                        @Override
                        public void sure(Bundle bundle) {
                            TradeOkHttpImpl.getInstance().requestDealsealOff(listsBean.getId() + "", SharedPreferenceImpl.getUid(), new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    Toast.makeText(context, "提交下架失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(CodeDataMsgResult response) {
                                    // The code is parsed as an int, and zero or positive counts as
                                    // success.
                                    if (Integer.parseInt(response.getCode()) >= 0) {
                                        // Posted sticky, so the event stays available to
                                        // subscribers that register after this screen finishes.
                                        EventBus.getDefault().postSticky(new EventCenter<>(400, null));
                                        Toast.makeText(context, "下架成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        // On failure the raw code string is shown as the toast.
                                        Toast.makeText(context, response.getCode(), Toast.LENGTH_SHORT).show();

                                    }
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1 for the current tab, and this also performs
        // the first load.
        pagecode = 1;
        isOver = false;
        tradePresenter.DealRecordList(pagecode + "", model + "", AppInfoUtil.getAppId(context));
    }

    @Override
    protected boolean isBindEventBusHere() {
        // No event bus subscription, so onEventComming below is never used to react to events.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.explain) {
            //交易说明
            if (model == 2)
                SkipUtil.skip(this, TradeTrumpetUseExplainActivity.class);
            else
                H5WebActivity.startSelf(context, HttpUrl.DealExplain, "交易说明");
        } else if (id == R.id.buy) {
            // Paging resets before the request, so onSuccess replaces the list instead of
            // appending to the other tab's rows.
            pagecode = 1;
            isOver = false;
            model = 2;
            // The selected tab turns dark at 16sp and the other grey at 15sp.
            mBinding.buy.setTextColor(Color.parseColor("#333333"));
            mBinding.buy.setTextSize(16);
            mBinding.sell.setTextColor(Color.parseColor("#999999"));
            mBinding.sell.setTextSize(15);
            tradePresenter.DealRecordList(pagecode + "", model + "", AppInfoUtil.getAppId(context));
            // The loading dialog is shown after the request is sent; onSuccess and onError both
            // dismiss it.
            showLoadingDialog("玩命加载中....");
            mBinding.tvTip.setText("购买小号如何使用");
        } else if (id == R.id.sell) {
            // Same reset as the buy tab, but with model 1 and a tip warning about logging in.
            pagecode = 1;
            isOver = false;
            model = 1;
            mBinding.sell.setTextColor(Color.parseColor("#333333"));
            mBinding.sell.setTextSize(16);
            mBinding.buy.setTextColor(Color.parseColor("#999999"));
            mBinding.buy.setTextSize(15);
            tradePresenter.DealRecordList(pagecode + "", model + "", AppInfoUtil.getAppId(context));
            showLoadingDialog("玩命加载中....");
            mBinding.tvTip.setText("审核和出售中的小号，将无法登录");

        }

    }
}
