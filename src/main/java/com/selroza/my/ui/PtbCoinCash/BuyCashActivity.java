/*
 * A balance top-up screen that fetches the server's payment methods into a two-column grid and
 * lets the user pick one method. The user also picks a preset amount or types one, then presses
 * charge to request an order through MyHttpURLConnectionImpl. Each order request runs in an
 * AsyncTask: the network call happens in doInBackground, and onPostExecute, on the UI thread,
 * either passes a PayReq to the IWXAPI SDK or opens WebPayActivity with the returned URL. The
 * grid's selection lives in the getD flag of each payWayList entry, and btn_charge reads the
 * flagged entry's getZ code to choose a branch. Each onResume asks AccountPresenterImpl for user
 * info, and onSuccess writes the returned cash into the shared UserInfo and the balance label.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selroza.commonui.adapter.PayWayAdapter;
import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityFirstPayBinding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.StatusBarUtil;
import com.bytedance.applog.game.GameReportHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCashActivity extends BaseDataBindingActivity<ActivityFirstPayBinding> implements View.OnClickListener, DecorView {
    /**
     * Created on the first successful WeChat-app order response, then reused for later charges in
     * the same activity.
     */
    private IWXAPI WXapi;
    private AccountPresenterImpl accountPresenter;
    private PayWayAdapter paywayAdapter;
    /**
     * Filled by the getPayType callback and shared with paywayAdapter; at most one entry is meant
     * to carry D = "1", the current selection.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();
    /**
     * Amount sent with every order: starts at 100, is overwritten by a preset button or by parsing
     * etCash, and is read from the background threads of the order tasks.
     */
    private double money = 100;
    /**
     * Empty until getOutTradeNo runs; onResume treats a non-empty value as proof that an order was
     * requested from this screen.
     */
    private String orderId = "";

    @Override
    protected int getLayoutView() {
        return R.layout.activity_first_pay;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "余额充值");
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.btnCharge.setOnClickListener(this);
        mBinding.tv100.setOnClickListener(this);
        mBinding.tv200.setOnClickListener(this);
        mBinding.tv300.setOnClickListener(this);
        mBinding.tv400.setOnClickListener(this);
        getPayType();
        initPayway();
    }

    private void initPayway() {
        paywayAdapter = new PayWayAdapter(payWayList);
        mBinding.rvPayway.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvPayway.setAdapter(paywayAdapter);
        // Single-choice selection: every entry's D flag is cleared, only the tapped item is set to
        // "1", and the whole grid is redrawn so the old highlight goes away.
        paywayAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PayWayResult.DataBean> list = paywayAdapter.getData();
            for (PayWayResult.DataBean dataBean : list) {
                dataBean.setD("0");
            }
            hideKeyboard(view);
            paywayAdapter.getItem(position).setD("1");
            paywayAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is reloaded when the user comes back from a payment
        // page; onSuccess handles the reply under method 50.
        accountPresenter.getUserInfo(context, BuyCashActivity.class.getName(),
                SharedPreferenceImpl.getUid(),
                SharedPreferenceImpl.getImei(context),
                AppInfoUtil.getMboxSettingBean().getDeviceToken(),
                "0");
        // Nothing here resets orderId, so once an order has been requested, this purchase event is
        // reported again on each later resume of this activity.
        if (!TextUtils.isEmpty(orderId)) {
            GameReportHelper.onEventPurchase("平台币", "ptb", "1", 1, "alipay",
                    "￥", true, 1);
        }
    }

    private void getPayType() {
        MyOkHttpImpl.getInstance().getPayType(AppInfoUtil.getCpsName(context),
                new OkHttpClientManager.ResultCallback<PayWayResult>() {
                    @Override
                    public void onResponse(PayWayResult result) {
                        // Only code "1" is handled. Entries whose z is "9" are dropped, and the
                        // first one left is pre-selected; for example, z codes 2, 9, 5 give a list
                        // of 2 and 5, with 2 selected.
                        if (result != null && "1".equals(result.getCode())) {
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (!result.getData().get(i).getZ().equals("9")) {
                                    payWayList.add(result.getData().get(i));
                                }
                            }
                            // The guard avoids an index error when every method was filtered out;
                            // in that case nothing is selected and btn_charge falls back to code
                            // "2".
                            if (payWayList.size() > 0) {
                                payWayList.get(0).setD("1");
                            }
                            paywayAdapter.setNewData(payWayList);
                        }
                    }

                    // A failed fetch is ignored: the grid stays empty and charges use the default
                    // method code.
                    @Override
                    public void onError(Request request, Exception e) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Each preset sets money and also writes the same number into etCash, so the parse at
        // charge time yields that value again, unless the user edits the field.
        if (v.getId() == R.id.tv_100) {
            hideKeyboard(mBinding.etCash);
            money = 100;
            mBinding.etCash.setText("100");
        } else if (v.getId() == R.id.tv_200) {
            hideKeyboard(mBinding.etCash);
            money = 200;
            mBinding.etCash.setText("200");
        } else if (v.getId() == R.id.tv_300) {
            hideKeyboard(mBinding.etCash);
            money = 300;
            mBinding.etCash.setText("300");
        } else if (v.getId() == R.id.tv_400) {
            hideKeyboard(mBinding.etCash);
            money = 500;
            mBinding.etCash.setText("500");
        } else if (v.getId() == R.id.btn_charge) {
            // Defaults to "2" when nothing is flagged. If more than one entry were flagged, the
            // loop would keep the last one. Codes 5, 2, 6, 7 and 10 have branches; any other code
            // makes the click do nothing.
            String payMethod = "2";
            for (int i = 0; i < payWayList.size(); i++) {
                if (payWayList.get(i).getD().equals("1")) {
                    payMethod = payWayList.get(i).getZ();
                }
            }
            // An empty field keeps the current money value (100 or the last preset). Text such as
            // "abc" throws NumberFormatException, shows a toast and stops before any request.
            if (TextUtils.isEmpty(mBinding.etCash.getText().toString())) {
            } else {
                try {
                    money = Double.valueOf(mBinding.etCash.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (payMethod.equals("5")) {//微信APP支付
                // getOutTradeNo is called inside doInBackground, so orderId is assigned on the
                // worker thread each time an order is requested.
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        ResultCode result = null;
                        try {
                            result = MyHttpURLConnectionImpl.wechatAppCash("wx", money,
                                    AppInfoUtil.getUserInfo().getUser_login(),
                                    AppInfoUtil.getCpsName(context),
                                    getOutTradeNo(), AppInfoUtil.getAppId(context),
                                    SharedPreferenceImpl.getImei(context),
                                    money + "余额");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        // Success means resultCode.data holds a JSON object whose appid,
                        // partnerid, prepayid, noncestr, timestamp, package and sign fields are
                        // copied into the PayReq.
                        if (resultCode != null && "1".equals(resultCode.code)) {
                            if (WXapi == null) {
                                WXapi = WXAPIFactory.createWXAPI(BuyCashActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                            }
                            // When the app is not installed, the toast is shown and the order
                            // response goes unused.
                            if (!WXapi.isWXAppInstalled()) {
                                Toast.makeText(BuyCashActivity.this, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            WXapi.registerApp("WX_APP_ID_PLACEHOLDER");
                            PayReq req = new PayReq();
                            try {
                                JSONObject object = new JSONObject(resultCode.data);
                                req.appId = object.getString("appid");
                                req.partnerId = object.getString("partnerid");
                                req.prepayId = object.getString("prepayid");
                                req.nonceStr = object.getString("noncestr");
                                req.timeStamp = object.getString("timestamp");
                                req.packageValue = object.getString("package");
                                req.sign = object.getString("sign");
                                req.extData = "app data";
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // sendReq returning false shows a toast and closes this screen.
                            if (!WXapi.sendReq(req)) {
                                Toast.makeText(BuyCashActivity.this, "签名失败!", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } else {
                            // A null result (the request threw) and a result without a msg both
                            // fall back to a fixed local error text.
                            String msg = resultCode == null ? null : resultCode.msg;
                            if (msg == null) {
                                msg = "微信本地服务器错误！";
                            }
                            Toast.makeText(BuyCashActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            } else if (payMethod.equals("2")) {//爱乐画支付
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        ResultCode result = null;
                        try {
                            result = MyHttpURLConnectionImpl.aiLeHuaAlipayCash("zfb", money,
                                    AppInfoUtil.getUserInfo().getUser_login(),
                                    getOutTradeNo(), SharedPreferenceImpl.getImei(context),
                                    AppInfoUtil.getCpsName(context), money + "余额",
                                    money + "余额", AppInfoUtil.getAppId(context));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        // Here resultCode.data is a URL that WebPayActivity loads; the pay_type
                        // extra tells that activity which flow it is handling.
                        if (resultCode != null && resultCode.code.equals("1")) {
                            Intent intent = new Intent(BuyCashActivity.this, WebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("pay_type", "jz_zfb");
                            startActivity(intent);
                        } else {
                            // In this branch a non-null result shows its msg as is, even if msg is
                            // null.
                            String msg = resultCode == null ? "本地服务器错误,生成预支付订单失败" : resultCode.msg;
                            Toast.makeText(BuyCashActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            } else if (payMethod.equals("6")) {//支付宝APP支付
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        ResultCode result = null;
                        // Unlike the other branches, this call is not wrapped in try/catch.
                        result = MyHttpURLConnectionImpl.alipayAppCash("zfb", money,
                                AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getCpsName(context),
                                getOutTradeNo(), AppInfoUtil.getAppId(context),
                                SharedPreferenceImpl.getImei(context),
                                money + "余额");
                        return result;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        if (resultCode != null && resultCode.code.equals("1")) {

                        } else {
                            // Same fallback rule as the WeChat branch: the fixed text is used when
                            // there is no result or no msg.
                            String msg = resultCode == null ? null : resultCode.msg;
                            if (msg == null) {
                                msg = "支付宝本地服务器错误！";
                            }
                            Toast.makeText(BuyCashActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();

            } else if (payMethod.equals("7")) {//支付宝H5支付
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        // The H5 flows also pass a title extra for the WebPayActivity page.
                        ResultCode result = MyHttpURLConnectionImpl.alipayH5Cash("zfb", money,
                                AppInfoUtil.getUserInfo().getUser_login(),
                                AppInfoUtil.getCpsName(context),
                                getOutTradeNo(), AppInfoUtil.getAppId(context),
                                SharedPreferenceImpl.getImei(context),
                                money + "余额");
                        return result;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        if (resultCode != null && resultCode.code.equals("1")) {
                            Intent intent = new Intent(BuyCashActivity.this, WebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "购买余额");
                            intent.putExtra("pay_type", "zfb_h5");
                            startActivity(intent);
                        } else {
                            String msg = resultCode == null ? null : resultCode.msg;
                            if (msg == null) {
                                msg = "支付宝本地服务器错误！";
                            }
                            Toast.makeText(BuyCashActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();

            } else if (payMethod.equals("10")) {//微信H5支付
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        ResultCode result = null;
                        try {
                            result = MyHttpURLConnectionImpl.wxH5Cash("wx", money,
                                    AppInfoUtil.getUserInfo().getUser_login(),
                                    AppInfoUtil.getCpsName(context),
                                    getOutTradeNo(), AppInfoUtil.getAppId(context),
                                    SharedPreferenceImpl.getImei(context),
                                    money + "余额");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        // The null-safe comparison with "1" keeps a null code from throwing here.
                        if (resultCode != null && "1".equals(resultCode.code)) {
                            Intent intent = new Intent(BuyCashActivity.this, WebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "购买余额");
                            intent.putExtra("pay_type", "wx_h5");
                            startActivity(intent);
                        } else {
                            String msg = resultCode == null ? null : resultCode.msg;
                            if (msg == null) {
                                msg = "微信本地服务器错误！";
                            }
                            Toast.makeText(BuyCashActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            }
        }
    }

    /**
     * Builds "yx" + current millis + a four-digit suffix: nextInt(9999) gives 0..9998, % 9000 maps
     * that to 0..8999, and + 1000 gives 1000..9999; for example, p = 9500 gives 500 and a suffix
     * of 1500. The result is also stored in orderId.
     */
    private String getOutTradeNo() {
        Random random = new Random();
        int p = random.nextInt(9999);
        orderId = "yx" + System.currentTimeMillis() +
                (p % 9000 + 1000);
        return orderId;
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View v) {
        // The keyboard is hidden only while the input method is active; the window token comes
        // from the given view.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, and the event callback below is left empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    public void onSuccess(int method, Object data) {
        // Method 50 carries a UserInfo. Its cash is copied into the process-wide UserInfo before
        // display, so other screens that read AppInfoUtil see the new balance.
        if (method == 50) {
            UserInfo result = (UserInfo) data;
            if (result != null) {
                AppInfoUtil.getUserInfo().setCash(result.getCash());
                mBinding.tvState.setText("¥" + AppInfoUtil.getUserInfo().getCash());
            }
        }
    }

    /**
     * Failures are ignored, and the balance label keeps its previous text.
     */
    @Override
    public void onError(int method, String desc) {

    }
}
