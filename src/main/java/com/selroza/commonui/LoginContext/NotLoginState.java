package com.selroza.commonui.LoginContext;

import android.content.Context;

import com.selroza.commonui.common.arouter.ARouterUtils;

import java.util.HashMap;

/**
 * Logged out: the target page is not opened, the login page is opened instead.
 */
public class NotLoginState extends UserState {

    @Override
    public void skipActivity(Context context, Class<?> cls, HashMap<String, ?> params) {
        ARouterUtils.navigation("/my/LoginActivity");
    }
}
