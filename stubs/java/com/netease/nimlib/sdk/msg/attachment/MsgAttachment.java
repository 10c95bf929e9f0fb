// Stand-in for the NetEase NIM SDK: the attachment of a custom message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
