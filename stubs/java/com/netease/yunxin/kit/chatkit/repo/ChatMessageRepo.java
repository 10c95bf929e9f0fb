// Stand-in for the NetEase Yunxin IM UIKit: sends messages and reads teams through the in-memory chat state of the NIM stand-in.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

public class ChatMessageRepo {

    public static void sendMessage(IMMessage message, boolean resend, FetchCallback<Void> callback) {
        LocalIm.add(message);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void fetchTeamInfo(String teamId, FetchCallback<Team> callback) {
        callback.onSuccess(LocalIm.team(teamId));
    }
}
