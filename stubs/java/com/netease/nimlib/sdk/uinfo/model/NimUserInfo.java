// Stand-in for the NetEase NIM SDK: a user's chat profile; the stand-in knows no avatar, so it is empty.
package com.netease.nimlib.sdk.uinfo.model;

public class NimUserInfo {
    private final String account;
    private String avatar = "";

    public NimUserInfo(String account) {
        this.account = account;
    }

    public String getAvatar() {
        return avatar;
    }
}
