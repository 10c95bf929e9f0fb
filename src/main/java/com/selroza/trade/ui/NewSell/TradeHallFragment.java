/*
 * Shows the trading hall: a list of official picks and a paged market list with pull-to-refresh,
 * load-more and a sort popup. The fields pagecode, order, sell, gid and gamename form the query
 * for getDealData. Refresh, load-more and the sort options change pagecode or order before calling
 * it. The response callback reads the current pagecode to decide whether to replace or append
 * rows. initView wires the click handlers and adapters, then loads both lists once, and the
 * app-bar offset decides when pull-to-refresh is allowed.
 */
package com.selroza.trade.ui.NewSell;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseDataBingingFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.BasePopupWindow;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.FragmentTradeHallBinding;
import com.selroza.trade.databinding.TradeCommodityItemBinding;
import com.selroza.trade.databinding.TradeOfficialItemBinding;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.bean.DealMainDataResult;
import com.selroza.trade.net.bean.DealOfficalSelectionResult;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.selroza.trade.ui.TradeOfficialActivity;
import com.selroza.trade.ui.TradeRecord.TradeRecordActivity;
import com.selroza.trade.ui.TradeSearchActivity;
import com.selroza.trade.ui.TradeSellSelectTrumpet;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.util.DimensionUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Request;

public class TradeHallFragment extends BaseDataBingingFragment<FragmentTradeHallBinding> implements View.OnClickListener {

    private BaseDataBindingAdapter<DealMainDataResult.CBean.ListsBean, TradeCommodityItemBinding> mainAdapter;//  市场数据
    private BaseDataBindingAdapter<DealOfficalSelectionResult.CBean.ListsBean, TradeOfficialItemBinding> OfficialAdapter;//官方精选的数据
    /**
     * One-based page index. A value of 1 makes the next response replace the market list, and any
     * higher value makes it append.
     */
    private int pagecode = 1;
    /**
     * Sent with every market request. Of these query fields, only order and pagecode change in
     * this class; sell, gid and gamename keep these starting values.
     */
    private int sell = 0;
    private int order = 1;
    private int gid = 0;
    private String gamename = "0";
    /**
     * Created on the first showPop and reused afterwards, so the option listeners and dismiss
     * listener are attached only once.
     */
    private BasePopupWindow.Builder builder;


    @Override
    protected int setContentView() {
        return R.layout.fragment_trade_hall;
    }

    @Override
    protected void initView() {
        mBinding.searchRe.setOnClickListener(this);
        mBinding.dealRecord.setOnClickListener(this);
        mBinding.offMore.setOnClickListener(this);
        mBinding.tradeExplain.setOnClickListener(this);
        mBinding.tvSell.setOnClickListener(this);
        mBinding.selectSell.setOnClickListener(this);
        OfficialAdapter = new BaseDataBindingAdapter<>(R.layout.trade_official_item);
        mainAdapter = new BaseDataBindingAdapter<>(R.layout.trade_commodity_item);
        OfficialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealDetailActivity.startSelf(mActivity, OfficialAdapter.getItem(position).getId() + "", 1, 2);
            }
        });
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealDetailActivity.startSelf(mActivity, mainAdapter.getItem(position).getId() + "", 1, 2);

            }
        });

        mBinding.officialList.setAdapter(OfficialAdapter);
        mBinding.rv.setAdapter(mainAdapter);

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onResponse replace the list instead of appending to
                // stale rows.
                pagecode = 1;
                getDealData();
            }
        });
        mBinding.topLin.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
                // Allowing refresh only at 0 means a pull-down on a collapsed bar expands the bar
                // instead of refreshing.
                if (verticalOffset >= 0) {
                    mBinding.smartRefreshLayout.setEnableRefresh(true);
                } else {
                    mBinding.smartRefreshLayout.setEnableRefresh(false);

                }
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onError steps it back so a failed page is
                // retried rather than skipped.
                pagecode++;
                getDealData();
            }
        });
        getOffData();
        getDealData();
    }

    public void getDealData() {
        // Numbers become strings by concatenation, e.g. order 1 and pagecode 3 are sent as "1" and
        // "3".
        TradeOkHttpImpl.getInstance().getDealHallData(order + "", sell + "", pagecode + "", gid + "", gamename, new OkHttpClientManager.ResultCallback<DealMainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Both indicators are finished on error, so neither a refresh nor a load-more
                // spinner is left running. A failed later page is asked for again on the next
                // load-more.
                if (pagecode > 1) {
                    pagecode--;
                }
                mBinding.smartRefreshLayout.finishLoadMore();
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(DealMainDataResult response) {
                // Both indicators are finished because the response may answer either a refresh or
                // a load-more.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                // If any level of the response is null, the list stays as it was, though the
                // spinners have already stopped.
                if (response != null && response.getC() != null && response.getC().getLists() != null) {
                    if (pagecode == 1) {
                        // setNewData replaces the adapter's rows for page 1.
                        mainAdapter.setNewData(response.getC().getLists());
                    } else {
                        // Later pages are appended to the adapter's own list and the whole list is
                        // redrawn, e.g. a second page of 10 rows after 10 existing rows gives 20.
                        mainAdapter.getData().addAll(response.getC().getLists());
                        mainAdapter.notifyDataSetChanged();
                    }
                    // With now_page 3 and total_page 3, load-more is shut off. It stays off until
                    // a sort option calls setNoMoreData(false).
                    if (response.getC().getNow_page() >= response.getC().getTotal_page()) {
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    public void getOffData() {

        // Errors are ignored here, so a failed load leaves the official list empty or showing its
        // earlier rows.
        TradeOkHttpImpl.getInstance().getDealOfficalData(new OkHttpClientManager.ResultCallback<DealOfficalSelectionResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DealOfficalSelectionResult response) {
                if (response != null && response.getC() != null && response.getC().getLists() != null) {
                    OfficialAdapter.setNewData(response.getC().getLists());
                }
            }
        });
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Events are accepted, but onEventComming ignores every one of them.
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sell) {
            LoginContext.getInstance().skipActivity(mActivity, TradeSellSelectTrumpet.class, null);
        } else if (id == R.id.deal_record) {//交易记录
            LoginContext.getInstance().skipActivity(mActivity, TradeRecordActivity.class, null);
        } else if (id == R.id.select_sell) {//默认选择
            showPop();
        } else if (id == R.id.trade_explain) {//交易说明
            H5WebActivity.startSelf(getActivity(), HttpUrl.DealExplain, "交易说明");
        } else if (id == R.id.off_more) {//官方精选更多
            SkipUtil.skip(mActivity, TradeOfficialActivity.class);
        } else if (id == R.id.search_re) {
            SkipUtil.skip(mActivity, TradeSearchActivity.class);
        }
    }

    /**
     * 显示pop选择
     */
    private void showPop() {
        // While the popup is open the arrow points down; the dismiss listener turns it back to the
        // right-pointing icon.
        mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.mipmap.box_go_bottom_black), null);
        if (builder == null) {
            builder = new BasePopupWindow.Builder<>(getActivity())
                    .setContentView(R.layout.deal_main_pop_dialog);
            // The three option views are looked up once and captured by each listener, so any
            // option can recolour the other two.
            TextView text2 = (TextView) builder.getContentView().findViewById(R.id.text2);
            TextView text3 = (TextView) builder.getContentView().findViewById(R.id.text3);
            TextView text4 = (TextView) builder.getContentView().findViewById(R.id.text4);
            builder.addOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss(BasePopupWindow builder) {
                    mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.mipmap.box_go_right_black), null);
                }
            });
            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text2.getText().toString());
                    // Every option resets to page 1 and sets its own order, so the reload replaces
                    // the list. setNoMoreData(false) then lets load-more work again after an
                    // earlier last page.
                    pagecode = 1;
                    order = 1;
                    getDealData();
                    builder.dismiss();
                    mBinding.smartRefreshLayout.setNoMoreData(false);
                    // The tapped option is coloured #2ACBAF and the other two are set back to
                    // #333333, so only the active sort stands out.
                    text2.setTextColor(Color.parseColor("#2ACBAF"));
                    text3.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));
                }
            });
            text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text3.getText().toString());
                    pagecode = 1;
                    // This option sends order 2.
                    order = 2;
                    getDealData();
                    builder.dismiss();
                    mBinding.smartRefreshLayout.setNoMoreData(false);
                    text3.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));

                }
            });
            text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text4.getText().toString());
                    pagecode = 1;
                    // This option sends order 0; the first option sends 1, which is also the
                    // field's starting value.
                    order = 0;
                    getDealData();
                    builder.dismiss();
                    mBinding.smartRefreshLayout.setNoMoreData(false);

                    text4.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text3.setTextColor(Color.parseColor("#333333"));

                }
            });
        }
        // The width is worked out again on each show: the anchor's current width plus 100 dp
        // turned into pixels, e.g. a 300 px anchor at density 2 gives 500 px.
        builder.setWidth(mBinding.selectSell.getWidth() + DimensionUtil.dpToPx(mActivity,100));
        builder.showAsDropDown(mBinding.selectSell);
    }
}
