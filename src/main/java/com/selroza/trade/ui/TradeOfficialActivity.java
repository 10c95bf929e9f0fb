/*
 * Shows a paged list of official trade items loaded from the server, lets the user change the sort
 * through a drop-down, and opens a detail screen for a tapped row. initView sets up the adapter
 * and load-more, then asks for page 1; each load-more raises pagecode and requests the next page
 * with the current order. A sort option calls getOffData with page 1 and a new order value, which
 * clears the rows and restarts paging. Replies use the shared pagecode field to decide whether to
 * replace, append or drop their rows.
 */
package com.selroza.trade.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.BasePopupWindow;
import com.selroza.trade.R;
import com.selroza.trade.adapter.BaseDataBindingAdapter;
import com.selroza.trade.databinding.ActivityTradeOfficialBinding;
import com.selroza.trade.databinding.TradeCommodityItemBinding;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.bean.DealMainDataResult;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.util.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.Request;

/**
 * 官方交易列表界面
 */
public class TradeOfficialActivity extends BaseDataBindingActivity<ActivityTradeOfficialBinding> implements View.OnClickListener {
    /**
     * 页码
     */
    private int pagecode = 1;
    /**
     * 筛选条件
     */
    private String order = "0";
    /**
     * Holds every row shown; getOffData clears it for page 1 and replaces or extends its data when
     * replies arrive.
     */
    private BaseDataBindingAdapter<DealMainDataResult.CBean.ListsBean, TradeCommodityItemBinding> mainAdapter;
    /**
     * Created on the first showPop call and reused afterwards, so the option listeners and
     * highlight colours carry over between openings.
     */
    private BasePopupWindow.Builder builder;

    @Override
    protected int getLayoutView() {
        // Tints the status bar as part of supplying the layout.
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_gray_l1);
        return R.layout.activity_trade_official;
    }

    @Override
    protected void initView() {
        mainAdapter = new BaseDataBindingAdapter<>(R.layout.trade_commodity_item);
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // getItem reads the adapter's current data, so a tap after a reload opens the row
                // now at that position; the id is passed as text.
                DealDetailActivity.startSelf(context, mainAdapter.getItem(position).getId() + "", 1, 2);
            }
        });
        mBinding.rv.setAdapter(mainAdapter);

        // Pull-to-refresh is off, so the list reloads from page 1 only through the sort options.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the shared page before the request so that the reply's page check
                // matches it; onError lowers it again if the request fails.
                pagecode++;
                getOffData(pagecode, order);
            }
        });
        getOffData(1, order);
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            SkipUtil.skip(this, TradeSearchActivity.class);
        } else if (v.getId() == R.id.select_sell) {
            showPop();
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void showPop() {
        // Points the arrow down while the drop-down is open; the dismiss listener turns it back to
        // the right.
        mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.box_go_bottom_black), null);
        if (builder == null) {
            builder = new BasePopupWindow.Builder<>(context)
                    .setContentView(R.layout.deal_main_pop_dialog);

            TextView text2 = (TextView) builder.getContentView().findViewById(R.id.text2);
            TextView text3 = (TextView) builder.getContentView().findViewById(R.id.text3);
            TextView text4 = (TextView) builder.getContentView().findViewById(R.id.text4);
            builder.addOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss(BasePopupWindow popupWindow) {
                    mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.box_go_right_black), null);
                }
            });

            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each option shows its label on the selector, highlights itself and greys the
                    // other two, then reloads from page 1 with its own order value.
                    mBinding.selectSell.setText(text2.getText().toString());
                    builder.dismiss();
                    text2.setTextColor(Color.parseColor("#2ACBAF"));
                    text4.setTextColor(Color.parseColor("#333333"));
                    text3.setTextColor(Color.parseColor("#333333"));


                    getOffData(1, "0");
                    // Set after the request, which has already taken the value as an argument; the
                    // field is what later load-more pages send.
                    order = "0";
                }
            });
            text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text3.getText().toString());
                    builder.dismiss();
                    text3.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));


                    getOffData(1, "1");
                    order = "1";
                }
            });
            text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.selectSell.setText(text4.getText().toString());


                    text4.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text3.setTextColor(Color.parseColor("#333333"));
                    builder.dismiss();


                    getOffData(1, "2");
                    order = "2";
                }
            });
        }
        // The width is matched to the selector on every opening, so the drop-down lines up with it
        // even if the selector's width has changed.
        builder.setWidth(mBinding.selectSell.getWidth());
        builder.showAsDropDown(mBinding.selectSell);
    }

    public void getOffData(int pagecode, String order) {
        // Page 1 clears the rows and lifts any no-more-data state left by an earlier end of the
        // list, so load-more works again for the new order.
        if (pagecode == 1) {
            // a fresh first page restarts paging for later load-more calls
            this.pagecode = 1;
            mBinding.smartRefreshLayout.setNoMoreData(false);
            mainAdapter.getData().clear();
            mainAdapter.notifyDataSetChanged();
        }
        TradeOkHttpImpl.getInstance().getDealOfficalData1(pagecode + "", order, new OkHttpClientManager.ResultCallback<DealMainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Ends the load-more spinner so the footer does not stay busy after a failed
                // request, and a failed later page is asked for again on the next load-more.
                mBinding.smartRefreshLayout.finishLoadMore();
                // Rolls back only if no newer request has moved the page; for example, a failed
                // page 3 with pagecode still at 3 sets it to 2, so the next load-more asks for
                // page 3 again.
                if (pagecode > 1 && TradeOfficialActivity.this.pagecode == pagecode) {
                    TradeOfficialActivity.this.pagecode = pagecode - 1;
                }
            }

            @Override
            public void onResponse(DealMainDataResult response) {
                mBinding.smartRefreshLayout.finishLoadMore();
                // A page of an earlier sort, answered after a new sort started, is dropped.
                if (pagecode != TradeOfficialActivity.this.pagecode) {
                    return;
                }
                // A reply without a list leaves the rows as they are; the spinner has already been
                // stopped above.
                if (response == null || response.getC() == null || response.getC().getLists() == null) {
                    return;
                }
                // Page 1 replaces the data outright, while later pages add to the end and redraw
                // the whole list.
                if (TradeOfficialActivity.this.pagecode == 1) {
                    mainAdapter.setNewData(response.getC().getLists());
                } else {
                    mainAdapter.getData().addAll(response.getC().getLists());
                    mainAdapter.notifyDataSetChanged();
                }
                // When the reply says it is on the last page, for example page 3 of 3, load-more
                // stops until a page-1 request calls setNoMoreData(false) again.
                if (response.getC().getNow_page() == response.getC().getTotal_page()) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }
}
