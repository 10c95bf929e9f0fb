/*
 * Tests whether the device hardware-decodes H.264 or H.265 fast enough, using a sample clip.
 * checkSupportHardDecode starts the input thread and then has ReadExampleFile read the clip, whose
 * frames arrive in mQueueSourceData through pushVideoSourceData for the input thread to decode. On
 * the output thread, deliverDecodedFrame times each decoded buffer against the oldest mFrameInfos
 * entry. After ten frames, or once the file is done, it reports through CheckDecoderObserver
 * whether frames six onward averaged at most 100 ms. Past 1.5 seconds from the start, it reports
 * failure and stops both threads.
 */
package com.lanvitro.game.sdk.stream;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.concurrent.LinkedBlockingDeque;

public class CheckDecoderImpl extends VideoDecodeBase implements CheckDecoderInterface, CheckDecoderInternal {

    /**
     * Stays null when the constructor gets a null callback; every report checks it first, so the
     * check then runs silently.
     */
    CheckDecoderObserver mStatusCallBack;
    ReadExampleFile mReadExampleFile;
    private boolean mIsReadFileComplete = false; //检查文件是否读取完成，完成后输出线程结束检查
    private int mCheckCount = 0; //解码帧信息计数
    private int mTotalCountTimes = 0; //输出帧时间统计

    private final int mLimitingCondition = 100; //帧平均解码耗时不得超过 100毫秒

    private long mCheckHardDecodeStartTime = 0; //解码检查开始时间

    /**
     * 创建硬解检查解码器
     *
     * @param callback    检查结果回调
     * @param decoderType 解码器类型，H264， H265
     */

    public CheckDecoderImpl(final CheckDecoderObserver callback, Context context, DecoderType decoderType) {
        mDecoderType = decoderType;
        mFrameInfos = new LinkedBlockingDeque<>();
        mQueueSourceData = new LinkedBlockingDeque<>();
        if (callback != null)
            mStatusCallBack = callback;
        mReadExampleFile = new ReadExampleFile(this, context);
    }

    private final String mH265FileName = "check.h265";
    private final String mH264FileName = "check.h264";

    /**
     * Handed with the matching file name to ReadExampleFile; each array has ten entries, the same
     * count at which deliverDecodedFrame ends the check.
     */
    private final int[] mH264FrameSizes = new int[]{39239, 3603, 16362, 8603, 18979, 6392, 17552, 39553, 4126,
            13265};
    private final int[] mH265FrameSizes = new int[]{25109, 1607, 690, 5743, 21016, 4688, 3863, 27548, 1327, 1155};

    /**
     * 设置 surface 与宽高，启动解码线程
     *
     * @param surfaceView surface 可以是SurfaceHolder   或者 SurfaceTexture
     */

    private void initDecode(Object surfaceView, int width, int height) {
        GameLogger.d("initDecode width %d, height %d", width, height);
        if (surfaceView != null) {
            // A SurfaceHolder lends its existing Surface while a SurfaceTexture is wrapped in a
            // new one; null or any other object leaves mSurface unchanged.
            if (surfaceView instanceof SurfaceHolder) {
                mSurface = ((SurfaceHolder) surfaceView).getSurface();
            } else if (surfaceView instanceof SurfaceTexture) {
                mSurface = new Surface((SurfaceTexture) surfaceView);
            }
        }
        mWidth = width;
        mHeight = height;
        mInputRunning = true;
        mDecodeThread = createDecodeThread();
        mDecodeThread.start();

    }


    /**
     * 提供外部的API 初始化解码、读取检查文件，开始硬解检查
     *
     * @param surfaceView 显示帧画面窗口
     */
    @Override
    public void checkSupportHardDecode(Object surfaceView) {
        // The check always runs at a fixed 1080 by 1920 size, whatever the surface is.
        initDecode(surfaceView, 1080, 1920);
        if (mReadExampleFile != null) {

            if (mDecoderType == DecoderType.game_h265) {
                mReadExampleFile.startReadFileForCheck(mH265FileName, mH265FrameSizes);
            } else {
                mReadExampleFile.startReadFileForCheck(mH264FileName, mH264FrameSizes);
            }
        }
        mCheckHardDecodeStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * 解码线程， 初始化解码器后持续解码，直到收到结束标记
     */

    @Override
    public Thread createDecodeThread() {
        return new Thread("CheckDecoderImpl.inputThread") {
            @Override
            public void run() {
                mDecoderThreadChecker = new ThreadUtils.ThreadChecker();
                // If the codec cannot be set up, the observer hears false and the thread ends
                // without reading the queue.
                if (!initDecodeInternal()) {
                    if (mStatusCallBack != null)
                        mStatusCallBack.initDecodeCallBack(false, mDecoderType);
                    return;
                }
                if (mStatusCallBack != null)
                    mStatusCallBack.initDecodeCallBack(true, mDecoderType);
                while (mInputRunning) {
                    try {
                        // take blocks until data arrives; a one-byte array is the stop marker, and
                        // an interrupt is only logged before the loop checks mInputRunning again.
                        byte[] data = mQueueSourceData.take();
                        if (data.length == 1)//stop inputthread
                            break;
                        decode(data, 0, data.length, 0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                GameLogger.d("Release on inputThread quit done");
                GameLogger.e("============================6");
            }
        };
    }

    @Override
    public Thread createOutputThread() {
        return new Thread("CheckDecoderImpl.outputThread") {
            @Override
            public void run() {
                mOutputThreadChecker = new ThreadUtils.ThreadChecker();
                while (mOutputRunning) {
                    deliverDecodedFrame();
                }
                releaseCodecOnOutputThread();
            }
        };
    }

    /**
     * 从解码器取出输出帧，统计解码耗时并判断是否支持硬解，
     * 超时或检查完成后停止解码和输出线程
     */
    @Override
    protected void deliverDecodedFrame() {
        mOutputThreadChecker.checkIsOnValidThread();

        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // More than 1500 ms since the check started counts as no hardware support; both
            // threads are stopped and the start time is reset to 0.
            if (elapsedRealtime - mCheckHardDecodeStartTime > 1500) {
                if (mStatusCallBack != null)
                    mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
                stopOnDecodeThread();
                stopOnOutputThread();
                mCheckHardDecodeStartTime = 0;
                GameLogger.e(" CheckSupportHardDecode timeout");
                return;
            }

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int index = mMediaCodec.dequeueOutputBuffer(info, DEQUEUE_OUTPUT_BUFFER_TIMEOUT_US);
            // A format change or a negative index such as a dequeue timeout returns without
            // counting a frame, so only real output buffers advance mCheckCount.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                return;
            }

            if (index < 0) {
                return;
            }

            Integer decodeTime = null;
            // Frame infos are taken in first-in order, pairing each output buffer with the oldest
            // recorded decode start; with no entry, decodeTime stays null.
            FrameInfo frameInfo = mFrameInfos.poll();
            if (frameInfo != null) {
                decodeTime = (int) (SystemClock.elapsedRealtime() - frameInfo.mDecodeStartTimeMs);
            }

            mCheckCount += 1;
            if (mCheckCount > 5) { //前5 个不算入帧耗时计算
                mTotalCountTimes += decodeTime;
            }
            // The check ends at the tenth output frame or at the first frame after the file is
            // fully read; with five or fewer frames there is nothing to average, so support is
            // reported false.
            if (mCheckCount >= 10 || mIsReadFileComplete) {
                GameLogger.e("============================4");
                if (mCheckCount <= 5) {
                    GameLogger.i("not support hard decode");
                    if (mStatusCallBack != null)
                        mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
                } else {
                    GameLogger.e("============================2");
                    // Integer average over the frames after the fifth: if frames six to ten took
                    // 20, 30, 25, 40 and 35 ms, the total 150 divided by 10 - 5 gives 30, within
                    // the 100 ms limit, so support is reported true.
                    int elapsedTime = mTotalCountTimes / (mCheckCount - 5);
                    if (elapsedTime > mLimitingCondition) {
                        GameLogger.i("not support hard decode");
                        if (mStatusCallBack != null)
                            mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
                    } else {
                        GameLogger.i("is support hard decode");
                        if (mStatusCallBack != null)
                            mStatusCallBack.checkSupportHardDecode(true, mDecoderType);
                    }
                    GameLogger.e("check decode average value elapsedTime " + elapsedTime);
                }
                stopOnDecodeThread();
                stopOnOutputThread();
            }
            GameLogger.e("test check decode one frame time" + decodeTime);

            // Released with render false, so decoded frames are counted but never drawn to the
            // surface.
            mMediaCodec.releaseOutputBuffer(index, false);
        } catch (IllegalStateException e) {
            GameLogger.e("deliverDecodedFrame failed", e);
        }
    }


    ///// CheckDecoderInternal  ReadExampleFile 回调函数
    @Override
    public void exceptionErrorStatus(int errorCode) {
        // Code 1 is logged as a missing context and any other code as a read error; either way the
        // result is false, the file counts as finished and the decoder is released.
        if (errorCode == 1) {
            GameLogger.e(" context null");
        } else {
            GameLogger.e(" read check file error");
        }
        if (mStatusCallBack != null)
            mStatusCallBack.checkSupportHardDecode(false, mDecoderType);
        mIsReadFileComplete = true;
        release();
    }

    @Override
    public void onFileReadComplete() {
        GameLogger.e("1============================");
        // 输出线程判断 mIsReadFileComplete 后结束检查
        mIsReadFileComplete = true;
    }

    @Override
    public void pushVideoSourceData(byte[] videoSourceData) {
        mQueueSourceData.addLast(videoSourceData);
    }

    ///// END
    //// CheckDecoderInterface

    @Override
    public boolean releaseSurface() {
        return releaseSurfaceInternal();
    }

    @Override
    public boolean releaseVideoDecoder() {
        return release();
    }

    ///// end CheckDecoderInterface
}
