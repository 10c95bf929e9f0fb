/*
 * Shows a payment page in a WebView, and each exit path sets result code 900 with is_success "0"
 * for the caller. initView reads url, pay_type and title from the intent and enables JavaScript,
 * DOM storage and the JsBridge object. It installs a client that hands non-http links to the
 * system and watches page URLs, then calls pay to load the page. Reaching certain URLs, the back
 * arrow, the back key and onDestroy all go through veritifyResult, which also finishes the
 * activity.
 */
package com.selroza.commonui.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.JsBrigeInterface;
import com.box.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：支付页面WebView
 */
public class WebPayActivity extends BaseActivity implements View.OnClickListener {

    private WebView wv;

    private ImageView tv_back;
    private TextView tvTitle;

    private String url;

    private String payType;

    @Override
    protected void initView() {
        wv = (WebView) findViewById(R.id.JzWeb);
        tv_back = (ImageView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.navigation_title);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // payType must be non-null, because pay calls equals on it; an intent without pay_type
        // throws a NullPointerException there.
        payType = intent.getStringExtra("pay_type");
        tvTitle.setText(intent.getStringExtra("title"));
        //和js交互
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setLoadsImagesAutomatically(true);
        wv.getSettings().setAppCacheEnabled(false);

        wv.getSettings().setDomStorageEnabled(true);

        JsBrigeInterface jsBrigeInterface = new JsBrigeInterface(context);
        // Pages reach this object as window.JsBridge. It is added before pay starts loading, so
        // the first page already sees it.
        wv.addJavascriptInterface(jsBrigeInterface, "JsBridge");

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {

                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                super.onUnhandledKeyEvent(view, event);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //非http链接(如拨打电话,发送邮件,短信)交由系统处理
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // Returning true stops the web view from loading the link itself. A link no
                    // activity can open throws, the exception is swallowed, and the tap does
                    // nothing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebPayActivity.this.startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                try {
                    // This checks the web view's current URL, not the url argument. getUrl can be
                    // null before a page commits, and the catch absorbs the resulting exception.
                    // Reaching either URL ends the activity through veritifyResult.
                    if (wv.getUrl().contains("h5/cashierPay.htm")) {
                        veritifyResult();
                    } else if (wv.getUrl().contains("queryordertz.asp")) {
                        veritifyResult();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //到达订单查询页时返回结果
                if (wv.getUrl().contains("queryordertz.asp")) {
                    veritifyResult();
                }
            }
        });

        pay();

        tv_back.setOnClickListener(this);

    }

    /**
     * 不同的充值渠道加载不同的逻辑
     */
    private void pay() {
        // zfb_h5 treats url as HTML markup and renders it with no base URL. wx_h5 loads url as an
        // address with a fixed Referer header. Any other type loads it plainly.
        if (payType.equals("zfb_h5")) {
            wv.loadDataWithBaseURL(null,url, "text/html", "UTF-8", null);
        } else if(payType.equals("wx_h5")){
            Map<String,String> header = new HashMap<>();
            header.put("Referer", "http://www.gamebox.example");
            wv.loadUrl(url,header);
        }  else{
            wv.loadUrl(url);
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_webpay;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClick(View v) {
        // veritifyResult already finishes the activity, so the second finish has no further
        // effect.
        if (v.getId() == tv_back.getId()) {
            veritifyResult();
            finish();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is consumed on release, which reports the result and finishes. Other keys
        // return false and are left unhandled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            veritifyResult();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        veritifyResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy");
        veritifyResult();
    }

    private void veritifyResult() {
        Intent intent = new Intent();
        intent.putExtra("is_success", "0");
        // The same code 900 and is_success "0" are set on every path. finish is idempotent, so
        // repeated calls from page loads, back and onDestroy end the activity once.
        this.setResult(900, intent);
        finish();
    }
}
