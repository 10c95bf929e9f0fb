/*
 * Implements the decoder interface on the shared MediaCodec base, rendering decoded frames
 * straight to a Surface. initDecode wraps a TextureView's SurfaceTexture in a Surface, stores the
 * size and starts the input thread. That thread creates the codec, reports success or failure to
 * the observer, then decodes packets pushed through pushVideoSourceData until a one-byte packet
 * arrives. The output thread started during init releases each decoded buffer to the surface and,
 * once stopped, releases the codec.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import java.util.concurrent.LinkedBlockingDeque;

public class VideoDecodeImpl extends VideoDecodeBase implements VideoDecoderInterface {
    DecoderInitResultObserver mStatusCallBack;

    public VideoDecodeImpl(DecoderInitResultObserver callback, Context context, DecoderType decoderType) {
        this.mDecoderType = decoderType;
        this.mFrameInfos = new LinkedBlockingDeque<FrameInfo>();
        this.mQueueSourceData = new LinkedBlockingDeque<byte[]>();
        if(callback != null) {
            this.mStatusCallBack = callback;
        }
    }


    @Override
    public Thread createDecodeThread() {

        return new Thread("VideoDecodeImpl.inputThread") {
            @Override
            public void run() {
                // Created on this thread before initDecodeInternal and decode call
                // checkIsOnValidThread on it.
                mDecoderThreadChecker = new ThreadUtils.ThreadChecker();
                if(!initDecodeInternal()) {
                    if(mStatusCallBack != null) {
                        mStatusCallBack.initDecodeCallBack(false);
                    }
                    return ;
                }
                if(mStatusCallBack != null) {
                    mStatusCallBack.initDecodeCallBack(true);
                }

                while (mInputRunning) {
                    byte[] data = null;
                    try {
                        // take() blocks until a packet arrives; an interrupt is logged and the
                        // loop rechecks mInputRunning.
                        data = mQueueSourceData.take();

                        // Any one-byte packet ends the loop, whether it is the stop marker or real
                        // data.
                        if (data.length != 1) {
                            decode(data, 0, data.length, 0);
                        } else {
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                GameLogger.d("Release on inputThread quit done");
            }
        };
    }

    @Override
    public Thread createOutputThread() {
        return new Thread("VideoDecodeImpl.outputThread") {
            @Override
            public void run() {
                mOutputThreadChecker = new ThreadUtils.ThreadChecker();
                // Each pass waits at most 100 ms for output, so a cleared flag is noticed within
                // about that long.
                while (mOutputRunning) {
                    deliverDecodedFrame();
                }
                // Codec release happens on this thread after the loop, including when an
                // IllegalStateException stopped it.
                releaseCodecOnOutputThread();
            }
        };
    }

    @Override
    protected void deliverDecodedFrame() {
        mOutputThreadChecker.checkIsOnValidThread();

        try {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int index = mMediaCodec.dequeueOutputBuffer(info, DEQUEUE_OUTPUT_BUFFER_TIMEOUT_US);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                return;
            }

            // Other negative codes, such as a dequeue timeout, return without taking a FrameInfo,
            // since no frame was produced.
            if (index < 0) {
                return;
            }

            FrameInfo frameInfo = mFrameInfos.poll();

            long decodeTimeMs = 0;

            long nowMs = SystemClock.elapsedRealtime();
            if (frameInfo != null) {
                decodeTimeMs = nowMs - frameInfo.mDecodeStartTimeMs;

            }
            // true renders the buffer to the Surface given to configure.
            mMediaCodec.releaseOutputBuffer(index, true);

        } catch (IllegalStateException e) {
            GameLogger.d("deliverDecodedFrame failed, output thread stops: " + e);
            mOutputRunning = false;
        }

    }



    @Override
    public boolean releaseSurface() {
        return releaseSurfaceInternal();
    }


    public void initDecode(TextureView surfaceView, int width, int height) {
        // The Surface is made only once and reused by later calls; with a null view it stays null.
        if(mSurface == null) {
            if (surfaceView != null) {
                mSurface = new Surface(surfaceView.getSurfaceTexture());
            }
        }
        this.mWidth = width;
        this.mHeight = height;
        // Set before the thread starts so its loop runs once init succeeds.
        this.mInputRunning = true;
        mDecodeThread = createDecodeThread();
        mDecodeThread.start();
    }

    public void pushVideoSourceData(byte[] data) {
        mQueueSourceData.addLast(data);
    }

    public boolean releaseVideoDecoder() {

        return release();
    }
}
