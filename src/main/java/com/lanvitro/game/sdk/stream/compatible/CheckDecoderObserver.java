package com.lanvitro.game.sdk.stream.compatible;

import c.b_2;

/**
 * Delivered status of the decode function on the Android platform
 */

public interface CheckDecoderObserver {
    /**
     * Called from the decode thread once the codec has started or failed.
     */
    void initDecodeCallBack(boolean ret,b_2 decodeType);
    void checkSupportHardDecode(boolean ret,b_2 decodeType);
}
