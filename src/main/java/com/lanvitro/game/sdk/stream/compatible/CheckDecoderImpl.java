/*
 * Runs a timed trial decode of a short bundled sample clip to judge whether the selected decoder
 * type can keep up, and reports the verdict to a CheckDecoderObserver. checkSupportHardDecode
 * starts the input thread and starts ReadExampleFile. The input thread sets up the codec through
 * the base class, which in turn starts the output thread. ReadExampleFile pushes ten frames into
 * mQueueSourceData through pushVideoSourceData, and the input thread passes them to decode, which
 * records a start time per frame in mFrameInfos. The output thread pops those times as output
 * buffers appear and averages the latency of the frames after the fifth. A 1500 ms limit, the
 * tenth output frame or the end-of-file signal ends the check, posts the result, and stops both
 * threads through the shared running flags and a one-byte end marker.
 */
package com.lanvitro.game.sdk.stream.compatible;

import android.content.Context;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import c.b_2;

import e.a_2;

import h.c_2;

import java.util.concurrent.LinkedBlockingDeque;

public class CheckDecoderImpl extends VideoDecodeBase implements CheckDecoderInterface,CheckDecoderInternal {
    /**
     * Set by onFileReadComplete or exceptionErrorStatus; once true, the next output frame ends the
     * check even before ten frames have come out.
     */
    private boolean mIsReadFileComplete = false;
    /**
     * Count of output buffers dequeued; the first five are treated as warm-up and left out of the
     * average.
     */
    private int mCheckCount = 0;
    /**
     * Sum in milliseconds of per-frame decode latency for output frames after the fifth.
     */
    private int mTotalCountTimes = 0;
    /**
     * Average latency limit in ms: an average above 50 fails the check, while exactly 50 passes.
     */
    private final int mLimitingCondition = 50;
    /**
     * Byte lengths of the ten H.264 sample frames, read in this order after one skipped leading
     * byte; they must match the asset's layout or frames are split at the wrong offsets.
     */
    private final int mH264FrameSizes[] = {39239, 3603, 16362, 8603, 18979, 6392, 17552, 39553, 4126, 13265};
    /**
     * Same table for the H.265 sample.
     */
    private final int mH265FrameSizes[] = {25109, 1607, 690, 5743, 21016, 4688, 3863, 27548, 1327, 1155};
    /**
     * Asset names opened through the Context's AssetManager by ReadExampleFile.
     */
    private final String mH264FileName = "check.h264";
    private final String mH265FileName = "check.h265";
    /**
     * Elapsed-realtime at the start of the check; deliverDecodedFrame measures the 1500 ms limit
     * from it, and it is reset to 0 on timeout.
     */
    private long mCheckHardDecodeStartTime = 0;

    CheckDecoderObserver mStatusCallBack;
    ReadExampleFile mReadExampleFile;

    /**
     * Hands itself to ReadExampleFile as the CheckDecoderInternal sink, so the reader thread can
     * push frames and report completion or errors back here.
     */
    public CheckDecoderImpl(CheckDecoderObserver statusCallBack, Context context,b_2 decoderType) {
        mDecoderType = decoderType;
        mFrameInfos = new LinkedBlockingDeque<>();
        mQueueSourceData = new LinkedBlockingDeque<>();
        if( statusCallBack != null){
            mStatusCallBack = statusCallBack;
        }
        mReadExampleFile  = new ReadExampleFile(this,context);
    }

    /**
     * Only records the surface and size and starts the input thread; the codec itself is created
     * on that thread. A null holder leaves mSurface unchanged.
     */
    private void initDecode(SurfaceHolder holder,int width, int height) {
        if( holder != null)
            mSurface = holder.getSurface();
        mWidth = width;
        mHeight = height;
        mInputRunning = true;
        mDecodeThread = createDecodeThread();
        mDecodeThread.start();
    }

    @Override
    public void checkSupportHardDecode(SurfaceHolder holder) {
        // The check always configures a 1080 by 1920 format, whatever the surface size.
        initDecode(holder, 1080, 1920);
        if( mReadExampleFile != null){
            // Only HardH265 selects the H.265 sample; every other type, SoftH264 included, uses
            // the H.264 clip.
            if( mDecoderType == b_2.HardH265)
                mReadExampleFile.startReadFileForCheck(mH265FileName, mH265FrameSizes);
            else
                mReadExampleFile.startReadFileForCheck(mH264FileName, mH264FrameSizes);
        }
        // The clock starts after the threads are launched, so the 1500 ms budget covers codec
        // setup, reading and decoding.
        mCheckHardDecodeStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public boolean releaseSurface() {
        return releaseSurfaceInternal();
    }

    @Override
    public Thread createDecodeThread() {
        // Input thread: it sets up the codec, reports the init result, then feeds queued frames to
        // decode until a one-byte item arrives or mInputRunning is cleared. The loop blocks in
        // take, so stopOnDecodeThread also enqueues a marker to wake it.
        return new Thread("CheckDecoderImpl.inputThread") {
            @Override
            public void run() {
                // Created before initDecodeInternal because that method, and every decode call on
                // this thread, calls it.
                mDecoderThreadChecker = new c_2.a_2();
                if (!initDecodeInternal()) {
                    if(mStatusCallBack != null)
                        mStatusCallBack.initDecodeCallBack(false, mDecoderType);
                    return;
                }

                if(mStatusCallBack != null)
                    mStatusCallBack.initDecodeCallBack(true, mDecoderType);
                while (mInputRunning) {
                    try {
                        byte[] item = mQueueSourceData.take();
                        // A one-byte array is the stop marker from stopOnDecodeThread, so a real
                        // frame of length 1 would also end the loop.
                        if (item.length != 1)
                            decode(item, 0, item.length, 0);
                        else
                            break;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                a_2.c.b("Release on inputThread quit done");
                a_2.c.c("============================6");
            }
        };
    }

    @Override
    public Thread createOutputThread() {
        // Output thread: pumps deliverDecodedFrame until mOutputRunning is cleared, then flushes,
        // stops and releases the codec from this thread.
        return new Thread("CheckDecoderImpl.outputThread") {
            @Override
            public void run() {
                mOutputThreadChecker = new c_2.a_2();
                while (mOutputRunning) {
                    deliverDecodedFrame();
                }
                releaseCodecOnOutputThread();
            }
        };
    }

    @Override
    protected void deliverDecodedFrame() {
        mOutputThreadChecker.a();
        try {
            // Timeout path: with no verdict after 1500 ms the type is reported unsupported and
            // both loops are told to stop.
            if( (SystemClock.elapsedRealtime() - mCheckHardDecodeStartTime) > 1500){
                if( mStatusCallBack != null )
                    mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
                stopOnDecodeThread();
                stopOnOutputThread();
                mCheckHardDecodeStartTime = 0;
                a_2.c.c(" CheckSupportHardDecode timeout");
                return;
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Wait for an output buffer, up to the dequeue timeout.
            int index = mMediaCodec.dequeueOutputBuffer(info, DEQUEUE_OUTPUT_BUFFER_TIMEOUT_US);
            // Both info codes return early; any other negative index, such as buffers-changed, is
            // caught by the check below.
            switch (index) {
                case MediaCodec.INFO_TRY_AGAIN_LATER:
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    // Nothing to do.
                    return;
                default:
                    break;
            }
            // Output buffers are processed via Surface. Just release them.
            if (index < 0)
                return;

            // Frames complete in input order, so the oldest queued start time belongs to this
            // buffer, and latency is now minus that time.
            FrameInfo  frameInfo = mFrameInfos.poll();
            Integer elapsedTime = null;
            if (frameInfo != null) {
                elapsedTime = (int) (SystemClock.elapsedRealtime() - frameInfo.mDecodeStartTimeMs);
            }
            // Example: with ten outputs, frames 6 to 10 add their latency; if they total 230 ms,
            // the average is 230 / (10 - 5) = 46, which passes.
            mCheckCount++;
            if (mCheckCount > 5)
                mTotalCountTimes += elapsedTime;
            // Reaching the verdict with five or fewer frames means too few came out to judge,
            // which is reported as unsupported.
            if (mCheckCount >= 10 || mIsReadFileComplete) {
                a_2.c.c("============================4");
                if( mCheckCount <= 5) {
                    a_2.c.d("not support hard decode");
                    if (mStatusCallBack != null)
                        mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
                }else {
                    a_2.c.c("============================2");
                    // mCheckCount is above 5 here, so the divisor is at least 1; integer division
                    // truncates.
                    int averageElapsedTime = mTotalCountTimes / (mCheckCount - 5);
                    if (averageElapsedTime > mLimitingCondition) {
                        a_2.c.d("not support hard decode");
                        if (mStatusCallBack != null)
                            mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
                    } else {
                        a_2.c.d("is support hard decode");
                        if (mStatusCallBack != null)
                            mStatusCallBack.checkSupportHardDecode(true, mDecoderType);
                    }
                    a_2.c.c("check decode average value " +
                            "elapsedTime " + averageElapsedTime);
                }
                // After these calls the output loop exits once this call returns and releases the
                // codec, so later frames are not counted.
                stopOnDecodeThread();
                stopOnOutputThread();
            }
            a_2.c.c("test check decode one frame time" +elapsedTime);
            // The buffer is returned without rendering in every non-timeout case, including the
            // one that produced the verdict.
            mMediaCodec.releaseOutputBuffer(index, false /* render */);
        }catch (IllegalStateException e) {
            a_2.c.a("deliverDecodedFrame failed", e);
        }
    }

    @Override
    public boolean releaseVideoDecoder() {
        return release();
    }

    /**
     * Called from the reader thread: code 1 means no Context, any other code a read failure.
     * Either way the type is reported unsupported and the decoder is released from that reader
     * thread.
     */
    @Override
    public void exceptionErrorStatus(int error) {
        if( error == 1)
            a_2.c.c(" context null");
        else
            a_2.c.c(" read check file error");
        if(mStatusCallBack != null)
            mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
        mIsReadFileComplete = true;
        release();
    }

    /**
     * Sets the flag that lets deliverDecodedFrame finish with fewer than ten frames.
     */
    @Override
    public void onFileReadComplete() {
        a_2.c.c("1============================");
        mIsReadFileComplete = true;
    }

    /**
     * Called from the reader thread; adding to the unbounded deque does not block, and the input
     * thread consumes frames in arrival order.
     */
    @Override
    public void pushVideoSourceData(byte[] data) {
        mQueueSourceData.addLast(data);
    }
}
