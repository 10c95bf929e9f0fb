// Stand-in for the NetEase NIM SDK: team membership and settings.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.TeamMember;

public interface TeamService {
    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    InvocationFuture<Void> updateMyTeamNick(String teamId, String nick);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}
