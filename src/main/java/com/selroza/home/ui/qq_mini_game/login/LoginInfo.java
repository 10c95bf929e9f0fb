package com.selroza.home.ui.qq_mini_game.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a WeChat sign-in for the mini games, sent with the broadcast
 * "intent_key_wx_login_info".
 */
public class LoginInfo implements Parcelable {

    private final int loginType;
    private final String openId;
    private final String code;

    public LoginInfo(int loginType, String openId, String code) {
        this.loginType = loginType;
        this.openId = openId;
        this.code = code;
    }

    protected LoginInfo(Parcel in) {
        loginType = in.readInt();
        openId = in.readString();
        code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loginType);
        dest.writeString(openId);
        dest.writeString(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel in) {
            return new LoginInfo(in);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };
}
