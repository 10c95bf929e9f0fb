package com.box.aiqu5536;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.box.aiqu5536.activity.SplishActivity;
import com.box.aiqu5536.activity.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/**
 * The app's start, as the README's start command runs it: splash (privacy agreement on first
 * install, countdown), then the main screen on the home tab with the games the backend serves.
 * With -Dactions=FILE the user's actions in that file follow, from the window on top (or from the
 * privacy dialog, when the file's first action taps it).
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

    /** The answers to a test's requests arrive in that test. */
    @After
    public void awaitAnswers() {
        AppDriver.awaitAnswers();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static AppDriver home() {
        AppDriver app = new AppDriver();
        app.launch(SplishActivity.class);
        app.show();
        agree(app);
        return app;
    }

    /** 同意 on the privacy dialog, the countdown, then the home tab with the notice closed where it shows on top. */
    private static void agree(AppDriver app) {
        app.tap("btn_sure");
        app.waitFor(3500);
        assertEquals(MainActivity.class, app.current().getClass());
        app.settle(1500);
        // an update prompt, the activity or promoted-game pop-up on top stays for the user's actions
        if (app.top() != app.current().getWindow().getDecorView() && app.shows("tv_content") && app.shows("iv_close")) app.tap("iv_close");
        app.show();
    }

    @Test
    public void startsFromSplashToHomeTabWithServedGames() throws Exception {
        String file = System.getProperty("actions");
        List<String> actions = file == null || file.isEmpty() ? new ArrayList<>() : Files.readAllLines(Paths.get(file));
        AppDriver app = new AppDriver();
        app.launch(SplishActivity.class);
        app.show();
        // a file whose first action taps the privacy dialog answers it itself
        String first = actions.stream().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).findFirst().orElse("");
        if (!first.startsWith("tap ") || !app.shows(first.substring(4).trim())) {
            agree(app);
            if (actions.isEmpty()) assertTrue(String.valueOf(app.texts()), app.texts().contains("星海远征"));
        }
        for (String line : actions) app.run(line);
    }

    /** The back key on the main screen asks for a second press within 2 s before it exits. */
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
