/*
 * Shows a gold-coin draw web page in a WebView under a red title bar. initView configures the
 * WebView and then builds a signed URL. It computes an MD5 digest over the login name, the app
 * key, the current time and a fixed trailing segment, appends it with the login name, time and app
 * id as query parameters, and loads the page.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.box.persistence.AppInfoUtil;
import com.box.util.Md5Util;
import com.box.util.StatusBarUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LotteryActivity extends BaseActivity {
    private WebView  wv;
    private String   url;
    private RelativeLayout  mRlToolBar;
    private View  mDeliver;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_lottery;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_red);

        initTitle(R.id.navigation_title, R.id.tv_back, "金币抽奖");
        wv = findViewById(R.id.wv_lottery);
        wv.getSettings().setJavaScriptEnabled(true);
        // Every link is loaded back into this same WebView rather than handed to another app, and
        // returning true marks the navigation as handled.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mRlToolBar = findViewById(R.id.title);
        // The title bar background is recolored red to match the status bar set above.
        mRlToolBar.setBackgroundColor(getResources().getColor(R.color.common_red));


        mDeliver = findViewById(R.id.deliver);
        mDeliver.setVisibility(View.GONE);
        WebSettings webSettings = wv.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置内置的缩放控件。
        // 若上面是false，则该WebView不可缩放，这个不管设置什么都不能缩放。
        webSettings.setUseWideViewPort(true);        // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        /**
         * LayoutAlgorithm:
         NORMAL:正常,不做任何渲染
         SINGLE_COLUMN:单列渲染,所有能移动的元素单列显示在屏上(也就是自适应屏幕)
         NARROW_COLUMNS:窄列发,试图在避免水平滚动
         TEXT_AUTOSIZING:文本自动设置大小,所有文本设置成16sp
         * */
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小

        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setAllowFileAccess(false);  //设置不可访问文件
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        webSettings.setDomStorageEnabled(true); //开启本地DOM存储
        webSettings.setSavePassword(false);              //设置是否记住密码

        webSettings.getUserAgentString();

        // logintime is formatted as yyyyMMddHHmmss in the device's default time zone, which gives
        // a 14-digit string. The same string is used both in the signed text and in the URL query.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String    format    = formatter.format(curDate).trim();
        // The order of the parameters and the separators in this string decide the digest, so
        // changing either one changes sign.
        String    md5Str="username="+ AppInfoUtil.getUserInfo().getUser_login() +"&key="+ AppInfoUtil.appkey+"&logintime="+format+"&YOUR_SIGN_SALT";
        String sign = Md5Util.md5(md5Str);
      // username and logintime here are the same values that were signed. appid is sent but is not
      // part of the signed text.
      url="http://www.lottery.example/GoldBox/draw/index?username="+AppInfoUtil.getUserInfo().getUser_login() +"&logintime="+format+"&sign="+sign+"&appid="+ AppInfoUtil.getAppId(context);
        wv.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ImmersionBar state held for this activity after the base class has run its
        // own cleanup.
        ImmersionBar.with(this).destroy();
    }
}
