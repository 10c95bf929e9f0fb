/*
 * Gate that opens a mini game from an incoming deep-link URI once the user is signed in to the app
 * and the mini-game login is authorised. onSubscribeUi keeps the intent's data URI in mUri and
 * wires two buttons. checkLogin runs from onResume and from the check button. It either shows a
 * dialog leading to the app login or to WeChat authorisation, or, when both are satisfied,
 * launches the mini app from the URI's link parameter and finishes. Because the check repeats on
 * every resume, coming back from either login screen retries the launch.
 */
package com.selroza.home.ui.qq_mini_game;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sellafen.sy.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.myinterface.OkCallBack;
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager;
import com.selroza.home.ui.qq_mini_game.wxopensdk.WXOpenSDKHelper;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.AppUtil;
import com.box.util.SkipUtil;
import com.tencent.qqmini.sdk.MiniSDK;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.sellafen.sy.LaunchActivity;
import com.sellafen.sy.R;
import com.sellafen.sy.dialog.ShowLoginMiniDialog;
import com.sellafen.sy.view.my.LoginActivity;

public class JumpActivity extends BaseActivity {

    private static final String TAG = "JumpActivity";

    /**
     * Only URIs whose scheme equals this, ignoring case, start a mini app; any other scheme just
     * finishes the activity.
     */
    private static final String MINI_DEMO_SCHEMA = "aiqubox";

    /**
     * Set in onSubscribeUi and read only in checkLogin's final branch.
     */
    private Uri mUri;



    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        // Without an intent or a data URI there is nothing to launch, so the activity closes at
        // once.
        if (intent == null) {
            QMLog.e(TAG, "Failed to start mini app. intent is null");
            finish();
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            QMLog.e(TAG, "Failed to start mini app. uri is null");
            finish();
            return;
        }
        // The SDK is initialised here, before any launch call that checkLogin can make.
        MiniSDK.init(context);

        mUri = uri;
        findViewById(R.id.btn_check).setOnClickListener(view -> {
                checkLogin();
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back sends the user to LaunchActivity and closes this screen.
                SkipUtil.skip(JumpActivity.this, LaunchActivity.class);
                finish();
            }
        });
        Log.i("gmh", "1111");


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("gmh", "2222");
        //在onResume时执行登录检查
        checkLogin();
    }

    private void checkLogin(){
        // Three outcomes: not logged in shows the login dialog; logged in with login type 0 shows
        // the authorisation dialog; otherwise the mini app is launched.
        if (!SharedPreferenceImpl.isLogin()) {
            //第一步：先检测账号是否已登录
            Log.i("gmh","loginresult======1");

            new ShowLoginMiniDialog(JumpActivity.this, new OkCallBack() {
                @Override
                public void onOkClick() {
                    SkipUtil.skip(JumpActivity.this, LoginActivity.class);
                }
            }).setTitle(getString(R.string.common_dl))
                    .setClose(getString(R.string.common_tzdl))
                    .setContent(getString(R.string.common_xyxdl_tip2))
                    .show();

        } else {
            //账号是登录状态
            if (OpenSdkLoginManager.getLoginType() == 0) {
                //"QQ互联SDK"未授权
                Log.i("gmh","loginresult======2");
                new ShowLoginMiniDialog(JumpActivity.this, new OkCallBack() {
                    @Override
                    public void onOkClick() {
                        //微信登录 申请授权
                        WXOpenSDKHelper.login(AppUtil.getApplicationWithReflection());
                    }
                }).show();
                Log.i("gmh","loginresult======4");
            }else {

                //直接跳转到小游戏详情
                Log.i("gmh","loginresult======3");
                Log.e("ll", "JumpActivity -----onCreate- qqminigame跳转- uri=" + mUri);
                Log.e("ll", "JumpActivity -----onCreate- qqminigame跳转- uri.getScheme()=" + mUri.getScheme());
                if (MINI_DEMO_SCHEMA.equalsIgnoreCase(mUri.getScheme())) {
                    String link = mUri.getQueryParameter("link");
                    QMLog.i(TAG, "Get link: " + link +",scene = " +mUri.getQueryParameter("scene") );
                    if (!TextUtils.isEmpty(link)) {
                        MiniSDK.startMiniAppByLink(JumpActivity.this, link);
                        Log.e("ll", "JumpActivity -----onCreate- startMiniAppByLink- link=" + link);
                    } else {
                        // An empty or absent link only shows a toast; the activity still finishes
                        // below.
                        Toast.makeText(this, "schema解析link为空，无法跳转",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                finish();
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
