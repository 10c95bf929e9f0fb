/*
 * Lazily loads a welfare activity page into a WebView and exposes a JavaScript bridge named
 * JsBridge. The URL carries the user's login name, device IMEI and channel name as query
 * parameters. Link clicks are routed three ways. App schemes, mail, phone and links that
 * HttpUrl.isOtherSite marks as another site go to the system through ACTION_VIEW. Other
 * non-http(s) schemes are dropped, and http(s) links load in place. A progress bar follows page
 * loading. Bus events 50 and 290 rebuild the URL from the current user info and reload it once the
 * WebView exists.
 */
package com.box.aiqu5536.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.app.hubert.guide.util.LogUtil;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.LazyLoadFragment;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.myinterface.JsBrigeInterface;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.httpserver.network.HttpUrl;
import com.box.aiqu5536.persistence.SharedPreferenceUtil;

public class Activity11Fragment extends LazyLoadFragment {


    private String url;
    private WebView wv;
    private ProgressBar progressView;
    private String title;

    @Override
    protected void lazyLoad() {

        // The user info is read when the page first loads. onEventComming rebuilds the same string
        // when it reloads.
        url = "http://activity.example/Activity/index/Newwelfare?username=" + AppInfoUtil.getUserInfo().getUser_login()+"&imei="+ SharedPreferenceUtil.getImei(mActivity)+"&cpsname="+AppInfoUtil.getCpsName();

        wv = (WebView) findViewById(R.id.gm_webview);

        progressView = (ProgressBar) findViewById(R.id.progress_view);
        progressView.setProgress(0);

        // Several settings below are set twice, and the later call wins. For example, app cache is
        // turned off here and on again further down, so it ends up enabled.
        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setAppCacheEnabled(false);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);

        ws.setDisplayZoomControls(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        ws.setAllowFileAccess(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowContentAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        wv.loadUrl(url);
        // Page scripts reach the methods of JsBrigeInterface through the global object JsBridge.
        wv.addJavascriptInterface(new JsBrigeInterface(mActivity),"JsBridge");

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView wv, String url) {
                // Returning false for a null URL leaves it to the WebView's default handling.
                if (url == null) {
                    return false;
                }
                try {
                    // Hand app schemes and other sites (kept from the JS bridge) to the system instead of loading them in the WebView
                    if (url.startsWith("weixin://") ||
                            url.startsWith("alipays://") ||
                            url.startsWith("mailto:") ||
                            url.startsWith("tel:") ||
                            HttpUrl.isOtherSite(url, wv.getUrl())) {
                        // If no app handles the URL, startActivity throws. The catch then returns
                        // false, so the WebView tries the URL itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                String scheme = Uri.parse(url).getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return true;
                }
                wv.loadUrl(url);
                return true;
            }

        });

        wv.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it and moves it to that value.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                }else {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                // The received title is not used here.
                getWebTitle();

            }

        });


    }

    private void getWebTitle(){
        wv.copyBackForwardList().getCurrentItem();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Only these two codes trigger a reload. Every other event is ignored.
        if(eventCenter.getEventCode() == 50 || eventCenter.getEventCode() == 290){
            url = "http://activity.example/Activity/index/Newwelfare?username=" + AppInfoUtil.getUserInfo().getUser_login()+"&imei="+ SharedPreferenceUtil.getImei(mActivity)+"&cpsname="+AppInfoUtil.getCpsName();
            LogUtil.e(url);
            // wv is set only in lazyLoad. Before then, only the URL is updated, and lazyLoad
            // rebuilds it anyway.
            if(wv == null){
                return;
            }

            wv.loadUrl(url);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registers with the event bus so that onEventComming receives events.
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_activity11;
    }

}
