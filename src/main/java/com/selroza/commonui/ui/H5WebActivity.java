/*
 * Shows a web page in a WebView and lets page scripts call back into the app through a bridge
 * object. startSelf passes the page address and an optional title as intent extras, and initView
 * reads them, configures the WebView, wires the bridge callbacks and loads the page. Links that
 * leave the site or use app schemes go to outside apps, while same-site links stay in this
 * WebView. The bridge first reports an account-deletion result into isUserAccountCancel, and a
 * later backGame call reads it to decide whether to clear the login state before closing. The back
 * key and the back button walk the WebView history before finishing.
 */
package com.selroza.commonui.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.AccountCancelListener;
import com.selroza.commonui.myinterface.JsBrigeInterface;
import com.box.httpserver.network.HttpUrl;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * H5打开的Activity
 */

public class H5WebActivity extends BaseActivity {
    private WebView wv;
    private String url;
    private String title;
    private TextView navigation_title;
    private ImageView tv_back;
    private ProgressBar progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_message_details;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Starts false, so a backGame call with no prior deletion result just closes the page; it is
     * written from the bridge callback and read inside the UI-thread runnable.
     */
    private boolean isUserAccountCancel = false;

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        wv = (WebView) findViewById(R.id.gm_webview);
        progressView = findViewById(R.id.progress_view);
        progressView.setProgress(0);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(false);
        // 屏幕自适应网页,如果没有这个属性,网页自适应窗口超出部分显示不全
        settings.setLoadWithOverviewMode(true);
        //支持DOM存储
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        //支持放大缩小
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(false); //是否使用缓存
        // LOAD_NO_CACHE makes every page load fetch from the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置缓存模式
        JsBrigeInterface jbi = new JsBrigeInterface(context);
        jbi.setAccountCancelListener(new AccountCancelListener() {
            @Override
            public void backGame() {
                //游戏运行界面退出
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a successful deletion result clears stored info, posts sticky event
                        // code 290 and marks the user logged out; the page finishes either way.
                        if (isUserAccountCancel) {
                            // Logged out the way the settings page does it.
                            AppInfoUtil.resetInfo(context);
                            EventBus.getDefault().postSticky(new EventCenter(290, null));
                            LoginContext.getInstance().setUserState(false);
                        }
                        finish();
                    }
                });
            }

            @Override
            public void onAccountDeleteResult(String status) {
                // Only the exact string "1" counts as success, so "0" sets the flag false, and a
                // later failed result clears an earlier success.
                if (status.equals("1")) {
                    //注销成功
                    isUserAccountCancel = true;
                } else {
                    //注销失败
                    isUserAccountCancel = false;
                }
            }
        });
        wv.loadUrl(url);
        // Page scripts reach jbi under the JavaScript name "JsBridge".
        wv.addJavascriptInterface(jbi, "JsBridge");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL leaves the load to the WebView's default
                // handling.
                if (url == null) {
                    return false;
                }
                try {
                    // Mail, phone and the listed app schemes, and any URL HttpUrl.isOtherSite
                    // judges outside the current page's site, go to ACTION_VIEW so the system
                    // picks a handler; for example "tel:123" opens the dialer. Returning true
                    // keeps the WebView from loading them.
                    if (url.startsWith("alipays://") ||
                            url.startsWith("mailto:") ||
                            url.startsWith("tel:") ||
                            url.startsWith("snssdk1128://") ||
                            HttpUrl.isOtherSite(url, view.getUrl())) { //外站在浏览器打开，不带JsBridge
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("weixin://")) { //如果是微信支付则自动打开微信
                        // getLaunchIntentForPackage returns null when that package is not
                        // installed, and the link is then dropped but still reported as handled.
                        Intent intent = getPackageManager().getLaunchIntentForPackage(
                                "com.tencent.mm");
                        if (intent != null) {
                            startActivity(intent);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    // Any failure, such as ActivityNotFoundException when no app accepts the
                    // intent, is swallowed and the link counts as handled, so the page stays where
                    // it was.
                    return true;
                }
                // Same-site http links load in this WebView, which keeps the JsBridge available to
                // the new page.
                view.loadUrl(url);
                return true;
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // The bar follows progress, so at 40 it shows 40, and it hides only at 100.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title argument is ignored; getWebTitle reads the current history item
                // instead, so an explicit title extra still wins.
                getWebTitle();
            }
        });

        navigation_title = (TextView) findViewById(R.id.navigation_title);
        // Placeholder until the first onReceivedTitle replaces it.
        navigation_title.setText("加载中...");
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the title extra is "消息详情", every tap posts sticky event code 150 before any
                // back navigation happens.
                if ("消息详情".equals(title)) {
                    EventBus.getDefault().postSticky(new EventCenter(150, null));
                }
                // Steps back one page while history allows and closes the activity only from the
                // first page.
                if (wv.canGoBack()) {
                    wv.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * A non-empty title extra always wins; otherwise the current history item's title is shown,
     * and nothing changes when the history has no current item.
     */
    private void getWebTitle() {
        WebHistoryItem item = wv.copyBackForwardList().getCurrentItem();
        if (item != null) {
            if (TextUtils.isEmpty(title)) {
                navigation_title.setText(item.getTitle());
            } else {
                navigation_title.setText(title);
            }
        }
    }

    private void onWebViewGoBack() {
        wv.goBack();
        getWebTitle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks WebView history first; only when no earlier page exists does it reach
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            onWebViewGoBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The extra keys "url" and "title" must match what initView reads.
     */
    public static void startSelf(Context context, String url, String title) {
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
