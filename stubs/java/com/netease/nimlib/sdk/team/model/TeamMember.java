// Stand-in for the NetEase NIM SDK: an account's membership in a team.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {
    private final String tid;
    private final String account;
    private String teamNick;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTeamNick() {
        return teamNick;
    }
}
