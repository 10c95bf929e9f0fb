package com.selroza.commonui.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Web page opened for scheme links that need their own screen (e.g. the 648 gift page); it
 * behaves like H5WebActivity.
 */
public class H5TopActivity extends H5WebActivity {

    public static void startSelf(Context context, String url, String title) {
        Intent intent = new Intent(context, H5TopActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
