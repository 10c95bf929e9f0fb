/*
 * Builds the trading hall screen: a fixed "official picks" list and a paged list of listings below
 * it, both opening DealDetailActivity on tap. initView wires the click handlers and adapters, then
 * makes one request for each list. Paging state lives in pagecode, which refresh resets to 1,
 * load-more increments, and a failed request rolls back. The sort popup changes order and restarts
 * from page 1. sell, gid and gamename are sent with every listing request but never change here.
 * Pull-to-refresh is allowed only while the app bar is fully expanded, so it does not compete with
 * collapsing the header.
 */
package com.box.aiqu5536.activity.deal.NewSell;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.activity.deal.TradeOfficialActivity;
import com.box.aiqu5536.activity.deal.TradeRecordActivity;
import com.box.aiqu5536.activity.deal.TradeSearchActivity;
import com.box.aiqu5536.activity.deal.TradeSellSelectTrumpet;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.FragmentTradeHallBinding;
import com.box.aiqu5536.databinding.TradeCommodityItemBinding;
import com.box.aiqu5536.databinding.TradeOfficialItemBinding;
import com.box.aiqu5536.domain.DealMainDataResult;
import com.box.aiqu5536.domain.DealOfficalSelectionResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.util.DimensionUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.BasePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.Request;

/**
 * 交易厅
 */
public class TradeHallFragment extends BaseDataBingingFragment<FragmentTradeHallBinding> implements View.OnClickListener {
    private BasePopupWindow.Builder builder;


    private BaseDataBindingAdapter<DealOfficalSelectionResult.CBean.ListsBean, TradeOfficialItemBinding> OfficialAdapter;
    private BaseDataBindingAdapter<DealMainDataResult.CBean.ListsBean, TradeCommodityItemBinding> mainAdapter;
    /**
     * Page number for getDealData, starting at 1; it is changed before the request is sent and
     * undone on error.
     */
    private int pagecode = 1;
    private int sell = 0;
    /**
     * Sort value sent as a string; the popup sets it to 1, 2 or 0.
     */
    private int order = 1;
    private int gid = 0;
    /**
     * These three are sent unchanged as strings with every listing request, for example "0", "0"
     * and "0".
     */
    private String gamename = "0";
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
                // Both adapters open the same detail screen, passing the item's id as a string
                // plus the same two fixed arguments.
                DealDetailActivity.startSelf(mActivity,OfficialAdapter.getItem(position).getId()+"",1,2);
            }
        });
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealDetailActivity.startSelf(mActivity,mainAdapter.getItem(position).getId()+"",1,2);
            }
        });
        mBinding.officialList.setAdapter(OfficialAdapter);
        mBinding.rv.setAdapter(mainAdapter);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads page 1, which makes onResponse replace the list instead
                // of appending to it.
                pagecode = 1;
                getDealData();
            }
        });
        mBinding.topLin.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative once it
                // collapses, so refresh is switched off as soon as the header starts to scroll
                // away.
                if(verticalOffset>=0){
                    mBinding.smartRefreshLayout.setEnableRefresh(true);//在最顶部时，启用刷新功能
                }else{
                    mBinding.smartRefreshLayout.setEnableRefresh(false);
                }
            }
        });
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; onError undoes this so the same page
                // is retried next time.
                pagecode = pagecode+1;
                getDealData();
            }
        });
        getOffData();
        getDealData();
    }

    public void getDealData() {
        NetWork.getInstance().getDealHallData(order+"",sell+"", pagecode+"",gid+"",gamename, new OkHttpClientManager.ResultCallback<DealMainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // Only a load-more failure is rolled back. At page 3 a failure returns pagecode to
                // 2, so the next load-more asks for page 3 again; a failed refresh stays at 1.
                // Both indicators are stopped, whichever action was running.
                if(pagecode>1){
                    pagecode = pagecode-1;
                }
                mBinding.smartRefreshLayout.finishLoadMore();
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(DealMainDataResult response) {
                // Both indicators are finished on every response, because the same callback serves
                // refresh and load-more.
                mBinding.smartRefreshLayout.finishRefresh();
                mBinding.smartRefreshLayout.finishLoadMore();
                // A null response, body or list is ignored apart from stopping the spinners, which
                // leaves the current rows in place.
                if(response!=null&&response.getC()!=null&&response.getC().getLists()!=null){
                    // Page 1 replaces the adapter data and any later page appends to it, so a
                    // stale pagecode would duplicate or wipe rows.
                    if(pagecode==1){
                        mainAdapter.setNewData(response.getC().getLists());
                    }else{
                        mainAdapter.getData().addAll(response.getC().getLists());
                        mainAdapter.notifyDataSetChanged();
                    }
                    // When the current page reaches the total page count, load-more is disabled;
                    // for example, now_page 4 of total_page 4 stops further requests until the
                    // flag is cleared.
                    if(response.getC().getNow_page()>=response.getC().getTotal_page()){
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
            }
        });
    }

    public void getOffData() {
        NetWork.getInstance().getDealOfficalData(new OkHttpClientManager.ResultCallback<DealOfficalSelectionResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(DealOfficalSelectionResult response) {
                // The picks list is loaded once, without paging; errors are ignored and leave it
                // empty.
                if(response!=null&&response.getC()!=null&&response.getC().getLists()!=null){
                    OfficialAdapter.setNewData(response.getC().getLists());
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.search_re://搜索
                SkipUtil.skip(mActivity, TradeSearchActivity.class);
                break;

            case R.id.deal_record://交易记录
                // Trade records and selling go through LoginContext.skipActivity, while search and
                // official picks use SkipUtil.skip.
                LoginContext.getInstance().skipActivity(mActivity, TradeRecordActivity.class, null);
                break;

            case R.id.off_more://官方精选更多
                SkipUtil.skip(mActivity, TradeOfficialActivity.class);
                break;

            case R.id.trade_explain://交易说明
                H5WebActivity.startSelf(getActivity(), HttpUrl.DealExplain, "交易说明");
                break;

            case R.id.tv_sell://我要出售
                LoginContext.getInstance().skipActivity(mActivity, TradeSellSelectTrumpet.class, null);
                break;

            case R.id.select_sell://选择排序方式
                showPop();
                break;

            default:
                break;
        }
    }

    private void showPop() {
        // The down arrow marks the popup as open; the dismiss listener below swaps it back to the
        // right arrow.
        mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.mipmap.box_go_bottom_black), null);
        // The popup and its listeners are built only on the first tap and reused afterwards, so
        // the highlighted option persists between openings.
        if(builder==null){
            builder =new BasePopupWindow.Builder(getActivity()).setContentView(R.layout.deal_main_pop_dialog);
            TextView text2 = builder.getContentView().findViewById(R.id.text2);
            TextView text3 = builder.getContentView().findViewById(R.id.text3);
            TextView text4 = builder.getContentView().findViewById(R.id.text4);
            builder.addOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss(BasePopupWindow popupWindow) {
                    mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.mipmap.box_go_right_black), null);
                }
            });

            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.selectSell.setText(text2.getText().toString());
                    pagecode = 1;
                    // Each option follows the same steps with a different order value (1, 2 or 0):
                    // copy its label to the selector, reset to page 1, reload, and close.
                    order = 1;
                    getDealData();
                    builder.dismiss();
                    // Clears the no-more-data state, because an earlier order may have reached its
                    // last page and left load-more disabled for the new list.
                    mBinding. smartRefreshLayout.setNoMoreData(false);
                    // The chosen option is tinted with the accent colour and the other two are
                    // reset to dark grey.
                    text2.setTextColor(Color.parseColor("#2ACBAF"));
                    text3.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));

                }
            });
            text3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.selectSell.setText(text3.getText().toString());
                    pagecode = 1;
                    order = 2;
                    getDealData();
                    builder.dismiss();
                    mBinding. smartRefreshLayout.setNoMoreData(false);
                    text3.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text4.setTextColor(Color.parseColor("#333333"));

                }
            });
            text4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.selectSell.setText(text4.getText().toString());
                    pagecode = 1;
                    order = 0;
                    getDealData();
                    builder.dismiss();
                    mBinding. smartRefreshLayout.setNoMoreData(false);
                    text4.setTextColor(Color.parseColor("#2ACBAF"));
                    text2.setTextColor(Color.parseColor("#333333"));
                    text3.setTextColor(Color.parseColor("#333333"));

                }
            });
        }
        // The popup is sized on each show to the selector's current width plus 100dp, then
        // anchored below it.
        builder.setWidth(mBinding.selectSell.getWidth()+ DimensionUtil.dpToPx(mActivity,100)
        );
        builder.showAsDropDown(mBinding.selectSell);
    }
}
