package com.selroza.commonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.box.persistence.AppInfoUtil;
import com.selroza.commonui.common.arouter.ARouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ARouter as the app starts it (MyApplication runs ARouter.init): its own services and the
 * generated route classes are registered, a path gives its fragment or opens its screen, and a
 * login-gated path opens the login screen while logged out (LoginInterceptor, run on ARouter's
 * thread pool).
 */
@RunWith(RobolectricTestRunner.class)
public class ARouterRoutesTest {
    private static final String LOGIN = "com.selroza.my.ui.login.LoginActivity";

    @Test
    public void pathsOpenTheirScreensThroughTheLoginInterceptor() throws InterruptedException {
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
        assertEquals("com.selroza.my.ui.CustomerService.NormalQuestionFragment",
                ARouterUtils.getFragment("/my/NormalQuestionFragment").getClass().getName());

        ARouterUtils.navigation("/my/LoginActivity");
        assertEquals(LOGIN, nextStarted().getComponent().getClassName());

        AppInfoUtil.isLogined = false;
        ARouterUtils.navigation("/my/VipActivity");
        assertEquals(LOGIN, nextStarted().getComponent().getClassName());
    }

    @Test
    public void loginGatedPathsLeaveTheRouterFreeWhileLoggedOut() throws InterruptedException {
        AppInfoUtil.isLogined = false;
        // more taps on a login-gated page than ARouter has interceptor threads
        for (int i = 0; i <= Runtime.getRuntime().availableProcessors(); i++) {
            ARouterUtils.navigation("/my/VipActivity");
            assertEquals(LOGIN, nextStarted().getComponent().getClassName());
        }
        ARouterUtils.navigation("/home/GameDetailActivity");
        assertEquals("com.selroza.home.ui.game_detail.GameDetailActivity", nextStarted().getComponent().getClassName());
    }

    /** The next activity started, waiting (main looper idled) while the interceptors run. */
    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }
}
