package com.sellafen.sy.view.my;

import android.app.Activity;
import android.os.Bundle;

import com.selroza.commonui.common.arouter.ARouterUtils;

/**
 * Opens the app's login page (/my/LoginActivity) and closes itself.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouterUtils.navigation("/my/LoginActivity");
        finish();
    }
}
