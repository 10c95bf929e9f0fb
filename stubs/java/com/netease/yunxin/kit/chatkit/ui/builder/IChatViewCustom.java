// Stand-in for the NetEase Yunxin IM UIKit: gets the chat view once the chat page has built it.
package com.netease.yunxin.kit.chatkit.ui.builder;

import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

public interface IChatViewCustom {
    void customizeChatLayout(ChatView chatView);
}
