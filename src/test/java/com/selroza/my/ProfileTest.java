/*
 * Robolectric tests for account screens: settings, the about page, profile edits, password change,
 * and phone binding and unbinding. Each test drives the screen through AppDriver, then checks the
 * toast together with the server's stored user field, read with field, or the app's saved login
 * state in AppInfoUtil and SharedPreferenceImpl. That way a change has to reach both sides. SMS
 * codes are looked up from the server with MyRoutes.smsCode after the app asks for them. A fresh
 * server runs for each test and is stopped afterwards, with sticky EventBus events cleared.
 */
package com.selroza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.box.aiqu5536.AppDriver;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.my.ui.user_center.AboutAiquActivity;
import com.selroza.my.ui.user_center.BindPhoneActivity;
import com.selroza.my.ui.user_center.UnbindPhoneActivity;
import com.selroza.my.ui.user_center.UserCenterActivity;
import com.selroza.my.ui.user_center.UserSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import backend.Data;
import backend.MyRoutes;
import backend.StubServer;

/**
 * Log out, edit the profile, change the password, bind and unbind the phone,
 * settings and the update check, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest {
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        server = AppDriver.startServer();
        AccountTest.device();
    }

    @After
    public void stopServer() {
        server.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Reads the value the server holds for the account, so the test checks what was stored rather
     * than what the screen shows.
     */
    private String field(String login, String key) {
        return Data.str(server.data().userByLogin(login), key);
    }

    @Test
    public void logOutFromSettings() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(UserSettingActivity.class);
        // Logging out clears the login flag and empties the saved uid, then closes the settings
        // screen.
        app.tap("tv_logout");
        assertFalse(AppInfoUtil.isLogined);
        assertEquals("", SharedPreferenceImpl.getUid());
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void settingsSwitchesAreKept() {
        app.launch(UserSettingActivity.class);
        // The vibration toggle is checked against its earlier value, so the test passes whatever
        // the stored default is.
        app.tap("top_switch");
        assertEquals("1", SharedPreferenceImpl.getDeletePackageType());
        boolean shake = SharedPreferenceImpl.isShake();
        app.tap("iv_switch_zhendong");
        assertEquals(!shake, SharedPreferenceImpl.isShake());
    }

    @Test
    public void aboutChecksForUpdate() {
        app.launch(AboutAiquActivity.class);
        // The server reports no newer version, so the check ends with the up-to-date toast.
        app.tap("tv_updadte");
        app.settle(1000);
        assertEquals("你的版本已经是最新的了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeNicknameAndTheMyTabFollows() throws java.io.IOException {
        // Marks the account as a month-card holder before login, which the avatar change later in
        // the test relies on.
        server.data().userByLogin("tester01").addProperty("mothcard", "1");
        AccountTest.login(app, "tester01", "test1234");
        // The my tab is opened first so that, after the edits, the test can go back to it and
        // check that it followed them.
        new MyAreaTest.Host(app).openMyTab();
        app.launch(UserCenterActivity.class);
        app.tap("safe_rl_nicheng");
        app.type("dialog_et", "新昵称");
        app.tap("btn_change");
        app.settle(1000);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", field("tester01", "user_nicename"));
        assertEquals("新昵称", ((TextView) app.current().findViewById(R.id.tv_nike_name)).getText().toString());

        // a month-card holder's new avatar: the picture picked in the album is uploaded, stored and served
        app.tap("rl_user_icon");
        app.tap("album");
        // Writes a real 40×40 PNG and hands its path to the driver as the album pick, so the
        // upload carries actual image bytes.
        File picked = new File(app.current().getCacheDir(), "picked.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picked);
        app.photo(picked.getPath());
        app.settle(1500);
        String avatar = field("tester01", "avatar");
        // The stored avatar is a URL under the server's avatar path.
        assertTrue(avatar, avatar.startsWith(server.url() + "/avatar/"));
        try (InputStream served = new URL(avatar).openStream()) {
            File uploaded = new File(app.current().getExternalFilesDir(Environment.DIRECTORY_DCIM), "portrait.jpeg");
            // The bytes served at that URL must equal the portrait file the app wrote to its DCIM
            // folder before uploading.
            assertTrue(Arrays.equals(Files.readAllBytes(uploaded.toPath()), served.readAllBytes()));
        }

        ((ViewGroup) app.find("个人资料").getParent()).getChildAt(0).performClick();
        app.settle(1000);
        assertEquals("新昵称", ((TextView) app.current().findViewById(R.id.tv_name)).getText().toString());
        // The cached user info holds the same avatar URL the server stored.
        assertEquals(avatar, AppInfoUtil.getUserInfo().getAvatar());
    }

    @Test
    public void bindQqChecksTheNumber() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(UserCenterActivity.class);
        app.tap("safe_rl_qq");
        // A three-digit number is rejected locally with no request, so no settle is needed before
        // the toast; an eight-digit one is stored as the account's QQ.
        app.type("tv_content", "123");
        app.tap("tv_confirm");
        assertEquals("请输入合法的QQ号", ShadowToast.getTextOfLatestToast());
        app.tap("safe_rl_qq");
        app.type("tv_content", "12345678");
        app.tap("tv_confirm");
        app.settle(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12345678", field("tester01", "qq"));
    }

    @Test
    public void changePasswordLogsOut() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(UserCenterActivity.class);
        app.tap("rl_password");
        app.type("et_old_pwd", "test1234");
        app.type("et_new_pwd", "newpass2");
        app.type("et_new_pwd2", "newpass9");
        app.tap("btn_sure");
        // Mismatched new passwords are caught before any request; the wrong old password needs
        // settle because the server rejects it.
        assertEquals("两次输入新密码不一致", ShadowToast.getTextOfLatestToast());
        app.tap("rl_password");
        app.type("et_old_pwd", "wrong123");
        app.type("et_new_pwd", "newpass2");
        app.type("et_new_pwd2", "newpass2");
        app.tap("btn_sure");
        app.settle(1000);
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast());
        app.tap("rl_password");
        app.type("et_old_pwd", "test1234");
        app.type("et_new_pwd", "newpass2");
        app.type("et_new_pwd2", "newpass2");
        app.tap("btn_sure");
        app.settle(1000);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful change logs the user out, and the server's password field holds the new
        // value.
        assertFalse(AppInfoUtil.isLogined);
        assertEquals("newpass2", field("tester01", "password"));
    }

    @Test
    public void bindPhoneWithSmsCode() {
        AccountTest.login(app, "player02", "play5678");
        app.launch(BindPhoneActivity.class);
        app.type("et_username", "13700000002");
        app.tap("btn_get_identifycode");
        // The code is read from the server under the number typed above.
        String code = MyRoutes.smsCode(server, "13700000002");
        assertNotNull(code);
        app.type("et_yzm", code);
        app.type("et_pwd", "play5678");
        app.tap("btn_bind");
        app.settle(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000002", field("player02", "mobile"));
        assertEquals("13700000002", AppInfoUtil.getUserInfo().getMobile());
    }

    @Test
    public void bindPhoneTypedWithASpace() {
        AccountTest.login(app, "player02", "play5678");
        app.launch(BindPhoneActivity.class);
        // The trailing space must be dropped before the number is sent, since both the code lookup
        // and the stored mobile use the number without it.
        app.type("et_username", "13700000002 ");
        app.tap("btn_get_identifycode");
        app.settle(1000);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        app.type("et_yzm", MyRoutes.smsCode(server, "13700000002"));
        app.type("et_pwd", "play5678");
        app.tap("btn_bind");
        app.settle(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000002", field("player02", "mobile"));
    }

    @Test
    public void bindPhoneChecksTheForm() {
        AccountTest.login(app, "player02", "play5678");
        app.launch(BindPhoneActivity.class);
        app.type("et_username", "1370000");
        app.type("et_yzm", "123456");
        app.tap("btn_bind");
        // Seven digits fail the eleven-digit length check before any request.
        assertEquals("手机号只能由11位数字组成", ShadowToast.getTextOfLatestToast());
        app.type("et_username", "13800000001");
        // This number is tester01's bound mobile, so the server refuses to send a code for it.
        app.tap("btn_get_identifycode");
        app.settle(1000);
        assertEquals("失败：该手机号已被绑定", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindPhoneWithSmsCode() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(UnbindPhoneActivity.class);
        app.tap("dialog_send_yzm");
        // Chooses a code that differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        app.type("dialog_yzm", "000000".equals(MyRoutes.smsCode(server, "13800000001")) ? "111111" : "000000");
        app.tap("dialog_determine");
        app.settle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A failed attempt leaves the bound mobile unchanged.
        assertEquals("13800000001", field("tester01", "mobile"));

        app.launch(UnbindPhoneActivity.class);
        app.tap("dialog_send_yzm");
        app.type("dialog_yzm", MyRoutes.smsCode(server, "13800000001"));
        app.tap("dialog_determine");
        app.settle(1000);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding empties the stored mobile field.
        assertEquals("", field("tester01", "mobile"));
    }
}
