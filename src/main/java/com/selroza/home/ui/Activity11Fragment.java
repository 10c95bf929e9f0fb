/*
 * Lazily loaded fragment that shows one web page in a WebView, with a progress bar above it.
 * lazyLoad builds the page address from the user's login, the device IMEI and the channel name,
 * configures the WebView and loads it. A WebViewClient keeps ordinary navigation inside the view
 * and hands app schemes and other sites to the system. Event codes 50 and 290 rebuild the address
 * and reload it. The fields url and wv are shared by lazyLoad and onEventComming.
 */
package com.selroza.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.selroza.commonui.base.LazyLoadFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.JsBrigeInterface;
import com.selroza.home.R;
import com.box.httpserver.network.HttpUrl;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;

public class Activity11Fragment extends LazyLoadFragment {

    /**
     * Null until lazyLoad runs; onEventComming checks this before reloading.
     */
    private WebView wv;
    private ProgressBar progressView;
    private String url;
    private String title;

    @Override
    protected int setContentView() {
        return R.layout.fragment_activity11;
    }

    @Override
    protected void lazyLoad() {
        // Query values are joined into the string as they are, so the address reflects the current
        // user at the moment lazyLoad runs.
        url = "http://welfare.example/Activity/index/Newwelfare?username=" + AppInfoUtil.getUserInfo().getUser_login() + "&imei=" + SharedPreferenceImpl.getImei(mActivity) + "&cpsname=" + AppInfoUtil.getCpsName(mActivity);
        wv = (WebView) findViewById(R.id.gm_webview);
        progressView = (ProgressBar) findViewById(R.id.progress_view);
        progressView.setProgress(0);

        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Overridden by the later setCacheMode call below; since the last call wins, the effective
        // mode is LOAD_DEFAULT.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        wv.loadUrl(url);
        // Exposes a JsBrigeInterface to scripts in the page under the global name "JsBridge".
        wv.addJavascriptInterface(new JsBrigeInterface(mActivity), "JsBridge");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle a null address itself.
                if (url == null) return false;
                try {
                    // Hand app schemes (payment, mail, phone) and other sites (kept from the JS bridge) to the system
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:") || HttpUrl.isOtherSite(url, view.getUrl())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If starting the intent throws, for example when no app handles the scheme,
                    // returning true still stops the WebView from trying to load that address.
                    return true;
                }
                // Any other address loads in this same WebView, and returning true marks the
                // navigation as handled here.
                view.loadUrl(url);
                return true;
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any other value, for example 40, shows the bar filled
                // to 40.
                if (newProgress == 100) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                getWebTitle();
            }

        });

    }

    private void getWebTitle() {
        WebBackForwardList list = wv.copyBackForwardList();
        list.getCurrentItem();
    }


    @Override
    protected void onEventComming(EventCenter center) {
        // The address is rebuilt before the null check, so the field is current even if the view
        // does not exist yet.
        if (center.getEventCode() == 50 || center.getEventCode() == 290) {
            url = "http://welfare.example/Activity/index/Newwelfare?username=" + AppInfoUtil.getUserInfo().getUser_login() + "&imei=" + SharedPreferenceImpl.getImei(mActivity) + "&cpsname=" + AppInfoUtil.getCpsName(mActivity);
            if (wv == null) {
                return;
            }
            wv.loadUrl(url);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

}
