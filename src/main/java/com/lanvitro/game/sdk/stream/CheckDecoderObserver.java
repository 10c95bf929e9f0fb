package com.lanvitro.game.sdk.stream;

/**
 * Receives the decoder init result and the final hardware-decode verdict, with the codec type.
 */
public interface CheckDecoderObserver {

    /**
     * 判断是否支持硬解
     *
     * @param isSupportHardDecode true 支持， false 不支持
     */

    void checkSupportHardDecode(boolean isSupportHardDecode, DecoderType decoderType);

    //通知用户  解码器init结果
    void initDecodeCallBack(boolean result, DecoderType decoderType);

}
