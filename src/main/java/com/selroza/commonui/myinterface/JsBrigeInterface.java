/*
 * Exposes native actions to page JavaScript in a WebView. Each @JavascriptInterface method does
 * one of three things: it routes to an app screen through ARouter, posts a selected game on
 * EventBus, or forwards account deletion events to a listener. Login checks read the shared
 * AppInfoUtil flag at call time. Methods that cast context to Activity need the bridge to be built
 * with an Activity. Until setAccountCancelListener is called, the two deletion callbacks do
 * nothing.
 */
package com.selroza.commonui.myinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.SkipUtil;
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult;
import com.box.persistence.AppInfoUtil;
import com.box.util.AppUtil;
import com.box.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: JavaScript交互接口
 * 供js调用本地接口
 */

public class JsBrigeInterface {
    private Context context;
    /**
     * Optional; while it is null, backGame and onAccountDeleteResult are no-ops.
     */
    private AccountCancelListener accountCancelListener;

    public JsBrigeInterface(Context context) {
        this.context = context;
    }

    public void setAccountCancelListener(AccountCancelListener accountCancelListener) {
        this.accountCancelListener = accountCancelListener;
    }

    /**
     * 点击游戏：已登录时按scheme跳转，未登录时跳转登录页
     */
    @JavascriptInterface
    public void onGameClick(String schemeUrl, String edition) {
        LogUtils.e("onGameClick: " + schemeUrl + " eidtion= " + edition);
        // The login flag is read at click time, so a page opened before login still routes to
        // login until the flag is set.
        if (AppInfoUtil.isLogined) {
            // edition is passed unchanged to the scheme handler.
            SkipUtil.skipUrlScheme(context, schemeUrl, edition);
        } else {
            ARouterUtils.navigation("/my/LoginActivity");
        }
    }

    /**
     * 跳转游戏详情
     *
     * @param id 游戏ID
     */
    @JavascriptInterface
    public void goToGameDetail(String id) {
        Bundle bundle = new Bundle();
        // The detail screen reads the game id under gid, with isAdvClick set to false.
        bundle.putString("gid", id);
        bundle.putBoolean("isAdvClick", false);
        ARouterUtils.navigation("/home/GameDetailActivity", bundle);
    }

    /**
     * 跳转月卡月享卡
     *
     * @param uid 用户ID
     */
    @JavascriptInterface
    public void goToMouthCard(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        ARouterUtils.navigation("/welfare/MoneySavingCardActivity", bundle);
    }

    /**
     * 跳转平台币
     */
    @JavascriptInterface
    public void goToPtb() {
        //检测登录状态，跳转对应界面
        if (AppInfoUtil.isLogined) {
            ARouterUtils.navigation("/my/PtbActivity");
        } else {
            ARouterUtils.navigation("/my/LoginActivity");
        }
    }

    /**
     * 跳转我的礼包
     */
    @JavascriptInterface
    public void goToMyGift() {
        ARouterUtils.navigation("/my/GiftDeductionRecordActivity");
    }

    /**
     * 进入游戏盒
     */
    @JavascriptInterface
    public void openGameBox(String url) {
        // Checks for the app package; if it is present, the current Activity is closed, otherwise
        // a VIEW intent opens a web page carrying this install's CPS channel name.
        if (AppUtil.isAPPInstalled(context, "com.box.aiqu5536")) {
            ((Activity) context).finish();
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("http://m.gamebox.example/index.php?channel=" + AppInfoUtil.getCpsName(context));
            intent.setData(content_url);
            context.startActivity(intent);
        }
    }

    /**
     * 点击选中游戏，游戏交易
     *
     * @param gameid
     * @param gamename
     */
    @JavascriptInterface
    public void onSelectedGame(String gameid,String gamename) {
        LogUtils.e("onSelectedGame: " + gameid + " gameName= " + gamename);
        // The chosen game travels as a sticky ExchangeGameResult under event code 440, so a
        // subscriber that registers after this Activity finishes still receives it.
        ExchangeGameResult result = new ExchangeGameResult();
        result.setId(gameid);
        result.setGamename(gamename);
        EventBus.getDefault().postSticky(new EventCenter<>(440, result));
        ((Activity) context).finish();
    }

    /**
     * 账号注销中游戏界面点击返回事件
     */
    @JavascriptInterface
    public void backGame() {
        // Guards against a missing listener, since JavaScript may call this before
        // setAccountCancelListener.
        if (accountCancelListener != null) {
            accountCancelListener.backGame();
        }
    }

    /**
     * 账号注销结果
     *
     * @param json 注销结果
     */
    @JavascriptInterface
    public void onAccountDeleteResult(String json) {
        // Runs on the WebView's JavaScript thread, not the UI thread; the listener receives the
        // raw JSON string untouched.
        if (accountCancelListener != null) {
            accountCancelListener.onAccountDeleteResult(json);
        }
    }


}
