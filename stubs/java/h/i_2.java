// Stand-in for the closed cloud-game SDK's decoder capability query (obfuscated h.i_2): asks MediaCodecList for an HEVC decoder.
package h;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class i_2 {
    private static final i_2 INSTANCE = new i_2();
    private static final byte CONN_H264 = 1;
    private static final byte CONN_H265 = 2;

    public static i_2 b() {
        return INSTANCE;
    }

    /** The best stream type this device decodes: H265 when it has an HEVC decoder, else H264. */
    public byte a() {
        return c() ? CONN_H265 : CONN_H264;
    }

    public boolean c() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/hevc".equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
