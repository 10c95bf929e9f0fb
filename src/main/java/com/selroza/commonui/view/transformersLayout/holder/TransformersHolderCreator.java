/*
 * Gives the layout an item layout id and builds a Holder around each given item view.
 */
package com.selroza.commonui.view.transformersLayout.holder;

import android.view.View;

/** @描述:
 * 用于连接layout和holder的中间类，layout不用管具体的实现是什么
 */

public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
