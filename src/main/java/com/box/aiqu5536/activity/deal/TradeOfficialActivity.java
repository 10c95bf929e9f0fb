/*
 * Shows a paged list of official trade listings that can be re-sorted through a drop-down with
 * three options. All loading goes through getOffData: page 1 clears the list and restarts paging,
 * while load-more raises pagecode and appends. The pagecode and order fields are the shared state:
 * pagecode marks the latest page requested, and order is the sort code used for later pages.
 * Responses for any page other than the current pagecode are dropped, and failures roll pagecode
 * back so the same page can be retried.
 */
package com.box.aiqu5536.activity.deal;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.adapter.BaseDataBindingAdapter;
import com.box.aiqu5536.databinding.ActivityTradeOfficialBinding;
import com.box.aiqu5536.databinding.TradeCommodityItemBinding;
import com.box.aiqu5536.domain.DealMainDataResult;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.BasePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.Request;

public class TradeOfficialActivity extends BaseDataBindingActivity<ActivityTradeOfficialBinding> implements View.OnClickListener {

    private BaseDataBindingAdapter<DealMainDataResult.CBean.ListsBean, TradeCommodityItemBinding> mainAdapter;
    /**
     * Latest page requested; onLoadMore raises it before fetching, and getOffData resets it to 1
     * or lowers it after a failure.
     */
    private int pagecode = 1;
    private BasePopupWindow.Builder builder;
    /**
     * Sort code sent with each request; the pop-up options set it to "0", "1" or "2".
     */
    private String order = "0";
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        setToolBarColor(R.color.common_gray_l1);
        return R.layout.activity_trade_official;
    }

    @Override
    protected void initView() {

        mainAdapter = new BaseDataBindingAdapter<>(R.layout.trade_commodity_item);
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                DealMainDataResult.CBean.ListsBean item = mainAdapter.getItem(position);
                // Opens the detail screen for the tapped listing, passing its id as text.
                DealDetailActivity.startSelf(context,item.getId()+"",1,2);

            }
        });

        mBinding.rv.setAdapter(mainAdapter);
        // Only load-more is enabled; a fresh list comes from getOffData with page 1, as in the
        // first call below.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pagecode += 1;
                getOffData(pagecode,order);
            }
        });
        getOffData(1,order);
    }


    @Override
    public void onClick(View v) {
        
        switch (v.getId()) {
            
            case R.id.back:
                finish();
                break;
            case R.id.search:
                SkipUtil.skip(this, TradeSearchActivity.class);
                break;
            case R.id.select_sell:
                showPop();

                break;
            default:
                break;
        }

    }

    private void showPop(){

        // The label's trailing arrow points down while the pop-up is open; the dismiss listener
        // below restores the right-pointing arrow.
        mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.box_go_bottom_black),null);

        // The pop-up and its three option listeners are built once and reused on later calls.
        if (builder == null) {
            builder = new BasePopupWindow.Builder<>(context)
                    .setContentView(R.layout.deal_main_pop_dialog);
            TextView text2 = builder.getContentView().findViewById(R.id.text2);
            TextView text3 = builder.getContentView().findViewById(R.id.text3);
            TextView text4 = builder.getContentView().findViewById(R.id.text4);
            text2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mBinding.selectSell.setText(text2.getText().toString());
                    builder.dismiss();
                    // The chosen option is highlighted and the other two go back to the default
                    // dark text.
                    text2.setTextColor(Color.parseColor("#2ACBAF"));
                    text4.setTextColor(Color.parseColor("#333333"));
                    text3.setTextColor(Color.parseColor("#333333"));

                    // The request uses the argument, and the field is set right after so later
                    // load-more pages keep the new sort.
                    getOffData(1,"0");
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

                    getOffData(1,"1");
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
                    getOffData(1,"2");
                    order = "2";

                }
            });


        }
        // Sizes the pop-up to the label's width as laid out at the moment it opens.
        builder.setWidth(mBinding.selectSell.getWidth()); //设置宽度

        builder.addOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(BasePopupWindow popupWindow) {

                mBinding.selectSell.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.box_go_right_black),null);

            }
        });
        builder.showAsDropDown(mBinding.selectSell);

    }


    public void getOffData(int pagecode,String order){

        // Page 1 resets the state: load-more is re-armed with setNoMoreData(false) and the old
        // rows are cleared at once, before the response arrives.
        if (pagecode == 1) {
            // restart paging so later load-more requests continue from page 2
            this.pagecode = 1;
            mBinding.smartRefreshLayout.setNoMoreData(false);
            mainAdapter.getData().clear();
            mainAdapter.notifyDataSetChanged();
        }

        NetWork.getInstance().getDealOfficalData1(pagecode+"",order, new OkHttpClientManager.ResultCallback<DealMainDataResult>() {
            @Override
            public void onError(Request request, Exception e) {
                // pagecode is stepped back only if no newer request has replaced it, so the next
                // load-more asks for the same page again; if page 3 fails while pagecode is still
                // 3, it becomes 2 and the next scroll requests 3 again.
                mBinding.smartRefreshLayout.finishLoadMore(false);
                if (pagecode > 1 && TradeOfficialActivity.this.pagecode == pagecode) {
                    TradeOfficialActivity.this.pagecode = pagecode - 1;
                }

            }

            @Override
            public void onResponse(DealMainDataResult response) {

                // The footer is stopped before the check below so it stops spinning even when the
                // response is dropped.
                mBinding.smartRefreshLayout.finishLoadMore();
                // Drops responses that no longer match the latest request: if page 3 is still
                // loading when a new sort resets pagecode to 1, its result arrives with 3 != 1 and
                // is ignored.
                if (pagecode != TradeOfficialActivity.this.pagecode) {
                    return;
                }

                // A response with no body or no list leaves the rows as they are, already emptied
                // if this was a page 1 request.
                if (response != null && response.getC()!= null && response.getC().getLists()!= null) {

                    // Page 1 replaces the rows; later pages are appended to them.
                    if (TradeOfficialActivity.this.pagecode == 1) {
                        mainAdapter.setNewData(response.getC().getLists());

                    }else {
                        mainAdapter.getData().addAll(response.getC().getLists());
                        mainAdapter.notifyDataSetChanged();

                    }

                    // Reaching the last page turns load-more off until the next page 1 request
                    // re-arms it.
                    if (response.getC().getNow_page() == response.getC().getTotal_page()) {

                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }


                }




            }
        });

    }

}
