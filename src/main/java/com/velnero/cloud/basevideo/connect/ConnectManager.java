/*
 * Coordinates one remote-device session: a single instance owns the ConnectServer connection and
 * its handle, while static fields hold the audio track, the object built by initMediaCodec and the
 * listener so the static callbacks can reach them. The order the code expects is init to store the
 * app context, initConnect to run GlobalInit and build the audio track, connect to obtain
 * mTouchHandle, then calls such as sendJsonData that pass that handle. Incoming video chunks go
 * onto the queue of the object built by initMediaCodec, PCM audio goes to the AudioTrack, and
 * statistics are forwarded to the VideoCallBackListener. release closes the handle, and
 * releaseConnect tears down audio and runs GlobalRelease on a background thread.
 */
package com.velnero.cloud.basevideo.connect;

import a.b_2;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import c.a_2;

import com.velnero.cloud.basevideo.interfaces.VideoCallBackListener;
import com.velnero.cloud.basevideo.touch.util.ShareData;

import h.d_2;
import h.g_2;
import h.h_2;
import h.i_2;

import java.nio.ByteBuffer;

/**
 * @描述: 链接设备连接管理类
 */
public class ConnectManager {
    /**
     * Values compared against inputVideoType in both initMediaCodec overloads.
     */
    public static final int CONN_H264 = 1;
    public static final int CONN_H265 = 2;
    private static ConnectManager mInstance;
    /**
     * Static so the static callbacks such as getH264 can reach the object built by initMediaCodec;
     * it is null until then and again after releaseDecoder.
     */
    private static h_2 ruichiVideoDecoder;
    private static VideoCallBackListener mVideoCallBackListener;
    /***
     * 音频TrAck
     */
    private static AudioTrack mAudioTrack;
    /**
     * Created once by initAudioTrack and never cleared by releaseAudio, so it outlives each
     * rebuild of the audio track.
     */
    private static b_2 controller;
    /**
     * Handle returned by connectServer; -1 means no open connection and is restored by release.
     */
    private int mTouchHandle = -1;
    /**
     * Set by initConnect and nulled by releaseConnect.
     */
    private ConnectServer mTouchConnect;
    private int lastWidth = 0;
    private int lastHeight = 0;
    /**
     * ByteBuffer数组
     */
    private ByteBuffer[] yuvPlanes;
    private ByteBuffer[] planes = new ByteBuffer[3];
    /**
     * Last thread started by releaseConnect, joined by initConnect so GlobalRelease has returned
     * before GlobalInit runs again.
     */
    private Thread mReleaseThread;

    /**
     * Private so instances come only from getInstance.
     */
    private ConnectManager() {
    }

    /**
     * 解码数据
     *
     * @param handle
     * @param pBuf
     * @param width
     * @param height
     */
    public static void getH264(int handle, byte[] pBuf, int width, int height) {
        //H264
        if (ruichiVideoDecoder != null) {
            ((g_2) ruichiVideoDecoder).b_6.addLast(pBuf);
        }
        // Status 3 is reported for every chunk, even when no decoder object exists and the chunk
        // is dropped; width and height are not read.
        if (mVideoCallBackListener != null) {
            mVideoCallBackListener.statsCallback(3);
        }

    }

    public static void audioCallback(int audioMuxer, int sampleRateIndex, int channels, int bitsPerSample, byte[] data) {
        try {
            // Null or empty buffers are ignored without touching the track.
            if (data == null || data.length <= 0) return;
            if (mAudioTrack != null) {
                int writeLength = mAudioTrack.write(data, 0, data.length);
                // On either of these error codes the track is rebuilt through initAudioTrack; the
                // chunk that failed is not written again, so it is lost.
                if (writeLength == AudioTrack.ERROR_INVALID_OPERATION || writeLength == AudioTrack.ERROR_DEAD_OBJECT) {
                    initAudioTrack();
                }
                // play runs after every write, which also restarts output after audioTrackStop
                // paused the track.
                mAudioTrack.play();

            }
        } catch (Exception e) {
        }

    }

    /**
     * Only the network figures are forwarded; the first argument is ignored.
     */
    public static void bitrateEstimateCallback(int i, int lossRate, int rtt, int rxRate, int tRate, int ndc, int byteReceived_loc, int ReceivedRate_loc, int time_loc) {
        if (mVideoCallBackListener != null) {
            mVideoCallBackListener.netReport(lossRate, rtt, rxRate, tRate, ndc, byteReceived_loc, ReceivedRate_loc, time_loc);
        }
    }

    public static void channelTransferData(int streamType, final byte[] data, int channelId) {
        if (mVideoCallBackListener != null) {
            mVideoCallBackListener.channelTransferData(streamType, data, channelId);
        }
    }

    public static ConnectManager getInstance() {
        // Checked again inside the lock so two threads racing here still create a single instance.
        if (mInstance == null) {
            synchronized (ConnectManager.class) {
                if (mInstance == null) {
                    mInstance = new ConnectManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化AudioTrack
     */
    public static void initAudioTrack() {
        // Because releaseAudio nulls mAudioTrack first, each call builds a new track instead of
        // reusing the old one.
        releaseAudio();//先停止之前的音频播放
        // Minimum buffer for 44.1 kHz 16-bit PCM in this channel configuration; the track is
        // created with exactly that size in streaming mode, so writes block until space frees up.
        int bufferSize = AudioTrack.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        if (mAudioTrack == null) {
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize, AudioTrack.MODE_STREAM);
        }
        if (controller == null) {
            // Reads the context stored by init, so init has to run before the first initAudioTrack
            // for this to receive it.
            controller = new b_2(ShareData.sAppContext);
        }


    }

    /**
     * Only the delay value is forwarded; the first argument is ignored.
     */
    public static void jitterDelayMs(int i, int jitterDelayMs) {
        if (mVideoCallBackListener != null) {
            mVideoCallBackListener.jitterDelayMs(jitterDelayMs);
        }
    }

    /***
     * 释放audiotrack
     */
    public static synchronized void releaseAudio() {
        // Errors from release are logged and swallowed rather than thrown to the caller.
        try {
            if (mAudioTrack != null) {
                mAudioTrack.release();
                mAudioTrack = null;
            }
        } catch (Exception e) {
            Log.e("releaseAudio", "==err== : " + e.getLocalizedMessage());

        }

    }


    public static void screenCallback(int i, int width, int height) {
        if (mVideoCallBackListener != null) {
            // Portrait frames where width < height report 7, all others report 8: 720x1280 gives
            // 7, while 1920x1080 and a square 1080x1080 give 8.
            mVideoCallBackListener.statsCallback(width < height ? 7 : 8);
        }
    }

    /***
     * 统计系列
     *
     * @param type
     */
    public static void statsCallback(int i, int type) {
        Log.i("robin", "=====state===== : " + type);
        if (mVideoCallBackListener != null) mVideoCallBackListener.statsCallback(type);
    }

    /***
     * 统计系列
     *
     * @param module
     * @param type
     */
    public static void virAudioOrVideo(int module, int type) {
        if (mVideoCallBackListener != null) {
            mVideoCallBackListener.virAudioOrVideo(module, type);
        }
    }

    /***
     * 控制AudioTrack的暂停
     */
    public void audioTrackStop() {
        // Does nothing before the first initAudioTrack or after releaseAudio.
        if (mAudioTrack != null) {
            mAudioTrack.pause();
            // flush after pause discards data already queued, so stale audio is not played when
            // audioCallback next calls play.
            mAudioTrack.flush();
        }
    }

    /**
     * Returns the new handle, or -1 when initConnect has not run, releaseConnect has cleared the
     * connection, or the native call throws; the handle is also kept in mTouchHandle for later
     * calls.
     */
    public int connect(String ip, int port, int t, int type, int isHardDecode, String ak, String vi) {
        try {
            e.b_2 logger = e.a_2.a;
            logger.b("ip:%s,port=%d,transmissionType = %s,streamType = %s,isHardDecode = %s", ip, port, t, type, isHardDecode);
            logger.c("mTouchConnect " + mTouchConnect);
            if (mTouchConnect != null) {
                logger.c("ready to connect server!!!");
                mTouchHandle = mTouchConnect.connectServer(ip, port, t, type, isHardDecode, ak, vi);
                logger.b("mTouchHandle = %d", mTouchHandle);
                return mTouchHandle;
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return -1;
    }

    public byte findOptimalDecoder() {
        return i_2.b().a();
    }

    public b_2 getNormalAudioController() {
        return controller;
    }

    public ConnectServer getTouchConnect() {
        return mTouchConnect;
    }

    /***
     * 初始化参数
     *
     * @param mAppContext
     */
    public void init(Context mAppContext) {
        // Has to precede initConnect, because initAudioTrack reads this context when it first
        // creates controller.
        ShareData.sAppContext = mAppContext;
    }

    public void initConnect() {
        // An existing connection is reused; in that case only the audio track is rebuilt.
        if (mTouchConnect == null) {
            if (mReleaseThread != null) {
                try {
                    // Blocks until the previous GlobalRelease has returned, so GlobalInit does not
                    // start while it is still running.
                    mReleaseThread.join();
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag; initialisation then goes ahead without waiting
                    // any longer.
                    Thread.currentThread().interrupt();
                }
            }
            mTouchConnect = ConnectServer.getInstance();
            mTouchConnect.GlobalInit();
        }
        initAudioTrack();

    }

    ///初始化硬解码器
    public synchronized void initMediaCodec(SurfaceHolder surface, int inputVideoType, int width, int height, a_2 decodeId, c.b_2 decoderType) {
        // The previous object and its Surface are freed first; both branches construct g_2 the
        // same way from decodeId and decoderType, so inputVideoType only decides whether one is
        // built.
        releaseDecoder();
        if (inputVideoType == CONN_H265) {//h265硬解码
            i_2.b();
            ruichiVideoDecoder = (new g_2(decodeId, decoderType));
        } else if (inputVideoType == CONN_H264) {//h264硬解码
            i_2.b();
            ruichiVideoDecoder = (new g_2(decodeId, decoderType));
        }
        ((g_2) ruichiVideoDecoder).a(surface, width, height);
    }

    /***
     * 释放硬解码资源
     */
    public synchronized void releaseDecoder() {
        if (ruichiVideoDecoder != null) {
            ((g_2) ruichiVideoDecoder).a();
            // The Surface in field m is released and cleared after a() runs, and then the
            // reference itself is dropped.
            d_2 decoder = (g_2) ruichiVideoDecoder;
            Surface decoderSurface = decoder.m;
            if (decoderSurface != null) {
                decoderSurface.release();
                decoder.m = null;
            }
            ruichiVideoDecoder = null;
        }
    }

    /**
     * Same type precondition as the SurfaceHolder overload. The current decoder is released
     * before it is replaced.
     */
    public void initMediaCodec(TextureView textureView, int inputVideoType, int width, int height, a_2 decodeId, c.b_2 decoderType) {
        releaseDecoder();
        if (inputVideoType == CONN_H265) {//h265硬解码
            i_2.b();
            ruichiVideoDecoder = (new g_2(decodeId, decoderType));
        } else if (inputVideoType == CONN_H264) {//h264硬解码
            i_2.b();
            ruichiVideoDecoder = (new g_2(decodeId, decoderType));
        }
        ((g_2) ruichiVideoDecoder).a(textureView, width, height);
    }

    public void invokeRequestIframe() {
        // Skipped without a connection; otherwise the current handle is passed, which is -1 if
        // connect was never called or release has run.
        if (mTouchConnect != null) {
            mTouchConnect.invokeRequestIframe(mTouchHandle);
        }
    }

    public boolean isH265HardDecoderSupport() {
        return i_2.b().c();
    }

    public int release() {
        // Returns 0 without calling native code when there is no connection; otherwise it returns
        // the native result.
        int flag = 0;
        if (mTouchConnect != null) {
            flag = mTouchConnect.closeServer(mTouchHandle);
            e.a_2.a.c("closeServer ret=" + flag);
            mTouchHandle = -1;
        }
        return flag;
    }

    public void releaseConnect() {
        releaseAudio();
        // GlobalRelease runs on a new thread; mTouchConnect is nulled here, and initConnect waits
        // for that thread before initialising again.
        final ConnectServer oldConnect = mTouchConnect;
        mTouchConnect = null;
        mReleaseThread = new Thread(() -> {
            // The captured reference is released rather than the field, so a connection created by
            // a later initConnect is not affected.
            if (oldConnect != null) {
                oldConnect.GlobalRelease();
            }
        });
        mReleaseThread.start();
    }

    public void removeAvCallBackListener() {
        if (mVideoCallBackListener != null) {
            // After this every static callback forwards nothing.
            mVideoCallBackListener = null;
        }
    }

    /***
     * 发送数据
     *
     * @param jsonData
     */
    public int sendJsonData(String jsonData) {
        // Passes the handle from connect and returns the native result unchanged.
        return mTouchConnect.sendJsonData(mTouchHandle, jsonData);
    }

    public void setDecodeVideoDelay(int delay) {
        if (mTouchConnect != null) {
            mTouchConnect.setDecodeVideoDelay(mTouchHandle, delay);
        }
    }

    public boolean setDecoderImageObserver(h.a_2 observer) {
        // Returns false when initMediaCodec has not built an object yet or releaseDecoder has
        // cleared it, so observers have to be set after initialisation.
        if (ruichiVideoDecoder != null) {
            ((g_2) ruichiVideoDecoder).a(observer);
            return true;
        }
        return false;
    }

    public void setVideoCallBackListener(VideoCallBackListener videoCallBackListener) {
        // Replaces any previous listener; the static callbacks read this field on each call.
        mVideoCallBackListener = videoCallBackListener;
    }

}
