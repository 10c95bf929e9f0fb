/*
 * Tests the cloud-game flow. YunLoadingActivity queues for a device through GameSDK, pointed at
 * one StubServer shared by the class, and then starts GameControlActivity with the DeviceInfo it
 * received. ShadowConnectServer keeps the native streaming library from loading, so
 * GameControlActivity can be built and the static ConnectManager callbacks can be called directly.
 * The other tests build GameControlActivity from a hand-made DeviceInfo. They cover waiting on a
 * reconnect, releasing the stream on leaving, a payload with trailing spaces, and touch scaling
 * over a local WebSocket business channel. Waits poll by idling the main looper between short
 * sleeps until a result appears or a deadline passes.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.box.aiqu5536.activity.main.GameDetail.GameControlActivity;
import com.box.aiqu5536.activity.main.GameDetail.YunLoadingActivity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanvitro.game.sdk.R;
import com.lanvitro.game.sdk.GameSDK;
import com.lanvitro.game.sdk.enqueuer.DeviceInfo;
import com.velnero.cloud.basevideo.connect.ConnectManager;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.StubServer;

/** The cloud game queues at the cloud-game server stand-in and opens the streaming screen with the card it got. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConnectServer.class)
public class CloudGameTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = new StubServer(0).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void lineUpSucceedsAndStartsTheGameScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // initSDK takes a Kotlin lambda, hence the return of kotlin.Unit.INSTANCE. The lambda
        // points the SDK at the test server and fixes the device id.
        GameSDK.INSTANCE.initSDK(app, config -> {
            config.setServerHost(server.url());
            config.setDeviceId("robolectric-device-1");
            return kotlin.Unit.INSTANCE;
        });

        // The extras the old GameDetailActivity passes.
        Intent intent = new Intent(app, YunLoadingActivity.class);
        intent.putExtra("yun_app_id", "y101");
        intent.putExtra("pkg_name", "com.example.xinghai");
        intent.putExtra("pic1", "http://img.example/games/101/icon.png");
        intent.putExtra("gameName", "星海远征");
        YunLoadingActivity activity = Robolectric.buildActivity(YunLoadingActivity.class, intent).setup().get();

        // Game detail → auth mode → token → line-up run on the stand-in server's threads.
        ShadowActivity.IntentForResult started = null;
        long end = System.currentTimeMillis() + 5000;
        // Polls until YunLoadingActivity starts an activity for a result, or until 5 s pass.
        // Idling runs what the server threads have posted, and the 20 ms sleep gives them time to
        // progress.
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivityForResult();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }

        assertNotNull("GameControlActivity was not started", started);
        assertEquals(GameControlActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(200, started.requestCode);
        // getParcelableExtra reads back the DeviceInfo that the loading screen put in the intent,
        // and each field is compared with the card the server handed out.
        DeviceInfo device = started.intent.getParcelableExtra("device_info");
        assertEquals(7001, device.getCardId());
        assertEquals("127.0.0.1", device.getIp());
        assertEquals(39001, device.getAvPort());
        assertEquals(39002, device.getBusinessPort());
        assertEquals(1, device.getScreenOrientation());

        // The streaming screen starts by that intent; the stream itself needs the device.
        GameControlActivity game = Robolectric.buildActivity(GameControlActivity.class, started.intent).setup().get();
        assertFalse(game.isFinishing());
    }

    @Test
    public void abnormalDisconnectWaitsForTheReconnectStillConnecting() throws IOException {
        // The card's business channel accepts the connection but has not answered yet.
        try (ServerSocket businessChannel = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(app, GameControlActivity.class);
            intent.putExtra("device_info", new DeviceInfo(1, 7001, "card-7001-token",
                    InetAddress.getLoopbackAddress().getHostAddress(), 0,
                    businessChannel.getLocalPort(), 1));
            // Only the business port points at a live socket; the IP is loopback and the other
            // fields are fixed test values.
            GameControlActivity game = Robolectric.buildActivity(GameControlActivity.class, intent).setup().get();

            // The stream drops (status 6): the reconnect starts and waits for the business channel.
            ConnectManager.statsCallback(0, 6);
            // Runs the main looper for a fixed 12 s. If the activity gave up on the reconnect in
            // that time, an alert dialog or a finishing activity would show it.
            long end = System.currentTimeMillis() + 12000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }

            assertNull("the game ended while its reconnect was still connecting", ShadowAlertDialog.getLatestAlertDialog());
            assertFalse(game.isFinishing());
        }
    }

    @Test
    public void leavingTheGameReleasesTheStream() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameControlActivity.class);
        intent.putExtra("device_info", new DeviceInfo(1, 7001, "card-7001-token", "127.0.0.1", 0, 0, 1));
        ActivityController<GameControlActivity> game = Robolectric.buildActivity(GameControlActivity.class, intent).setup();

        // Back twice leaves the game.
        game.get().onBackPressed();
        game.get().onBackPressed();
        // Running the lifecycle through to destroy is what releases the stream, so ConnectManager
        // must hold no touch connection afterwards.
        game.pause().stop().destroy();

        assertNull("the stream was left open", ConnectManager.getInstance().getTouchConnect());
    }

    @Test
    public void channelDataWithTrailingSpacesIsLogged() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameControlActivity.class);
        intent.putExtra("device_info", new DeviceInfo(1, 7001, "card-7001-token", "127.0.0.1", 0, 0, 1));
        Robolectric.buildActivity(GameControlActivity.class, intent).setup();

        // The stream library's callback, with a payload that ends in spaces, returns without throwing.
        byte[] data = "ok  ".getBytes();
        // The length passed is the full array length, so the trailing spaces reach the callback.
        ConnectManager.channelTransferData(0, data, data.length);
    }

    @Test
    public void touchBeforeTheStreamOrientationIsScaledToThePhoneSize() throws Exception {
        // The card's business channel keeps every message the game sends.
        List<String> sent = new CopyOnWriteArrayList<>();
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer businessChannel = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { sent.add(message); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { started.countDown(); }
        };
        businessChannel.start();
        try {
            // Waits until the server is listening before the activity connects. await gives up
            // after 5 s without failing, and the test goes on regardless.
            started.await(5, TimeUnit.SECONDS);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameControlActivity.class);
            intent.putExtra("device_info", new DeviceInfo(1, 7001, "card-7001-token", "127.0.0.1", 0, businessChannel.getPort(), 1));
            GameControlActivity game = Robolectric.buildActivity(GameControlActivity.class, intent).setup().get();
            // The decoder probes start when their surfaces are created; they time out with no device decoder.
            for (int id : new int[]{R.id.surface_view_check_decode_is_support_h264, R.id.surface_view_check_decode_is_support_h265}) {
                // Robolectric's fake surface holder never creates its surfaces by itself, so each
                // registered callback is invoked by hand.
                ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) game.findViewById(id)).getFakeSurfaceHolder();
                for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                    callback.surfaceCreated(holder);
                }
            }
            // The setPhoneSize message gives the width and height that touch coordinates are
            // expected to be scaled to.
            JSONObject phone = JSON.parseObject(awaitMessage(sent, "setPhoneSize")).getJSONObject("data");

            // A tap in the middle of the video, before the stream has told its orientation.
            View video = game.findViewById(R.id.videoTextureView);
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. The tap is
            // at the view's centre, so after scaling the sent x and y should be half the phone
            // size.
            video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, video.getWidth() / 2f, video.getHeight() / 2f, 0));
            JSONObject touch = JSON.parseObject(awaitMessage(sent, "\"type\":\"event\"")).getJSONObject("data");

            // The tolerance of 1 allows for rounding: for a phone width of 1080, the expected x is
            // 540 ± 1.
            assertEquals(phone.getIntValue("width") / 2f, Float.parseFloat(touch.getString("x")), 1f);
            assertEquals(phone.getIntValue("height") / 2f, Float.parseFloat(touch.getString("y")), 1f);
        } finally {
            // Stopped in finally so the server thread and its port are released even when an
            // assertion fails.
            businessChannel.stop();
        }
    }

    /** Lets time pass on the main looper until a message containing the text has been sent, for up to 10 s. */
    private static String awaitMessage(List<String> sent, String text) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 50 ms and runs what falls due, so delayed posts
            // fire. The real sleep gives the socket threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (String message : sent) {
                if (message.contains(text)) {
                    return message;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        // The failure message lists every message sent so far, to show what arrived instead.
        throw new AssertionError("nothing containing " + text + " was sent: " + sent);
    }
}
