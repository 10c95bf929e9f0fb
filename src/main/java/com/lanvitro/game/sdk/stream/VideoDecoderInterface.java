/*
 * Contract for a hardware video decoder: set it up on a TextureView, push encoded packets, then
 * release the decoder and surface.
 */
package com.lanvitro.game.sdk.stream;

import android.view.TextureView;

public interface VideoDecoderInterface {
    void initDecode(TextureView mTargetSurface, int width, int height);
    boolean releaseVideoDecoder();
    boolean releaseSurface();
    void pushVideoSourceData(byte[] data);
}
