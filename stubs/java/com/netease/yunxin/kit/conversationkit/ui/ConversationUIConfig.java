// Stand-in for the NetEase Yunxin IM UIKit: display options of the conversation list.
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationUIConfig {
    public boolean showTitleBar = true;
}
