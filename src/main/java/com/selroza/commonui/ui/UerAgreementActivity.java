/*
 * Shows a web page from the launching intent: initView finds the WebView, reads the "url" and
 * "title" extras, sets up the title bar with them and loads the URL. The activity declines event
 * bus binding, and its event callback does nothing.
 */
package com.selroza.commonui.ui;

import android.webkit.WebView;

import com.selroza.commonui.R;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;

public class UerAgreementActivity extends BaseActivity
{
    private WebView webView;
    private String url;
    private String title;

    @Override
    protected int getLayoutView()
    {
        return R.layout.activity_uer_agreement;
    }

    @Override
    protected void initView()
    {
        webView = (WebView) findViewById(R.id.wv_useragreement_navigation);
        // Both extras come from the caller. A missing "url" or "title" is passed on as null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initTitle(R.id.navigation_title, R.id.tv_back, title);
        // The WebView fetches and renders the page asynchronously, so initView returns before the
        // page appears.
        webView.loadUrl(url);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter)
    {

    }

    @Override
    protected boolean isBindEventBusHere()
    {
        return false;
    }
}
