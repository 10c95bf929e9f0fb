/*
 * Shared MediaCodec plumbing for a two-thread decoder: an input thread configures the codec and
 * queues compressed frames, and an output thread drains output buffers and finally releases the
 * codec. Subclasses supply the thread bodies and deliverDecodedFrame, while this class supplies
 * codec setup, decode and shutdown. Shutdown relies on the volatile running flags, a one-byte end
 * marker in mQueueSourceData, and mShutdownException, which carries release errors back from the
 * output thread. decode stamps each queued frame with its start time in mFrameInfos, so the output
 * side can match outputs to inputs in order.
 */
package com.lanvitro.game.sdk.stream.compatible;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.Surface;

import c.b_2;

import e.a_2;

import h.c_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class VideoDecodeBase {
    /**
     * Codec name passed to createByCodecName when the type is SoftH264; other types are created by
     * MIME type.
     */
    public static final String mSoftH264 = "OMX.google.h264.decoder";
    public static  final String mH264 = "video/avc";
    public static  final String mH265 = "video/hevc";
    /**
     * An input dequeue waits up to 500 ms for a free buffer.
     */
    public static final int DEQUEUE_INPUT_TIMEOUT_US = 500000;
    /**
     * Each output poll waits up to 100 ms, which bounds how often an output loop rechecks its
     * flag.
     */
    public static final int DEQUEUE_OUTPUT_BUFFER_TIMEOUT_US = 100000;
    /**
     * Wait limit in ms passed to c_2.a for each thread in releaseInternal.
     */
    public static final int MEDIA_CODEC_RELEASE_TIMEOUT_MS = 5000;
    /**
     * Multiplied by mIndexCount to form each frame's presentation timestamp, e.g. the third frame
     * gets 60.
     */
    public static final int mTimeInternal = 20;/*ms*/
    public int mWidth;
    public int mHeight;
    public Surface mSurface;
    public c_2.a_2 mOutputThreadChecker;
    public c_2.a_2 mDecoderThreadChecker;
    /**
     * Volatile because the stopping thread writes them while the loops on other threads read them.
     */
    public volatile boolean mInputRunning;
    public volatile boolean mOutputRunning;
    /**
     * Counts frames that pass decode's argument checks, including those later dropped when dequeue
     * fails.
     */
    public int mIndexCount = 0;

    public  b_2  mDecoderType =  b_2.HardH264;
    public MediaCodec mMediaCodec;
    public Thread mDecodeThread;
    public Thread mOutputThread;
    /**
     * Start times of frames queued to the codec, oldest first; decode adds one per queued frame
     * and removes it if queueing fails.
     */
    public BlockingDeque<FrameInfo> mFrameInfos = new LinkedBlockingDeque<>();
    /**
     * Compressed frames waiting for the input thread; a one-byte array is the stop marker.
     */
    public LinkedBlockingDeque<byte[]> mQueueSourceData = new LinkedBlockingDeque<>();
    /**
     * Set by releaseCodecOnOutputThread when release throws; read and cleared by releaseInternal.
     */
    public volatile Exception mShutdownException;

    /**
     * Per-frame bookkeeping; decode always passes 0 for rotation.
     */
    public static class FrameInfo {
        final long mDecodeStartTimeMs;
        final int mRotation;

        FrameInfo(long decodeStartTimeMs, int rotation) {
            this.mDecodeStartTimeMs = decodeStartTimeMs;
            this.mRotation = rotation;
        }
    }

    /**
     * Default hooks return null or do nothing; initDecodeInternal starts whatever
     * createOutputThread returns, so a subclass must override it.
     */
    public Thread createOutputThread() {
        return null;
    }

    public Thread createDecodeThread() {
        return  null;
    }

    protected void deliverDecodedFrame() {
    }

    protected boolean releaseSurfaceInternal() {
        if(mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    /**
     * Must run on the input thread after mDecoderThreadChecker exists. Uses HEVC only for
     * HardH265, creates the codec by name for SoftH264 and by MIME type otherwise, then configures
     * it with the stored size and surface and starts it. The output thread is started only on
     * success, and from then on it handles codec release.
     */
    public boolean initDecodeInternal() {
        String mimeType = mH264;
        if( mDecoderType == b_2.HardH265)
            mimeType = mH265;

        mDecoderThreadChecker.a();
        // A non-null mOutputThread means a previous codec is still active; releaseInternal clears
        // it.
        if (mOutputThread != null) {
            a_2.a.c("initDecodeInternal called while the mediaCodec is already "
                            + " mOutputRunning");
            return false;
        }
        try {
            if (mDecoderType == b_2.SoftH264)
                mMediaCodec = MediaCodec.createByCodecName(mSoftH264);
            else
                mMediaCodec = MediaCodec.createDecoderByType(mimeType);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            a_2.c.c("Cannot create media decoder error");
            return false;
        }

        try {
            MediaFormat format = MediaFormat.createVideoFormat(mimeType, mWidth, mHeight);
            // Vendor low-latency decoding hints
            format.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req", 1);
            format.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-rdy", -1);
            format.setInteger("vendor.hisi-ext-video-dec-avc.video-scene-for-cloud-pc-req", 1);
            format.setInteger("vendor.hisi-ext-video-dec-avc.video-scene-for-cloud-pc-rdy",  -1);
            // KEY_LOW_LATENCY is set only for the software H.264 decoder.
            if(mDecoderType == b_2.SoftH264)
                format.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);
            mMediaCodec.configure(format, mSurface, null, 0);
            mMediaCodec.start();
        } catch (Exception e) {
            e.printStackTrace();
            a_2.c.c("initDecode failed " + e);
            // The output thread never started, so the codec is released here.
            try {
                mMediaCodec.release();
            } catch (Exception re) {
                a_2.c.a("Media decoder release failed", re);
            }
            // Called on the input thread with no output thread set, so releaseInternal waits on
            // neither thread; it still clears the queues and resets the fields.
            release();
            return false;
        }
        // Set before start so the new loop sees it true on its first check.
        mOutputRunning = true;
        mOutputThread = createOutputThread();
        mOutputThread.start();
        a_2.c.b("initDecodeInternal done");
        return true;
    }

    /**
     * Copies one compressed frame into a codec input buffer and queues it. Returns false without
     * queueing when the codec is missing, data is null, size is 0, no buffer frees within 500 ms,
     * the buffer is smaller than size, or the codec rejects a call. renderTimeMs is not used; the
     * timestamp comes from mIndexCount.
     */
    public boolean decode(byte[] data, int offset, int size, int renderTimeMs) {
        mDecoderThreadChecker.a();
        if (mMediaCodec == null) {
            a_2.c.b("decode uninitalized, mediaCodec: " + (mMediaCodec == null ? false : true));
            return false;
        }
        if (data == null) {
            a_2.c.c("decode() - no input data");
            return false;
        }
        if( size == 0 ){
            a_2.c.c("decode() - input buffer empty");
            return false;
        }
        // Incremented before the dequeue, so frames dropped below still advance the timestamp
        // sequence.
        mIndexCount++;
        int inputBufferIndex;
        try
        {
            inputBufferIndex = mMediaCodec.dequeueInputBuffer(DEQUEUE_INPUT_TIMEOUT_US);
        }
        catch (IllegalStateException e)
        {
            a_2.c.a("dequeueInputBuffer failed", e);
            return false;
        }

        if (inputBufferIndex < 0) {
            a_2.c.c("decode() - no HW buffers available; decoder falling behind");
            return false;
        }

        ByteBuffer inputBuffer;
        try {
            inputBuffer = mMediaCodec.getInputBuffer(inputBufferIndex);
        } catch (IllegalStateException e) {
            a_2.c.a("getInputBuffers failed", e);
            return false;
        }

        if (inputBuffer.capacity() < size) {
            a_2.c.c("decode() - HW buffer too small");
            return false;
        }
        inputBuffer.put(data, offset, size);
        // Recorded before queueInputBuffer so the entry already exists when the codec can emit the
        // matching output.
        mFrameInfos.offer(new FrameInfo(SystemClock.elapsedRealtime() /* decodeStartTimeMs */,
                0 /* rotation */));
        try {
            mMediaCodec.queueInputBuffer(inputBufferIndex, 0 /* offset */, size, mIndexCount * mTimeInternal, 0 /* flags */);
        } catch (IllegalStateException e) {
            a_2.c.a("queueInputBuffer failed", e);
            // IllegalStateException thrown when the codec is in the wrong state.
            mFrameInfos.pollLast();
            return false;
        }
        return true;
    }

    /**
     * Signals stop only to loops still running, lets releaseInternal check the threads and reset
     * fields, then empties both queues so no stale frames or start times reach another run.
     */
    public boolean release() {
        a_2.c.b("release");
        if(mInputRunning)
            stopOnDecodeThread();
        if(mOutputRunning)
            stopOnOutputThread();
        boolean status = releaseInternal();
        mQueueSourceData.clear();
        mFrameInfos.clear();
        return status;
    }

    /**
     * Clears both flags, then checks each thread with c_2.a and the 5000 ms limit, skipping the
     * input thread when called from it. Returns false on a timeout or a stored release error, but
     * the finally block resets the codec and thread references in every case, so
     * initDecodeInternal can run again.
     */
    public boolean releaseInternal() {
        try {
            mInputRunning = false;
            mOutputRunning = false;
            if (mOutputThread != null && !c_2.a(mOutputThread, MEDIA_CODEC_RELEASE_TIMEOUT_MS)) {
                a_2.c.a("Media decoder release timeout",
                        new RuntimeException());
                return false;
            }
            if (mDecodeThread != Thread.currentThread()
                    && !c_2.a(mDecodeThread, MEDIA_CODEC_RELEASE_TIMEOUT_MS)) {
                a_2.c.a("Media decoder release timeout",
                        new RuntimeException());
                return false;
            }
            if (mShutdownException != null) {
                a_2.c.a("Media decoder release error",
                        new RuntimeException(mShutdownException));
                // Cleared so the same error is reported only once.
                mShutdownException = null;
                return false;
            }
        }finally {
            mMediaCodec = null;
            mOutputThread = null;
            mDecodeThread = null;
        }
        a_2.c.b("releaseInternal done");
        return true;
    }

    public void stopOnDecodeThread() {
        mInputRunning = false;
        // The one-byte array wakes the input thread from take and makes its loop break.
        byte[] end = new byte[1];
        mQueueSourceData.addLast(end);
    }

    public void stopOnOutputThread() {
        // The output loop exits after its current deliverDecodedFrame call, at most one 100 ms
        // dequeue later.
        mOutputRunning = false;
    }

    /**
     * Runs on the output thread after its loop ends; flush and stop failures are only logged,
     * while a release failure is stored for releaseInternal.
     */
    public void releaseCodecOnOutputThread() {
        mOutputThreadChecker.a();
        a_2.c.b("Releasing MediaCodec on output thread");
        try {
            mMediaCodec.flush();
            mMediaCodec.stop();
        } catch (Exception e) {
            a_2.c.a("Media decoder stop failed", e);
        }
        try {
            mMediaCodec.release();
        } catch (Exception e) {
            a_2.c.a("Media decoder release failed", e);
            // Propagate exceptions caught during release back to the main thread.
            mShutdownException = e;
        }

        a_2.c.b("Release on output thread done");
        a_2.c.c("============================5");
    }
}
