/*
 * Lets the user pick one of three monthly-card tiers, fetch the pay channels the server offers,
 * start a payment in the chosen channel, and claim the card's daily reward. Tapping a tier sets
 * the shared fields money, productName and vipGrade. The pay button loads channels into
 * payWayList, popPayDialog lists them, and doPay reads those fields when it builds the order
 * request for the chosen channel. Card status comes from the account presenter's user-info
 * request, whose result reaches onSuccess under request code 50 and is stored through AppInfoUtil;
 * that stored state drives both the status text and whether the reward button calls the server.
 * onResume repeats the request on each return after the first resume, so the status can change
 * after a payment screen closes.
 */
package com.selroza.my.ui.mouthcard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityMouthCardBinding;
import com.selroza.my.net.AccountPresenterImpl;
import com.selroza.my.net.MyHttpURLConnectionImpl;
import com.selroza.my.net.MyOkHttpImpl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.CodeDataMsgResult;
import com.box.httpserver.rxjava.mvp.domain.PayWayResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.result.view.DecorView;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.ChargeUtil;
import com.box.util.StatusBarUtil;
import com.box.util.TimeUtils;
import com.box.util.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Taken from com.box.aiqu5536.activity.function.mouthcard.MouthCardActivity.
 * Screen for buying a monthly card in one of three tiers, paying through a server-chosen channel,
 * and claiming the daily reward once the card is active.
 */
public class MouthCardActivity extends BaseDataBindingActivity<ActivityMouthCardBinding> implements View.OnClickListener, DecorView {
    /**
     * Created and attached in initView; its user-info results come back to this activity through
     * onSuccess and onError.
     */
    private AccountPresenterImpl accountPresenter;
    /**
     * True when the launching intent carried a uid; sent as "1" or "0" as the last argument of
     * each user-info request.
     */
    private boolean isSdk;
    /**
     * Account id used for user-info requests and the daily-reward call, taken from the intent
     * extra or else from SharedPreferenceImpl.getUid().
     */
    private String uid = "";
    /**
     * Built the first time a channel "5" order succeeds and reused for later payments.
     */
    private IWXAPI WXapi;
    /**
     * Channels from the last successful getPayType response, minus those with z equal to "9";
     * popPayDialog indexes it by dialog position.
     */
    private List<PayWayResult.DataBean> payWayList = new ArrayList<>();
    /**
     * The defaults match tier rl_1 (50, the 30-day name, grade "0"), so paying without tapping a
     * tier buys the first tier; onClick always changes all three fields together.
     */
    private int money = 50;
    private String productName = "月卡（30天）";
    private String vipGrade = "0";


    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                // Posted as sticky with code 150 so that a subscriber registering after this
                // screen closes still receives it.
                EventBus.getDefault().postSticky(new EventCenter<String>(150, null));
                finish();
                break;
            case R.id.rl_1:
                // Only the tapped row gets mouth_card9 and the other two get mouth_card8, so
                // exactly one tier looks selected. Example: tapping rl_2 sets money 150, the
                // 96-day name and grade "1".
                mBinding.rl1.setBackgroundResource(R.mipmap.mouth_card9);
                mBinding.rl2.setBackgroundResource(R.mipmap.mouth_card8);
                mBinding.rl3.setBackgroundResource(R.mipmap.mouth_card8);
                money = 50;
                productName = "月卡（30天）";
                vipGrade = "0";
                break;
            case R.id.rl_2:
                mBinding.rl1.setBackgroundResource(R.mipmap.mouth_card8);
                mBinding.rl2.setBackgroundResource(R.mipmap.mouth_card9);
                mBinding.rl3.setBackgroundResource(R.mipmap.mouth_card8);
                money = 150;
                productName = "月卡（96天）";
                vipGrade = "1";
                break;
            case R.id.rl_3:
                mBinding.rl1.setBackgroundResource(R.mipmap.mouth_card8);
                mBinding.rl2.setBackgroundResource(R.mipmap.mouth_card8);
                mBinding.rl3.setBackgroundResource(R.mipmap.mouth_card9);
                money = 600;
                productName = "月卡（396天）";
                vipGrade = "2";
                break;
            case R.id.btn_pay:
                // Cleared here and again in onResponse, so repeated taps never stack channels from
                // several responses.
                payWayList.clear();
                showLoadingDialog("加载中...");
                MyOkHttpImpl.getInstance().getPayType(AppInfoUtil.getCpsName(context),
                        new OkHttpClientManager.ResultCallback<PayWayResult>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                dismissLoadingDialog();
                                // Only a network-level failure gets this message; a null body or a
                                // non-"1" code closes the loader silently.
                                Toast.makeText(context, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(final PayWayResult payWayResult) {
                                dismissLoadingDialog();
                                payWayList.clear();
                                if (payWayResult == null) {
                                    return;
                                }
                                // Only code "1" builds the list and opens the dialog; any other
                                // code just leaves the screen as it was.
                                if ("1".equals(payWayResult.getCode())) {
                                    for (int i = 0; i < payWayResult.getData().size(); i++) {
                                        // Channels whose code z is "9" are dropped and never reach
                                        // the dialog.
                                        if (!payWayResult.getData().get(i).getZ().equals("9")) {
                                            payWayList.add(payWayResult.getData().get(i));
                                        }
                                    }
                                    if (payWayList.size() > 0) {
                                        // Sets d to "1" on the first remaining channel; with an
                                        // empty list nothing is marked and the dialog still opens
                                        // with no items.
                                        payWayList.get(0).setD("1");
                                    }

                                    popPayDialog();


                                }

                            }
                        });
                break;
            case R.id.btn_get_coin:
                // An empty or "0" card flag means no card; only "1" calls the server, and any
                // other value does nothing.
                if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMothcard())) {
                    Toast.makeText(context, "未开通月卡", Toast.LENGTH_SHORT).show();
                } else if ("0".equals(AppInfoUtil.getUserInfo().getMothcard())) {
                    Toast.makeText(context, "未开通月卡", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(AppInfoUtil.getUserInfo().getMothcard())) {
                    showLoadingDialog("加载中...");
                    new AsyncTask<Void, Void, ResultCode>() {
                        @Override
                        protected ResultCode doInBackground(Void... params) {
                            // Runs off the main thread; the reward is claimed for the current uid.
                            return MyHttpURLConnectionImpl.getMouthCard(uid);
                        }

                        @Override
                        protected void onPostExecute(ResultCode resultCode) {
                            super.onPostExecute(resultCode);
                            dismissLoadingDialog();
                            // A null result closes the loader with no message.
                            if (resultCode == null) {
                                return;
                            }
                            if ("1".equals(resultCode.code)) {
                                Toast.makeText(context, "今日领取成功", Toast.LENGTH_SHORT).show();

                            } else {
                                // The server's own message explains a refusal, for example when
                                // today's reward was already claimed.
                                Toast.makeText(context, resultCode.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }.execute();
                }

                break;
            case R.id.tv_qq:
                // The link is opened only when one of the two package names is installed;
                // otherwise a toast says it is not installed.
                if (isQQClientAvailable(context)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
                    startActivity(intent);
                } else {
                    Toast.makeText(context, "未安装手机qq", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Lists the pay channels; the chosen channel's code (z) goes to doPay, which acts on "2", "5",
     * "7", "8" and "10" and ignores any other value.
     */
    private void popPayDialog() {
        // Names are copied in list order, so the dialog's position "which" maps to the same index
        // in payWayList.
        String[] names = new String[payWayList.size()];
        for (int i = 0; i < payWayList.size(); i++) {
            names[i] = payWayList.get(i).getB();
        }
        // The title shows the current tier, e.g. the 30-day name followed by "50.00元".
        new AlertDialog.Builder(context)
                .setTitle(productName + " " + money + ".00元")
                .setItems(names, (dialog, which) -> doPay(payWayList.get(which).getZ()))
                .show();
    }

    /**
     * 判断qq是否可用
     */
    public boolean isQQClientAvailable(Context context) {
        // Scans every installed package (flags 0) for either name, ignoring case; a null list
        // counts as not installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Each handled branch shows the loader and sends an order carrying the current money and
     * productName, the user login, a new trade number from ChargeUtil, the IMEI, the cps name and
     * the app id. The branches differ in the request they use and in how the result is shown.
     */
    private void doPay(String payType) {
        switch (payType) {
            case "2":
                showLoadingDialog("加载中...");
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        try {
                            // Channel "2" passes productName in the slot where the other channels
                            // pass vipGrade. Any exception becomes null, which onPostExecute
                            // reports as a failed local pre-order.
                            return MyHttpURLConnectionImpl.xianZaiAlipayMouthCard("zfb", money, AppInfoUtil.getUserInfo().getUser_login(),
                                    ChargeUtil.getOutTradeNo(), SharedPreferenceImpl.getImei(context), AppInfoUtil.getCpsName(context),
                                    productName, productName, AppInfoUtil.getAppId(context));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        dismissLoadingDialog();
                        // On success the server's data is a payment page URL, opened in
                        // WebPayActivity. pay_type tells that screen which channel it is
                        // showing.
                        if (resultCode != null && resultCode.code.equals("1")) {
                            Intent intent = new Intent(context, WebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "支付" + money+ "元");
                            intent.putExtra("pay_type", "jz_zfb");
                            startActivity(intent);
                        } else {
                            // A null result gets the fixed text; otherwise the server's msg is
                            // shown.
                            String msg = resultCode == null ? "本地服务器错误,生成预支付订单失败" : resultCode.msg;
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                break;
            case "5":
                showLoadingDialog("加载中...");
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        try {
                            return MyHttpURLConnectionImpl.wxAppMouthCardPay("wx", money, AppInfoUtil.getUserInfo().getUser_login(),
                                    ChargeUtil.getOutTradeNo(), SharedPreferenceImpl.getImei(context), AppInfoUtil.getCpsName(context),
                                    productName, vipGrade, AppInfoUtil.getAppId(context));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        dismissLoadingDialog();
                        // A failed order is reported before the SDK is touched, so no WXapi is
                        // created for it.
                        if (resultCode == null || !"1".equals(resultCode.code)) {
                            String msg = resultCode == null || resultCode.msg == null ? "微信本地服务器错误！" : resultCode.msg;
                            Toast.makeText(MouthCardActivity.this, msg, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (WXapi == null) {
                            // The true argument asks the SDK to check the app signature when it
                            // handles the request.
                            WXapi = WXAPIFactory.createWXAPI(MouthCardActivity.this, "YOUR_WX_APP_ID", true);
                        }
                        // Without the client app installed the order already created is not sent.
                        if (!WXapi.isWXAppInstalled()) {
                            Toast.makeText(MouthCardActivity.this, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Registering before every request means the app id is always registered
                        // by the time sendReq runs.
                        WXapi.registerApp("YOUR_WX_APP_ID");
                        PayReq request = new PayReq();

                        try {
                            // data is a JSON string that holds the signed order fields copied one
                            // by one into PayReq; extData is a fixed tag.
                            JSONObject json = new JSONObject(resultCode.data);
                            request.appId = json.getString("appid");
                            request.partnerId = json.getString("partnerid");
                            request.prepayId = json.getString("prepayid");
                            request.nonceStr = json.getString("noncestr");
                            request.timeStamp = json.getString("timestamp");
                            request.packageValue = json.getString("package");
                            request.sign = json.getString("sign");
                            request.extData = "app data";
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // On true the payment continues in the other app, and the status is
                        // fetched again when this screen resumes. On false the toast is shown and
                        // the activity closes.
                        boolean sendReq = WXapi.sendReq(request);
                        if (!sendReq) {
                            Toast.makeText(MouthCardActivity.this, "签名失败!", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                }.execute();
                break;
            case "7":
                showLoadingDialog("加载中...");
                // This channel gets its result through an OkHttp callback instead of an AsyncTask.
                MyOkHttpImpl.getInstance().alipayH5MouthCardPay("zfb", money, AppInfoUtil.getUserInfo().getUser_login(),
                        ChargeUtil.getOutTradeNo(), SharedPreferenceImpl.getImei(context), AppInfoUtil.getCpsName(context),
                        productName, vipGrade, AppInfoUtil.getAppId(context), new OkHttpClientManager.ResultCallback<CodeDataMsgResult>() {
                            @Override
                            public void onError(Request request, Exception e) {
                                // A network error here only closes the loader, with no message.
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResponse(CodeDataMsgResult result) {
                                dismissLoadingDialog();

                                if (result != null && "1".equals(result.getCode())) {
                                    Intent i = new Intent(context, WebPayActivity.class);
                                    i.putExtra("url", result.getData());
                                    i.putExtra("title", "支付" + money + "元");
                                    // pay_type "zfb_h5" tells WebPayActivity that it is showing an
                                    // H5 page for this channel.
                                    i.putExtra("pay_type", "zfb_h5");
                                    startActivity(i);
                                } else {
                                    String msg = result == null || result.getMsg() == null ? "支付宝本地服务器错误！" : result.getMsg();
                                    Toast.makeText(context, msg, Toast.LENGTH_SHORT)
                                            .show();
                                }
                            }
                        });
                break;
            case "8":
                showLoadingDialog("加载中...");
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        // The order request is sent and read on the AsyncTask's background thread.
                        return MyHttpURLConnectionImpl.alipayAppMouthCardPay("zfb", money, AppInfoUtil.getUserInfo().getUser_login(),
                                ChargeUtil.getOutTradeNo(), SharedPreferenceImpl.getImei(context), AppInfoUtil.getCpsName(context),
                                productName, vipGrade, AppInfoUtil.getAppId(context));
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        dismissLoadingDialog();
                        if (resultCode != null && resultCode.code.equals("1")) {
                            Intent intent = new Intent(context, WebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "支付" + money + "元");
                            // Each channel that opens WebPayActivity sends its own pay_type:
                            // "jz_zfb", "zfb_h5", "xz_zfb" or "wx_h5".
                            intent.putExtra("pay_type", "xz_zfb");
                            startActivity(intent);
                        } else {
                            String msg = resultCode == null || resultCode.msg == null ? "支付宝本地服务器错误！" : resultCode.msg;
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
                break;
            case "10":
                showLoadingDialog("加载中...");
                new AsyncTask<Void, Void, ResultCode>() {
                    @Override
                    protected ResultCode doInBackground(Void... params) {
                        try {
                            // Same order fields as channel "5", but the result is a page URL
                            // opened in WebPayActivity rather than an SDK request.
                            return MyHttpURLConnectionImpl.wxH5MouthCardPay("wx", money, AppInfoUtil.getUserInfo().getUser_login(),
                                    ChargeUtil.getOutTradeNo(), SharedPreferenceImpl.getImei(context), AppInfoUtil.getCpsName(context),
                                    productName, vipGrade, AppInfoUtil.getAppId(context));

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(ResultCode resultCode) {
                        super.onPostExecute(resultCode);
                        dismissLoadingDialog();
                        if (resultCode != null && "1".equals(resultCode.code)) {

                            Intent intent = new Intent(context, WebPayActivity.class);
                            intent.putExtra("url", resultCode.data);
                            intent.putExtra("title", "支付" + money + "元");
                            intent.putExtra("pay_type", "wx_h5");
                            startActivity(intent);

                        } else {
                            // A null result or a null msg falls back to the fixed text.
                            String msg = resultCode == null || resultCode.msg == null ? "微信本地服务器错误！" : resultCode.msg;
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                }.execute();
                break;
        }
    }


    @Override
    protected int getLayoutView() {
        return R.layout.activity_mouth_card;
    }

    @Override
    protected void initView() {
        // Gives the status bar the transparent colour resource.
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.full_transparent);
        accountPresenter = new AccountPresenterImpl();
        accountPresenter.attach(this);
        // A uid passed in by the caller takes priority and marks the screen as opened by an SDK;
        // otherwise the stored uid is used.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("uid"))) {
            uid = getIntent().getStringExtra("uid");
            isSdk = true;
        } else {
            uid = SharedPreferenceImpl.getUid();
            isSdk = false;
        }
        // Set to the app name here; onSuccess replaces it with the expiry label once an active
        // card is seen.
        mBinding.tv1.setText(AppUtil.getAppName(context) + "月卡：");
        mBinding.tvBottom.setText("-月卡属于虚拟产品，最终解释权归" + AppUtil.getAppName(context) + "所有-");
        mBinding.rl1.setOnClickListener(this);
        mBinding.rl2.setOnClickListener(this);
        mBinding.rl3.setOnClickListener(this);
        mBinding.btnPay.setOnClickListener(this);
        mBinding.btnGetCoin.setOnClickListener(this);
        mBinding.btnBack.setOnClickListener(this);
        mBinding.tvQq.setOnClickListener(this);
        // First load of card status; the result arrives in onSuccess with request code 50.
        accountPresenter.getUserInfo(context, MouthCardActivity.class.getName(), uid,
                SharedPreferenceImpl.getImei(context), AppInfoUtil.getMboxSettingBean().getDeviceToken(), isSdk ? "1" : "0");


    }

    /**
     * Counts resumes so that the first resume, which directly follows initView's request, doesn't
     * send a second one. Example: opening gives count 0, so no request, then 1; coming back from
     * WebPayActivity sees 1, so it refreshes.
     */
    private int refreshCount = 0;

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshCount > 0) {
            accountPresenter.getUserInfo(context, MouthCardActivity.class.getName(), uid,
                    SharedPreferenceImpl.getImei(context), AppInfoUtil.getMboxSettingBean().getDeviceToken(), isSdk ? "1" : "0");
        }
        refreshCount++;
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        // Only request code 50, the user-info reply, is handled; other codes are ignored.
        if (requestCode == 50) {
            dismissLoadingDialog();
            // The stored user info is replaced before it is read, so btn_get_coin later checks the
            // fresh card flag.
            AppInfoUtil.setUserInfo((UserInfo) data);
            // Same card-flag rules as btn_get_coin: empty or "0" means no card, "1" shows the
            // expiry date, any other value leaves the text unchanged.
            if (TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMothcard())) {
                mBinding.tvTime.setText("未开通月卡");
            } else if ("0".equals(AppInfoUtil.getUserInfo().getMothcard())) {
                mBinding.tvTime.setText("未开通月卡");
            } else if ("1".equals(AppInfoUtil.getUserInfo().getMothcard())) {
                mBinding.tv1.setText("到期时间：");
                // The expiry timestamp is turned into a string and formatted with a year-month-day
                // pattern.
                mBinding.tvTime.setText(TimeUtils.stampToDate(AppInfoUtil.getUserInfo().getMonthcard_expiry_time() + "", "yyyy年MM月dd日"));
            }
            // The remaining count is shown only when the server sent a non-empty value; otherwise
            // the earlier text stays.
            if (!TextUtils.isEmpty(AppInfoUtil.getUserInfo().getMonthcard_surplus_number())) {
                mBinding.tvShengyu.setText("本期剩余：" + AppInfoUtil.getUserInfo().getMonthcard_surplus_number());
            }
        }
    }

    @Override
    public void onError(int requestCode, String msg) {
        dismissLoadingDialog();
        // This exact message, a notice that the account signed in on another device, makes
        // AppInfoUtil.resetInfo run first; every error message is still shown.
        if ("你的账号在其他设备登录，若非本人操作，请及时修改密码".equals(msg)) {
            AppInfoUtil.resetInfo(context);
        }
        ToastUtil.toast(context, msg);

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
