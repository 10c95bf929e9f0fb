package com.selroza.commonui.view.transformersLayout.listener;

/**
 * @描述: item点击
 */

public interface OnTransformersItemClickListener {
    /**
     * 响应item点击事件
     * @param position 点击的item的位置
     */
    void onItemClick(int position);
}
