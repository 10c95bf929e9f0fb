/*
 * There are no setters, so Gson sets both fields by reflection, and the annotation maps the
 * snake_case key user_nicename to a camelCase field.
 */
package com.box.httpserver.rxjava.mvp.domain.im;

import com.google.gson.annotations.SerializedName;

/**
 * One member of a group chat (GroupWy/userquery).
 */
public class GroupUserQueryResult {
    private String avatar;
    @SerializedName("user_nicename")
    private String userNicename;

    public String getAvatar() {
        return avatar;
    }

    public String getUserNicename() {
        return userNicename;
    }
}
