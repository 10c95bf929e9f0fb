// Stand-in for the ByteDance AppLog SDK: the app id and channel AppLog is set up with.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
