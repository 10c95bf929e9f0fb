/*
 * Mutable holder of a nickname and a username plus a selected flag. The flag starts false and
 * changes only through setSelected, so each new instance begins unselected.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class SubUserNameBean {
    private String nickname;
    private String username;
    private boolean selected;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
