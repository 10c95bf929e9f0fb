// Stand-in for the NetEase Yunxin IM UIKit: holds the chat page configuration.
package com.netease.yunxin.kit.chatkit.ui;

public class ChatKitClient {
    private static ChatUIConfig chatUIConfig;

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }
}
