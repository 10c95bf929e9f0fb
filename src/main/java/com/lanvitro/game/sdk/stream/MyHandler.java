/*
 * Handler base that holds its Activity only weakly and drops each message once that Activity has
 * been garbage-collected; subclasses put their work in handle.
 */
package com.lanvitro.game.sdk.stream;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

//防止内存泄漏
public abstract class MyHandler extends Handler {
    private final WeakReference<Activity> weakReference;

    public MyHandler(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public abstract void handle(Message msg);

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (weakReference.get() == null) {
            return;
        }
        handle(msg);
    }
}
