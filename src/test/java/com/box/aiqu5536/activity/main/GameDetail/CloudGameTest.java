package com.box.aiqu5536.activity.main.GameDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.box.aiqu5536.activity.main.GameDetail.GameControlActivity;
import com.box.aiqu5536.activity.main.GameDetail.YunLoadingActivity;
import com.lanvitro.game.sdk.GameSDK;
import com.lanvitro.game.sdk.enqueuer.DeviceInfo;
import com.velnero.cloud.basevideo.connect.ConnectManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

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
            GameControlActivity game = Robolectric.buildActivity(GameControlActivity.class, intent).setup().get();

            // The stream drops (status 6): the reconnect starts and waits for the business channel.
            ConnectManager.statsCallback(0, 6);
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
}
