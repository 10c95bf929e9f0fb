/*
 * Single callback reporting whether decoder initialization succeeded.
 */
package com.lanvitro.game.sdk.stream;

public interface DecoderInitResultObserver {
    //通知用户  解码器init结果
    void initDecodeCallBack(boolean result);
}
