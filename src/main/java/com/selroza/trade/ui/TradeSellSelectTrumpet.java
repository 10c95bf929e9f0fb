/*
 * Shows the current user's accounts that can be sold, one server page at a time, and hands a
 * chosen account to DealSellActivity. getdata calls TradeOkHttpImpl.SellGetTrumpet with the user's
 * uid and pagecode, and its callback either replaces the rows (page 1) or appends them (later
 * pages). onResume resets paging and loads page 1, while the load-more listener advances pagecode.
 * A failed page rolls pagecode back. The presenter is attached, but its DecorView callbacks are
 * empty, so all list data arrives through getdata's own callback.
 */
package com.selroza.trade.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.util.UIUtil;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.ItemSellSelectTrumpetBinding;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.TradePresenterImpl;
import com.selroza.trade.net.bean.SellSelectTrumpetResule;
import com.selroza.trade.net.bean.TradeSellSelectResult;
import com.selroza.trade.ui.TradeSell.DealSellActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

public class TradeSellSelectTrumpet extends BaseActivity implements DecorView {
    private RecyclerView list;
    private BaseDataBindingAdapter<SellSelectTrumpetResule.ListsBean, ItemSellSelectTrumpetBinding> adapter;

    private TradePresenterImpl tradePresenter;
    /**
     * Page number sent with each request. It is raised before a load-more request and lowered
     * again when that page fails or returns a non-"1" code, so the next load-more asks for the
     * same page.
     */
    private int pagecode = 1;
    /**
     * Becomes true only when the server's total_page equals now_page. Only onResume resets it.
     */
    private boolean isOver = false;//是否加载到最后一页

    @Override
    protected int getLayoutView() {
        ImmersionBar.with(this).statusBarColor(R.color.common_transparent).statusBarDarkFont(true).init();
        return R.layout.trade_sell_select_trumpet;
    }

    @Override
    protected void initView() {
        tradePresenter = new TradePresenterImpl();
        tradePresenter.attach(this);
        UIUtil.setViewFitsSystemWindowsL(findViewById(R.id.top), context);
        findViewById(R.id.top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = (RecyclerView) findViewById(R.id.list);
        adapter = new BaseDataBindingAdapter<>(R.layout.item_sell_select_trumpet);
        list.setAdapter(adapter);
        // Once isOver is true, load-more just ends without a request. Otherwise it asks for the
        // next page, and that result is appended in onResponse.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (isOver) {
                    adapter.loadMoreEnd();
                } else {
                    pagecode++;
                    getdata();
                }
            }
        }, list);
        adapter.addChildClickIds(R.id.tv_sell);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // All five values go into the Bundle as strings. The numeric id, gid and sum_money
                // are turned into text by concatenating "", and sum_money travels under the key
                // "hint".
                bundle.putString("gamename", TradeSellSelectTrumpet.this.adapter.getItem(position).getGamename());
                bundle.putString("gameid", TradeSellSelectTrumpet.this.adapter.getItem(position).getGid()+"");
                bundle.putString("trumpetname", TradeSellSelectTrumpet.this.adapter.getItem(position).getNickname());
                bundle.putString("trumpetid", TradeSellSelectTrumpet.this.adapter.getItem(position).getId()+"");
                bundle.putString("hint",TradeSellSelectTrumpet.this.adapter.getItem(position).getSum_money()+"");
                SkipUtil.skip(TradeSellSelectTrumpet.this, DealSellActivity.class, bundle);
            }
        });
    }
                                                                                 
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView refreshes the list on first display and every
        // time the activity comes back to the front. Clearing isOver lets load-more run again
        // after an earlier last page.
        pagecode = 1;
        isOver = false;
        getdata();
    }

    /**
     * The result is applied by comparing the shared pagecode with 1. The callback therefore reads
     * pagecode as it is when the response arrives, not as it was when the request was sent.
     */
    public void getdata() {
        //请求卖号时获取可出售小号的接口
        TradeOkHttpImpl.getInstance().SellGetTrumpet(AppInfoUtil.getUserInfo().getUid(), pagecode + "", new OkHttpClientManager.ResultCallback<TradeSellSelectResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure keeps the login: a failed later page is marked failed and
                // asked for again on the next load-more.
                if (e instanceof IOException) {
                    // A failed page 1 has no load-more state to undo, so it only shows the toast.
                    if (pagecode > 1) {
                        pagecode--;
                        adapter.loadMoreFail();
                    }
                    ToastUtil.toast(context, "网络异常，请稍后重试");
                    return;
                }
                // Any other request error is treated as a broken login. It clears the login state,
                // posts sticky event 290 (TrumpetBuyBack clears its list on it) and opens the login
                // page.
                SharedPreferenceImpl.setIsLogin(false);
                AppInfoUtil.resetInfo(context);
                EventBus.getDefault().postSticky(new EventCenter(290, null));
                LoginContext.getInstance().setUserState(false);
                ToastUtil.toast(context, "当前账户登录异常，请重新登录");
                ARouterUtils.navigation("/my/LoginActivity");
            }

            @Override
            public void onResponse(TradeSellSelectResult response) {
                // Only result code "1" fills the list. Any other code leaves it unchanged, and a
                // later page is marked failed.
                if (response != null && response.getA().equals("1")) {
                    // A null body, a null list or a list of size 0 all count as an empty page.
                    if (response.getC() == null || response.getC().getLists() == null || response.getC().getLists().size() <= 0) {
                        // An empty page 1 clears the rows and shows the empty view; an empty later
                        // page ends loading.
                        if (pagecode == 1) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(loadEmptyView("暂无可以出售的小号"));
                        } else {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        if (pagecode == 1) {
                            adapter.setNewData(response.getC().getLists());
                        } else {
                            // Later pages are added in place to the adapter's own list, and the
                            // whole list is redrawn.
                            adapter.getData().addAll(response.getC().getLists());
                            adapter.notifyDataSetChanged();
                        }
                        // now_page arrives as a string and is parsed before the comparison. For
                        // example, total_page 3 with now_page "3" sets isOver. A now_page that is
                        // not a number makes parseInt throw NumberFormatException.
                        if (response.getC().getTotal_page() == Integer.parseInt(response.getC().getNow_page())) {
                            isOver = true;
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }


                } else if (pagecode > 1) {
                    pagecode--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * The presenter's callbacks do nothing here, because this screen's requests go through
     * TradeOkHttpImpl directly.
     */
    @Override
    public void onSuccess(int code, Object s) {

    }

    /**
     * Returning false means this activity does not ask to receive event-bus events, and
     * onEventComming below is left empty.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onError(int code, String errorMsg) {

    }


}
