// Stand-in for the NetEase Yunxin IM UIKit: the frame of a chat row; a message type puts its own views into messageContainer.
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(LinearLayout rootView, FrameLayout messageContainer) {
        this.rootView = rootView;
        this.messageContainer = messageContainer;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Builds only an empty messageContainer inside a row. The UIKit binding inflates a layout
        // with further views around it.
        LinearLayout root = new LinearLayout(inflater.getContext());
        FrameLayout container = new FrameLayout(inflater.getContext());
        root.addView(container);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChatBaseMessageViewHolderBinding(root, container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
