// Stand-in for the QQ mini-game SDK: holds the application context given to MiniSDK.init.
package com.tencent.qqmini.sdk.launcher;

import android.content.Context;

public class AppLoaderFactory {
    private static final AppLoaderFactory INSTANCE = new AppLoaderFactory();

    private Context mContext;

    public static AppLoaderFactory g() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
