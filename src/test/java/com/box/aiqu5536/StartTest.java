package com.box.aiqu5536;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.box.aiqu5536.activity.SplishActivity;
import com.box.aiqu5536.activity.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileReader;

import backend.StubServer;

/**
 * The app's start, as the README's start command runs it: splash (privacy agreement on first
 * install, countdown), then the main screen on the home tab with the games the backend serves.
 * With -Dactions=FILE the user's actions in that file follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startsFromSplashToHomeTabWithServedGames() throws Exception {
        AppDriver app = new AppDriver();
        app.launch(SplishActivity.class);
        app.show();
        app.tap("btn_sure");
        app.waitFor(3500);
        assertEquals(MainActivity.class, app.current().getClass());
        app.settle(1500);
        app.tap("iv_close");
        app.show();
        assertTrue(String.valueOf(app.texts()), app.texts().contains("星海远征"));

        String actions = System.getProperty("actions");
        if (actions != null && !actions.isEmpty()) {
            try (BufferedReader in = new BufferedReader(new FileReader(actions))) {
                for (String line; (line = in.readLine()) != null; ) {
                    app.run(line);
                }
            }
        }
    }
}
