// Stand-in for the QQ mini-game SDK: the mini-game shop view; the shop is a remote service that is not here, so show() loads nothing.
package com.tencent.qqmini.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MiniGameShopWebview extends WebView {
    public MiniGameShopWebview(Context context) {
        super(context);
    }

    public MiniGameShopWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniGameShopWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(Activity activity, String channel) {
    }
}
