// Stand-in for the NetEase Yunxin IM UIKit: taps on chat rows.
package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IMessageItemClickListener {
    default boolean onMessageClick(View view, int position, ChatMessageBean message) {
        return false;
    }
}
