/*
 * Callbacks the sample-file reader uses to report completion, errors and frame data.
 */
package com.lanvitro.game.sdk.stream;

public interface CheckDecoderInternal {

    void onFileReadComplete(); //检查文件读取完成

    void exceptionErrorStatus(int exceptionStatus);

    void pushVideoSourceData(byte[] videoSourceData);
}
