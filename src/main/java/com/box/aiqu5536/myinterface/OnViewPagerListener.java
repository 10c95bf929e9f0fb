package com.box.aiqu5536.myinterface;

import android.view.View;

/**
 * Every callback receives the page's itemView; release and selection also carry its position.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     * @param itemView
     */
    void onInitComplete(View itemView);

    /**
     * 释放
     * @param isNext
     * @param position
     * @param itemView
     */
    void onPageRelease(boolean isNext, int position, View itemView);

    /**
     * 选中
     * @param position
     * @param isBottom
     */
    void onPageSelected(int position, boolean isBottom, View itemView);
}
