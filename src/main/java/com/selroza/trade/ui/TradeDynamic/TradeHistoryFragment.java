/*
 * Shows the current user's sold or closed deals as a paged list and keeps a floating sell button
 * in sync with scrolling. getData serves both the first load and every load-more. It shares the
 * page counter with its response callback, which replaces the list on page 1 and appends on later
 * pages. Tapping an item opens its detail screen. Tapping the sell button first asks the server
 * whether selling is open, then either opens the sell screen or shows the server's message.
 */
package com.selroza.trade.ui.TradeDynamic;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBingingFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.trade.R;
import com.selroza.trade.adapter.DealAdapter;
import com.selroza.trade.databinding.FragmentTradeHistoryBinding;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.bean.DealBean;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.selroza.trade.ui.TradeSell.DealSellActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;

import okhttp3.Request;

public class TradeHistoryFragment extends BaseDataBingingFragment<FragmentTradeHistoryBinding> {

    private DealAdapter dealAdapter;
    /**
     * Next page to request. It starts at 1 and is advanced only after a successful response, so a
     * failed load-more retries the same page.
     */
    private int page = 1;
    /**
     * Sent as the deal-type argument of every list request; nothing in this class changes it from
     * 1.
     */
    private int currentDealType = 1;
    /**
     * Last scroll direction seen by onScrolled: true when the last dy was zero or negative.
     */
    private boolean isUp = false;

    private String sortWay = "0";  //排序方式
    private String gid = "";  //游戏id


    @Override
    protected int setContentView() {
        return R.layout.fragment_trade_history;
    }

    @Override
    protected void initView() {
        initRV();
        // The first load runs after initRV, so page 1's setNewData has an adapter to fill.
        getData();
        mBinding.tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getIsChargeClose();
            }
        });
    }

    private void initRV() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mActivity));
        dealAdapter = new DealAdapter(R.layout.item_trade_history, new ArrayList<>());
        mBinding.rv.setAdapter(dealAdapter);
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.d("onScrolled" + dy);
                // Scrolling toward the top (dy zero or negative) shows the sell button and
                // scrolling down hides it. The visibility checks skip calls that would change
                // nothing.
                if (dy <= 0) {
                    isUp = true;
                    if (mBinding.tvSell.getVisibility() == View.GONE) mBinding.tvSell.setVisibility(View.VISIBLE);
                } else {
                    isUp = false;
                    if (mBinding.tvSell.getVisibility() == View.VISIBLE) mBinding.tvSell.setVisibility(View.GONE);
                }
            }
        });
        // getData doubles as the load-more handler because it reads the shared page counter
        // instead of taking a page argument.
        dealAdapter.setOnLoadMoreListener(this::getData, mBinding.rv);
        // Footer built from layout_trade_end; the adapter toggles the three views named below for
        // the loading, failed and end-of-list states.
        dealAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_trade_end;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        });
        dealAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, DealDetailActivity.class);
            intent.putExtra("id", dealAdapter.getItem(position).getId());
            intent.putExtra("deal_type", dealAdapter.getItem(position).getSell());

            // Every item gets the same two constant extras, alongside its own id and its sell
            // value as deal_type.
            intent.putExtra("type", 2);
            intent.putExtra("btnGone", true);

            startActivity(intent);
        });
    }

    private void getData() {
        showLoadingDialog("加载中...");
        TradeOkHttpImpl.getInstance().requestHaveSelledDealList(gid, SharedPreferenceImpl.getUid(), sortWay, String.valueOf(currentDealType), String.valueOf(page), AppInfoUtil.getCpsName(mActivity), new OkHttpClientManager.ResultCallback<DealBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                dealAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(DealBean bean) {
                dismissLoadingDialog();
                // Only code "1" with non-null data counts as success. Any other response marks
                // load-more failed and leaves page unchanged.
                if (bean != null && "1".equals(bean.getCode()) && bean.getData() != null) {
                    if (page == 1) {
                        dealAdapter.setNewData(bean.getData().getLists());
                    } else {
                        // An empty later page appends nothing, but page still advances and the end
                        // check below still runs.
                        if (bean.getData().getLists().size() != 0) {
                            dealAdapter.addData(bean.getData().getLists());
                        }
                    }
                    page++;
                    // For example, now_page 3 and total_page 3 show the end footer. With now_page
                    // 2 of 3 the footer resets, and the next load-more asks for page 3.
                    if (bean.getData().getNow_page() >= bean.getData().getTotal_page()) {
                        //如果当前页大于等于总页数，没有更多数据
                        dealAdapter.loadMoreEnd();
                    } else {
                        // 还有更多数据，可以正常显示上拉加载更多view
                        dealAdapter.loadMoreComplete();
                    }
                } else {
                    dealAdapter.loadMoreFail();
                }
            }
        });
    }

    private void getIsChargeClose() {
        TradeOkHttpImpl.getInstance().requestIsCloseDeal(new OkHttpClientManager.ResultCallback<ABCResult>() {
            // A failed check does nothing, so the tap has no visible effect.
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(ABCResult response) {
                if (response != null) {
                    // Only A "1" with C other than "0" blocks selling and toasts B. A null
                    // response, or any A other than "1", opens the sell screen.
                    if (response.getA().equals("1")) {
                        if (response.getC().equals("0")) {
                            LoginContext.getInstance().skipActivity(mActivity, DealSellActivity.class, null);
                        } else {
                            Toast.makeText(mActivity, response.getB(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        LoginContext.getInstance().skipActivity(mActivity, DealSellActivity.class, null);
                    }
                } else {
                    LoginContext.getInstance().skipActivity(mActivity, DealSellActivity.class, null);
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Subscribes to the event bus, but onEventComming below does nothing with any event.
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }
}
