// Stand-in for the NetEase NIM SDK: the entry point; its services work on the in-memory chat state of this process (LocalIm), nothing is sent.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;

public class NIMClient {

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == TeamService.class) {
            return (T) LocalIm.TEAMS;
        }
        if (service == MsgService.class) {
            return (T) LocalIm.MESSAGES;
        }
        if (service == UserService.class) {
            return (T) LocalIm.USERS;
        }
        throw new IllegalArgumentException("no stand-in for " + service.getName());
    }
}
