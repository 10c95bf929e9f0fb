package com.box.aiqu5536.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selroza.home.ui.qq_mini_game.login.LoginInfo;
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager;
import com.selroza.home.ui.qq_mini_game.wxopensdk.WXOpenSDKHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The callback WeChat starts with its answer. A granted sign-in is recorded for the mini games and
 * announced with the broadcast "mini_game_wx_login_action" that the detail page and the mini-game
 * pages wait for.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WXOpenSDKHelper.WX_APP_ID, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            OpenSdkLoginManager.setLoginType(OpenSdkLoginManager.LOGIN_TYPE_WX);
            sendBroadcast(new Intent("mini_game_wx_login_action").setPackage(getPackageName())
                    .putExtra("intent_key_wx_login_info", new LoginInfo()));
        }
    }
}
