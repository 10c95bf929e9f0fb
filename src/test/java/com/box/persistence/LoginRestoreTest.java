/*
 * Each test starts a StubServer and stores a logged-in flag and uid 10001 in SharedPreferenceImpl.
 * It then launches SplishActivity through AppDriver and checks the login state afterwards. With
 * the server unchanged, user tester01 is restored. Once the server records another device for that
 * uid, both the in-memory flag and the stored flag end up false.
 */
package com.box.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.box.aiqu5536.AppDriver;
import com.box.aiqu5536.activity.SplishActivity;
import com.box.persistence.mmkv.SharedPreferenceImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.StubServer;

/**
 * The stored login at start: SplishActivity restores it through User/userInfo (the
 * encrypted client), and a login made on another device logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRestoreTest {
    private StubServer server;

    @Before
    public void storedLogin() {
        server = AppDriver.startServer();
        SharedPreferenceImpl.setFirstInstalled();
        SharedPreferenceImpl.setIsLogin(true);
        SharedPreferenceImpl.setUid("10001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aStoredLoginIsRestored() {
        new AppDriver().launch(SplishActivity.class);

        assertTrue(AppInfoUtil.isLogined);
        assertEquals("tester01", AppInfoUtil.getUserInfo().getUser_login());
    }

    @Test
    public void aLoginOnAnotherDeviceLogsOut() {
        // Recording a different device for uid 10001 on the server is the only change from the
        // first test.
        server.state().loginDevice.put("10001", "another-device");

        new AppDriver().launch(SplishActivity.class);

        assertFalse(AppInfoUtil.isLogined);
        assertFalse(SharedPreferenceImpl.isLogin());
    }
}
