/*
 * Caller-facing calls: start the decode check, release surface, release decoder.
 */
package com.lanvitro.game.sdk.stream;

public interface CheckDecoderInterface {

    void checkSupportHardDecode(Object surfaceView);

    boolean releaseSurface();

    boolean releaseVideoDecoder();
}
