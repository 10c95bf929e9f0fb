/*
 * Hosts an H5 game in a WebView whose address is the "h5_url" extra plus query parameters for the
 * game id, user login, token and "tgid". initView reads the extras, sets the screen orientation,
 * configures the WebView, loads the page and registers a JsBrigeInterface under the name
 * "JsBridge". A new intent reloads the same WebView only when its game id differs from the current
 * one, and onDestroy tears the WebView down. Links that are not http or https are handed to other
 * apps through ACTION_VIEW.
 */
package com.selroza.home.ui.h5;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.JsBrigeInterface;
import com.selroza.home.R;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;
import com.box.util.StatusBarUtil;

public class H5GameWebActivity extends BaseActivity {

    private WebView wv;
    private String url;
    private ProgressBar progressView;
    /**
     * Orientation taken from the intent: 1, which is also the default when the extra is missing,
     * means landscape, and any other value means portrait.
     */
    private int orientation;
    private String gid;
    private String tgid;

    /**
     * These lifecycle overrides only log, apart from the WebView teardown in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("onCreate");
    }
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.e("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("onResume");
    }
    @Override
    protected void onDestroy() {
        // The WebView is stopped, has its bridge removed and is destroyed before super.onDestroy;
        // setting wv to null makes a repeated call skip this block.
        if (wv != null) {
            wv.stopLoading();
            wv.removeJavascriptInterface("JsBridge");
            wv.destroy();
            wv = null;
        }
        super.onDestroy();

        LogUtils.e("onDestroy");
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent");
        // Requires the new intent to carry a gid extra, since equals is called on it. A matching
        // gid keeps the running game as it is, while a different one rereads all four extras,
        // resets the orientation and reloads in the same WebView.
        if (!intent.getStringExtra("gid").equals(gid)){

            gid = intent.getStringExtra("gid");
            url = intent.getStringExtra("h5_url");
            orientation= intent.getIntExtra("orientation",1);
            tgid = intent.getStringExtra("tgid");
            if (orientation==1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            LoadUrl();
        }

    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_h5web;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_transparent);
        url = getIntent().getStringExtra("h5_url");
        gid = getIntent().getStringExtra("gid");
        orientation= getIntent().getIntExtra("orientation",1);
        tgid = getIntent().getStringExtra("tgid");
        if (orientation==1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        wv = findViewById(R.id.h5_gameweb);
        progressView = findViewById(R.id.progress_view);
        progressView.setProgress(0);
        WebSettings webSettings = wv.getSettings();

        //设置参数
        webSettings.setJavaScriptEnabled(true);                         //设置支持JS
        webSettings.setLoadsImagesAutomatically(true);                  //设置自动加载图片
        webSettings.setLoadWithOverviewMode(true);// 适应内容大小
        webSettings.setDomStorageEnabled(true);                         //HTML5的支持,设置可以使用DomStorage
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //保存表单数据
        webSettings.setSaveFormData(true);
        //支持缩放(适配到当前屏幕)
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);                      //不显示webview缩放按钮
        //允许js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);                  //自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        // Pages may read files and content URIs, but pages loaded from file URLs get no access to
        // other origins or to other files.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);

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

            // SSL 证书错误时交由默认处理，取消加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // http and https links stay in this WebView by returning false; any other scheme,
                // such as a tel: link, goes to an ACTION_VIEW intent. Returning true stops the
                // WebView from loading it, and a failure such as there being no app to handle the
                // link is ignored.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Each progress update shows the bar with the current value; reaching 100 hides
                // it, and a later load shows it again.
                if (newProgress == 100){

                    progressView.setVisibility(View.GONE);
                }else{
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // With no URL nothing is loaded and the JsBridge interface is not registered.
        if (TextUtils.isEmpty(url)) return;
        LoadUrl();
        wv.addJavascriptInterface(new JsBrigeInterface(context),"JsBridge");
    }

    private void LoadUrl() {
        String fullUrl = url +
                "?gid=" + gid +
                "&user=" + AppInfoUtil.getUserInfo().getUser_login() +
                "&token=" + SharedPreferenceImpl.getToken() +
                "&tgid=" + tgid;

        wv.loadUrl(fullUrl);

    }
}
