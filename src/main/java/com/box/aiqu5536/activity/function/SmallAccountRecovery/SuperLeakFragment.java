/*
 * Shows a paged, filterable list of small accounts for sale and lets a logged-in user buy one
 * through an Alipay or WeChat H5 payment page. The category buttons, the game-name search, the
 * clear icon and the sort popup each update the shared filter fields (type, gameName, sortWay) and
 * reset pagecode to 1 before calling getData. Pull-to-refresh and load-more go through the same
 * getData. getData tags each request with requestSeq so that only the newest reply touches the
 * list. Tapping an item's state view fetches the payment methods and shows a buy dialog, and the
 * method picked there goes to doPay, which creates the order in the background and opens the web
 * pay screen.
 */
package com.box.aiqu5536.activity.function.SmallAccountRecovery;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.forpublic.H5WebActivity;
import com.box.aiqu5536.activity.function.PtbCoinCash.JZWebPayActivity;
import com.box.aiqu5536.activity.function.login.LoginActivity;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.adapter.func.SmallAccountRecoveryBuyAdapter;
import com.box.aiqu5536.databinding.FragmentSuperLeakBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PayWayResult;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.recovery.SmallAccountExchangeBuyModel;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.HttpUrl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.util.ChargeUtil;
import com.box.aiqu5536.util.DialogUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.TradeSortPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class SuperLeakFragment extends BaseDataBingingFragment<FragmentSuperLeakBinding> implements View.OnClickListener {
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter in initView; rows change by mutating this list and
     * calling notifyDataSetChanged, so it must not be replaced while the adapter uses it.
     */
    private List<SmallAccountExchangeBuyModel.CBean.ListsBean> datas;
    private SmallAccountRecoveryBuyAdapter smallAccountRecoveryAdapter;
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();/// 支付方式列表
    private RelativeLayout rlSort;
    private TextView tvSort;
    private ImageView ivSort;
    private TextView tvGameName;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    /**
     * One-based page of the list being fetched: load-more adds one, refresh and every filter
     * change set it back to 1, and a failed later page steps it back.
     */
    private int pagecode = 1;
    /**
     * Bumped by every getData call; each callback compares its captured copy against it and drops
     * replies that a newer request has superseded.
     */
    private int requestSeq = 0;
    /**
     * Category sent to the server, "0" to "3", set by btn1 to btn4.
     */
    private String type = "0";
    /**
     * Search text from the search dialog; the clear icon sets it back to "".
     */
    private String gameName = "";
    private ImageView ivClear;
    /**
     * Labels for the sort popup, in the same order as the sortWay codes.
     */
    private String[] titles = new String[]{"最新排序", "价格升序", "价格降序"};
    private String sortWay = "0";//0最新排序 1升 2降

    @Override
    protected int setContentView() {
        return R.layout.fragment_super_leak;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    /**
     * Drops the views looked up in initView so the fragment holds no references into the destroyed
     * layout; initView must run again before onClick or the dialogs use them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("SuperLeakFragment onDestroyView");
        rlSort=null;
        tvSort=null;
        tvGameName=null;
        btn1=null;
        btn2=null;
        btn3=null;
        btn4=null;
        ivSort=null;
        ivClear=null;
    }

    @Override
    protected void initView() {
        // A fresh list is built on every initView, and the adapter below is built on that same
        // instance.
        datas = new ArrayList<>();
        smallAccountRecoveryAdapter = new SmallAccountRecoveryBuyAdapter(R.layout.item_smallaccount_recovery, datas);

        smallAccountRecoveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A first-page load can clear datas between the tap and this lookup, so a stale
                // index is caught here and the tap does nothing.
                if (position >= 0) {
                    try {
                        SkipUtil.gotoGame(mActivity, datas.get(position).getGid(), false);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        //支付
        smallAccountRecoveryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the state view inside a row starts a purchase; a user who is not logged in
                // is sent to the login screen, and nothing more happens on that tap.
                if (view.getId() == R.id.tv_state) {
                    if (!AppInfoUtil.isLogined) {
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        startActivity(intent);
                    } else {

                        // Cleared here and again when the reply arrives, so repeated taps never
                        // pile up duplicate methods.
                        payWayList.clear();
                        showLoadingDialog("加载中...");
                        NetWork.getInstance().getPayType(AppInfoUtil.getCpsName(), new OkHttpClientManager.ResultCallback<PayWayResult>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResponse(PayWayResult response) {
                                dismissLoadingDialog();
                                // The fragment has left its activity, so no dialog is shown.
                                if (mActivity == null) return;
                                payWayList.clear();
                                if (response != null && "1".equals(response.getCode())) {

                                    // Methods whose z is "9" are left out of the dialog; getData()
                                    // is read without a null check whenever the code is "1".
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (!response.getData().get(i).getZ().equals("9"))
                                            payWayList.add(response.getData().get(i));
                                    }

                                    // Only when at least one method remains is the first one given
                                    // d = "1" before the list goes to the dialog.
                                    if (payWayList.size() > 0)
                                        payWayList.get(0).setD("1");
                                    // position was captured at tap time but datas is read when the
                                    // reply arrives, so the row used is whatever sits at that
                                    // index then.
                                    SpannableString spannableString = new SpannableString(datas.get(position).getGamename());
                                    DialogUtil.popSmallAccountRecoveryBuyDialog(mActivity, datas.get(position).getPrice() + "元", spannableString, payWayList, new DialogUtil.CommentBack() {
                                        @Override
                                        public void onOkClick(String... result) {
                                            // result[0] is the method code chosen in the dialog;
                                            // doPay gets the row's price as money, its recycle
                                            // value as productName and its id as rid.
                                            doPay(result[0], datas.get(position).getPrice(), datas.get(position).getRecycle(), datas.get(position).getId());
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            }
        });

        findViewById(R.id.btn_record).setOnClickListener(this);
        findViewById(R.id.stv_about).setOnClickListener(this);
        findViewById(R.id.rl_search).setOnClickListener(this);
        ivClear = (ImageView) findViewById(R.id.iv_cancel);
        ivClear.setOnClickListener(this);
        // The clear icon stays hidden until a search is applied.
        ivClear.setVisibility(View.GONE);
        btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(this);
        btn2 = (Button) findViewById(R.id.btn2);
        btn2.setOnClickListener(this);
        btn3 = (Button) findViewById(R.id.btn3);
        btn3.setOnClickListener(this);
        btn4 = (Button) findViewById(R.id.btn4);
        btn4.setOnClickListener(this);
        rlSort = (RelativeLayout) findViewById(R.id.rl_sort);
        rlSort.setOnClickListener(this);
        tvSort = (TextView) findViewById(R.id.tv_sort);
        ivSort = (ImageView) findViewById(R.id.iv_sort);
        // Selected is the resting state; the sort popup unselects it while open, and its dismiss
        // listener selects it again.
        ivSort.setSelected(true);
        tvGameName=(TextView)findViewById(R.id.tv_game_name);
        mBinding.recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(smallAccountRecoveryAdapter);

        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page with the current filters; if that request fails, getData
                // steps the page back.
                pagecode++;
                getData(gameName, type, sortWay);
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, which makes getData empty the list before fetching.
                pagecode = 1;
                getData(gameName, type, sortWay);
            }
        });

        pagecode = 1;
        // First load, with no search, category "0" and newest-first sort.
        getData(gameName, type, sortWay);
    }

    /**
     * 获取列表
     */
    private void getData(String game_name, String type, String sort) {
        // On the first page the old rows are removed at once, so the list is empty while the new
        // query runs and is never mixed with old results.
        if (pagecode == 1) {
            datas.clear();
            smallAccountRecoveryAdapter.notifyDataSetChanged();
        }
        // Example: page 3 is loading when btn2 is tapped; the btn2 request gets seq 6, so the
        // page-3 reply, still holding 5, returns early and its rows from the old filter are never
        // appended.
        final int seq = ++requestSeq;
        NetWork.getInstance().getSmallAccountExchangeBuyList(AppInfoUtil.getUserInfo().getUser_login(),
                String.valueOf(pagecode), type, game_name, sort, new OkHttpClientManager.ResultCallback<SmallAccountExchangeBuyModel>() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (seq != requestSeq) return;
                        // Rolls back the page that failed, so the next load-more asks for it
                        // again; for example, a failed page 3 leaves pagecode at 2. Page 1 is
                        // never lowered.
                        if (pagecode > 1) pagecode--;
                        mBinding.smartRefreshLayout.finishLoadMore();
                        mBinding.smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(SmallAccountExchangeBuyModel response) {
                        if (seq != requestSeq) return;
                        // Both indicators are stopped before the reply is checked, so the spinner
                        // ends even when the reply is unusable.
                        mBinding.smartRefreshLayout.finishLoadMore();
                        mBinding.smartRefreshLayout.finishRefresh();
                        // When the reply or its list is missing, datas stays as it is, which is
                        // empty after a first-page request.
                        if (response != null && response.getC() != null && response.getC().getLists() != null) {
                            // An empty page only refreshes the view and does not switch the footer
                            // to no-more-data.
                            if (response.getC().getLists().size() == 0) {
                                smallAccountRecoveryAdapter.notifyDataSetChanged();
                            } else {
                                datas.addAll(response.getC().getLists());

                                smallAccountRecoveryAdapter.notifyDataSetChanged();
                                // Example: with pagecode 3 and total_page 3, the footer stops
                                // offering load-more; the filter handlers call
                                // setNoMoreData(false) to turn it back on.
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
     * 支付
     *
     * @param payType
     * @param money
     * @param productName
     */
    private void doPay(String payType, final String money, final String productName, final String rid) {
        // Only codes "7" and "10" are handled; any other code chosen in the dialog does nothing.
        switch (payType) {
            case "7": //支付宝H5
                showLoadingDialog("加载中...");
                // The charge request is blocking, so it runs in doInBackground, and the loading
                // dialog shown just before is closed in onPostExecute on the main thread.
                new AsyncTask<Void, Void, ResultCode>() {

                    @Override
                    protected ResultCode doInBackground(Void... params) {

                        ResultCode resultCode = null;

                        try {
                            // Each attempt makes a new out-trade number; rid ties the order to the
                            // chosen account, and any exception leaves resultCode null.
                            resultCode = GetDataImpl.getInstance().alipayH5TradeServiceCharge("zfb", money, AppInfoUtil.getUserInfo().getUser_login(),
                                    AppInfoUtil.getCpsName(), productName, SharedPreferenceUtil.getImei(mActivity), ChargeUtil.getOutTradeNo(), rid);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return resultCode;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);

                        dismissLoadingDialog();
                        // The user has left the screen: nothing is opened or shown.
                        if (mActivity == null) return;

                        // Code "1" means the order was created, and data carries the page URL that
                        // JZWebPayActivity loads.
                        if (resultCode != null && "1".equals(resultCode.code)) {

                            Intent intent = new Intent(mActivity, JZWebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "支付" + money + "元");
                            intent.putExtra("pay_type", "zfb_h5");
                            startActivity(intent);

                        } else {
                            // A null result, from an exception in the request, closes the loading
                            // dialog and shows no message.
                            if (resultCode != null) {
                                String error = resultCode.msg;
                                if (error == null)
                                    error = "支付宝本地服务器错误！";
                                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }.execute();
                break;

            case "10": //微信H5
                showLoadingDialog("加载中...");

                // Same flow as the Alipay branch, but with the "wx" channel and the "wx_h5" pay
                // type passed to the pay screen.
                new AsyncTask<Void, Void, ResultCode>() {

                    @Override
                    protected ResultCode doInBackground(Void... params) {

                        ResultCode resultCode = null;

                        try {
                            resultCode = GetDataImpl.getInstance().wxH5TradeServiceCharge("wx", money, AppInfoUtil.getUserInfo().getUser_login(),
                                    AppInfoUtil.getCpsName(), productName, SharedPreferenceUtil.getImei(mActivity), ChargeUtil.getOutTradeNo(), rid);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return resultCode;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);

                        dismissLoadingDialog();
                        // The user has left the screen: nothing is opened or shown.
                        if (mActivity == null) return;

                        // As above, code "1" opens the pay page with the URL returned in data.
                        if (resultCode != null && "1".equals(resultCode.code)) {

                            Intent intent = new Intent(mActivity, JZWebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "支付" + money + "元");
                            intent.putExtra("pay_type", "wx_h5");
                            startActivity(intent);

                        } else {
                            if (resultCode != null) {
                                String error = resultCode.msg;
                                if (error == null)
                                    error = "微信本地服务器错误！";
                                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }.execute();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_about:
                H5WebActivity.startSelf(mActivity, HttpUrl.AboutSuperLeak, "关于捡漏");
                break;
            // Each category button stores its code in type, restarts at page 1, reloads and then
            // highlights only itself: img_deduction_btn2 for the chosen button, img_deduction_btn1
            // for the other three.
            case R.id.btn1:
                type = "0";
                pagecode=1;
                getData(gameName, "0", sortWay);
                // An earlier query may have hit its last page; without this the footer would keep
                // refusing load-more for the new list.
                mBinding.smartRefreshLayout.setNoMoreData(false);
                btn1.setBackgroundResource(R.mipmap.img_deduction_btn2);
                btn2.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn3.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn4.setBackgroundResource(R.mipmap.img_deduction_btn1);

                break;
            case R.id.btn2:
                type = "1";
                pagecode=1;
                getData(gameName, "1", sortWay);
                mBinding.smartRefreshLayout.setNoMoreData(false);
                btn1.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn2.setBackgroundResource(R.mipmap.img_deduction_btn2);
                btn3.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn4.setBackgroundResource(R.mipmap.img_deduction_btn1);
                break;
            case R.id.btn3:
                type = "2";
                pagecode=1;
                getData(gameName, "2", sortWay);
                mBinding.smartRefreshLayout.setNoMoreData(false);
                btn1.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn2.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn3.setBackgroundResource(R.mipmap.img_deduction_btn2);
                btn4.setBackgroundResource(R.mipmap.img_deduction_btn1);
                break;
            case R.id.btn4:
                type = "3";
                pagecode=1;
                getData(gameName, "3", sortWay);
                mBinding.smartRefreshLayout.setNoMoreData(false);
                btn1.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn2.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn3.setBackgroundResource(R.mipmap.img_deduction_btn1);
                btn4.setBackgroundResource(R.mipmap.img_deduction_btn2);
                break;
            case R.id.btn_record:
                LoginContext.getInstance().skipActivity(mActivity, SmallAccountBuyRecordActivity.class, null);
                break;
            case R.id.rl_search:
                // The first value the dialog returns becomes the search text; the list restarts at
                // page 1 with the current category and sort.
                DialogUtil.popDeductionDialog(mActivity, new DialogUtil.CommentBack() {
                    @Override
                    public void onOkClick(String... result) {
                        pagecode=1;
                        gameName = result[0];
                        tvGameName.setText(gameName);
                        ivClear.setVisibility(View.VISIBLE);
                        getData(gameName, type, sortWay);
                        mBinding.smartRefreshLayout.setNoMoreData(false);
                    }
                });
                break;
            case R.id.iv_cancel:
                // Removes the search filter and reloads page 1 with the category and sort
                // unchanged.
                ivClear.setVisibility(View.GONE);
                gameName = "";
                pagecode=1;
                tvGameName.setText("");
                getData(gameName, type, sortWay);
                mBinding.smartRefreshLayout.setNoMoreData(false);
                break;
            case R.id.rl_sort:
                // pos from the popup is a sortWay code, stored so that later refreshes and filter
                // changes keep this order; the chosen label is shown in tvSort.
                ivSort.setSelected(false);
                new TradeSortPopup(mActivity, sortWay).with(titles)
                        .setListener((pos, s) -> {
                            tvSort.setText(s);
                            sortWay = pos;
                            pagecode = 1;
                            getData(gameName, type, pos);
                            mBinding.smartRefreshLayout.setNoMoreData(false);
                        }).addOnDismissListener(window -> ivSort.setSelected(true)).showAsDropDown(rlSort);
                break;
        }
    }
}
