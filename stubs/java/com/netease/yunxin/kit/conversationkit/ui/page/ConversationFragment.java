// Stand-in for the NetEase Yunxin IM UIKit: the conversation list: one row per team session of the NIM stand-in that has messages.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;

public class ConversationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ConversationUIConfig config = ConversationKitClient.getConversationUIConfig();
        if (config == null || config.showTitleBar) {
            TextView title = new TextView(requireContext());
            title.setText("会话");
            root.addView(title);
        }
        for (Team team : LocalIm.teams()) {
            if (!LocalIm.messages(team.getId()).isEmpty()) {
                TextView row = new TextView(requireContext());
                row.setText(team.getName());
                root.addView(row);
            }
        }
        return root;
    }
}
