/*
 * Holds the MediaCodec state and the two-thread life cycle shared by hardware video decoders, with
 * subclasses supplying the thread bodies and frame delivery. The decode thread calls
 * initDecodeInternal, which creates and starts an H.264 or H.265 codec on mSurface and launches
 * the output thread. Each encoded packet then goes through decode, which copies it into a codec
 * input buffer and records a FrameInfo. The output thread drains the codec until mOutputRunning
 * clears, then releases it. release stops both loops, joins the threads and clears both queues.
 */
package com.lanvitro.game.sdk.stream;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public class VideoDecodeBase {
    // Timeout for input buffer dequeue.
    public static final int DEQUEUE_INPUT_TIMEOUT_US = 500000;
    // Timeout for output buffer dequeue.
    public static final int DEQUEUE_OUTPUT_BUFFER_TIMEOUT_US = 100000;
    // Timeout for codec releasing.
    public static final int MEDIA_CODEC_RELEASE_TIMEOUT_MS = 5000;
    public static final String mH264 = "video/avc";
    public static final String mH265 = "video/hevc";

    /**
     * Any value other than game_h264 selects H.265 in initDecodeInternal.
     */
    public DecoderType mDecoderType = DecoderType.game_h264;


    public MediaCodec mMediaCodec;

    public Thread mOutputThread;
    public ThreadUtils.ThreadChecker mDecoderThreadChecker;
    public ThreadUtils.ThreadChecker mOutputThreadChecker;

    public Thread mDecodeThread;
    /**
     * Volatile because release() clears these flags from another thread while the decode and
     * output loops read them.
     */
    public volatile boolean mInputRunning;
    public volatile boolean mOutputRunning;

    public Surface mSurface;
    public int mWidth;
    public int mHeight;

    /**
     * One entry per packet queued to the codec, taken in FIFO order as output buffers are
     * delivered.
     */
    public BlockingDeque<FrameInfo> mFrameInfos = new LinkedBlockingDeque<>();
    /**
     * Timestamp step per packet: decode gives the nth packet a presentation time of n * 16, so the
     * third is queued at 48.
     */
    public static final int mTimeInternal = 16;
    public int mIndexCount = 0;

    public static class FrameInfo {
        final long mDecodeStartTimeMs; // Time when this frame was queued for decoding.
        final int mRotation;

        FrameInfo(long decodeStartTimeMs, int rotation) {
            this.mDecodeStartTimeMs = decodeStartTimeMs;
            this.mRotation = rotation;
        }
    }

    public volatile Exception mShutdownException;

    /**
     * Encoded packets handed from the producer to the decode thread, in arrival order.
     */
    public LinkedBlockingDeque<byte[]> mQueueSourceData = new LinkedBlockingDeque<>();

    public Thread createDecodeThread() {
        return null;
    }

    /**
     * A subclass must override this, since initDecodeInternal starts the returned thread without a
     * null check.
     */
    public Thread createOutputThread() {
        return null;
    }

    protected void deliverDecodedFrame() {

    }

    public boolean decode(byte[] data, int offset, int size, int renderTimeMs) {
        // Must run on the thread that owns mDecoderThreadChecker.
        mDecoderThreadChecker.checkIsOnValidThread();
        if (mMediaCodec == null) {
            GameLogger.d("decode uninitalized, mediaCodec: " + (mMediaCodec != null));
            return false;
        }
        if (data == null) {
            GameLogger.e("decode() - no input data");
            return false;
        }
        if (size == 0) {
            GameLogger.e("decode() - input buffer empty");
            return false;
        }

        // The counter advances before the failure checks below, so a rejected packet still uses up
        // a timestamp slot.
        mIndexCount++;

        int inputBufferIndex;
        try {
            inputBufferIndex = mMediaCodec.dequeueInputBuffer(DEQUEUE_INPUT_TIMEOUT_US);
        } catch (IllegalStateException e) {
            GameLogger.e("dequeueInputBuffer failed", e);
            return false;
        }

        if (inputBufferIndex < 0) {
            // Decoder is falling behind; no input buffers available.
            GameLogger.e("decode() - no HW buffers available; decoder falling behind");
            return false;
        }

        ByteBuffer inputBuffers[] = null;
        try {
            inputBuffers = mMediaCodec.getInputBuffers();
        } catch (IllegalStateException e) {
            GameLogger.e("getInputBuffers failed", e);
            return false;
        }

        ByteBuffer buffer = inputBuffers[inputBufferIndex];

        // Checked before put() so an oversized packet is refused instead of overflowing the codec
        // buffer.
        if (buffer.capacity() < size) {
            GameLogger.e("decode() - HW buffer too small");
            return false;
        }
        buffer.put(data, offset, size);

        // Recorded before queueing so the entry exists by the time the output thread can receive
        // this frame.
        mFrameInfos.offer(new FrameInfo(SystemClock.elapsedRealtime(), 0));

        try {
            mMediaCodec.queueInputBuffer(inputBufferIndex, 0, size, mIndexCount  * mTimeInternal  , 0);

        } catch (IllegalStateException e) {
            GameLogger.e("queueInputBuffer failed", e);
            // Removes the entry just added, keeping one FrameInfo per packet that actually reached
            // the codec.
            mFrameInfos.pollLast();
            return false;
        }

        return true;
    }

    public boolean initDecodeInternal() {
        String codecType = mH264;
        if (mDecoderType == DecoderType.game_h264) {
            codecType = mH264;
        } else {
            codecType = mH265;
        }
        mDecoderThreadChecker.checkIsOnValidThread();
        // A live output thread means the codec is already running; releaseInternal nulls it so a
        // later init can succeed.
        if (mOutputThread != null) {
            GameLogger.e("initDecodeInternal called while the mediaCodec is already  mOutputRunning");
            return false;
        }

        try {
            mMediaCodec = MediaCodec.createDecoderByType(codecType);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            GameLogger.e("Cannot create media decoder error", "codecType %s", codecType);
            return false;
        }

        try {
            MediaFormat format = MediaFormat.createVideoFormat(codecType, mWidth, mHeight);
            mMediaCodec.configure(format, mSurface, null, 0);
            mMediaCodec.start();
        } catch (Exception e) {
            GameLogger.e(e, "mWidth %d, mHeight %d", mWidth, mHeight);
            // After the codec is released, release() clears the running flags and both queues.
            mMediaCodec.release();
            release();
            return false;
        }

        // Set before start() so the output loop's first check sees true.
        mOutputRunning = true;
        mOutputThread = createOutputThread();
        mOutputThread.start();

        GameLogger.d("initDecodeInternal done");
        return true;
    }

    public boolean releaseInternal() {
        try {
            mInputRunning = false;
            mOutputRunning = false;
            // After a failed start there is no output thread, and release runs on the decode
            // thread itself, which cannot be joined.
            if (mOutputThread != null && !ThreadUtils.joinUninterruptibly(mOutputThread, MEDIA_CODEC_RELEASE_TIMEOUT_MS)) {
                GameLogger.e("Media decoder release timeout", new RuntimeException());
                return false;
            }

            if (mDecodeThread != Thread.currentThread()
                    && !ThreadUtils.joinUninterruptibly(mDecodeThread, MEDIA_CODEC_RELEASE_TIMEOUT_MS)) {
                GameLogger.e("Media decoder release timeout", new RuntimeException());
                return false;
            }

            // An error stored by the output thread during codec release is reported once, then
            // cleared.
            if (mShutdownException != null) {
                GameLogger.e("Media decoder release error", new RuntimeException(mShutdownException));
                mShutdownException = null;
                return false;
            }
        } finally {
            // Cleared even on a timeout or shutdown error, so initDecodeInternal can create a new
            // codec afterwards.
            mMediaCodec = null;
            mOutputThread = null;
            mDecodeThread = null;
        }

        GameLogger.d("releaseInternal done");
        return true;
    }

    protected boolean releaseSurfaceInternal() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    public boolean release() {
        GameLogger.d("release");
        // The one-byte packet wakes a decode thread blocked in take(), and clearing mOutputRunning
        // ends the output loop, which then releases the codec; releaseInternal waits for both.
        if (mInputRunning) {
            stopOnDecodeThread();
        }
        if (mOutputRunning) {
            stopOnOutputThread();
        }
        boolean result = releaseInternal();
        // Cleared after the threads stop, dropping unprocessed packets, any leftover stop marker
        // and unmatched frame records before a restart.
        mQueueSourceData.clear();
        mFrameInfos.clear();
        return result;
    }

    public void stopOnDecodeThread() {
        mInputRunning = false;

        // A one-byte packet tells the input thread to quit.
        byte[] temp = new byte[1];
        mQueueSourceData.addLast(temp);
    }

    public void stopOnOutputThread() {
        mOutputRunning = false;
    }

    public void releaseCodecOnOutputThread() {
        mOutputThreadChecker.checkIsOnValidThread();
        GameLogger.d("Releasing MediaCodec on output thread");
        try {
            // A failed flush or stop is only logged; release is still attempted.
            mMediaCodec.flush();
            mMediaCodec.stop();
        } catch (Exception e) {
            GameLogger.e("Media decoder stop failed", e);
        }
        try {
            mMediaCodec.release();
        } catch (Exception e) {
            GameLogger.e("Media decoder release failed", e);
            // Propagate exceptions caught during release back to the releasing thread.
            mShutdownException = e;
        }
        GameLogger.d("Release on output thread done");
        GameLogger.e("============================5");
    }
}
