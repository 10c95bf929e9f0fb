/*
 * Shows the user's trade records in two tabs: sell records, filtered by a type picked from a
 * popup, and buy records, with paging, delisting, editing and price changes. Every reload sets
 * page to 1 and calls getData, which sends the current model and page. Its callback drops replies
 * whose page or model changed meanwhile, then replaces or appends rows and advances page. Reloads
 * come from tab clicks, popup choices, the fragment becoming visible, certain bus events and
 * onSuccess code 340. onDestroyView nulls the adapter, and the network callbacks that use it check
 * for that first.
 */
package com.box.aiqu5536.activity.deal.TradeRecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseFragment;
import com.box.aiqu5536.activity.deal.TradeDetail.DealDetailActivity;
import com.box.aiqu5536.activity.deal.TradeSell.DealSellActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.deal.DealRecordAdapter;
import com.box.aiqu5536.domain.ABCResult;
import com.box.aiqu5536.domain.CodeDataMsgResult;
import com.box.aiqu5536.domain.DealRecordBean;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.ToastUtil;
import com.box.aiqu5536.view.TradeRecordPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class TradeRecordFragment extends BaseFragment implements View.OnClickListener, DecorView<String> {
    private ImageView ivSwitch;
    private TextView tvSell;
    private TextView tvBuy;
    private TextView tvType;
    private RelativeLayout btnSell;

    private RecyclerView recyclerView;

    /**
     * Next page to request. It is reset to 1 on every reload and incremented only after an
     * accepted reply.
     */
    private int page = 1;
    /**
     * Record type sent to the server: 5 on the buy tab, otherwise the position picked in the type
     * popup, and 0 at start.
     */
    private int model = 0;
    private DealRecordAdapter recordAdapter;
    private AccountPresenterImpl accountPresenter;

    private List<DealRecordBean.CBean.ListsBean> lists = new ArrayList<>();

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_trade_record;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Events 50, 290 and 20 reload from page 1, but only once the base class's isLoad flag is
        // set.
        if (eventCenter.getEventCode() == 50 || eventCenter.getEventCode() == 290 || eventCenter.getEventCode() == 20) {
            if (isLoad) {
                page = 1;
                getData();
            }
        }

    }

    @Override
    protected void initView() {
        accountPresenter = new AccountPresenterImpl();
        // Hands this fragment to the presenter as its DecorView, whose onSuccess and onError are
        // implemented below.
        accountPresenter.attach(this);
        tvBuy = (TextView) findViewById(R.id.tv_buy);
        btnSell = (RelativeLayout) findViewById(R.id.btn_sell);
        // The sell tab's tag remembers the last popup position, so switching back from the buy tab
        // restores that type; it starts equal to model, 0.
        btnSell.setTag(model);

        tvType = (TextView) findViewById(R.id.tv_type);
        tvSell = (TextView) findViewById(R.id.tv_sell);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        ivSwitch = (ImageView) findViewById(R.id.iv_switch);

        // initRV must run first, because it creates recordAdapter, which getData's callback writes
        // into.
        initRV();
        getData();

        // Starts on the sell tab, which matches model 0.
        btnSell.setSelected(true);
        tvType.setSelected(true);
        tvBuy.setSelected(false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 each time the fragment becomes visible. While mActivity is still
        // null this is skipped and initView does the first load.
        if (isVisibleToUser) {
            if (mActivity != null ) {
                page = 1;
                getData();
            }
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
        // Kept in a field so onDestroyView can remove the same listener instance.
        recyclerView.addOnScrollListener(onScrollListener);

        recordAdapter.setOnLoadMoreListener(this::getData, recyclerView);
        recordAdapter.setLoadMoreView(new LoadMoreView() {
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
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            DealRecordBean.CBean.ListsBean item = (DealRecordBean.CBean.ListsBean) recordAdapter.getItem(position);
            if (item != null){
                // A row with isdisplay "0" only shows a toast; any other row opens the detail
                // screen, and its status must be a numeric string for Integer.valueOf.
                if ("0".equals(item.getIsdisplay())){
                    ToastUtil.toast(mActivity,"此游戏已关服");
                }else {
                    DealDetailActivity.startSelf(getActivity(), item.getId(), Integer.valueOf(item.getStatus()), 2);
                }
            }

        });
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.text_how_to_use:
                        //怎样使用
                        DialogDealHowtouse.showDialog(getActivity().getSupportFragmentManager());
                        break;
                    case R.id.text_modify:
                        //status 为 1、0 或 -1 时下架
                        int status = Integer.parseInt(recordAdapter.getItem(position).getStatus());
                        // A row already delisted (-2) opens the edit screen instead of delisting;
                        // values other than -2, -1, 0 and 1 do nothing.
                        if (status == -2) {
                            //下架状态需要重新编辑
                            DealSellActivity.startSelfModify(getActivity(), recordAdapter.getItem(position).getId());
                        } else if (status == 1 || status == 0 || status == -1) {
                            offShelfListenerImpl(recordAdapter.getItem(position).getId());
                        }
                        break;
                    case R.id.tv_change_price://出售类型点击调价
                        DialogUtil.changeDealPriceDialog(mActivity, recordAdapter.getItem(position).getTitle(), recordAdapter.getItem(position).getPrices(), new DialogUtil.CommentBack() {
                            @Override
                            public void onOkClick(String... params) {
                                // params[0] is the new price. The fee is 5% of it with a floor of
                                // 5.00, and the last argument is price minus fee: 200 gives 10 and
                                // 190, while 60 gives 3, raised to 5, leaving 55.
                                double c = Double.parseDouble(params[0]) * 0.05;
                                if (c < 5.00) {
                                    c = 5.00;
                                }
                                accountPresenter.changeDealPrice(mActivity.getClass().getName(), recordAdapter.getItem(position).getId(), params[1], params[0], Double.parseDouble(params[0]) - c);
                            }
                        });
                }
            }
        });

        recordAdapter.setEmptyView(R.layout.view_empty);
    }

    @Override
    public void onDestroyView() {
        // After the adapter and list are dropped, pending replies see recordAdapter as null and
        // return without touching views.
        super.onDestroyView();
        LogUtils.e("onDestroyView");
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

            // A positive dy moves toward later rows and hides the sell button; zero or negative
            // shows it, and visibility is set only when it differs.
            if (dy <= 0) {//上滑
                if (tvSell.getVisibility() == View.GONE) {
                    tvSell.setVisibility(View.VISIBLE);
                }
            } else {//下滑
                if (tvSell.getVisibility() == View.VISIBLE) {
                    tvSell.setVisibility(View.GONE);
                }
            }
        }
    };

    private void getData() {
        showLoadingDialog("加载中...");
        // page and model are captured at send time, so the reply can be matched against the state
        // when it arrives.
        final int requestPage = page;
        final int requestModel = model;
        NetWork.getInstance().requestDealRecord(SharedPreferenceUtil.getUid(), model + "", page + "", new OkHttpClientManager.ResultCallback<DealRecordBean>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                if (recordAdapter != null) {
                    recordAdapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(DealRecordBean response) {
                dismissLoadingDialog();
                // Drops stale replies after the loading dialog is dismissed. If the user is on
                // page 2 of model 0 and taps the buy tab, model becomes 5 and page 1, so the late
                // model-0 reply no longer matches and is ignored.
                if (recordAdapter == null || requestPage != page || requestModel != model) {
                    return;
                }
                // Acceptance depends only on lists being present; no response code is checked.
                if (response != null && response.getData() != null && response.getData().getLists() != null) {
                    // Page 1 replaces all rows, while later pages append them, and an empty later
                    // page adds nothing.
                    if (page == 1) {
                        recordAdapter.setNewData(response.getData().getLists());
                        recordAdapter.notifyDataSetChanged();
                        LogUtils.e("age =1");
                    } else {
                        if (response.getData().getLists().size() != 0) {
                            recordAdapter.addData(response.getData().getLists());//设置数据列表
                        }
                    }
                    page++;
                    // now_page 4 of total_page 4 stops load-more; otherwise loadMoreComplete
                    // re-arms it for the next page.
                    if (response.getData().getNow_page() >= response.getData().getTotal_page()) {
                        recordAdapter.loadMoreEnd();//设置加载完毕
                    } else {
                        recordAdapter.loadMoreComplete();//设置加载完毕
                    }
                } else {
                    // Missing lists show the retry footer without advancing page, so a retry asks
                    // for the same page.
                    recordAdapter.loadMoreFail();
                }
            }
        });
    }


    private void offShelfListenerImpl(final String gameRecordId) {
        NetWork.getInstance().requestDealsealOff(gameRecordId, SharedPreferenceUtil.getUid(), new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(getActivity(), "提交下架失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(CodeDataMsgResult response) {
                if (recordAdapter == null) {
                    return;
                }

                // A code of zero or above counts as success. Every row with this id is marked with
                // status "-2", so its modify button then opens the edit screen. A sticky event 400
                // is then posted for other subscribers, and a negative code toasts the server's
                // msg.
                if (Integer.parseInt(response.getCode()) >= 0) {
                    for (int i = 0; i < recordAdapter.getData().size(); i++) {
                        if (recordAdapter.getData().get(i).getId().equals(gameRecordId)) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sell:

                // Tapping the tab already selected does nothing. Otherwise both tabs flip, tvType
                // follows the sell tab as the opposite of tvBuy's new state, and the list reloads
                // from page 1 with the type kept in the tag.
                if (btnSell.isSelected()) {
                    return;
                }
                btnSell.setSelected(!btnSell.isSelected());
                tvBuy.setSelected(!tvBuy.isSelected());
                tvType.setSelected(!tvBuy.isSelected());
                page = 1;
                model = (int) btnSell.getTag();
                getData();
                break;
            case R.id.tv_buy:

                // Switching to the buy tab uses the fixed model 5 and reloads from page 1.
                if (tvBuy.isSelected()) {
                    return;
                }
                btnSell.setSelected(!btnSell.isSelected());
                tvBuy.setSelected(!tvBuy.isSelected());
                tvType.setSelected(!tvBuy.isSelected());
                page = 1;
                model = 5;
                getData();
                break;
            case R.id.iv_switch:
                // The popup opens only on clicks that leave the icon selected. Its dismiss
                // listener flips the icon state back.
                v.setSelected(!v.isSelected());
                if (v.isSelected()) {
                    // The popup is as wide as the sell tab and drops down below it.
                    new TradeRecordPopup(mActivity)
                            .setWidth(btnSell.getWidth())
                            .setListener((position, msg) -> {
                                // A choice sets model and the tag together and reloads from page
                                // 1. If the buy tab was active, the sell tab is made selected
                                // again.
                                model = position;
                                tvType.setText(msg);
                                page = 1;
                                btnSell.setTag(position);
                                getData();
                                if (!btnSell.isSelected()) {
                                    btnSell.setSelected(true);
                                    tvBuy.setSelected(false);

                                }

                            })
                            .addOnDismissListener(popupWindow -> {
                                v.setSelected(!v.isSelected());
                            })
                            .showAsDropDown(btnSell);
                }
                break;
            case R.id.tv_sell:
                getIsChargeClose();
                break;
            default:
                break;
        }
    }


    /**
     * Opens the sell screen unless A is "1" and C is not "0", in which case B is toasted. A null
     * response also opens it, and a network error is ignored.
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
    public void onSuccess(int resultCode, String msg) {
        // Only result code 340 is handled: it toasts success and reloads from page 1, and other
        // codes do nothing.
        switch (resultCode) {
            case 340:
                ToastUtil.toast(mActivity, "修改成功");
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.toast(mActivity, msg);
    }
}
