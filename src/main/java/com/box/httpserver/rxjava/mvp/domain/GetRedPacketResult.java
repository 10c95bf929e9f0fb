package com.box.httpserver.rxjava.mvp.domain;

import com.google.gson.annotations.SerializedName;

/**
 * The share of a red packet the user got (RedPacket/getRedPacket); ListDTO is one claim of the
 * packet's log (RedPacket/getRedLog).
 */
public class GetRedPacketResult {
    private String money;

    public String getMoney() {
        return money;
    }

    public static class ListDTO {
        private String avatar;
        private String money;
        @SerializedName("user_nicename")
        private String userNicename;

        public String getAvatar() {
            return avatar;
        }

        public String getMoney() {
            return money;
        }

        public String getUserNicename() {
            return userNicename;
        }
    }
}
