/*
 * Callbacks through which the sample reader feeds frames and reports status.
 */
package com.lanvitro.game.sdk.stream.compatible;

public interface CheckDecoderInternal {
    void pushVideoSourceData(byte[] data);
    void exceptionErrorStatus(int error);
    void onFileReadComplete();
}
