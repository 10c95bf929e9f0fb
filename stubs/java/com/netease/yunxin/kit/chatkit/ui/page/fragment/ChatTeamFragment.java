// Stand-in for the NetEase Yunxin IM UIKit: the team chat page: the session's messages (from the NIM stand-in) and the input bar and "more" actions of the configured menu.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatTeamFragment extends Fragment {
    private Team team;
    private ChatView chatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        team = (Team) requireArguments().getSerializable("chat_account");
        ChatUIConfig config = ChatKitClient.getChatUIConfig();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        chatView = new ChatView(requireContext());
        root.addView(chatView);
        if (config != null) {
            chatView.setItemClickListener(config.messageItemClickListener);
            if (config.chatInputMenu != null) {
                List<ActionItem> bar = new ArrayList<>();
                bar.add(new ActionItem("action_voice", 0, 0));
                bar.add(new ActionItem("action_emoji", 0, 0));
                bar.add(new ActionItem("action_more", 0, 0));
                root.addView(actions(config, config.chatInputMenu.customizeInputBar(bar)));
                List<ActionItem> more = new ArrayList<>();
                more.add(new ActionItem("action_album", 0, 0));
                more.add(new ActionItem("action_camera", 0, 0));
                // The more panel is always shown here as a second row; the kit shows it only after
                // the more button is tapped.
                root.addView(actions(config, config.chatInputMenu.customizeInputMore(more)));
            }
            if (config.chatViewCustom != null) {
                config.chatViewCustom.customizeChatLayout(chatView);
            }
        }
        return root;
    }

    /** One button per action; actions of the app (not "action_…") go to onCustomInputClick. */
    private View actions(ChatUIConfig config, List<ActionItem> items) {
        LinearLayout row = new LinearLayout(requireContext());
        for (ActionItem item : items) {
            Button button = new Button(requireContext());
            button.setTag(item.getAction());
            if (item.getTitleResId() != 0) {
                button.setText(item.getTitleResId());
            } else {
                button.setText(item.getAction());
            }
            // Built-in action_ buttons get no click handler in this stub, so they do nothing,
            // unlike the kit, which opens their panels.
            if (!item.getAction().startsWith("action_")) {
                button.setOnClickListener(v -> config.chatInputMenu.onCustomInputClick(requireActivity(), v, item.getAction()));
            }
            row.addView(button);
        }
        return row;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    public void onNewIntent(Intent intent) {
        load();
    }

    /**
     * Messages are read only on resume and new intent; this stub does not follow messages that
     * arrive while the page is open.
     */
    private void load() {
        List<ChatMessageBean> beans = new ArrayList<>();
        for (IMMessage message : LocalIm.messages(team.getId())) {
            beans.add(new ChatMessageBean(new IMMessageInfo(message)));
        }
        chatView.setMessages(beans);
    }
}
