package com.selroza.home.ui.qq_mini_game.image;

import android.graphics.Bitmap;

/**
 * 加载图片监听
 */
public interface ILoadListener {

    /**
     * 加载完成回调
     */
    void onLoadSuccess(Bitmap bitmap);

    /**
     * 加载失败回调
     */
    void onFailed(DrawableLoadError error);
}
