// Stand-in for the NetEase NIM SDK: builds messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {

    /**
     * Keeps only these four values; the SDK also sets id, sender and time.
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return new IMMessage(sessionId, sessionType, content, attachment);
    }
}
