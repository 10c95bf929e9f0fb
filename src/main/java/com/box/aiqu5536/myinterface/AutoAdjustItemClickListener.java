/*
 * Reports a click on an item view together with its position.
 */
package com.box.aiqu5536.myinterface;

import android.view.View;

/*
 * item点击事件接口
 */
public interface AutoAdjustItemClickListener {
    void onItemClick(View view, int position);
}
