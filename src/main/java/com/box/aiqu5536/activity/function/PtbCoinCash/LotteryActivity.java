/*
 * Shows a coin lottery page inside a WebView. initView sets up the red title bar and configures
 * the WebView. It then builds a signed request URL from the logged-in user's login name, the app
 * key, a current timestamp and the app id, and loads it. Links followed inside the page load in
 * the same WebView. onDestroy releases the ImmersionBar state after the base teardown.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.util.Md5Util;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LotteryActivity extends BaseActivity {
    private WebView wv;
    private View mDeliver;
    private RelativeLayout mRlToolBar;
    private String url;


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_red);
        initTitle(R.id.navigation_title, R.id.tv_back, "金币抽奖");
        wv = (WebView) findViewById(R.id.wv_lottery);
        wv.getSettings().setJavaScriptEnabled(true);
        // Loading each requested URL back into this view and returning true keeps link navigation
        // inside the activity instead of passing it to another app.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        mRlToolBar = (RelativeLayout) findViewById(R.id.title);
        mRlToolBar.setBackgroundColor(getResources().getColor(R.color.common_red));
        mDeliver = findViewById(R.id.deliver);
        mDeliver.setVisibility(View.GONE);

        WebSettings webSetting = wv.getSettings();
        webSetting.setSupportZoom(true); // 设置是否可缩放
        webSetting.setBuiltInZoomControls(true);

        webSetting.setUseWideViewPort(true);  //将图片调整到适合ScreenWeb的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setDomStorageEnabled(true);
        webSetting.setSavePassword(false);
        webSetting.getUserAgentString(); // 获取默认的User-Agent

        // 签名: md5(username + key + logintime + 盐)
        String urlstring = "username=" + AppInfoUtil.getUserInfo().getUser_login() + "&key=" + AppInfoUtil.appkey + "&logintime=";
        // The timestamp is local time as 14 digits, from year down to second. The same string is
        // both hashed and sent as logintime, so the server can rebuild the hash only from that
        // exact value. The hashed text is the username, key and logintime query string, followed
        // by the timestamp, an ampersand and the salt.
        String ts = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis())).trim();
        String md5str = Md5Util.md5(urlstring + ts + "&SIGN_SALT_PLACEHOLDER");
        // The app key and salt appear only inside the hash, not in this query string. The request
        // carries only the login name, timestamp, hash and app id.
        url = "http://www.lottery-host.example/GoldBox/draw/index?username=" + AppInfoUtil.getUserInfo().getUser_login() + "&logintime=" + ts +"&sign="+md5str+"&appid="+AppInfoUtil.getAppId();

        wv.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the status-bar helper bound to this activity is torn down
        // with it.
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_lottery;
    }
}
