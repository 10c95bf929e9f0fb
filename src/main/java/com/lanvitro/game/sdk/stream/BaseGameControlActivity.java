/*
 * Runs a streamed game screen. It first probes hardware H.264 and H.265 decoding on two hidden
 * surfaces. Once that probe has finished and setDeviceInfoAndStartConnect has supplied the
 * address, it opens a WebSocket instruction channel and then the audio/video stream through
 * ConnectManager. Every stream status reported by ConnectManager's callbacks is funneled into one
 * static listener, whose connectState switch drives retries, orientation handling, first-connect
 * setup and exit. Touches and soft-keyboard text go out over the socket, and incoming socket
 * messages open the keyboard, end the session or reach subclass hooks. Two timers report network
 * quality and end an idle game, and releaseAll tears everything down.
 */
package com.lanvitro.game.sdk.stream;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import c.VideoDecodeType;
import c.b_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnero.cloud.basevideo.connect.ConnectManager;
import com.velnero.cloud.basevideo.interfaces.VideoCallBackListener;
import com.lanvitro.game.sdk.R;
import com.lanvitro.game.sdk.enqueuer.DeviceInfo;
import com.lanvitro.game.sdk.stream.compatible.CheckDecoderInterface;
import com.lanvitro.game.sdk.stream.compatible.CheckDecoderObserver;
import com.lanvitro.game.sdk.stream.compatible.VideoHardDecodeFactory;

import h.DecoderImageObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 携带webSocket连接
 *
 */
public class BaseGameControlActivity extends GameBaseActivity implements CardInstructionsSocketUtils.WebSocketReceiveListener {

    /**
     * Definition levels run from 1 to 3. setDefinition clamps any input into this range, and
     * getDefinition reads a stored 0 as level 3.
     */
    public static final int BITRATE_STANDARD_DEFINITION = 1;
    public static final int BITRATE_HIGH_DEFINITION = 2;
    public static final int BITRATE_SUPER_DEFINITION = 3;
    /**
     * Message code for mHandler. Handling it stops the quality report and ends the game;
     * sendHandleMessage uses it when the first connect attempt fails.
     */
    public static final int HANDLER_CONNECT_TO_SERVER = 1;
    /**
     * Upper bound for the one-second waits in connectWebSocket. The loop runs while the counter is
     * at most 60, so a run starting from 0 waits up to 61 times.
     */
    private static final int SOCKET_TIMES = 60;
    /**
     * Passed as the stream type to ConnectManager.connect.
     */
    private static final int UDP_STREAM = 1;
    /**
     * Socket message types that start with this prefix go to onGameMessage; any other unhandled
     * type goes to onInternalMessage.
     */
    private static final String AIQU_MSG_PREFIX = "aiqu_game_";
    public SurfaceTexture mSurfaceTexture;
    private EditText etKeyboard;
    /**
     * Remote resolution used to scale touches and sent by setPhoneSize. It starts as the screen
     * size and is replaced by adjustVideoSize.
     */
    private int iWidth;//视频宽
    private int iHeight;//视频高
    /**
     * Set only by resetWidthAndHeight after an orientation callback. sendTouchEvent compares the
     * two values to choose its coordinate mapping, and while both are 0 it takes the landscape
     * branch.
     */
    private int screenWidth;
    private int screenHeight;
    private int ori = 1; //屏幕方向，1竖屏 0横屏
    private String mSocketExtranetPort;
    /**
     * Latest figures from the netReport callback, kept so the startNetworkReport timer can pass
     * them to onReceiveQualityReport.
     */
    private int support_resolution_level;
    private int loss_rate_ratio;
    private int min_rtt;
    private int send_fps;
    private int send_bytes;
    private int current_estimator_rate;
    private int send_delay_ms;
    private int encode_delay_ms;
    private String mExtranetIp;
    private String mExtranetPort;
    /**
     * Set when the object is created, so the touch timeout counts from creation if the user never
     * touches.
     */
    private long mLastTouchEventTimestamp = System.currentTimeMillis();
    /**
     * Latch that lets checkTouchEventTime end the game at most once.
     */
    private boolean mTouchEventTimeoutTriggered = false;
    /**
     * These two guards make setPhoneSize and onBusinessChannelReady run once per activity
     * instance, however many times the socket reconnects.
     */
    private boolean mOnBusinessChannelReadyCalled = false;
    private boolean mSetPhoneSizeCalled = false;
    /**
     * Loaded from preferences in onCreate, then overwritten by this run's decoder probe callbacks.
     * Both choose the video type and the decode mode.
     */
    private boolean isHardH264Support;
    private boolean isHardH265Support;
    /**
     * 当前横竖屏状态，打开app默认是竖屏
     */
    private int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
    private VideoTextureView mSurfaceViewHard;//渲染surface
    private Disposable mNetworkReportDisposable;
    private SurfaceView mSurfaceViewCheckDecodeIsSupportH265;//用来判断硬解是否支持h265
    private SurfaceView mSurfaceViewCheckDecodeIsSupportH264;//用来判断硬解是否支持h264
    /**
     * Limit shared by the status-6 retry path and the reTryConnect polling.
     */
    private final int maxConnectCount = 5;//连接最大数
    private String mCardId;
    /**
     * Time of the last attempt in reTryConnect, used to allow at most one attempt per 2 seconds.
     */
    private long lastClickTimeMillis = 0L;
    private String mCardToken;
    /**
     * Incremented by status 6 and by each reTryConnect attempt, and reset to 0 when status 2
     * reports a successful connect.
     */
    private int currentRetryCount = 0;//置为初始连接失败次数
    /**
     * Cleared on the first status-2 connect. onRestart uses it to choose between a full startPing
     * and a reconnect.
     */
    private volatile boolean connectSuccessFirst = true;//尚未首次连接成功
    /**
     * When true, releaseAll also releases the card with the stored card id.
     */
    private boolean autoReleaseCard = true;
    /**
     * Stops reTryConnect polling once true. Giving up on retries also sets it true.
     */
    private boolean isConnected;//ConnectState对这个值作不同判断
    /**
     * True while a connectWebSocket run is in progress, so reTryConnect starts no second one.
     */
    private volatile boolean isSocketConnecting;
    private Disposable mTouchEventMonitorDisposable;
    /**
     * Set only by the touch timeout. It blocks further reTryConnect attempts and keeps onDestroy
     * from releasing a second time.
     */
    private boolean isGameOver;
    /**
     * Shared across connectWebSocket runs and reset to 0 only when the socket ends up connected.
     */
    private int mCurrentWebSocketConnectTimes = 0;
    /**
     * One of the two conditions for connecting, with decoderAbilityChecked. Whichever of them
     * becomes true last starts startPing.
     */
    private boolean deviceInfoSet = false;
    /**
     * Cursor position from the last keyboard feedback. A value of 0 makes afterTextChanged use the
     * EditText's own selection end instead.
     */
    private int selection;
    private DefinitionHelper mDefinitionHelper = new DefinitionHelper();
    /**
     * Static, so it is shared by all instances. mHandler drops its messages while the screen is
     * not showing.
     */
    private static boolean isActivityShowing;
    /**
     * Becomes true when the last pending decoder probe reports. Until then no connection starts
     * and onRestart does nothing.
     */
    private boolean decoderAbilityChecked;
    /**
     * Decoder probes that are still running, keyed by type. An empty map means no probe is
     * pending, which triggers the renderer setup.
     */
    private static final HashMap<VideoDecodeType, CheckDecoderInterface> ruichiVideoDecoders = new HashMap<>();
    /**
     * Static listener built by connectState(). The ConnectManager callbacks forward their status
     * codes to it and skip the call while it is null.
     */
    private static IConnectServerPushStreamListener listener;//连接服务监听
    /**
     * Value returned by ConnectManager.connect, with -1 meaning no stream. reTryConnect treats any
     * positive value as connected.
     */
    private static int iHandle;
    private boolean surfaceTextureAvailable;

    /**
     * Ignores every message while the screen is not showing. HANDLER_CONNECT_TO_SERVER stops the
     * quality report and posts onGameEnd to the main thread.
     */
    private final MyHandler mHandler = new MyHandler(this) {
        @Override
        public void handle(Message msg) {
            if (!isActivityShowing) {
                return;
            }

            switch (msg.what) {

                case HANDLER_CONNECT_TO_SERVER:
                    stopMonitor(mNetworkReportDisposable);
                    mHandler.post(BaseGameControlActivity.this::onGameEnd);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Singleton from CardInstructionsSocketUtils.getInstance(). It is assigned on an io thread in
     * connectWebSocket and set to null by releaseAll, so every send checks it for null first.
     */
    private CardInstructionsSocketUtils mWebSocketManager;

    /**
     * Subclass hook that runs right after super.onCreate.
     */
    protected void afterOnCreate(Bundle savedInstanceState) {

    }

    /**
     * Subclass hook that runs before super.onCreate, once ConnectManager is initialised and the
     * cached decode switches are read.
     */
    protected void beforeOnCreate(Bundle savedInstanceState) {

    }

    /**
     * Cancels all jobs currently scheduled.
     */
    public void cancelAllJobs() {
        // JobScheduler.cancelAll removes every job this app has scheduled, not only the jobs this
        // screen created.
        JobScheduler tm = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        tm.cancelAll();
        GameLogger.d("wwb>>>>>> Scheduling job定时任务取消 ");
    }

    /**
     * Returns the stored bitrate level, or level 3 when nothing is stored (0). For example, a
     * stored 2 returns 2 and a stored 0 returns 3.
     */
    protected final int getDefinition() {
        int bitrate = SharePreferenceConfigHelper.getInstance(this).getGameBitRate();

        if (bitrate == 0) {
            bitrate = BITRATE_SUPER_DEFINITION;
        }
        return bitrate;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.game_activity_push_stream_b;
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected void initObj() {
        // connectState() here only builds the shared status listener; it does not open any
        // connection.
        connectState();
    }

    @Override
    protected void initView() {
        mSurfaceViewHard = findView(R.id.videoTextureView);
        mSurfaceViewCheckDecodeIsSupportH265 = findViewById(R.id.surface_view_check_decode_is_support_h265);
        mSurfaceViewCheckDecodeIsSupportH264 = findViewById(R.id.surface_view_check_decode_is_support_h264);

        // Only tracks whether the texture exists. Rendering is set up later, in initMediaCodec.
        mSurfaceViewHard.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                GameLogger.d("wy>>>>>> onSurfaceTextureAvailable ");
                surfaceTextureAvailable = true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                GameLogger.d("wy>>>>>> onSurfaceTextureDestroyed: ");
                surfaceTextureAvailable = false;
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // Starts the H.264 probe once its hidden surface exists, because the decoder check needs a
        // live SurfaceHolder.
        mSurfaceViewCheckDecodeIsSupportH264.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                GameLogger.d("wy>>>>>> surfaceCreated game_h265: ");
                initMediaSupportDecode(holder, VideoDecodeType.HardH264);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                GameLogger.d("wy>>>>>> checkSupportHardDecode 264 surfaceDestroyed holder = " + holder);
            }
        });

        // Starts the H.265 probe the same way on the second hidden surface. The two probes finish
        // independently through the shared map.
        mSurfaceViewCheckDecodeIsSupportH265.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                GameLogger.d("wy>>>>>> surfaceCreated game_h265");
                initMediaSupportDecode(holder, VideoDecodeType.HardH265);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                GameLogger.d("wy>>>>>> checkSupportHardDecode265 surfaceDestroyed holder = " + holder);
            }
        });
    }

    /**
     * Hook called on status 2, each time the stream connects.
     */
    protected void onAvStreamConnected() {
    }

    /**
     * Hook called on status 6, before the retry logic runs.
     */
    protected void onAvStreamDisconnected() {
    }


    /**
     * Called once per activity from the io thread inside connectWebSocket, not on the main thread,
     * when the socket first connects.
     */
    protected void onBusinessChannelReady(CardInstructionsSocketUtils socketUtils) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ConnectManager is initialised before anything else in onCreate uses it.
        ConnectManager.getInstance().init(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setFullScreen();

        final SharePreferenceConfigHelper helper = SharePreferenceConfigHelper.getInstance(this);
        {
            // Results cached from an earlier probe. They apply until this run's probe callbacks
            // replace them.
            isHardH264Support = helper.getGameVideoDecodeSwitch(VideoDecodeType.HardH264);
            isHardH265Support = helper.getGameVideoDecodeSwitch(VideoDecodeType.HardH265);
            Timber.e("cached isHardH264Support %b, isHardH265Support %b", isHardH264Support, isHardH265Support);
        }

        beforeOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        afterOnCreate(savedInstanceState);

        // The container is looked up after super.onCreate, and subclasses get it through
        // onLayoutReady.
        FrameLayout fragmentLayout = findView(R.id.fragmentLayout_custom);
        onLayoutReady(fragmentLayout);

        // iHandle is static, so it is cleared here in case an earlier instance left a stream
        // handle in it.
        iHandle = -1;
        ConnectManager.getInstance().initConnect();
        // screenOrientation starts as Configuration.ORIENTATION_PORTRAIT (1), so the first pass
        // flips it to 0 and stores "0".
        screenOrientation = screenOrientation == 0 ? 1 : 0;

        SharePreferenceConfigHelper.getInstance(BaseGameControlActivity.this).getSPHelper()
                .putString("screenOrientation", String.valueOf(screenOrientation));
        // Screen size as the initial remote resolution, until adjustVideoSize replaces it.
        iWidth = ScreenPhoneUtils.getScreenWidth(this);
        iHeight = ScreenPhoneUtils.getScreenHeight(this);
        GameLogger.d("iWidth : " + iWidth + ",,,,, iHeight : " + iHeight);

        //初始化接口回调
        initConnectManager();

        initKeyboard();
    }

    /**
     * Clamps the level, so 0 becomes 1 and 5 becomes 3. Exceptions from DefinitionHelper are only
     * printed, so the result is always true.
     */
    protected final boolean setDefinition(int definition) {
        if (definition < BITRATE_STANDARD_DEFINITION) {
            definition = BITRATE_STANDARD_DEFINITION;
        }

        if (definition > BITRATE_SUPER_DEFINITION) {
            definition = BITRATE_SUPER_DEFINITION;
        }

        try {
            mDefinitionHelper.setDefinition(definition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Stores the address, ports and token for connectWebSocket and connectVideoCloud. If the
     * decoder probe has already finished, it starts the connection through the handler; otherwise
     * the probe callback starts it later.
     */
    protected void setDeviceInfoAndStartConnect(DeviceInfo deviceInfo) {
        mCardId = String.valueOf(deviceInfo.getCardId());
        mExtranetIp = deviceInfo.getIp();
        mExtranetPort = String.valueOf(deviceInfo.getAvPort());
        mSocketExtranetPort = String.valueOf(deviceInfo.getBusinessPort());
        mCardToken = deviceInfo.getCardToken();

        GameLogger.d("wy>>>>>> getGameCarSuccess mExtranetIp: " + mExtranetIp + ",,,,mExtranetPort:" + mExtranetPort + ",,mCardId:" + mCardId + ",,,,,isActivityShowing:" + isActivityShowing);

        deviceInfoSet = true;
        if (decoderAbilityChecked) {
            mHandler.post(BaseGameControlActivity.this::startPing);
        }

    }

    protected void onInternalMessage(String type, String data) {
    }

    /**
     * Default end of the session: it finishes the screen, and onDestroy then runs releaseAll if
     * the game was not already released.
     */
    protected void onGameEnd() {
        GameLogger.e("onGameEnd---------------------------------------------------------");
        supportFinishAfterTransition();
    }

    protected void onGameMessage(String type, String data) {
    }

    protected void onLayoutReady(FrameLayout fragmentLayout) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A game the touch timeout ended is released already, and a screen that is only
        // recreated keeps its session.
        if (isFinishing() && !isGameOver) {
            // Runs only when the screen is really finishing.
            releaseAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is static, so pausing this screen also silences mHandler for any other
        // instance.
        isActivityShowing = false;
        GameLogger.d("wy>>>>>> onPause");
    }

    /**
     * Hook that receives the latest netReport figures on the main thread, every network-report
     * interval.
     */
    protected void onReceiveQualityReport(int lossRateRatio, int minRtt, int sendFps, int sendBytes, int estimatorRate, int sendDelayMs, int encodeDelayMs, int supportResolutionLevel) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing connects until the device info and the decoder probe are both present.
        if (!deviceInfoSet || !decoderAbilityChecked) {
            return;
        }

        GameLogger.d("wy>>>>>> onRestart");
        // Without a first successful connect it restarts the whole flow; otherwise it reconnects
        // only if the socket has dropped.
        if (connectSuccessFirst) {
            GameLogger.d("wy>>>>>> onRestart---------->startPing");
            startPing();
        } else {
            if (mWebSocketManager != null) {
                if (!mWebSocketManager.isConnected()) {
                    GameLogger.d("wy>>>>>> onRestart---------->reTryConnect");
                    reTryConnect();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityShowing = true;
        setFullScreen();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GameLogger.d("wy>>>>>> onStart");
        // Audio is set up in onStart and released in onStop, so it follows the visible lifetime.
        ConnectManager.initAudioTrack();
    }

    @Override
    public void onStop() {
        super.onStop();
        GameLogger.d("wy>>>>>> onStop");
        // Clearing the handle makes later reTryConnect ticks treat the stream as not connected.
        iHandle = -1;
        ConnectManager.releaseAudio();
    }

    protected void onStreamOrientationChanged(int orientation) {
    }

    /**
     * Default reaction to the touch timeout. By the time it runs, checkTouchEventTime has already
     * released everything.
     */
    protected void onTouchEventTimeOver() {
        Timber.e("onTouchEventTimeOver");
        supportFinishAfterTransition();
    }

    /**
     * Takes effect only if it is called before releaseAll runs.
     */
    public void setAutoReleaseCard(boolean autoReleaseCard) {
        this.autoReleaseCard = autoReleaseCard;
    }

    /**
     * Converts the video view size into the resolution sent to the remote side. A view wider than
     * tall keeps index 0 as the width; a tall or square view swaps the pair.
     */
    private void adjustVideoSize() {

        //根据横竖屏转换宽高
        int width = mSurfaceViewHard.getWidth();
        int height = mSurfaceViewHard.getHeight();

        if (width == 0 || height == 0) {
            ScreenPhoneUtils.getScreenWidth(mContext);
            ScreenPhoneUtils.getScreenHeight(mContext);
        }

        GameLogger.e("wwb>>>>> 原始分辨率 after data=" + width + "x" + height);
        int[] adjustedSize = PhoneSizeAdjusterKt.adjustPhoneSizeToHeight1080(width, height);
        if (width > height) {
            iWidth = adjustedSize[0];
            iHeight = adjustedSize[1];
        } else {
            iWidth = adjustedSize[1];
            iHeight = adjustedSize[0];
        }

        GameLogger.e("wwb>>>>> 调整后的 after data=" + iWidth + "x" + iHeight);
    }

    /**
     * Runs every 10 seconds from startTouchEventMonitor. If the timeout were 60000 ms and the last
     * touch were 61000 ms old, it would end the game. setGameOver runs before releaseAll, so
     * onDestroy does not release a second time.
     */
    private void checkTouchEventTime() {
        if (mTouchEventTimeoutTriggered) {
            return;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        Timber.w("checkTouchEventTime CurrentTimeMillis = %d, LastTouchEventTimestamp = %d", currentTimeMillis, mLastTouchEventTimestamp);
        if (currentTimeMillis - mLastTouchEventTimestamp > BaseGameControlExKt.getTouchEventTimeout()) {
            mTouchEventTimeoutTriggered = true;
            setGameOver();
            releaseAll();
            onTouchEventTimeOver();
        }
    }

    /**
     * Builds the static listener that every ConnectManager callback reports through, so this
     * switch is the single place where stream status changes the screen's state.
     */
    private void connectState() {
        String TAG = "wy>>>>>> ";
        listener = new IConnectServerPushStreamListener() {
            @Override
            public void refreshViewByVideoStream(int width, int height, byte[] data) {
            }

            @Override
            public void connectState(int status) {
                GameLogger.d(TAG + "connectState: " + status);
                switch (status) {
                    case 0:
                        // Status 0 only clears the handle.
                        iHandle = -1;
                        break;
                    case 1: //正在连接
                        GameLogger.d(TAG + "正在连接");
                        break;
                    case 6: //异常断开
                        onAvStreamDisconnected();
                        GameLogger.d(TAG + "异常断开");
                        // Counts the drop. The first four drops (counts 1 to 4) retry, and the
                        // fifth goes to the exit path.
                        currentRetryCount++;
                        // The stream release is deferred by 5 ms on the main thread.
                        // reTryConnect's first tick comes only after 400 ms, so the old stream is
                        // normally released before the next attempt.
                        Observable.timer(5, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    GameLogger.d(TAG + "异常关闭句柄 ihandle: " + iHandle);
                                    ConnectManager.getInstance().release();
                                    iHandle = -1;
                                });

                        GameLogger.d(TAG + "currentRetryCount = " + currentRetryCount); //2)超过连接次数，断开连接，有可能是异常断开、也有可能是正常结束
                        if (currentRetryCount < maxConnectCount) {
                            reTryConnect();
                        } else {
                            GameLogger.d(TAG + "reTryConnect 网络连接错误 ihandle 连接次数达到了");
                            //3)直接exit
                            isConnected = true;
                            networkErrorExitDialog();
                        }
                        break;
                    case 2: //连接成功
                        onAvStreamConnected();
                        GameLogger.d(TAG + "连接成功");
                        // Marks the card occupied on every connect, and the retry count starts
                        // again from 0.
                        BaseGameControlExKt.setCardOccupied(mCardId);
                        currentRetryCount = 0; //1)连接成功，置为初始;
                        // Only the first connect starts the touch and network monitors and sends
                        // the type "7" message with the card id. Reconnects skip this block.
                        if (connectSuccessFirst) {
                            connectSuccessFirst = false;
                            startTouchEventMonitor();
                            startNetworkReport();
                            try {
                                ConnectBean connectBean = new ConnectBean();
                                connectBean.setType("7");
                                ConnectBean.DataBean data = new ConnectBean.DataBean();
                                data.setDeviceId(mCardId);
                                connectBean.setData(data);

                                String jsonString = JSONObject.toJSONString(connectBean);
                                GameLogger.d(TAG + "data.length() " + jsonString);
                                sendData(jsonString);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case 12: //鉴权失败
                        GameLogger.e("音视频---鉴权失败------");
                        networkErrorExitDialog();
                        break;
                    case 8: //横屏画面
                        // Orientation statuses request a new key frame and record the orientation.
                        // The UI work then runs on the main thread, and both render methods only
                        // recompute the screen size.
                        ConnectManager.getInstance().invokeRequestIframe();
                        ori = 0;
                        runOnUiThread(() -> {
                            onStreamOrientationChanged(ori);
                            if (isHardH264Support || isHardH265Support) {
                                videoRenderingByHardDecode();
                            } else {
                                videoRenderingBySoftDecode();
                            }
                            hideDefaultBg();
                            setFullScreen();
                        });
                        break;
                    case 7: //竖屏画面
                        ConnectManager.getInstance().invokeRequestIframe();
                        ori = 1;
                        runOnUiThread(() -> {
                            onStreamOrientationChanged(ori);
                            if (isHardH264Support || isHardH265Support) {
                                videoRenderingByHardDecode();
                            } else {
                                videoRenderingBySoftDecode();
                            }
                            hideDefaultBg();
                            setFullScreen();
                        });
                        break;
                    default:
                        break;
                }
            }

        };

    }

    /**
     * Opens the audio/video stream with the stored address and token. connectWebSocket stores the
     * returned value as the handle, where 1 means no further connect is needed and values of 0 or
     * less count as failure.
     */
    private int connectVideoCloud(int videoType, int hardDecodeType) {
        //连接云服务器
        int streamType = UDP_STREAM; //1是udp, 0是tcp
        GameLogger.d("connectVideoCloud() called with: streamType = [" + videoType + "], isHardDecode = [" + hardDecodeType + "]");
        final int avStart = ConnectManager.getInstance().connect(
                mExtranetIp,
                Integer.parseInt(mExtranetPort),
                streamType,   //1是udp, 0是tcp
                videoType,    // 是否是H265(1是h265) 0是h264
                hardDecodeType, //是否硬解(0 不是硬解, 1是硬解)
                mCardToken,
                ""
        );

        GameLogger.e("connectVideoCloud status: " + avStart);
        return avStart;
    }

    private void connectWebSocket(boolean isFromService) {
        String common = "wwb>>>>> ";
        // One-element array so the lambda can write the result. It stays -1 until a connect
        // returns.
        int[] state = {-1};
        // Set before the work is queued and cleared in the finally block, so reTryConnect skips
        // its ticks while a run is in progress.
        isSocketConnecting = true;
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                GameLogger.d("connectWebSocket isHardH265Support %b isHardH264Support %b", isHardH265Support, isHardH264Support);

                // H.265 is requested only when hardware H.265 is supported, and hardware decoding
                // is requested when either codec is supported.
                final int videoType = isHardH265Support ? 1 : 0; // 是否是H265(1是h265) 0是h264
                final int hardDecode = isHardH265Support || isHardH264Support ? 1 : 0; //是否硬解(0 不是硬解, 1是硬解)
                mWebSocketManager = CardInstructionsSocketUtils.getInstance();
                //连接webSocket
                mWebSocketManager.setWebSocketReceiveListener(BaseGameControlActivity.this);
                // If the socket is already up, the wait loop is skipped and the code goes straight
                // to the video connect below.
                if (!mWebSocketManager.isConnected()) {
                    mWebSocketManager.connect(mWebSocketManager.spliceURL(mExtranetIp, mSocketExtranetPort, mCardToken));
                    GameLogger.e(common + "指令通道连接: " + mWebSocketManager.isConnected() + " state:" + state[0]);
                    // Checks the socket once per second. The connect request is reissued on every
                    // second tick, for example at counts 2, 4 and 6.
                    while (mCurrentWebSocketConnectTimes <= SOCKET_TIMES) {
                        if (mWebSocketManager.isConnected()) {
                            GameLogger.e(common + "指令通道连接: webSocket已连接");
                            mWebSocketManager.setInputMethod(2);

                            //发送分辨率
                            adjustVideoSize();

                            GameLogger.e(common + "发送分辨率 after data=" + iWidth + "x" + iHeight);

                            if (!mSetPhoneSizeCalled) {
                                mWebSocketManager.setPhoneSize(iWidth, iHeight);
                                mSetPhoneSizeCalled = true;
                            }

                            //callback to implementor
                            if (!mOnBusinessChannelReadyCalled) {
                                //通道ready回调
                                onBusinessChannelReady(mWebSocketManager);
                                mOnBusinessChannelReadyCalled = true;
                            }

                            //连接exe video
                            if (state[0] != 1) {
                                state[0] = connectVideoCloud(videoType, hardDecode);
                            }

                            break;
                        }

                        mCurrentWebSocketConnectTimes++;
                        Thread.sleep(1000);

                        if (mCurrentWebSocketConnectTimes % 2 == 0) {
                            mWebSocketManager.connect(mWebSocketManager.spliceURL(mExtranetIp, mSocketExtranetPort, mCardToken));
                        }

                    }
                }

                GameLogger.e(common + "connect: " + mWebSocketManager.isConnected() + " state:" + state[0]);
                if (mWebSocketManager.isConnected()) {
                    // The stream is connected again only when the earlier result was not 1.
                    if (state[0] != 1) {
                        state[0] = connectVideoCloud(videoType, hardDecode);
                    }

                    mCurrentWebSocketConnectTimes = 0;
                } else {
                    state[0] = -1;
                }
                // Publishing the result here is what reTryConnect reads on its next tick.
                iHandle = state[0];

                //设置码率
                firstSetBitRate();

                // Only the startPing path ends the game on failure. Retries pass false and rely on
                // their own counter instead.
                if (isFromService && iHandle <= 0) {
                    GameLogger.e("wy>>>>>网络状态 不足、连接不上");
                    //网络不佳、连接不上
                    sendHandleMessage();
                }

                // Exceptions are caught inside the lambda, so the subscriber's error handler does
                // not see them; such a run simply emits nothing.
                emitter.onNext("成功");
            } catch (Exception e) {
                GameLogger.e("wy>>>>> connectWebSocket exception:" + e.getLocalizedMessage());
            } finally {
                isSocketConnecting = false;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    GameLogger.d("wy>>>>> connectWebSocket:成功 handle:" + state[0]);
                }, throwable -> {
                    throwable.printStackTrace();
                    GameLogger.d("wy>>>>> connectWebSocket exception:" + throwable.getLocalizedMessage());
                });
    }

    /**
     * connectWebSocket returns once the work is subscribed, so this catch covers only setting up
     * the subscription, not the connect itself.
     */
    private void doConnectServerByIpAndPort() {
        try {
            connectWebSocket(true);
        } catch (Exception e) {
            GameLogger.d("wy>>>>>>doConnectServerByIpAndPort Exception" + e.getMessage());
        }
    }

    /**
     * When no bitrate is stored, it applies the standard level. getDefinition reads the same
     * stored 0 as level 3.
     */
    private void firstSetBitRate() {
        int gameBitRate = SharePreferenceConfigHelper.getInstance(BaseGameControlActivity.this).getGameBitRate();
        GameLogger.d("wy>>>>>> isFirst bitRate " + gameBitRate);
        if (gameBitRate == 0) {
            setDefinition(BITRATE_STANDARD_DEFINITION);
        }
    }

    /**
     * Hides the two probe surfaces once the stream reports an orientation.
     */
    private void hideDefaultBg() {
        GameLogger.d("------------------------------------------------------------------------hideDefaultBg");
        mSurfaceViewCheckDecodeIsSupportH265.setVisibility(View.GONE);
        mSurfaceViewCheckDecodeIsSupportH264.setVisibility(View.GONE);
    }

    private void initConnectManager() {
        ConnectManager.getInstance().setVideoCallBackListener(new VideoCallBackListener() {

            @Override
            public void screenCallback(int rotation, int iWidth, int iHeight) {
                // These parameters shadow the fields. A taller-than-wide frame reports 7; a wide
                // or square frame reports 8.
                GameLogger.d("wwb>>>>>>iWidth:" + iWidth + "iHeight:" + iHeight);
                if (listener != null) {
                    //竖屏画面为7, 横屏画面为8
                    listener.connectState(iWidth < iHeight ? 7 : 8);
                }
            }

            @Override
            public void audioCallback(int audioRate, int audioChannel, int audioFormat, int dataLength, byte[] audio) {
            }

            @Override
            public void channelTransferData(int channelId, byte[] data, int width) {
                // The width argument serves as the byte count for decoding the text, and negative
                // channel ids are ignored.
                if (channelId >= 0) {
                    GameLogger.d("wy>>>>>> channelTransferData " + new String(data, 0, width).trim());
                }
            }

            @Override
            public void virAudioOrVideo(int code, int virtualStatus) {
                GameLogger.d("wwb>>>>>> =========virAudioOrVideo state " + virtualStatus);

                if (listener != null) {
                    listener.connectState(virtualStatus);
                }

            }

            @Override
            public void statsCallback(int status) {
                // Status 3 is dropped; every other status goes to connectState.
                if (status != 3) {
                    if (listener != null) {
                        listener.connectState(status);
                    }
                }
            }

            @Override
            public void jitterDelayMs(int mJitterDelayMs) {

            }

            @Override
            public void netReport(int loss_rate_ratio,
                                  int min_rtt,
                                  int send_fps,
                                  int send_bytes,
                                  int estimator_rate,
                                  int send_delay_ms,
                                  int encode_delay_ms,
                                  int support_resolution_level) {
                // Only stores the figures. startNetworkReport's timer passes them on, so a hook
                // sees the latest values at each tick.
                BaseGameControlActivity.this.loss_rate_ratio = loss_rate_ratio;
                BaseGameControlActivity.this.min_rtt = min_rtt;
                BaseGameControlActivity.this.send_fps = send_fps;
                BaseGameControlActivity.this.send_bytes = send_bytes;
                BaseGameControlActivity.this.current_estimator_rate = estimator_rate;
                BaseGameControlActivity.this.send_delay_ms = send_delay_ms;
                BaseGameControlActivity.this.encode_delay_ms = encode_delay_ms;
                BaseGameControlActivity.this.support_resolution_level = support_resolution_level;
            }

        });
    }

    private void initKeyboard() {
        etKeyboard = findViewById(R.id.et_keyboard);

        Button btShow = findViewById(R.id.bt_show);
        Button btHide = findViewById(R.id.bt_hide);

        // Makes the input field visible and focused, then asks the input method to show the
        // keyboard.
        btShow.setOnClickListener(v -> {
            etKeyboard.setVisibility(View.VISIBLE);
            etKeyboard.setFocusable(true);
            etKeyboard.setFocusableInTouchMode(true);
            etKeyboard.requestFocus();
            InputMethodManager imm = (InputMethodManager) etKeyboard.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etKeyboard, 0);

        });

        // Sends an empty "setKeyoardInfo" message before hiding the field and removing its focus.
        btHide.setOnClickListener(v -> {
            try {
                KeyboardBean bean = new KeyboardBean();
                bean.setType("setKeyoardInfo");
                KeyboardBean.KeyBoardDataBean dataBean = new KeyboardBean.KeyBoardDataBean();
                dataBean.setKeyBoardData("");
                bean.setData(dataBean);

                String jsonString = com.alibaba.fastjson.JSONObject.toJSONString(bean);
                GameLogger.d("wwb>>>>>> data.length() " + jsonString);
                sendData(jsonString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            etKeyboard.setVisibility(View.GONE);
            etKeyboard.setFocusable(false);
            etKeyboard.setFocusableInTouchMode(false);
        });

        etKeyboard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // showKeyboard sets this flag before its setText, so the text pushed by the server
                // is not echoed back; the first callback clears it.
                if (isAutoEdit) {
                    isAutoEdit = false;
                    return;
                }
                try {
                    KeyboardBean bean = new KeyboardBean();
                    bean.setType("KeyoardInfo");
                    KeyboardBean.KeyBoardDataBean dataBean = new KeyboardBean.KeyBoardDataBean();
                    dataBean.setKeyBoardData(s.toString());
                    // Uses the server-supplied position when it is non-zero, otherwise the
                    // cursor's selection end.
                    int position = selection == 0 ? etKeyboard.getSelectionEnd() : selection;
                    dataBean.setPosition(position);
                    GameLogger.d("wwb>>>>>> selection=" + selection + "----" + etKeyboard.getSelectionEnd());
                    bean.setData(dataBean);

                    String jsonString = com.alibaba.fastjson.JSONObject.toJSONString(bean);
                    GameLogger.d("wwb>>>>>> data.length() " + jsonString);
                    sendData(jsonString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 初始化MediaCodec
     */
    private void initMediaCodec(TextureView textureView) {
        // The decoder is created with a fixed 1280x720 size. adjustVideoSize only refreshes
        // iWidth/iHeight for the touch mapping.
        final int width = 1280;
        final int height = 720;
        adjustVideoSize();
        VideoDecodeType videoDecodeType;
        int videoDecodeFlag;
        // Hardware H.265 is preferred, then hardware H.264, then software H.264. Only H.265 uses
        // the CONN_H265 flag.
        if (isHardH265Support) {
            Timber.d("initMediaCodec-isHardH265Support true iWidth = %d, iHeight = %d", width, height);
            videoDecodeType = VideoDecodeType.HardH265;
            videoDecodeFlag = ConnectManager.CONN_H265;
        } else {
            if (isHardH264Support) {
                videoDecodeType = VideoDecodeType.HardH264;
                Timber.d("initMediaCodec-isHardH264Support true iWidth = %d, iHeight = %d", width, height);
            } else {
                videoDecodeType = VideoDecodeType.SoftH264;
                Timber.d("initMediaCodec-isHardH265Support-isHardH264Support false iWidth = %d, iHeight = %d", width, height);
            }
            videoDecodeFlag = ConnectManager.CONN_H264;
        }

        ConnectManager.getInstance().initMediaCodec(textureView, videoDecodeFlag, width, height, null, videoDecodeType);
        ConnectManager.getInstance().setDecoderImageObserver(new DecoderImageObserver() {

            @Override
            public void onDecoderException() {

            }

            public void onFrame(Image image) {

            }

            @Override
            public void onFirstFrameRendered() {
                GameLogger.d("wwb>>>>>---渲染画面成功--- ");
            }
        });
    }

    /**
     * Registers the probe in the map before starting the check, so the callback's removal and its
     * empty-map test account for it. When the last pending probe reports, it stores the result,
     * starts the connection if the device info is present, and sets up the renderer and touch
     * input.
     */
    private void initMediaSupportDecode(SurfaceHolder surfaceHolder, VideoDecodeType videoDecodeType) {
        CheckDecoderInterface ruichiVideoDecoder =
                VideoHardDecodeFactory.getInstance().createCheckDecoder(new CheckDecoderObserver() {
                    @Override
                    public void initDecodeCallBack(boolean isSuccessful, b_2 videoDecodeType) {
                    }

                    @Override
                    public void checkSupportHardDecode(boolean isSupport, b_2 videoDecodeType) {
                        GameLogger.d("wy>>>>>> checkSupportHardDecode  isSupport = " + isSupport + "，type = " + videoDecodeType.name());

                        // Each result is kept in memory and persisted, so the next onCreate starts
                        // from it.
                        if (videoDecodeType == VideoDecodeType.HardH264) {
                            isHardH264Support = isSupport;
                            SharePreferenceConfigHelper.getInstance(BaseGameControlActivity.this)
                                    .putGameVideoDecodeSwitch("HardH264", isSupport);
                        } else {
                            isHardH265Support = isSupport;
                            SharePreferenceConfigHelper.getInstance(BaseGameControlActivity.this)
                                    .putGameVideoDecodeSwitch("HardH265", isSupport);
                        }

                        runOnUiThread(() -> {
                            // The finished probe's decoder and surface are released on the main
                            // thread, and the probe leaves the map.
                            CheckDecoderInterface videoDecoder = ruichiVideoDecoders.remove(videoDecodeType);
                            if (videoDecoder != null) {
                                GameLogger.d("wy>>>>>> releaseVideoDecoder  type：" + videoDecodeType);
                                videoDecoder.releaseVideoDecoder();
                                videoDecoder.releaseSurface();
                            }

                            GameLogger.d("wy>>>>>> checkSupportHardDecode ruichiVideoDecoders.size(): " + ruichiVideoDecoders.size());

                            // Runs once no probe is pending.
                            if (ruichiVideoDecoders.size() <= 0) {
                                SharePreferenceConfigHelper.getInstance(BaseGameControlActivity.this)
                                        .decoderAbilityChecked(true);

                                // Starts the connection only when the flag first turns true and
                                // the device info is already present; otherwise
                                // setDeviceInfoAndStartConnect starts it.
                                if (!decoderAbilityChecked) {
                                    if (deviceInfoSet) {
                                        startPing();
                                        Timber.d("start ping in checkSupportHardDecode");
                                    }
                                }

                                decoderAbilityChecked = true;

                                // This already runs on the UI thread, so runOnUiThread executes
                                // the block right away.
                                runOnUiThread(() -> {
                                    GameLogger.d("isHardH265Support : " + isHardH265Support + " ,   isHardH264Support : " + isHardH264Support);
                                    mSurfaceViewHard.setVisibility(View.VISIBLE);
                                    mSurfaceViewHard.setPrintCoords(true);
                                    initMediaCodec(mSurfaceViewHard);
                                    // From here on, touches on the video view go to
                                    // sendTouchEvent.
                                    mSurfaceViewHard.setOnMultiTouchListener(BaseGameControlActivity.this::sendTouchEvent);
                                });
                            }
                        });
                    }
                }, mContext, videoDecodeType);
        ruichiVideoDecoders.put(videoDecodeType, ruichiVideoDecoder);
        ruichiVideoDecoder.checkSupportHardDecode(surfaceHolder);
    }

    /**
     * Releases the stream and audio, stops the quality report and posts onGameEnd; the decoder and
     * socket are left to releaseAll.
     */
    private void networkErrorExitDialog() {
        reportReStartAppByAgent();
        GameLogger.d("wy>>>>>> 音视频判断网络不稳定,无法试玩");
        stopMonitor(mNetworkReportDisposable);
        mHandler.post(this::onGameEnd);
    }

    /**
     * Polls every 400 ms but attempts a connect at most once per 2 seconds, and none while an
     * earlier attempt is still connecting. Clearing lastClickTimeMillis makes the first tick
     * attempt right away. Polling ends when isConnected turns true.
     */
    private synchronized void reTryConnect() {
        isConnected = false;
        lastClickTimeMillis = 0;
        Observable.interval(400, TimeUnit.MILLISECONDS)
                .takeUntil(aLong -> {
                    GameLogger.d("wy>>>>>> isConnected " + isConnected);
                    return isConnected;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GameLogger.d("===============onSubscribes==========");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        GameLogger.d("发送了事件 " + (System.currentTimeMillis() - lastClickTimeMillis));
                        if (System.currentTimeMillis() - lastClickTimeMillis > 2000) {
                            lastClickTimeMillis = System.currentTimeMillis();
                            if (!isConnected && !isGameOver && !isSocketConnecting) {
                                try {
                                    // connectWebSocket runs asynchronously. This check therefore
                                    // sees the handle from the earlier, finished attempt, and a
                                    // positive handle ends the polling.
                                    if (iHandle <= 0) {
                                        connectWebSocket(false);

                                        // connectWebSocket is attempted before the limit check.
                                        // Once the count has reached 5, that tick's attempt is
                                        // followed by the exit path.
                                        if (currentRetryCount < maxConnectCount) {
                                            currentRetryCount++;
                                        } else {
                                            isConnected = true;
                                            networkErrorExitDialog();
                                        }
                                    } else {
                                        // A positive handle from the previous run counts as
                                        // connected and stops the polling.
                                        isConnected = true;
                                        GameLogger.d("wy>>>>>> reTryConnect 网络连接成功 ihandle" + iHandle);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        GameLogger.d("===========onComplete=============");
                    }

                });
    }

    /**
     * The ConnectManager steps share one try block, so one failure skips the remaining stream
     * steps. Card release, the timers and the socket are still handled after it.
     */
    private void releaseAll() {
        cancelAllJobs();
        try {
            ConnectManager.getInstance().release();
            ConnectManager.getInstance().releaseDecoder();
            ConnectManager.getInstance().removeAvCallBackListener();
            ConnectManager.getInstance().releaseConnect();
            ConnectManager.getInstance().audioTrackStop();
        } catch (Exception e) {
            GameLogger.e("音视频异常：" + e.getLocalizedMessage());
        }
        if (autoReleaseCard) {
            BaseGameControlExKt.releaseCard(mCardId);
        }
        stopMonitor(mTouchEventMonitorDisposable);
        stopMonitor(mNetworkReportDisposable);

        if (mWebSocketManager != null) {
            mWebSocketManager.close();
            // Setting the field to null turns later sendData and sendTouchMsg calls into no-ops.
            mWebSocketManager = null;
        }
    }

    private void reportAgentNetworkExitDialog() {
        // Set first, so any running reTryConnect polling stops before the stream is released.
        isConnected = true;
        reportReStartAppByAgent();
        GameLogger.d("wy>>>>>> 代理通知客户端退出");
        stopMonitor(mNetworkReportDisposable);
        mHandler.post(this::onGameEnd);
    }

    /**
     * Releases only the stream and the audio track. The decoder, callbacks and socket are released
     * by releaseAll, which onDestroy runs when the default onGameEnd finishes the screen.
     */
    private void reportReStartAppByAgent() {
        GameLogger.d("wy>>>>>> closeServer ihandle " + iHandle);
        ConnectManager.getInstance().release();
        ConnectManager.getInstance().audioTrackStop();
    }

    /**
     * With a notch it uses the display's real size, otherwise the display metrics. A portrait
     * stream swaps the axes: for a real size of 2400x1080 and ori 1, screenWidth becomes 1080 and
     * screenHeight 2400.
     */
    private void resetWidthAndHeight() {
        int result = CheckInScreen.getNotchHeightByHasNotchInScreen(this, mContext);
        DisplayMetrics dm = mContext.getApplicationContext().getResources().getDisplayMetrics();

        Point outPoint = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(outPoint);

        if (ori == 1) { //竖屏
            if (result != 0) {
                screenWidth = outPoint.y;
                screenHeight = outPoint.x;
            } else {
                screenWidth = dm.heightPixels;
                screenHeight = dm.widthPixels;
            }
        } else {  //横屏
            if (result != 0) {
                screenWidth = outPoint.x;
                screenHeight = outPoint.y;
            } else {
                screenWidth = dm.widthPixels;
                screenHeight = dm.heightPixels;
            }
        }
        GameLogger.d("wy>>>>>> result " + result + " , screenWidth " + screenWidth + " , screenHeight " + screenHeight);
    }

    /**
     * Data sent while there is no socket is dropped.
     */
    private void sendData(String data) {
        GameLogger.d("wy>>>>> sendData--- mWebSocketManager:" + this.mWebSocketManager + ",,,,,,data:" + data);
        if (mWebSocketManager != null) {
            mWebSocketManager.sendSlideData(data);
        }
    }

    /**
     * Sends HANDLER_CONNECT_TO_SERVER through mHandler, which acts on it only while the screen is
     * showing.
     */
    private void sendHandleMessage() {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage();
            message.what = HANDLER_CONNECT_TO_SERVER;
            mHandler.sendMessage(message);
        }
    }

    private void sendTouchEvent(int id, int action, float x, float y, int count) {
        // The timestamp is updated before any mapping, so even a touch that fails to send resets
        // the idle timeout.
        mLastTouchEventTimestamp = System.currentTimeMillis();
        try {
            FingerControlEntity.DataBean data = new FingerControlEntity.DataBean();
            data.setAction(action);
            data.setPointerId(id);
            data.setCount(count);

            float xx;
            float yy;

            GameLogger.d("sendTouchMsg before  iWidth-iHeight: " + iWidth + "x" + iHeight + " screenWidth-screenHeight: " + screenWidth + "x" + screenHeight);
            // In this branch the axes are swapped and y is flipped. Take view 2400x1080, touch
            // (600,270) and iWidth x iHeight 1920x1080: yy = (1080-270)/1080*1080 = 810 and xx =
            // 600/2400*1920 = 480, so X is sent as 810 and Y as 480.
            if (screenHeight > screenWidth) {
                int w = mSurfaceViewHard.getWidth();
                int h = mSurfaceViewHard.getHeight();

                float y1 = h - y; //orientation 1 正竖
                float y2 = y1 / h;
                yy = y2 * iHeight;
                float x2 = x / w;
                xx = x2 * iWidth;

                data.setX(String.valueOf(yy));
                data.setY(String.valueOf(xx));
            } else { //正横  横屏
                //横屏使用坐标
                float x1 = x / mSurfaceViewHard.getWidth();
                xx = x1 * iWidth;
                float y1 = y / mSurfaceViewHard.getHeight();
                yy = y1 * iHeight;
                data.setX(String.valueOf(xx));
                data.setY(String.valueOf(yy));
            }
            GameLogger.d("sendTouchMsg : " + data.toString());
            sendTouchMsg(data);
        } catch (Exception e) {
            GameLogger.e("wy>>>>>> sendMoreData " + e);
        }
    }

    /**
     * Forwards the pointer id, action, coordinates and count to the socket, and does nothing if
     * there is no socket.
     */
    private void sendTouchMsg(FingerControlEntity.DataBean dataBean) {
        if (mWebSocketManager != null) {
            mWebSocketManager
                    .sendTouchMsg(dataBean.getPointerId(),
                            dataBean.getAction(),
                            dataBean.getX(),
                            dataBean.getY(),
                            dataBean.getCount());
        }
    }

    /**
     * Set by showKeyboard and read once by afterTextChanged to skip echoing server-provided text.
     */
    private boolean isAutoEdit;

    /**
     * Adds the immersive flags to the existing ones rather than replacing them. It runs in
     * onCreate, onResume and after each orientation callback.
     */
    private void setFullScreen() {
        //全面屏适配
        int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        systemUiVisibility |= flags;
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    private void setGameOver() {
        // Read by onDestroy and reTryConnect.
        isGameOver = true;
    }

    /**
     * 收到键盘反馈
     */
    private void showKeyboard(String data) {
        // Reads text, input type and cursor position from the feedback JSON. A missing number
        // reads as 0 through getIntValue.
        JSONObject jsonObject = JSON.parseObject(data);
        String text = jsonObject.getString("text");
        int type = jsonObject.getIntValue("type");
        selection = jsonObject.getIntValue("selection");
        etKeyboard.setVisibility(View.VISIBLE);
        // Must be set before setText so that afterTextChanged skips the echo.
        isAutoEdit = true;
        etKeyboard.setText(text);
        etKeyboard.setInputType(type);
        KeyboardUtil.showSoftInput(etKeyboard);

        GameLogger.d("wwb>>>>>> text=" + text + "----type=" + type + "---selection=" + selection);
        etKeyboard.setSelection(selection);
        // Cleared afterwards so later user edits take the cursor position from the field itself.
        selection = 0;
    }

    /**
     * Disabled when the interval is 0 or less. Otherwise the first report comes after 1 second,
     * then one every interval milliseconds, and errors are ignored.
     */
    private void startNetworkReport() {
        long netInterval = BaseGameControlExKt.getNetworkReportInterval();
        if (netInterval <= 0) {
            return;
        }

        mNetworkReportDisposable = Observable.interval(1000, netInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onReceiveQualityReport(
                        loss_rate_ratio,
                        min_rtt,
                        send_fps,
                        send_bytes,
                        current_estimator_rate,
                        send_delay_ms,
                        encode_delay_ms,
                        support_resolution_level
                ), throwable -> {
                });
    }

    /**
     * Starts the full connect with isFromService true, so a failure ends the game through
     * mHandler.
     */
    private void startPing() {
        //直接连接目标ip、端口来连接
        doConnectServerByIpAndPort();
    }

    /**
     * Disabled when the timeout is 0 or less. Otherwise it checks every 10 seconds, the first
     * check after 10 seconds.
     */
    private void startTouchEventMonitor() {
        long timeout = BaseGameControlExKt.getTouchEventTimeout();
        if (timeout <= 0) {
            return;
        }
        Timber.d("startTouchEventMonitor------------------->");
        mTouchEventMonitorDisposable = Observable.interval(10, 10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> checkTouchEventTime(), throwable -> {
                });
    }

    /**
     * Accepts null and already-disposed handles, so the release paths can call it repeatedly.
     */
    private void stopMonitor(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The hardware and software render paths do the same work: both only recompute the screen size
     * for touch mapping.
     */
    private void videoRenderingByHardDecode() {
        GameLogger.d("wy>>>>>> 硬解");
        resetWidthAndHeight();
    }

    private void videoRenderingBySoftDecode() {
        GameLogger.d("wy>>>>>> 软解");
        resetWidthAndHeight();
    }

    /**
     * Routes socket messages by their "type" field. Messages without a type are ignored and parse
     * errors are swallowed. A type such as "aiqu_game_score" goes to onGameMessage, while "foo"
     * goes to onInternalMessage.
     */
    @Override
    public final void webSocketResult(String result) {
        Timber.e("webSocketResult %s", result);

        try {
            JSONObject jsonObject = JSON.parseObject(result);
            String type = jsonObject.getString("type");
            if (TextUtils.isEmpty(type)) {
                Timber.e("unsupported message format: %s", result);
                return;
            }

            String data = jsonObject.getString("data");
            switch (type) {
                case "keyboardFeedbackBean":
                    showKeyboard(data);
                    break;

                case "closePushStream":
                    // A close request from the server releases the stream and ends the game.
                    reportAgentNetworkExitDialog();
                    break;

                default:
                    if (type.startsWith(AIQU_MSG_PREFIX)) {
                        onGameMessage(type, data);
                    } else {
                        onInternalMessage(type, data);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
