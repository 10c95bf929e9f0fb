/*
 * Forces the soft keyboard up for a view, and toggles it when the system reports that it stayed
 * hidden.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardUtil {

    /**
     * 强制显示软键盘
     *
     * @param context 上下文,尽量用activity
     * @param view    接收软键盘输入的视图
     * @param flags   InputMethodManager.SHOW_FORCED 或 0
     */
    public static void showSoftInput(final Context context, final View view, int flags) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view must be focusable and focused, or the input method has no target to show the
        // keyboard for.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The receiver's callback runs later on a Handler tied to the calling thread's Looper, so
        // call this from a thread that has one, such as the main thread.
        imm.showSoftInput(view, flags, new ResultReceiver(new Handler()) {
            @Override
            protected void onReceiveResult(final int resultCode, Bundle resultData) {
                // Only the two hidden results trigger a toggle; shown or unchanged-shown results
                // leave the keyboard alone.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                        || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    //未显示则切换
                    KeyboardUtil.toggleSoftInput(context);
                }
            }
        });
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 显示软键盘
     * 接收软键盘输入的视图, 必须是可以获取焦点的,
     */
    public static void showSoftInput(final View view) {
        showSoftInput(view.getContext(), view, 0);
    }

    /**
     * 切换键盘显示状态
     * 如果显示则隐藏
     */
    public static void toggleSoftInput(Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.toggleSoftInput(0, 0);
    }
}
