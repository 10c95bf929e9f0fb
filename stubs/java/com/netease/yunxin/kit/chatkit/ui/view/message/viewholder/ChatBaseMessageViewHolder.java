// Stand-in for the NetEase Yunxin IM UIKit: the holder of a chat row; a message type adds its views in addContainer and fills them in bindData.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    protected ChatBaseMessageViewHolderBinding baseViewBinding;
    protected ViewGroup parent;
    protected int type;
    protected ChatMessageBean currentMessage;

    public ChatBaseMessageViewHolder(View itemView) {
        super(itemView);
    }

    public ChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding.getRoot());
        this.baseViewBinding = viewBinding;
        this.parent = (ViewGroup) viewBinding.getRoot();
        this.type = viewType;
        addContainer();
    }

    public void addContainer() {
    }

    public ViewGroup getContainer() {
        return baseViewBinding.messageContainer;
    }

    protected void onMessageStatus(ChatMessageBean message) {
    }

    /**
     * This stub only stores the message and calls onMessageStatus; the kit's holder also fills
     * avatar, name, time and read status.
     */
    public void bindData(ChatMessageBean message, ChatMessageBean lastMessage) {
        this.currentMessage = message;
        onMessageStatus(message);
    }
}
