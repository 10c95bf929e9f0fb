// Stand-in for the NetEase Yunxin IM UIKit: holds the conversation list configuration.
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationKitClient {
    private static ConversationUIConfig conversationUIConfig;

    public static void setConversationUIConfig(ConversationUIConfig config) {
        conversationUIConfig = config;
    }

    public static ConversationUIConfig getConversationUIConfig() {
        return conversationUIConfig;
    }
}
