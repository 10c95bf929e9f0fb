/*
 * Lazily created singleton that builds decoders: createVideoDecoder returns a g_2 for a given
 * observer and type, and createCheckDecoder returns a CheckDecoderImpl for running a support
 * check.
 */
package com.lanvitro.game.sdk.stream.compatible;

import android.content.Context;

import c.a_2;
import c.b_2;

import h.g_2;
import h.h_2;

public class VideoHardDecodeFactory {
    private static VideoHardDecodeFactory mInstance;

    private VideoHardDecodeFactory (){};

    /**
     * Checks again inside the class lock so two racing first calls create only one instance.
     */
    public static VideoHardDecodeFactory getInstance() {
        if(null == mInstance) {
            synchronized (VideoHardDecodeFactory.class) {
                if(null == mInstance) {
                    mInstance = new VideoHardDecodeFactory();
                }
            }
        }
        return mInstance;
    }

    public h_2 createVideoDecoder(a_2 decodeObserver,b_2 decoderType) {
        return new g_2(decodeObserver,decoderType);
    }

    public CheckDecoderInterface createCheckDecoder(
            CheckDecoderObserver statusCallBack,
            Context context,
            b_2 decoderType){
        return new CheckDecoderImpl(statusCallBack,context,decoderType);
    }
}
