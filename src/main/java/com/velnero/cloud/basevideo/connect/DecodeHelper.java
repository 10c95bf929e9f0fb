/*
 * Lazily created singleton that builds a g_2 for H.264 or H.265 with a null decodeId and the
 * HardH264 or HardH265 type, then calls its a method with the SurfaceHolder and a fixed 720 by
 * 1080 size. Its static ruichiVideoDecoder is separate from ConnectManager's field of the same
 * name, so objects built here are never seen by ConnectManager's callbacks or releaseDecoder.
 */
package com.velnero.cloud.basevideo.connect;

import android.view.SurfaceHolder;

import c.b_2;

import h.g_2;
import h.h_2;
import h.i_2;

public class DecodeHelper {
    /**
     * Same values as ConnectManager's constants, checked against inputVideoType.
     */
    public static final int CONN_H264 = 1;
    public static final int CONN_H265 = 2;
    private static DecodeHelper mInstance;
    private static h_2 ruichiVideoDecoder;

    private DecodeHelper() {
    }

    public static DecodeHelper getInstance() {
        if (mInstance == null) {
            synchronized (DecodeHelper.class) {
                if (mInstance == null) {
                    mInstance = new DecodeHelper();
                }
            }
        }
        return mInstance;
    }

    ///初始化硬解码器
    public void initMediaCodec(SurfaceHolder surface, int inputVideoType) {
        if (inputVideoType == CONN_H265) {//h265硬解码
            i_2.b();
            ruichiVideoDecoder = (new g_2(null, b_2.HardH265));
        } else if (inputVideoType == CONN_H264) {//h264硬解码
            i_2.b();
            ruichiVideoDecoder = (new g_2(null, b_2.HardH264));
        }
        ((g_2) ruichiVideoDecoder).a(surface, 720, 1080);
    }
}
