/*
 * Opens a mini app by the ID in the intent extra shortcut_appid, behind the same two-step login
 * gate as the deep-link screen. onSubscribeUi reads the ID, initialises the SDK and wires the
 * check and back buttons. checkLogin is called from onResume and from the check button. It shows
 * the app-login or WeChat-authorisation dialog until both are satisfied, then starts the mini app
 * and finishes.
 */
package com.selroza.home.ui.qq_mini_game;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sellafen.sy.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.OkCallBack;
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager;
import com.selroza.home.ui.qq_mini_game.wxopensdk.WXOpenSDKHelper;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.SkipUtil;
import com.box.util.ToastUtil;
import com.tencent.qqmini.sdk.MiniSDK;
import com.sellafen.sy.LaunchActivity;
import com.sellafen.sy.R;
import com.sellafen.sy.dialog.ShowLoginMiniDialog;
import com.sellafen.sy.view.my.LoginActivity;

public class SchemeActivity extends BaseActivity {

    /**
     * Starts empty; getStringExtra may set it to null, which TextUtils.isEmpty treats the same as
     * empty.
     */
    private String appid = "";



    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        // With no intent or no ID the method returns early: the SDK is not initialised and the
        // buttons get no listeners, while the activity stays open.
        if (intent == null) {
            return;
        }
        appid = intent.getStringExtra("shortcut_appid");

        if(TextUtils.isEmpty(appid)){
            return;
        }

        MiniSDK.init(context);

        findViewById(R.id.btn_check).setOnClickListener(view -> {
                checkLogin();
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skip(SchemeActivity.this, LaunchActivity.class);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在onResume时执行登录检查
        checkLogin();
    }

    private void checkLogin(){
        // Rerun on each resume, so returning from LoginActivity or from WeChat authorisation moves
        // on to the next step.
        if (!SharedPreferenceImpl.isLogin()) {
            //第一步：先检测账号是否已登录
            Log.i("gmh","loginresult======1");

            new ShowLoginMiniDialog(SchemeActivity.this, new OkCallBack() {
                @Override
                public void onOkClick() {
                    SkipUtil.skip(SchemeActivity.this, LoginActivity.class);
                }
            }).setTitle(context.getString(R.string.common_dl))
                    .setClose(context.getString(R.string.common_tzdl))
                    .setContent(getString(R.string.common_xyxdl_tip2))
                    .show();

        } else {
            //账号是登录状态
            if (OpenSdkLoginManager.getLoginType() == 0) {
                //"QQ互联SDK"未授权
                Log.i("gmh","loginresult======2");
                new ShowLoginMiniDialog(SchemeActivity.this, new OkCallBack() {
                    @Override
                    public void onOkClick() {
                        //微信登录 申请授权
                        WXOpenSDKHelper.login(AppUtil.getApplicationWithReflection());
                    }
                }).show();
                Log.i("gmh","loginresult======4");
            }else {
                //账号已登录,QQ互联已授权

                //直接跳转到小游戏详情
                if(!TextUtils.isEmpty(appid)) {
                    // The activity finishes only after a launch; with an empty ID it shows a toast
                    // and stays open.
                    MiniSDK.startMiniAppById(SchemeActivity.this, appid);
                    finish();
                }else{
                    ToastUtil.toast(context,"appid为空，跳转失败");
                }
            }

        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_jump;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }



}
