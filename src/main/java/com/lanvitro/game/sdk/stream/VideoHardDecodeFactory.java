/*
 * Lazily created shared factory whose create methods each return a new decoder object.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;

public class VideoHardDecodeFactory {
    private static VideoHardDecodeFactory mInstance;
    private VideoHardDecodeFactory() {
    }

    public static VideoHardDecodeFactory getInstance() {
        // The first call creates the instance; every later call returns that same object.
        if (mInstance != null) {
            return  mInstance;
        }
        mInstance = new VideoHardDecodeFactory();
        return mInstance;
    }


    /**
     * The DecoderType passed here picks between H.264 and H.265 inside VideoDecodeImpl.
     */
    public VideoDecoderInterface createVideoDecoder(DecoderInitResultObserver observer, Context mContext, DecoderType mDecoderType) {
        return new VideoDecodeImpl(observer, mContext, mDecoderType);
    }

    public CheckDecoderInterface createCheckDecoder(CheckDecoderObserver observer, Context mContext, DecoderType mDecoderType) {
        return new CheckDecoderImpl(observer, mContext, mDecoderType);
    }
}
