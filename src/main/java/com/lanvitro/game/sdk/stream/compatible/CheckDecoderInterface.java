/*
 * Public operations to start a decoder support check and release its resources.
 */
package com.lanvitro.game.sdk.stream.compatible;

import android.view.SurfaceHolder;

public interface CheckDecoderInterface {
    void checkSupportHardDecode(SurfaceHolder holder);
    boolean releaseVideoDecoder();
    boolean releaseSurface();
}
