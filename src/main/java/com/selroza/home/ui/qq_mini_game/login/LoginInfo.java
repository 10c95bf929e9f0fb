package com.selroza.home.ui.qq_mini_game.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a WeChat sign-in for the mini games, sent with the broadcast extra
 * "intent_key_wx_login_info". The receivers only react to its arrival.
 */
public class LoginInfo implements Parcelable {

    public LoginInfo() {
    }

    protected LoginInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
