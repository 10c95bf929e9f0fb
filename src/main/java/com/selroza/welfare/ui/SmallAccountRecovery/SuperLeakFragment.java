/*
 * Shows a paged, filterable list of small accounts offered for purchase and lets a logged-in user
 * pay for one. initView wires up the list, pull-to-refresh, load-more and the filter controls.
 * Each filter change resets pagecode to 1 and calls getData, which clears the list on page one and
 * appends any later page. A sequence counter lets only the newest list request's callback update
 * the screen. Tapping an item's tv_state view fetches pay ways and shows a purchase dialog; its
 * result goes to doPay, which creates an H5 charge order on a background thread and opens
 * WebPayActivity with the returned URL.
 */
package com.selroza.welfare.ui.SmallAccountRecovery;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selroza.commonui.base.BaseDataBingingFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.dialog.DialogUtil;
import com.selroza.commonui.dialog.TradeSortPopup;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.welfare.R;
import com.selroza.welfare.adapter.SmallAccountRecoveryBuyAdapter;
import com.selroza.welfare.databinding.FragmentSuperLeakBinding;
import com.selroza.welfare.dialog.WelfareDialogUtil;
import com.selroza.welfare.net.WelfareHttpURLConnectionImpl;
import com.selroza.welfare.net.WelfareOkHttpImpl;
import com.selroza.welfare.net.bean.SmallAccountExchangeBuyModel;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.ChargeUtil;
import com.box.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * The click handlers and getData share state: gameName, type and sortWay hold the current filters
 * and pagecode the page last requested. Handlers change these fields first and then reload.
 */
public class SuperLeakFragment extends BaseDataBingingFragment<FragmentSuperLeakBinding> implements View.OnClickListener {

    /**
     * Pay ways shown in the purchase dialog; cleared before each pay-type request and refilled
     * from its response.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();

    private SmallAccountRecoveryBuyAdapter smallAccountRecoveryAdapter;
    /**
     * Rows backing the adapter, which is built on this same list; getData clears it for page one
     * and appends each later page, so click positions index straight into it.
     */
    private List<SmallAccountExchangeBuyModel.CBean.ListsBean> datas;
    /**
     * 1-based page of the last list request; load-more increments it before requesting, and
     * onError steps it back.
     */
    private int pagecode = 1;
    /**
     * Incremented on every getData call; a callback whose captured number no longer matches
     * belongs to a superseded request and is ignored.
     */
    private int requestSeq = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * List type filter, set to "0" through "3" by btn1 through btn4.
     */
    private String type = "0";
    private String gameName = "";//游戏名称
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;

    private RelativeLayout rlSort;
    private TextView tvSort;
    private ImageView ivClear;
    /**
     * Labels for the sort popup: newest first, price ascending, price descending.
     */
    private String[] titles = new String[]{"最新排序", "价格升序", "价格降序"};
    /**
     * Id of the chosen sort as returned by TradeSortPopup; starts at "0".
     */
    private String sortWay = "0";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("SuperLeakFragment onDestroyView");
        rlSort = null;
        tvSort = null;
        tvGameName = null;
        btn1 = null;
        btn2 = null;
        btn3 = null;
        btn4 = null;
        ivSort = null;
        ivClear = null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected void initView() {
        datas = new ArrayList<>();
        // The adapter is given datas itself, so changing datas and calling notifyDataSetChanged is
        // how every list update reaches the screen.
        smallAccountRecoveryAdapter = new SmallAccountRecoveryBuyAdapter(R.layout.item_smallaccount_recovery, datas);
        smallAccountRecoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A refresh clears datas, so a position from an older layout can be out of range;
                // the catch drops such a click instead of crashing.
                try {
                    if (position >= 0) {
                        Bundle b = new Bundle();
                        b.putString("gid", datas.get(position).getGid());
                        b.putBoolean("isAdvClick", false);
                        ARouterUtils.navigation("/home/GameDetailActivity", b);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        smallAccountRecoveryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_state child view starts a purchase; taps on other child views are
                // ignored.
                if (view.getId() == R.id.tv_state) {
                    //未登录先去登录，已登录则获取支付方式
                    if (!AppInfoUtil.isLogined) {
                        ARouterUtils.navigation("/my/LoginActivity");
                        return;
                    }
                    payWayList.clear();
                    showLoadingDialog("加载中...");
                    // Pay ways are fetched anew on each tap; the loading dialog is dismissed on
                    // both outcomes, and an error does nothing else.
                    WelfareOkHttpImpl.getInstance().getPayType(AppInfoUtil.getCpsName(mActivity), new OkHttpClientManager.ResultCallback<PayWayResult>() {
                        @Override
                        public void onError(Request request, Exception e) {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(final PayWayResult response) {
                            dismissLoadingDialog();
                            // Stops here when mActivity is null, so no dialog is built without an
                            // activity.
                            if (mActivity == null) return;
                            payWayList.clear();
                            // Only a code of "1" leads to the dialog; any other code or a null
                            // response ends silently.
                            if (response != null && "1".equals(response.getCode())) {

                                // Entries whose getZ() is "9" are left out of the choices offered
                                // to the user.
                                for (int i = 0; i < response.getData().size(); i++) {
                                    if (!response.getData().get(i).getZ().equals("9")) {
                                        payWayList.add(response.getData().get(i));
                                    }
                                }

                                //设置默认选中
                                if (payWayList.size() > 0) {
                                    payWayList.get(0).setD("1");
                                }

                                // Reads the tapped row's name and price from datas using the
                                // position captured when the tap happened.
                                SpannableString spannableString = new SpannableString(datas.get(position).getGamename());
                                WelfareDialogUtil.popSmallAccountRecoveryBuyDialog(mActivity, datas.get(position).getPrice() + "元", spannableString, payWayList, new DialogUtil.CommentBack() {
                                    @Override
                                    public void onOkClick(String... data) {
                                        // data[0] from the dialog becomes chargeWay; the row's
                                        // recycle value is passed as productName and its id as
                                        // rid.
                                        doPay(data[0], datas.get(position).getPrice(), datas.get(position).getRecycle(), datas.get(position).getId());
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

        findViewById(R.id.btn_record).setOnClickListener(this);
        findViewById(R.id.stv_about).setOnClickListener(this);
        findViewById(R.id.rl_search).setOnClickListener(this);
        ivClear = findViewById(R.id.iv_cancel);
        ivClear.setOnClickListener(this);
        ivClear.setVisibility(View.GONE);
        btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(this);
        btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(this);
        btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(this);
        btn4 = findViewById(R.id.btn4);
        btn4.setOnClickListener(this);
        rlSort = findViewById(R.id.rl_sort);
        rlSort.setOnClickListener(this);
        tvSort = findViewById(R.id.tv_sort);
        ivSort = findViewById(R.id.iv_sort);
        ivSort.setSelected(true);
        tvGameName = findViewById(R.id.tv_game_name);

        mBinding.recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(smallAccountRecoveryAdapter);
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting; if the request fails, onError undoes this
                // so the same page is requested again next time.
                pagecode++;
                getData(gameName, type, sortWay);
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page one, which makes getData clear the list first.
                pagecode = 1;
                getData(gameName, type, sortWay);
            }
        });

        //获取游戏名称并搜索
        String game_name = getActivity().getIntent().getStringExtra("gameName");
        if (null != game_name) {
            gameName = game_name;
            tvGameName.setText(game_name);
            ivClear.setVisibility(View.VISIBLE);
        }

        pagecode = 1;
        getData(gameName, type, sortWay);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_super_leak;
    }

    /**
     * Requests one page for the given filters; all callers pass the current field values. On page
     * one, datas is cleared and redrawn at once, so the old rows disappear before the new ones
     * arrive.
     */
    private void getData(String gameName, String type, String sortWay) {
        if (pagecode == 1) {
            datas.clear();
            smallAccountRecoveryAdapter.notifyDataSetChanged();
        }
        // Example: a load for type "0" goes out as seq 1, then a tap on btn2 sends seq 2; when seq
        // 1 answers, 1 != 2 and its rows are discarded.
        final int seq = ++requestSeq;
        WelfareOkHttpImpl.getInstance().getSmallAccountExchangeBuyList(AppInfoUtil.getUserInfo().getUser_login(), String.valueOf(pagecode), type, gameName, sortWay, new OkHttpClientManager.ResultCallback<SmallAccountExchangeBuyModel>() {
            @Override
            public void onError(Request request, Exception e) {
                if (seq != requestSeq) return;
                // Rolls back the load-more increment: if page 3 fails, pagecode returns to 2 and
                // the next load-more asks for page 3 again. Page one is never decremented.
                if (pagecode > 1) pagecode--;
                mBinding.smartRefreshLayout.finishLoadMore();
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(SmallAccountExchangeBuyModel response) {
                if (seq != requestSeq) return;
                mBinding.smartRefreshLayout.finishLoadMore();
                mBinding.smartRefreshLayout.finishRefresh();
                // A null response, body or list leaves the rows as they are, with the loading
                // indicators already finished.
                if (null != response && response.getC() != null && response.getC().getLists() != null) {
                    // An empty page only redraws; the no-more-data state is not set in this case.
                    if (response.getC().getLists().size() == 0) {
                        smallAccountRecoveryAdapter.notifyDataSetChanged();
                    } else {
                        datas.addAll(response.getC().getLists());
                        smallAccountRecoveryAdapter.notifyDataSetChanged();
                        // Compares the page just loaded with the server's total: with total_page
                        // 3, loading page 3 turns load-more off, while page 2 leaves it on.
                        if (pagecode >= response.getC().getTotal_page()) {
                            mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mBinding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * 微信或者支付宝支付
     */
    private void doPay(final String chargeWay, final String getMoney, final String productName, final String rid) {

        // Only "7" and "10" start a charge; any other chargeWay returns without a request or a
        // loading dialog. The two branches follow the same steps and differ only in the service
        // call, the fallback message and pay_type.
        switch (chargeWay) {
            case "7":
                showLoadingDialog("加载中...");
                new AsyncTask<Object, Object, ResultCode>() {

                    @Override
                    protected ResultCode doInBackground(Object... params) {
                        ResultCode resultCode = null;
                        try {
                            // Builds the charge on a background thread with a fresh out-trade
                            // number from ChargeUtil for each attempt; any exception leaves the
                            // result null.
                            resultCode = WelfareHttpURLConnectionImpl.alipayH5TradeServiceCharge("zfb", getMoney, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(mActivity)
                                    , productName, SharedPreferenceImpl.getImei(mActivity), ChargeUtil.getOutTradeNo(), rid, AppInfoUtil.getAppId(mActivity));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return resultCode;
                    }

                    @Override
                    protected void onPostExecute(ResultCode code) {
                        super.onPostExecute(code);
                        dismissLoadingDialog();
                        // The user has left the screen: nothing is opened or shown.
                        if (mActivity == null) return;
                        // On code "1", code.data is opened as the payment page in WebPayActivity,
                        // with a title that shows the amount.
                        if (null != code && "1".equals(code.code)) {
                            Intent intent = new Intent(mActivity, WebPayActivity.class);
                            intent.putExtra("url", code.data);
                            intent.putExtra("title", "支付" + getMoney + "元");
                            intent.putExtra("pay_type", "zfb_h5");
                            startActivity(intent);
                        } else if (null != code) {
                            String error = code.msg == null ? "支付宝本地服务器错误！" : code.msg;
                            Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();

                break;
            case "10":
                showLoadingDialog("加载中...");
                new AsyncTask<Object, Object, ResultCode>() {

                    @Override
                    protected ResultCode doInBackground(Object... params) {
                        ResultCode resultCode = null;
                        try {
                            // Same flow as the "7" branch, but it calls wxH5TradeServiceCharge and
                            // launches with pay_type "wx_h5".
                            resultCode = WelfareHttpURLConnectionImpl.wxH5TradeServiceCharge("wx", getMoney, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(mActivity)
                                    , productName, SharedPreferenceImpl.getImei(mActivity), ChargeUtil.getOutTradeNo(), rid, AppInfoUtil.getAppId(mActivity));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return resultCode;
                    }

                    @Override
                    protected void onPostExecute(ResultCode code) {
                        super.onPostExecute(code);
                        dismissLoadingDialog();
                        // The user has left the screen: nothing is opened or shown.
                        if (mActivity == null) return;
                        if (null != code && "1".equals(code.code)) {
                            Intent intent = new Intent(mActivity, WebPayActivity.class);
                            intent.putExtra("url", code.data);
                            intent.putExtra("title", "支付" + getMoney + "元");
                            intent.putExtra("pay_type", "wx_h5");
                            startActivity(intent);
                        } else if (null != code) {
                            String error = code.msg == null ? "微信本地服务器错误！" : code.msg;
                            Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each filter branch below sets its field, resets pagecode to 1, reloads, and calls
        // setNoMoreData(false) so load-more works again after an earlier list ran out.
        int viewId = v.getId();
        if (viewId == R.id.btn_record) {
            ARouterUtils.navigation("/welfare/SmallAccountBuyRecordActivity");
        } else if (viewId == R.id.rl_search) {
            // The dialog's data[0] becomes the new game name filter, and the clear icon is shown.
            DialogUtil.popDeductionDialog(mActivity, new DialogUtil.CommentBack() {
                @Override
                public void onOkClick(String... data) {
                    pagecode = 1;
                    gameName = data[0];
                    tvGameName.setText(gameName);
                    ivClear.setVisibility(View.VISIBLE);
                    getData(gameName, type, sortWay);
                    mBinding.smartRefreshLayout.setNoMoreData(false);
                }
            });
        } else if (viewId == R.id.rl_sort) {
            // The sort arrow is deselected while the popup is open and selected again in the
            // dismiss listener, whether or not a choice was made.
            ivSort.setSelected(false);
            // The popup opens on the current sortWay; a pick stores its id in sortWay and shows
            // its title.
            new TradeSortPopup(mActivity, sortWay).with(titles).setListener((id, title) -> {
                tvSort.setText(title);
                sortWay = id;
                pagecode = 1;
                getData(gameName, type, sortWay);
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }).addOnDismissListener(mWindow -> {
                ivSort.setSelected(true);
            }).showAsDropDown(rlSort);
        } else if (viewId == R.id.btn1) {
            // The tapped button gets the img_deduction_btn2 background and the other three get
            // img_deduction_btn1, which marks the active type.
            type = "0";
            pagecode = 1;
            getData(gameName, type, sortWay);
            mBinding.smartRefreshLayout.setNoMoreData(false);
            btn1.setBackgroundResource(R.mipmap.img_deduction_btn2);
            btn2.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn3.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn4.setBackgroundResource(R.mipmap.img_deduction_btn1);
        } else if (viewId == R.id.btn2) {
            type = "1";
            pagecode = 1;
            getData(gameName, type, sortWay);
            mBinding.smartRefreshLayout.setNoMoreData(false);
            btn1.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn2.setBackgroundResource(R.mipmap.img_deduction_btn2);
            btn3.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn4.setBackgroundResource(R.mipmap.img_deduction_btn1);
        } else if (viewId == R.id.btn3) {
            type = "2";
            pagecode = 1;
            getData(gameName, type, sortWay);
            mBinding.smartRefreshLayout.setNoMoreData(false);
            btn1.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn2.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn3.setBackgroundResource(R.mipmap.img_deduction_btn2);
            btn4.setBackgroundResource(R.mipmap.img_deduction_btn1);
        } else if (viewId == R.id.btn4) {
            type = "3";
            pagecode = 1;
            getData(gameName, type, sortWay);
            mBinding.smartRefreshLayout.setNoMoreData(false);
            btn1.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn2.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn3.setBackgroundResource(R.mipmap.img_deduction_btn1);
            btn4.setBackgroundResource(R.mipmap.img_deduction_btn2);
        } else if (viewId == R.id.iv_cancel) {
            // Clearing the search sets gameName to empty, and getData then sends the empty name as
            // the filter.
            ivClear.setVisibility(View.GONE);
            gameName = "";
            pagecode = 1;
            tvGameName.setText("");
            getData(gameName, type, sortWay);
            mBinding.smartRefreshLayout.setNoMoreData(false);
        } else if (viewId == R.id.stv_about) {
            // Opens the about page at HttpUrl.AboutSuperLeak in H5WebActivity.
            H5WebActivity.startSelf(mActivity, HttpUrl.AboutSuperLeak, "关于捡漏");
        }
    }

    /**
     * Declared here but, like the other view fields, set in initView and cleared in onDestroyView.
     */
    private TextView tvGameName;
    private ImageView ivSort;
}
