/*
 * Renders a custom red-packet chat message. It inflates its own layout into the base holder's
 * container, shows the blessing from the attachment's JSON content, and maps the message's attach
 * status to a label and a tint. A transferred status shows "claimed" on a pale tint, fail shows
 * "all taken" on the same pale tint, and any other status shows the claim prompt on orange. The
 * same mapping runs in bindData and in onMessageStatus, so a status change updates the bubble
 * without a full rebind.
 */
package com.box.aiqu5536.activity.im.message;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.box.aiqu5536.databinding.MessageRedItemBinding;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 自定义红包消息
 */
public class CustomerRedViewHolder extends ChatBaseMessageViewHolder {

    private static final String TAG = "ChatStickerViewHolder";

    public CustomerRedViewHolder(View itemView) {
        super(itemView);
    }

    public CustomerRedViewHolder(ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    /**
     * Only addContainer sets this field, and the other methods dereference it, so addContainer
     * must run before any binding.
     */
    private MessageRedItemBinding binding;

    /**
     * attachToRoot is true, so the bubble is added directly into the base holder's container.
     */
    public void addContainer() {
        binding = MessageRedItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                getContainer(),
                true);
    }

    @Override
    protected void onMessageStatus(ChatMessageBean message) {
        super.onMessageStatus(message);

        // The status is read from the message passed in. Both the transferred and fail states
        // share the pale tint and differ only in the label.
        if((message.getMessageData().getMessage().getAttachStatus()== AttachStatusEnum.transferred) ){
            binding.tvStatus.setText("已领取");
            binding.sclContent.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(247,226,197)));
        }else if((message.getMessageData().getMessage().getAttachStatus()== AttachStatusEnum.fail) ){
            binding.tvStatus.setText("已被领完");
            binding.sclContent.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(247,226,197)));
        }else{
            binding.tvStatus.setText("领取红包");
            binding.sclContent.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(239,162,82)));
        }
    }

    @Override
    public void bindData(ChatMessageBean lastMessage, ChatMessageBean message) {
        super.bindData(lastMessage, message);

        // The attachment and status below are read from lastMessage, which also becomes
        // currentMessage.
        this.currentMessage = lastMessage;

        // The cast expects a RedMessage attachment. A null attachment returns early and leaves the
        // bubble as it was.
        RedMessage attachment = (RedMessage) this.currentMessage.getMessageData().getMessage().getAttachment();
        if (attachment == null) {
            return;
        }

        try {
            // The content must be JSON text. If it fails to parse or lacks "blessing", the
            // exception is printed and the status branch below is skipped too, because it sits in
            // the same try.
            JSONObject json=new JSONObject(attachment.getContent());
            binding.tvBlessing.setText(json.getString("blessing"));
            if((lastMessage.getMessageData().getMessage().getAttachStatus()== AttachStatusEnum.transferred) ){
                binding.tvStatus.setText("已领取");
                binding.sclContent.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(247,226,197)));
            }else if((lastMessage.getMessageData().getMessage().getAttachStatus()== AttachStatusEnum.fail) ){
                binding.tvStatus.setText("已被领完");
                binding.sclContent.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(247,226,197)));
            }else{
                binding.tvStatus.setText("领取红包");
                binding.sclContent.setBackgroundTintList(ColorStateList.valueOf(Color.rgb(239,162,82)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


}
