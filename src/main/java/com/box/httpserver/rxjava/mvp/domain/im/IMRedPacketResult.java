package com.box.httpserver.rxjava.mvp.domain.im;

import com.google.gson.annotations.SerializedName;

/**
 * The red packet the server created (RedPacket/index): its id.
 */
public class IMRedPacketResult {
    @SerializedName("r_id")
    private String rId;

    public String getRId() {
        return rId;
    }
}
