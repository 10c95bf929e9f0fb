/*
 * Lets the user top up an account balance: choose a preset or typed amount, choose a pay method
 * from a server-supplied grid, then charge. initView wires the clicks, requests the pay methods
 * into payWayList and builds the adapter over that same list, so the response fills the list the
 * grid shows. On charge, the chosen method's z value selects one of five AsyncTask branches. Each
 * branch builds an order number in the background and, on success, either hands WeChat a signed
 * request or opens JZWebPayActivity with a pay URL. onResume reloads user info through the
 * presenter, whose onSuccess writes the balance back to the shared user info and the label.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.adapter.func.PayWayAdapter;
import com.box.aiqu5536.databinding.ActivityFirstPayBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.domain.PayWayResult;
import com.box.aiqu5536.domain.ResultCode;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.network.GetDataImpl;
import com.box.aiqu5536.network.NetWork;
import com.box.aiqu5536.network.OkHttpClientManager;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;
import com.box.aiqu5536.rxjava.mvp.presenter.AccountPresenterImpl;
import com.box.aiqu5536.rxjava.mvp.result.view.DecorView;
import com.bytedance.applog.GameReportHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCashActivity extends BaseDataBindingActivity<ActivityFirstPayBinding>
        implements View.OnClickListener, DecorView {

    /**
     * Attached in initView and asked in onResume to reload user info; results come back through
     * onSuccess and onError.
     */
    private AccountPresenterImpl accountPresenter;
    private PayWayAdapter paywayAdapter;
    /**
     * Shared by the adapter and the charge handler. An item whose d is "1" is the chosen pay
     * method, and the grid click listener keeps at most one item marked that way.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();
    /**
     * Amount sent to every pay request. Preset buttons set it, and btn_charge overwrites it with
     * the text field whenever that field is not empty.
     */
    private double money = 100;
    /**
     * Last order number made by getOutTradeNo. It stays empty until a charge request is built, and
     * onResume checks it to decide whether to send a purchase report.
     */
    private String orderId = "";
    private IWXAPI WXapi;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_first_pay;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "余额充值");
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        mBinding.btnCharge.setOnClickListener(this);
        mBinding.tv100.setOnClickListener(this);
        mBinding.tv200.setOnClickListener(this);
        mBinding.tv300.setOnClickListener(this);
        mBinding.tv400.setOnClickListener(this);
        // The pay-method response fills payWayList, the same list the adapter built in initPayway
        // is given, and then hands it to the adapter again with setNewData.
        getPayType();

        initPayway();
    }

    private void initPayway() {
        paywayAdapter = new PayWayAdapter(payWayList);
        mBinding.rvPayway.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvPayway.setAdapter(paywayAdapter);

        // A tap clears d on every item and then sets "1" on the tapped one, so the grid and the
        // charge loop both see a single choice. notifyDataSetChanged redraws every cell for the
        // new marks.
        paywayAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<PayWayResult.DataBean> list = paywayAdapter.getData();
            for (PayWayResult.DataBean bean : list) {
                bean.setD("0");
            }

            hideKeyboard(view);
            paywayAdapter.getItem(position).setD("1");
            paywayAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from a pay page, so the
        // balance label shows any completed top-up once the presenter answers.
        accountPresenter.getUserInfo(context, BuyCashActivity.class.getName(), SharedPreferenceUtil.getUid(), SharedPreferenceUtil.getImei(context), AppInfoUtil.getMboxSettingBean().getDeviceToken(), "0");

        // After any charge has built an order number, every later resume sends the purchase report
        // with the fixed arguments shown here.
        if (!TextUtils.isEmpty(orderId)) {
            GameReportHelper.onEventPurchase("平台币", "ptb",
                    "1", 1, "alipay", "￥", true, 1);
        }
    }

    private void getPayType() {
        NetWork.getInstance().getPayType(AppInfoUtil.getCpsName(), new OkHttpClientManager.ResultCallback<PayWayResult>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(PayWayResult response) {
                if (response != null && "1".equals(response.getCode())) {

                    // Items whose z is "9" are left out of the grid. The first remaining item is
                    // then marked chosen, so a charge with no tap still has a method.
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (!response.getData().get(i).getZ().equals("9")) {
                            payWayList.add(response.getData().get(i));
                        }
                    }
                    //默认选中第一个支付方式
                    if (payWayList.size() > 0) {
                        payWayList.get(0).setD("1");
                    }
                    paywayAdapter.setNewData(payWayList);
                }

            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_100:
                // Each preset hides the keyboard, sets money and writes an amount into the text
                // field. btn_charge re-reads that field when it is not empty, so the text it holds
                // is what gets sent.
                hideKeyboard(mBinding.etCash);
                money = 100;
                mBinding.etCash.setText("100");
                break;
            case R.id.tv_200:
                hideKeyboard(mBinding.etCash);
                money = 200;
                mBinding.etCash.setText("200");
                break;
            case R.id.tv_300:
                hideKeyboard(mBinding.etCash);
                money = 300;
                mBinding.etCash.setText("300");
                break;
            case R.id.tv_400:
                hideKeyboard(mBinding.etCash);
                money = 200;
                mBinding.etCash.setText("500");
                break;
            case R.id.btn_charge:
                String payType = "2";     //默认用户为支付宝支付

                // The loop keeps the last item marked "1"; if no item is marked, payType stays
                // "2". The value then picks a branch below: "5", "2", "6", "7" or "10". Any other
                // value starts no request.
                for (int i = 0; i < payWayList.size(); i++) {
                    if (payWayList.get(i).getD().equals("1")) {
                        payType = payWayList.get(i).getZ();
                    }
                }
                if (!TextUtils.isEmpty(mBinding.etCash.getText().toString())) {
                    // Double.valueOf throws NumberFormatException on text that is not a number,
                    // such as "." alone, and nothing in this handler catches it.
                    money = Double.valueOf(mBinding.etCash.getText().toString());
                }
                //微信官方支付
                if (payType.equals("5")) {
                    // Each branch runs its order request in doInBackground, off the main thread,
                    // and handles the ResultCode in onPostExecute on the main thread.
                    // getOutTradeNo is called inside the request, so orderId is set from the
                    // background thread.
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {

                            try {
                                return GetDataImpl.getInstance().wechatAppCash("wx", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money + "余额");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            // Success needs code "1". A null result, from a caught exception or
                            // from the server, takes the else branch, which shows result.msg when
                            // present or a default message.
                            if ((result != null) && "1".equals(result.code)) {

                                // The WeChat API object is created on the first successful order
                                // and kept in WXapi for later charges.
                                if (WXapi == null) {
                                    WXapi = WXAPIFactory.createWXAPI(BuyCashActivity.this, "YOUR_WECHAT_APP_ID", true);
                                }

                                if (!WXapi.isWXAppInstalled()) {
                                    Toast.makeText(BuyCashActivity.this, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                //在使用以前，需要把利用本合作方的APi_ID注册到微信中去，在微信中注册完这个后不知道有什么反应，在进行下一步
                                WXapi.registerApp("YOUR_WECHAT_APP_ID");
                                //微信支付真正调用处
                                PayReq req = new PayReq();

                                try {
                                    // result.data must be a JSON object carrying the seven signed
                                    // fields. If parsing stops partway, the request is still sent
                                    // with whatever fields were filled before the exception.
                                    JSONObject json = new JSONObject(result.data);

                                    req.appId = json.getString("appid");
                                    req.partnerId = json.getString("partnerid");
                                    req.prepayId = json.getString("prepayid");
                                    req.nonceStr = json.getString("noncestr");
                                    req.timeStamp = json.getString("timestamp");
                                    req.packageValue = json.getString("package");
                                    req.sign = json.getString("sign");
                                    req.extData = "app data";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                                //尝试进行调用
                                if (!WXapi.sendReq(req)) {
                                    Toast.makeText(BuyCashActivity.this, "签名失败!", Toast.LENGTH_SHORT).show();

                                    finish();
                                }


                            } else {

                                String errMsg = "微信本地服务器错误！";
                                if (result != null) {
                                    if (result.msg != null) {
                                        errMsg = result.msg;
                                    }
                                }
                                Toast.makeText(BuyCashActivity.this, errMsg, Toast.LENGTH_SHORT).show();

                            }

                        }

                    }.execute();

                }
                //爱了下支付宝
                else if (payType.equals("2")) {
                    // This branch catches exceptions in the request and passes the same
                    // amount-plus-label text as both description arguments. On success it opens
                    // JZWebPayActivity with result.data as the URL and pay_type "jz_zfb".
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {
                            ResultCode result = null;
                            try {
                                result = GetDataImpl
                                        .getInstance()
                                        .aiLeHuaAlipayCash("zfb", money, AppInfoUtil
                                                .getUserInfo().getUser_login(), getOutTradeNo(), SharedPreferenceUtil.getImei(context), AppInfoUtil.getCpsName(), money + "余额", money + "余额");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return result;
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            if (result != null && result.code.equals("1")) {
                                Intent intent = new Intent(BuyCashActivity.this, JZWebPayActivity.class);
                                intent.putExtra("url", result.data);
                                intent.putExtra("pay_type", "jz_zfb");
                                BuyCashActivity.this.startActivity(intent);
                            } else {
                                String errMsg = "本地服务器错误,生成预支付订单失败";
                                if (result != null) {
                                    errMsg = result.msg;
                                }
                                Toast.makeText(BuyCashActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }.execute();

                }//支付宝支付
                else if (payType.equals("6")) {
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {

                            // This request has no try/catch, so an exception in it ends the
                            // background task instead of returning null.
                            ResultCode result = GetDataImpl
                                    .getInstance()
                                    .alipayAppCash("zfb", money, AppInfoUtil
                                            .getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money + "余额");
                            return result;
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            // Only failure is handled here: a success result shows nothing and
                            // starts no screen.
                            if (result == null || !result.code.equals("1")) {
                                String errMsg = "支付宝本地服务器错误！";
                                if (result != null) {
                                    if (result.msg != null) {
                                        errMsg = result.msg;
                                    }
                                }

                                Toast.makeText(BuyCashActivity.this, errMsg, Toast.LENGTH_SHORT).show();

                            }
                        }

                    }.execute();

                }
                //支付宝支付
                else if (payType.equals("7")) {
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {

                            ResultCode result = GetDataImpl
                                    .getInstance()
                                    .alipayH5Cash("zfb", money, AppInfoUtil
                                            .getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money + "余额");
                            return result;
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            // On success, opens JZWebPayActivity with result.data as the URL, a
                            // title and pay_type "zfb_h5"; otherwise it toasts result.msg or the
                            // default text.
                            if (result != null && result.code.equals("1")) {

                                Intent intent = new Intent(BuyCashActivity.this, JZWebPayActivity.class);
                                intent.putExtra("url", result.data);
                                intent.putExtra("title", "购买余额");
                                intent.putExtra("pay_type", "zfb_h5");
                                BuyCashActivity.this.startActivity(intent);
                            } else {
                                String errMsg = "支付宝本地服务器错误！";
                                if (result != null) {
                                    if (result.msg != null) {
                                        errMsg = result.msg;
                                    }
                                }

                                Toast.makeText(BuyCashActivity.this, errMsg, Toast.LENGTH_SHORT).show();

                            }
                        }

                    }.execute();

                }
                //微信H5支付
                else if (payType.equals("10")) {
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... voids) {

                            try {
                                return GetDataImpl.getInstance().wxH5Cash("wx", money, AppInfoUtil.getUserInfo().getUser_login(), AppInfoUtil.getCpsName(), getOutTradeNo(), AppInfoUtil.getAppId(), SharedPreferenceUtil.getImei(context), money + "余额");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        protected void onPostExecute(ResultCode result) {
                            super.onPostExecute(result);
                            // Same flow as the H5 Alipay branch, but with pay_type "wx_h5" and a
                            // WeChat default error message.
                            if ((result != null) && "1".equals(result.code)) {

                                Intent intent = new Intent(BuyCashActivity.this, JZWebPayActivity.class);
                                intent.putExtra("url", result.data);
                                intent.putExtra("title", "购买余额");
                                intent.putExtra("pay_type", "wx_h5");
                                BuyCashActivity.this.startActivity(intent);

                            } else {

                                String errMsg = "微信本地服务器错误！";
                                if (result != null) {
                                    if (result.msg != null) {
                                        errMsg = result.msg;
                                    }
                                }
                                Toast.makeText(BuyCashActivity.this, errMsg, Toast.LENGTH_SHORT).show();

                            }

                        }

                    }.execute();

                }
                break;
            default:
                break;
        }
    }

    private String getOutTradeNo() {
        // nextInt(9999) gives 0 to 9998, "% 9000" maps that to 0 to 8999, and "+ 1000" shifts it
        // to 1000 to 9999, so the suffix always has four digits. For example, 9500 becomes 500 and
        // then 1500, giving "yx" plus the millisecond time plus "1500".
        orderId = "yx" + System.currentTimeMillis() + (((new Random().nextInt(9999)) % 9000 + 1000));
        return orderId;
    }

    /**
     * 用来隐藏软件键盘
     */
    public void hideKeyboard(View v) {
        // Hides the keyboard only when the input method manager reports it active. The window
        // token comes from v, so any view attached to this window works.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onSuccess(int method, Object o) {
        // Only method 50 is handled. Its object is cast to UserInfo, and its cash is copied into
        // the shared user info before the label shows it with a ¥ prefix; for example, cash "12.5"
        // shows as "¥12.5".
        if (method == 50) {
            UserInfo userInfo = (UserInfo) o;

            if (userInfo != null) {
                AppInfoUtil.getUserInfo().setCash(userInfo.getCash());
                mBinding.tvState.setText("¥" + AppInfoUtil.getUserInfo().getCash());
            }
            return;
        }
    }

    /**
     * Presenter errors are ignored, so the balance label keeps its last value.
     */
    @Override
    public void onError(int method, String error) {

    }
}
