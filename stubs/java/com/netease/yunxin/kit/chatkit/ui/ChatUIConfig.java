// Stand-in for the NetEase Yunxin IM UIKit: how the chat page looks and what its taps do.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;

public class ChatUIConfig {
    public IChatViewCustom chatViewCustom;
    public MessageProperties messageProperties;
    public IChatInputMenu chatInputMenu;
    public IMessageItemClickListener messageItemClickListener;
}
