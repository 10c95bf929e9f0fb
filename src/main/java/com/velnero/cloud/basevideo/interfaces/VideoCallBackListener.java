/*
 * Callback contract for a video session: network and playback statistics, screen geometry and
 * rotation, PCM audio with its format, jitter delay, status codes, and per-channel raw data given
 * as buffer plus length.
 */
package com.velnero.cloud.basevideo.interfaces;

public interface VideoCallBackListener {



    void netReport(int fps, int delay, int minRtt, int maxRtt, int realWidth, int realHeight, int playDelay, int jitterPlayDelay);
    void virAudioOrVideo(int telephonyState, int cameraState);
    void screenCallback(int screenWidth, int screenHeight, int screenRotation);
    void audioCallback(int channels, int sampleRate, int bitRate, int bufferLen, byte[] pcm);
    void jitterDelayMs(int jitterDelayMs);
    void statsCallback(int status);
    void channelTransferData(int channel, byte[] buffer, int bufferLen);
}
