package com.box.aiqu5536.view.transformersLayout.listener;

import androidx.recyclerview.widget.RecyclerView;

/**@描述:
 * 同时监听滚动事件和滚动状态改变事件
 */

public interface OnTransformersScrollListener {
    /**
     * 监听滚动事件
     * @param recyclerView 发生改变的recyclerview
     * @param dx
     * @param dy
     */
    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    /**
     * 监听RecyclerView状态改变事件
     * @param recyclerView 发生改变的recyclerview
     * @param newState
     */
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
