/*
 * Shows the user's trade records in a paged RecyclerView, switching between a sell mode chosen
 * from a popup and a buy mode fixed at model 5. getData requests the page held in page for the
 * mode held in model. It replaces the list on page 1, appends later pages, then advances page.
 * Events, visibility changes, tab clicks, the popup and a successful price change all share page
 * and model, and each resets page to 1 before fetching. Row clicks open a detail screen, while row
 * child views change the price through the presenter, take a listing off shelf, or open the modify
 * screen.
 */
package com.selroza.trade.ui.TradeRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.base.BaseFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.trade.R;
import com.selroza.trade.adapter.DealRecordAdapter;
import com.selroza.trade.dialog.TradeDialogUtil;
import com.selroza.trade.dialog.TradeRecordPopup;
import com.selroza.trade.net.TradeOkHttpImpl;
import com.selroza.trade.net.TradePresenterImpl;
import com.selroza.trade.net.bean.DealRecordBean;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.selroza.trade.ui.TradeSell.DealSellActivity;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.box.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class TradeRecordFragment extends BaseFragment implements View.OnClickListener, DecorView<String> {

    /**
     * Next page to request: starts at 1, every reload resets it to 1, and getData raises it by one
     * after each response it accepts.
     */
    private int page = 1;
    /**
     * Record mode sent to the server: 0 at start, 5 for buy records, otherwise the value picked in
     * the popup, which is also stored as btnSell's tag.
     */
    private int model = 0;

    private RecyclerView recyclerView;
    private List<DealRecordBean.CBean.ListsBean> lists = new ArrayList<>();
    private DealRecordAdapter recordAdapter;
    private TradePresenterImpl tradePresenter;
    private RelativeLayout btnSell;
    private TextView tvBuy;
    private ImageView ivSwitch;
    private TextView tvType;
    private TextView tvSell;

    @Override
    protected int setContentView() {
        return R.layout.fragment_trade_record;
    }

    @Override
    protected void onEventComming(EventCenter center) {
        // Any of these three event codes reloads from the first page, but only while isLoad is
        // true.
        if (center.getEventCode() == 50 || center.getEventCode() == 290 || center.getEventCode() == 20) {
            if (isLoad) {
                page = 1;
                getData();
            }
        }
    }

    @Override
    protected void initView() {
        // Attached before any click can reach it; its results come back through onSuccess and
        // onError of DecorView.
        tradePresenter = new TradePresenterImpl();
        tradePresenter.attach(this);

        tvBuy = (TextView) findViewById(R.id.tv_buy);
        btnSell = (RelativeLayout) findViewById(R.id.btn_sell);
        // The tag remembers the sell mode, so returning to the sell tab restores the last value
        // picked in the popup; it starts at model's initial 0.
        btnSell.setTag(model);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvSell = (TextView) findViewById(R.id.tv_sell);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        ivSwitch = (ImageView) findViewById(R.id.iv_switch);
        initRV();
        // The first fetch uses page 1 and model 0, the sell side that the selection states below
        // mark as active.
        getData();

        btnSell.setSelected(true);
        tvType.setSelected(true);
        tvBuy.setSelected(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the hint when it arrives before mActivity is set; after that, each time the
        // fragment becomes visible it refetches from page 1.
        if (isVisibleToUser && mActivity != null) {
            page = 1;
            getData();
        }
    }

    private void initRV() {
        tvSell.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        btnSell.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recordAdapter = new DealRecordAdapter(R.layout.item_trade_record, lists);
        recyclerView.setAdapter(recordAdapter);
        recyclerView.addOnScrollListener(onScrollListener);
        // Load-more calls getData with the page value that the previous accepted response already
        // advanced.
        recordAdapter.setOnLoadMoreListener(this::getData, recyclerView);
        // The end layout must contain all three view ids returned below, or the adapter cannot
        // show loading, fail or end states.
        recordAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_trade_end;
            }

            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        });
        //item点击
        recordAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            DealRecordBean.CBean.ListsBean item = recordAdapter.getItem(i);
            if (item != null) {
                // An isdisplay of "0" blocks the detail screen and shows a toast instead.
                if ("0".equals(item.getIsdisplay())) {
                    ToastUtil.toast(mActivity, "此游戏已关服");
                    return;
                }
                // Status arrives as a string and is parsed to an int here; 2 is always passed as
                // the last argument.
                DealDetailActivity.startSelf(getActivity(), item.getId(), Integer.valueOf(item.getStatus()), 2);
            }
        });
        //item子view点击
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int viewId = view.getId();
                if (viewId == R.id.tv_change_price) {
                    TradeDialogUtil.changeDealPriceDialog(mActivity,
                            recordAdapter.getItem(i).getTitle(),
                            recordAdapter.getItem(i).getPrices(),
                            new DialogUtil.CommentBack() {
                                @Override
                                public void onOkClick(String... strings) {
                                    // The fee is 5% of the entered price, with a floor of 5. A
                                    // price of 200 gives a fee of 10 and sends 190. A price of 60
                                    // gives 3, which is raised to 5, and sends 55.
                                    double jifen = 0.05 * Double.parseDouble(strings[0]);
                                    jifen = jifen < 5 ? 5 : jifen;
                                    // strings[0] is the price used above; strings[1] is passed
                                    // through unchanged; the outcome arrives in onSuccess or
                                    // onError.
                                    tradePresenter.changeDealPrice(mActivity.getClass().getName(), recordAdapter.getItem(i).getId(), strings[1], strings[0], Double.parseDouble(strings[0]) - jifen);
                                }
                            });
                } else if (viewId == R.id.text_how_to_use) {
                    DialogDealHowtouse.showDialog(getActivity().getSupportFragmentManager());
                } else if (viewId == R.id.text_modify) {
                    // Statuses -1, 0 and 1 take the listing off shelf, -2 opens the modify screen,
                    // and any other status does nothing.
                    int status = Integer.parseInt(recordAdapter.getItem(i).getStatus());
                    switch (status) {
                        case -1:
                        case 0:
                        case 1:
                            offShelfListenerImpl(recordAdapter.getItem(i).getId());
                            break;
                        case -2:
                            DealSellActivity.startSelfModify(getActivity(), recordAdapter.getItem(i).getId());
                            break;
                    }
                }
            }
        });
        recordAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("onDestroyView");
        // The listener is removed and both fields are nulled; network callbacks test recordAdapter
        // for null so that late responses skip their work.
        recyclerView.removeOnScrollListener(onScrollListener);
        recordAdapter = null;
        recyclerView = null;
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scrolling up or not moving shows tvSell, and scrolling down hides it; the visibility
            // checks avoid repeated set calls.
            if (dy <= 0) {
                if (tvSell.getVisibility() == View.GONE) {
                    tvSell.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvSell.getVisibility() == View.VISIBLE) {
                    tvSell.setVisibility(View.GONE);
                }
            }
        }
    };

    private void getData() {
        showLoadingDialog("加载中...");
        // Page and mode are captured now so that onResponse can tell whether a newer request has
        // changed them.
        final int requestPage = page;
        final int requestModel = model;
        TradeOkHttpImpl.getInstance().requestDealRecord(SharedPreferenceImpl.getUid(), String.valueOf(model), String.valueOf(page), new OkHttpClientManager.ResultCallback<DealRecordBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                // recordAdapter is null after onDestroyView, so the failure is only reported while
                // the view exists.
                if (recordAdapter != null) {
                    recordAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(DealRecordBean response) {
                dismissLoadingDialog();
                // Dropped once the view is gone, or when a newer request changed the page or mode.
                if (recordAdapter == null || requestPage != page || requestModel != model) {
                    return;
                }
                if (response == null || response.getData() == null || response.getData().getLists() == null) {
                    recordAdapter.loadMoreFail();
                    return;
                }
                // Page 1 replaces the whole list; a later page is appended only when it has rows.
                if (page == 1) {
                    recordAdapter.setNewData(response.getData().getLists());
                    recordAdapter.notifyDataSetChanged();
                    LogUtils.d("age =1");
                } else if (response.getData().getLists().size() != 0) {
                    recordAdapter.addData(response.getData().getLists());
                }
                // Advances even when a later page came back empty, so the next load-more asks for
                // the page after it.
                page += 1;
                // With now_page 3 and total_page 3, loadMoreEnd stops further paging; with 2 of 3,
                // loadMoreComplete lets the next scroll fetch page 3.
                if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                    recordAdapter.loadMoreEnd();
                } else {
                    recordAdapter.loadMoreComplete();
                }
            }
        });
    }

    private void offShelfListenerImpl(final String id) {
        TradeOkHttpImpl.getInstance().requestDealsealOff(id, SharedPreferenceImpl.getUid(), new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "提交下架失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(CodeDataMsgResult response) {
                if (recordAdapter == null) {
                    return;
                }
                // Any non-negative code counts as success. Matching rows are changed in place to
                // status -2 with a new label, so a later modify tap on that row opens the modify
                // screen rather than refetching. Sticky event 400 is then posted on the EventBus.
                if (Integer.parseInt(response.getCode()) >= 0) {
                    for (int i = 0; i < recordAdapter.getData().size(); i++) {
                        if (recordAdapter.getData().get(i).getId().equals(id)) {
                            recordAdapter.getData().get(i).setStatus_str("已下架");
                            recordAdapter.getData().get(i).setStatus("-2");
                            recordAdapter.notifyItemChanged(i);
                        }
                    }
                    EventBus.getDefault().postSticky(new EventCenter<>(400, null));
                    Toast.makeText(getActivity(), "下架成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_sell) {
            getIsChargeClose();
        } else if (viewId == R.id.tv_buy) {
            //购买记录
            if (tvBuy.isSelected()) {
                return;
            }
            btnSell.setSelected(!btnSell.isSelected());
            tvBuy.setSelected(!tvBuy.isSelected());
            // Read after tvBuy has flipped, so tvType always ends up matching the sell tab's
            // selection.
            tvType.setSelected(!tvBuy.isSelected());
            page = 1;
            // The buy side always uses model 5, and the sell mode kept in btnSell's tag stays
            // untouched.
            model = 5;
            getData();
        } else if (viewId == R.id.btn_sell) {
            //出售记录
            if (btnSell.isSelected()) {
                return;
            }
            btnSell.setSelected(!btnSell.isSelected());
            tvBuy.setSelected(!tvBuy.isSelected());
            tvType.setSelected(!tvBuy.isSelected());
            page = 1;
            // Restores the last sell mode chosen in the popup, or 0 if none was chosen.
            model = (int) btnSell.getTag();
            getData();
        } else if (viewId == R.id.iv_switch) {
            v.setSelected(!v.isSelected());
            // The popup opens only when this click leaves the icon selected, and dismissing it
            // flips the icon again.
            if (v.isSelected()) {
                new TradeRecordPopup(mActivity)
                        .setWidth(btnSell.getWidth())
                        .setListener((model, text) -> {
                            // The lambda parameter shadows the field, so the field is named
                            // through the outer instance.
                            TradeRecordFragment.this.model = model;
                            tvType.setText(text);
                            page = 1;
                            // Keeps the tag in step so a later sell-tab click reuses this mode.
                            btnSell.setTag(model);
                            getData();
                            // Picking a mode while the buy tab is active also switches the tabs
                            // back to sell.
                            if (!btnSell.isSelected()) {
                                btnSell.setSelected(true);
                                tvBuy.setSelected(false);
                                tvType.setSelected(true);
                            }
                        })
                        .addOnDismissListener(popupWindow -> v.setSelected(!v.isSelected()))
                        .showAsDropDown(btnSell);
            }
        }
    }

    private void getIsChargeClose() {
        // Opens the sell screen unless A is "1" and C is not "0", in which case B is shown as a
        // toast. A null response also opens the screen, and a failed request does nothing.
        TradeOkHttpImpl.getInstance().requestIsCloseDeal(new OkHttpClientManager.ResultCallback<ABCResult>() {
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
    public void onSuccess(int i, String msg) {
        // Only code 340 is handled: it confirms the change and reloads from page 1, so the edited
        // price shows. Other codes are ignored.
        switch (i) {
            case 340:
                ToastUtil.toast(mActivity, "修改成功");
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onError(int i, String msg) {
        // Every presenter error shows its message unchanged, whatever the code.
        ToastUtil.toast(mActivity, msg);
    }
}
