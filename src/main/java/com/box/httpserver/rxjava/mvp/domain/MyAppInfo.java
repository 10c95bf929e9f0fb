/*
 * Groups an app name, a game name and an Android Drawable. The setters store the given references
 * as they are, with no copying or checks.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class MyAppInfo {
    private String appName;
    private String gameName;
    /**
     * Held by reference, so changes made to this Drawable elsewhere show through getImage.
     */
    private android.graphics.drawable.Drawable image;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public android.graphics.drawable.Drawable getImage() {
        return image;
    }

    public void setImage(android.graphics.drawable.Drawable image) {
        this.image = image;
    }
}
