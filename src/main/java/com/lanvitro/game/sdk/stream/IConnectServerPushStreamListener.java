/*
 * Callback that reports connection state and passes each parsed video frame outward.
 */
package com.lanvitro.game.sdk.stream;

public interface IConnectServerPushStreamListener {
    //连接的状态
    void connectState(int state);

    //将解析后的数据提供给外部
    void refreshViewByVideoStream(int width, int height, byte[] buf);
}
