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

    private static AppDriver home() {
        AppDriver app = new AppDriver();
        app.launch(SplishActivity.class);
        app.show();
        app.tap("btn_sure");
        app.waitFor(3500);
        assertEquals(MainActivity.class, app.current().getClass());
        app.settle(1500);
        app.tap("iv_close");
        app.show();
        return app;
    }

    @Test
    public void startsFromSplashToHomeTabWithServedGames() throws Exception {
        AppDriver app = home();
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

    /** Job 2: the back key on the main screen asks for a second press within 2 s before it exits. */
    @Test
    public void backOnTheMainScreenAsksForASecondPress() {
        org.junit.Assume.assumeTrue("a start command's screens stay its own", System.getProperty("actions") == null);
        AppDriver app = home();
        app.back();
        assertEquals("再按一次退出程序", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.current().getClass());
        assertTrue(!app.current().isFinishing());
    }
}
