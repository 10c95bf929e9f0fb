/*
 * Turns an incoming intent into a WeChat SDK request. getWeChatConfig copies the intent extras
 * into a WeChatPayBean, onWeChat shows a progress dialog, and register2WeChat sends either a login
 * request (SendAuth.Req) or a payment request (PayReq) through IWXAPI. The whole chain runs
 * synchronously from onCreate, and the activity never sets a content view. It closes itself on the
 * second onResume, on the back key, or when the payment request cannot be sent.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.box.httpserver.rxjava.mvp.domain.WeChatPayBean;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatPayActivity extends Activity {

    private Context mContext = this;
    private IWXAPI WXapi;

    private Intent intentFromApp;
    /**
     * Selects the request in register2WeChat: "WeChatLogin" sends an auth request and "WeChatPay"
     * a payment; any other value sends nothing, as does null when the extra is missing.
     */
    private String weChatType = "";
    private ProgressDialog dialog;

    private WeChatPayBean weChatPayBean = null;
    /**
     * Counts onResume calls. The first resume after creation raises it from 0 to 1, and the next
     * resume, for example when the screen comes back from WeChat, sees 1 and finishes the
     * activity.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intentFromApp = getIntent();
        getWeChatConfig();
    }

    private void getWeChatConfig() {
        // Without an intent no bean is built and no request is sent, so only the back key or a
        // later resume closes the screen.
        if (intentFromApp == null) {
            return;
        }
        weChatType = intentFromApp.getStringExtra("WeChatType");
        // A missing extra leaves the matching bean field null, and that null is copied unchanged
        // into the PayReq.
        weChatPayBean = new WeChatPayBean();
        weChatPayBean.setAppid(intentFromApp.getStringExtra("appid"));
        weChatPayBean.setPartnerid(intentFromApp.getStringExtra("partnerid"));
        weChatPayBean.setPrepayid(intentFromApp.getStringExtra("prepayid"));
        weChatPayBean.setNoncestr(intentFromApp.getStringExtra("noncestr"));
        weChatPayBean.setTimestamp(intentFromApp.getStringExtra("timestamp"));
        weChatPayBean.setPackages(intentFromApp.getStringExtra("packages"));
        weChatPayBean.setSign(intentFromApp.getStringExtra("sign"));
        onWeChat();
    }

    private void onWeChat() {
        try {
            showProgress("请稍等");
            register2WeChat();
        } catch (Exception e) {

        }
    }

    protected void showProgress(String msg) {
        dialog = ProgressDialog.show(this, "提示", msg);
        dialog.setCanceledOnTouchOutside(false);
        // Back dismisses the dialog, but touching outside it does not.
        dialog.setCancelable(true);
    }

    /**
     * 检查授权
     */
    private void register2WeChat() {
        if (WXapi == null) {
            WXapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        }
        // If WeChat is not installed, the user sees a toast and the method returns before
        // registering; the activity is not finished here.
        if (!WXapi.isWXAppInstalled()) {
            Toast.makeText(mContext, "请安装微信后在进行授权登录", Toast.LENGTH_SHORT).show();
            dismissProgress();
            return;
        }
        //将appld注册到微信
        WXapi.registerApp("YOUR_WECHAT_APP_ID");
        // The two type checks are separate, but weChatType can equal only one of the strings, so
        // at most one request goes out.
        if (weChatType != null && "WeChatLogin".equals(weChatType)) {
            // 微信 授权登录
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            WXapi.sendReq(req);
        }
        if (weChatType != null && "WeChatPay".equals(weChatType)) {
            // 微信 支付
            if (weChatPayBean != null) {
                PayReq req = new PayReq();
                req.appId = weChatPayBean.getAppid();
                req.partnerId = weChatPayBean.getPartnerid();
                req.prepayId = weChatPayBean.getPrepayid();
                req.nonceStr = weChatPayBean.getNoncestr();
                req.timeStamp = weChatPayBean.getTimestamp();
                req.packageValue = weChatPayBean.getPackages();
                req.sign = weChatPayBean.getSign();
                req.extData = "app data";
                // When sendReq returns false, the user is told and the activity closes. When it
                // succeeds, the activity stays open until a later resume or the back key.
                if (!WXapi.sendReq(req)) {
                    Toast.makeText(mContext, "签名失败!", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                dismissProgress();
                finish();
            }
        }
        // Reached after every request branch, so the dialog closes as soon as the request has been
        // handed to WeChat.
        dismissProgress();
    }

    protected void dismissProgress() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flag == 1) {
            finish();
        }
        flag++;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here instead of by the superclass: the dialog is closed, the activity is
        // finished, and false is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null) {
                dismissProgress();
            }
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
