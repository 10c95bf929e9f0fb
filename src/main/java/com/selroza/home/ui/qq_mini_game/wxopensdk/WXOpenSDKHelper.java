package com.selroza.home.ui.qq_mini_game.wxopensdk;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Asks WeChat for a sign-in for the mini games. Returns false when WeChat is missing or the
 * request was not sent.
 */
public class WXOpenSDKHelper {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static boolean login(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "mini_game_login";
        return api.sendReq(req);
    }
}
