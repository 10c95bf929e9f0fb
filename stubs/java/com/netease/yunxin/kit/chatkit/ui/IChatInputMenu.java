// Stand-in for the NetEase Yunxin IM UIKit: customizes the input bar and the "more" panel of the chat page.
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.List;

public interface IChatInputMenu {
    default List<ActionItem> customizeInputBar(List<ActionItem> inputBar) {
        return inputBar;
    }

    default List<ActionItem> customizeInputMore(List<ActionItem> inputMore) {
        return inputMore;
    }

    default boolean onCustomInputClick(Context context, View actionView, String event) {
        return false;
    }
}
