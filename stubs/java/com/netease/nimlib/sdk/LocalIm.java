// Stand-in for the NetEase NIM SDK: the chat state of this process (teams, members, messages, sticky sessions), kept in memory.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Teams exist from their first use; an account is a member of a team once it is looked up in it.
 * Messages are kept per session in the order they were sent.
 */
public final class LocalIm {

    static final TeamService TEAMS = new Teams();
    static final MsgService MESSAGES = new Messages();
    static final UserService USERS = new Users();

    private static final Map<String, Team> teams = new LinkedHashMap<>();
    private static final Map<String, Map<String, TeamMember>> members = new LinkedHashMap<>();
    /** team id → the team nick set with updateMyTeamNick. */
    private static final Map<String, String> myNicks = new LinkedHashMap<>();
    private static final Map<String, List<IMMessage>> messages = new LinkedHashMap<>();
    private static final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    private static final Map<String, NimUserInfo> users = new LinkedHashMap<>();

    private LocalIm() {
    }

    public static synchronized Team team(String teamId) {
        Team team = teams.get(teamId);
        if (team == null) {
            team = new Team(teamId, teamId);
            teams.put(teamId, team);
        }
        return team;
    }

    public static synchronized List<Team> teams() {
        return new ArrayList<>(teams.values());
    }

    static synchronized TeamMember member(String teamId, String account) {
        team(teamId);
        Map<String, TeamMember> of = members.computeIfAbsent(teamId, k -> new LinkedHashMap<>());
        TeamMember member = of.get(account);
        if (member == null) {
            member = new TeamMember(teamId, account);
            of.put(account, member);
        }
        return member;
    }

    /** Keeps a sent message in its session. */
    public static synchronized void add(IMMessage message) {
        messages.computeIfAbsent(message.getSessionId(), k -> new ArrayList<>()).add(message);
    }

    /** The messages of a session, oldest first. */
    public static synchronized List<IMMessage> messages(String sessionId) {
        List<IMMessage> list = messages.get(sessionId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Forgets everything (a new process). */
    public static synchronized void reset() {
        teams.clear();
        members.clear();
        myNicks.clear();
        messages.clear();
        stickTop.clear();
        users.clear();
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private static class Teams implements TeamService {
        @Override
        public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
            return InvocationFuture.success(member(teamId, account));
        }

        @Override
        public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
            synchronized (LocalIm.class) {
                myNicks.put(teamId, nick);
            }
            return InvocationFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            team(teamId).setMessageNotifyType(notifyType);
            return InvocationFuture.success(null);
        }
    }

    private static class Messages implements MsgService {
        @Override
        public void updateIMMessageStatus(IMMessage message) {
            // The stored message is the same object, so its new status is already kept.
        }

        @Override
        public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
            synchronized (LocalIm.class) {
                return stickTop.containsKey(key(sessionId, sessionType));
            }
        }

        @Override
        public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, System.currentTimeMillis());
            synchronized (LocalIm.class) {
                stickTop.put(key(sessionId, sessionType), info);
            }
            return InvocationFuture.success(info);
        }

        @Override
        public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            synchronized (LocalIm.class) {
                stickTop.remove(key(sessionId, sessionType));
            }
            return InvocationFuture.success(null);
        }
    }

    private static class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (LocalIm.class) {
                // Any account gets a profile here, created the first time it is asked for. The NIM
                // SDK returns null for an account whose profile is not in its local cache.
                return users.computeIfAbsent(account, NimUserInfo::new);
            }
        }
    }
}
