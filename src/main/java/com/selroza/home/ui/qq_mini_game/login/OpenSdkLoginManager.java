package com.selroza.home.ui.qq_mini_game.login;

/**
 * Which open-platform sign-in the mini games run under: 0 when none has been made.
 */
public class OpenSdkLoginManager {

    public static final int LOGIN_TYPE_NONE = 0;
    public static final int LOGIN_TYPE_WX = 1;

    private static int loginType = LOGIN_TYPE_NONE;

    public static int getLoginType() {
        return loginType;
    }

    /** Records the sign-in the WeChat callback (WXEntryActivity) received. */
    public static void setLoginType(int type) {
        loginType = type;
    }
}
