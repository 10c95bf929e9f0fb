/*
 * Implementers supply a Context through getContext, and the default methods forward to it to read
 * resources, strings, drawables and colors, start activities and fetch system services.
 */
package com.box.aiqu5536.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Context 相关的便捷方法
 */
public interface ContextAction {

    /**
     * Each default method calls this on every use, so it must return a usable Context before any
     * of them runs.
     */
    Context getContext();

    /**
     * 获取资源对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取string
     */
    default String getString(int id) {
        return getContext().getString(id);
    }

    /**
     * 获取format字符串
     */
    default String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取drawable
     */
    default Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }


    /**
     * 获取color
     */
    default int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 跳转Activity
     */
    default void startActivity(Class<? extends Activity> clazz) {
        // Delegates to the Intent overload so the new-task flag rule below also applies here.
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Intent 跳转Activity
     */
    default void startActivity(Intent intent) {
        // 如果当前Context不是Activity，请务必添加 FLAG_ACTIVITY_NEW_TASK 的标记
        if (!(getContext() instanceof Activity)) {
            // The flag is added to the caller's Intent object itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * 获取系统服务
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
