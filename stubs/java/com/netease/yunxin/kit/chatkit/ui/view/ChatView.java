// Stand-in for the NetEase Yunxin IM UIKit: the message list of the chat page, one text row per message; a tap goes to the configured click listener.
package com.netease.yunxin.kit.chatkit.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChatView extends LinearLayout {
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private IMessageItemClickListener itemClickListener;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMessages(List<ChatMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            TextView row = new TextView(getContext());
            final int position = i;
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onMessageClick(v, position, messages.get(position));
                }
            });
            addView(row);
            render(i);
        }
    }

    public void updateMessage(ChatMessageBean message) {
        int i = messages.indexOf(message);
        if (i >= 0) {
            render(i);
        }
    }

    /**
     * Each row is plain text of the content and attach status, instead of the kit's per-type
     * message views.
     */
    private void render(int i) {
        ChatMessageBean bean = messages.get(i);
        String content = bean.getMessageData().getMessage().getContent();
        ((TextView) getChildAt(i)).setText((content == null ? "" : content) + " [" + bean.getMessageData().getMessage().getAttachStatus() + "]");
    }
}
