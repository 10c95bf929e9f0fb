/*
 * Shows a paged list of deals fetched for the current user, and lets the user start a sale.
 * initView builds the RecyclerView and adapter, then loads the first page. The adapter's load-more
 * callback calls getData again, and each successful response advances the shared page counter, so
 * the next call fetches the following page. The sell button first asks the server whether trading
 * is closed, then either opens the sell screen or shows the server's message.
 */
package com.box.aiqu5536.activity.deal.TradeDynamic;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.activity.deal.TradeSell.DealSellActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.deal.DealAdapter;
import com.box.aiqu5536.databinding.FragmentTradeHistoryBinding;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.DealBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.LogUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;

import okhttp3.Request;

public class TradeHistoryFragment extends BaseDataBingingFragment<FragmentTradeHistoryBinding> {

    /**
     * Next page to request. It starts at 1 and grows only after a successful response, so a failed
     * load asks for the same page again.
     */
    private int page = 1;
    /**
     * currentDealType, sortWay and gid are sent with every page request, and nothing in this class
     * changes them.
     */
    private int currentDealType = 1;
    private boolean isUp = false;
    private String sortWay = "0";
    private String gid = "";


    private DealAdapter dealAdapter;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_trade_history;
    }


    @Override
    protected void initView() {
        // initRV must run before getData because the response callback writes into dealAdapter.
        initRV();
        getData();

        //卖
        mBinding.tvSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查交易是否关闭
                getIsChargeClose();
            }
        });
    }


    //初始化RV列表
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
                LogUtils.e("onScrolled" + dy);
                // A positive dy moves the content toward later items and hides the sell button,
                // while zero or a negative dy shows it again; visibility is set only when it
                // differs.
                if (dy <= 0) {
                    isUp = true;
                    if (mBinding.tvSell.getVisibility() == View.GONE) {
                        mBinding.tvSell.setVisibility(View.VISIBLE);
                    }
                } else {
                    isUp = false;
                    if (mBinding.tvSell.getVisibility() == View.VISIBLE) {
                        mBinding.tvSell.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Reaching the end of the list calls getData with page, which the previous success has
        // already advanced.
        dealAdapter.setOnLoadMoreListener(this::getData, mBinding.rv);
        // Swaps the default footer for layout_trade_end; the three id methods map the loading,
        // failed and ended states onto views inside that layout.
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
            intent.putExtra("type", 2);
            intent.putExtra("btnGone", true);
            startActivity(intent);
        });
    }


    //获取数据
    private void getData() {
        showLoadingDialog("加载中...");
        // Numeric arguments go over as strings, so page 3 is sent as "3".
        NetWork.getInstance().requestHaveSelledDealList(gid, SharedPreferenceUtil.getUid(), sortWay, currentDealType + "", page + "", new OkHttpClientManager.ResultCallback<DealBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                dealAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(DealBean dealBean) {
                dismissLoadingDialog();
                // Success needs code "1" and non-null data; any other body, including null, is
                // handled like a network error.
                if (dealBean != null && "1".equals(dealBean.getCode()) && dealBean.getData() != null) {
                    // Page 1 replaces all rows, while later pages append them, and an empty later
                    // page adds nothing.
                    if (page == 1) {
                        dealAdapter.setNewData(dealBean.getData().getLists());
                    } else {
                        if (dealBean.getData().getLists().size() != 0) {
                            dealAdapter.addData(dealBean.getData().getLists());//设置数据列表
                        }
                    }
                    page++;
                    // With total_page 3, the reply for page 3 calls loadMoreEnd and stops further
                    // loading, while the reply for page 2 calls loadMoreComplete and keeps
                    // load-more armed.
                    if (dealBean.getData().getNow_page() >= dealBean.getData().getTotal_page()) {
                        dealAdapter.loadMoreEnd();//设置加载完毕
                    } else {
                        dealAdapter.loadMoreComplete();//设置加载完毕
                    }
                } else {
                    dealAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Opens the sell screen unless A is "1" and C is not "0", in which case B is toasted. A null
     * response also opens the screen, while a network error does nothing: A "1" with C "0" opens
     * it, A "1" with C "2" toasts.
     */
    private void getIsChargeClose() {
        NetWork.getInstance().requestIsCloseDeal(new OkHttpClientManager.ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ABCResult response) {
                if (response != null) {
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
    protected void onEventComming(EventCenter eventCenter) {

    }
}
