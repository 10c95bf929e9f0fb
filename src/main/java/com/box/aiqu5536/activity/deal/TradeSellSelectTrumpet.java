/*
 * Lists the signed-in user's trumpets that can be sold, page by page, and opens DealSellActivity
 * for the row whose sell button is tapped. initView builds the adapter with its load-more and
 * child-click listeners. onResume resets paging and calls getdata, so the list is reloaded from
 * page 1 each time the screen comes back to the foreground. The getdata callback replaces or
 * extends the adapter data, marks the end of paging, or rolls pagecode back when a later page
 * fails. The presenter is attached, but its onSuccess and onError callbacks do nothing here.
 */
package com.box.aiqu5536.activity.deal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.deal.TradeSell.DealSellActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ItemSellSelectTrumpetBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.SellSelectTrumpetResule;
import com.box.aiqu5536.domain.TradeSellSelectResult;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.io.IOException;

import okhttp3.Request;

/**
 *  选择出售小号
 */

public class TradeSellSelectTrumpet extends BaseActivity implements DecorView {

    private BaseDataBindingAdapter<SellSelectTrumpetResule.ListsBean, ItemSellSelectTrumpetBinding> adapter;
    private RecyclerView list;
    /**
     * Page asked for by the next getdata call; it goes up before each load-more request and back
     * down when that request fails.
     */
    private int pagecode = 1;
    /**
     * Set once the last page has arrived; load-more then only ends loading instead of sending a
     * request, and onResume clears it again.
     */
    private boolean isOver = false;
    private AccountPresenterImpl accountPresenter;

    @Override
    protected int getLayoutView() {
        // The status bar is made transparent with dark icons as a side effect of supplying the
        // layout id.
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_transparent)
                .statusBarDarkFont(true)
                .init();
        return R.layout.trade_sell_select_trumpet;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        accountPresenter=new AccountPresenterImpl();
        accountPresenter.attach(this);
        // The top view gets system-window padding and also acts as the back control, finishing the
        // screen when tapped.
        DeviceUtil.setViewFitsSystemWindowsL(findViewById(R.id.top),context);
        findViewById(R.id.top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list = findViewById(R.id.list);
        adapter = new BaseDataBindingAdapter<>(R.layout.item_sell_select_trumpet);
        list.setAdapter(adapter);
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
                // Every value goes into the bundle as a string, so the numeric gid, id and
                // sum_money are turned into text by concatenation; DealSellActivity receives them
                // under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("gamename", TradeSellSelectTrumpet.this.adapter.getItem(position).getGamename());
                bundle.putString("gameid", TradeSellSelectTrumpet.this.adapter.getItem(position).getGid()+ "");
                bundle.putString("trumpetname", TradeSellSelectTrumpet.this.adapter.getItem(position).getNickname());
                bundle.putString("trumpetid", TradeSellSelectTrumpet.this.adapter.getItem(position).getId()+"");
                bundle.putString("hint", TradeSellSelectTrumpet.this.adapter.getItem(position).getSum_money() + "");
                SkipUtil.skip(TradeSellSelectTrumpet.this, DealSellActivity.class,bundle);
            }
        });
    }

    @Override
    public void onError(int code, String msg) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paging is reset before the request so that, on return from the sell screen, page 1
        // replaces the rows instead of being appended.
        pagecode=1;
        isOver = false;
        getdata();
    }

    public void getdata() {
        NetWork.getInstance().SellGetTrumpet(AppInfoUtil.getUserInfo().getUid(), pagecode + "", new OkHttpClientManager.ResultCallback<TradeSellSelectResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // An IOException is treated as network trouble: a failed later page is rolled back
                // (page 3 fails, pagecode returns to 2, and the next load-more asks for 3 again).
                // Any other exception logs the user out and opens LoginActivity.
                if (e instanceof IOException) {
                    if (pagecode > 1) {
                        pagecode--;
                        adapter.loadMoreFail();
                    }
                    ToastUtil.toast(context, "网络异常，请稍后重试");
                    return;
                }
                SharedPreferenceUtil.setIsLogin(false);
                AppInfoUtil.logout(context);
                ToastUtil.toast(context, "当前账户登录异常，请重新登录");
                SkipUtil.skip((Activity) context, LoginActivity.class);
            }

            @Override
            public void onResponse(TradeSellSelectResult response) {
                // Rows are used only when the response is non-null and getA() equals "1".
                if (response != null && response.getA().equals("1")) {
                    if (response.getC() != null && response.getC().getLists() != null && response.getC().getLists().size() > 0) {
                        // Page 1 replaces the adapter data; later pages are appended to the
                        // existing list and the whole list is redrawn.
                        if (pagecode == 1) {
                            adapter.setNewData(response.getC().getLists());
                        } else {
                            adapter.getData().addAll(response.getC().getLists());
                            adapter.notifyDataSetChanged();
                        }
                        // Paging ends when getTotal_page() equals now_page parsed as an int, for
                        // example total 3 with now "3"; loadMoreComplete still runs afterwards in
                        // either case.
                        if (response.getC().getTotal_page() == Integer.parseInt(response.getC().getNow_page())) {
                            isOver = true;
                            adapter.loadMoreEnd();
                        }
                        adapter.loadMoreComplete();
                    }else {
                        // A missing or empty list on page 1 clears the rows and shows the empty
                        // view; on a later page it ends loading.
                        if (pagecode == 1) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(loadEmptyView("暂无可以出售的小号"));
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                } else if (pagecode > 1) {
                    pagecode--;
                    adapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onSuccess(int code, Object response) {}

}
