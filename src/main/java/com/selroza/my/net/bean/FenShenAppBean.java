/*
 * Plain holder for one app's package, name, running state, user id and icon.
 */
package com.selroza.my.net.bean;

import android.graphics.drawable.Drawable;

public class FenShenAppBean {
    public String packageName;
    public String appName;
    public boolean isRunning;
    public int userId;
    public Drawable drawable;
}
