/*
 * Robolectric tests for login, registration by phone and by name, password reset and the
 * saved-account picker, each run against a StubServer that AppDriver starts before every test. The
 * tests drive screens through AppDriver by view id name (launch, type, tap, find, current), and
 * settle lets network replies and posted work run before anything is asserted. Login state, the
 * saved-account table and EventBus sticky events are shared across tests, so device() clears the
 * first two before each test and stopServer drops sticky events after it. The fixed screen
 * qualifier gives every test the same layout.
 */
package com.selroza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.box.aiqu5536.AppDriver;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.persistence.room.AppDatabase;
import com.google.gson.JsonObject;
import com.selroza.my.ui.login.ForgetPwdActivity;
import com.selroza.my.ui.login.LoginActivity;
import com.selroza.my.ui.login.RegisterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;
import backend.MyRoutes;
import backend.StubServer;

/**
 * Account: log in (with the saved-account picker), register by phone and by name, reset
 * a forgotten password, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    /**
     * A fresh server is started per test, so accounts created or passwords changed in one test do
     * not reach the next.
     */
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        // The server is started first and the device reset second, so every test begins with a
        // live backend and nobody logged in.
        server = AppDriver.startServer();
        device();
    }

    /** A device as a phone has it (AppDriver gives it its Android ID): nobody logged in, no saved accounts (the database outlives a test). */
    static void device() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Clears the static login info, so AppInfoUtil.isLogined starts false.
        AppInfoUtil.resetInfo(context);
        // A null where clause deletes every row, emptying the saved-account table that the picker
        // and field prefill read.
        AppDatabase.getInstance(context).getWritableDatabase().delete(AppDatabase.TABLE_ACCOUNT, null, null);
    }

    @After
    public void stopServer() {
        server.stop();
        // Without this, a sticky event posted in one test would be delivered to subscribers
        // registered in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    static void login(AppDriver app, String account, String password) {
        app.launch(LoginActivity.class);
        app.type("et_username", account);
        app.type("et_pwd", password);
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.tap("btn_login");
        // 1500 ms lets the request, its reply and the success or failure toast all happen.
        app.settle(1500);
    }

    private JsonObject user(String login) {
        // Returns null when no such user exists, which the wrong-code test relies on.
        return server.data().userByLogin(login);
    }

    @Test
    public void loginWithAccountAndPassword() {
        login(app, "tester01", "test1234");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppInfoUtil.isLogined);
        // 10001 is the uid the server data gives tester01.
        assertEquals("10001", SharedPreferenceImpl.getUid());
        assertEquals("tester01", AppInfoUtil.getUserInfo().getUser_login());
    }

    @Test
    public void wrongPasswordIsRefused() {
        login(app, "tester01", "wrong999");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(AppInfoUtil.isLogined);
        // A refused password leaves the login screen open.
        assertFalse(app.current().isFinishing());
    }

    @Test
    public void loginChecksTheFormBeforeSending() {
        app.launch(LoginActivity.class);
        app.type("et_username", "tester01");
        app.type("et_pwd", "test1234");
        // No settle after these taps: each refusal is checked locally and its toast is already
        // shown.
        app.tap("btn_login");
        // The agreement is checked first, before account and password.
        assertEquals("请先阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.type("et_username", "abc");
        app.tap("btn_login");
        // "abc" has 3 characters, under the 5 to 18 the account allows.
        assertEquals("账号只能由5到18位英文或数字组成", ShadowToast.getTextOfLatestToast());
        app.type("et_username", "tester01");
        app.type("et_pwd", "12345");
        app.tap("btn_login");
        // "12345" has 5 characters, one under the 6 to 18 the password allows.
        assertEquals("密码只能由6到18位英文或数字组成", ShadowToast.getTextOfLatestToast());
        assertFalse(AppInfoUtil.isLogined);
    }

    // leaving the login screen while its request is on its way: nothing is done for the closed screen
    @Test
    public void leavingWhileLoggingInLogsNobodyIn() {
        // The screen is built by hand so that its controller can destroy it mid-request.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        // Lets startup work finish before the form is filled.
        app.settle(500);
        LoginActivity login = screen.get();
        ((TextView) login.findViewById(R.id.et_username)).setText("tester01");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("test1234");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        login.finish();
        // The activity is destroyed before the reply arrives; the settle below then delivers it.
        screen.pause().stop().destroy();
        app.settle(1500);
        // No toast at all: the reply is dropped for the destroyed screen.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertFalse(AppInfoUtil.isLogined);
    }

    @Test
    public void savedAccountIsOfferedNextTime() {
        login(app, "tester01", "test1234");
        // The earlier login, with the box ticked, saved the account, so both fields come back
        // filled.
        Activity again = app.launch(LoginActivity.class);
        assertEquals("tester01", ((TextView) again.findViewById(R.id.et_username)).getText().toString());
        assertEquals("test1234", ((TextView) again.findViewById(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void registerByPhoneWithSmsCode() {
        app.launch(RegisterActivity.class);
        app.type("rg_et_username", "13900000009");
        app.tap("register_send");
        assertEquals("验证码已经发送", ShadowToast.getTextOfLatestToast());
        // Reads the code the server issued for this number, so the test types the real one.
        String code = MyRoutes.smsCode(server, "13900000009");
        assertNotNull(code);
        app.type("et_yzm", code);
        app.type("et_pwd", "pass1234");
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.tap("btn_login");
        app.settle(1000);
        // Success either returns to the login screen or closes the registration screen.
        assertTrue(app.current() instanceof LoginActivity || app.current().isFinishing());
        JsonObject created = user("13900000009");
        assertNotNull(created);
        assertEquals("13900000009", Data.str(created, "mobile"));
    }

    @Test
    public void registerByPhoneRefusesAWrongCode() {
        app.launch(RegisterActivity.class);
        app.type("rg_et_username", "13900000009");
        app.tap("register_send");
        String code = MyRoutes.smsCode(server, "13900000009");
        // Picks a code that is sure to differ: if "000000" was issued it types "111111", otherwise
        // "000000".
        app.type("et_yzm", code.equals("000000") ? "111111" : "000000");
        app.type("et_pwd", "pass1234");
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.tap("btn_login");
        app.settle(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Nothing is created after a wrong code.
        assertEquals(null, user("13900000009"));
    }

    @Test
    public void registerByPhoneWithAShortCodeLeavesNoLoadingDialog() {
        app.launch(RegisterActivity.class);
        app.type("rg_et_username", "13900000009");
        // No code was requested, and "123" is refused locally as too short.
        app.type("et_yzm", "123");
        app.type("et_pwd", "pass1234");
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.tap("btn_login");
        assertEquals("验证码格式错误", ShadowToast.getTextOfLatestToast());
        // The loading dialog is either never shown or already closed after the refusal.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void registerByPhoneAsksAgainAfterARefusedNumber() {
        app.launch(RegisterActivity.class);
        // 13800000001 already belongs to an account in the server data, the one reset below for
        // tester01.
        app.type("rg_et_username", "13800000001");
        app.tap("register_send");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The same screen accepts a new number after the refusal.
        app.type("rg_et_username", "13900000009");
        app.tap("register_send");
        assertEquals("验证码已经发送", ShadowToast.getTextOfLatestToast());
        assertNotNull(MyRoutes.smsCode(server, "13900000009"));
    }

    @Test
    public void registerWithNameAndPassword() {
        app.launch(RegisterActivity.class);
        // Switches to name registration, where et_yzm holds the password and et_pwd its repeat.
        app.tap("tv_change");
        app.type("rg_et_username", "newplayer");
        app.type("et_yzm", "abc12345");
        app.type("et_pwd", "abc12345");
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.tap("btn_login");
        app.settle(1000);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The password is stored on the server exactly as typed.
        assertEquals("abc12345", Data.str(user("newplayer"), "password"));
    }

    @Test
    public void registerByNameChecksRepeatAndTakenNames() {
        app.launch(RegisterActivity.class);
        app.tap("tv_change");
        app.type("rg_et_username", "newplayer");
        app.type("et_yzm", "abc12345");
        app.type("et_pwd", "abc12399");
        ((CheckBox) app.find("checkbox")).setChecked(true);
        app.tap("btn_login");
        // "abc12345" and "abc12399" differ, so the mismatch is caught locally with no settle.
        assertEquals("密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        app.type("rg_et_username", "tester01");
        // et_yzm keeps "abc12345", so the passwords now match and the taken name is what the
        // server refuses.
        app.type("et_pwd", "abc12345");
        app.tap("btn_login");
        app.settle(1000);
        assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetForgottenPasswordBySms() {
        app.launch(ForgetPwdActivity.class);
        app.type("et_username", "13800000001");
        app.tap("btn_get_identifycode");
        String code = MyRoutes.smsCode(server, "13800000001");
        assertNotNull(code);
        app.type("et_pwd", "newpass1");
        app.type("et_pwd2", "newpass1");
        app.type("et_yzm", code);
        app.tap("btn_register");
        app.settle(1000);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the server stored it.
        login(app, "tester01", "newpass1");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedAccountPickerListsAndDeletesAccounts() {
        login(app, "tester01", "test1234");
        // The second login adds a second saved account next to the first.
        login(app, "player02", "play5678");
        app.launch(LoginActivity.class);
        app.tap("iv_userselect");
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        ListView list = picker.getContentView().findViewById(R.id.lv_pw);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        // The account used last is listed first.
        assertEquals("player02", ((TextView) first.findViewById(R.id.tv_username)).getText().toString());

        View second = list.getAdapter().getView(1, null, list);
        // Picking row 1 fills the form with that saved account's name and password.
        list.performItemClick(second, 1, 1);
        app.settle(500);
        assertEquals("tester01", ((TextView) app.current().findViewById(R.id.et_username)).getText().toString());
        assertEquals("test1234", ((TextView) app.current().findViewById(R.id.et_pwd)).getText().toString());

        app.tap("iv_userselect");
        // Deletes the first row, player02, leaving one account.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ib_delete).performClick();
        app.settle(500);
        assertEquals(1, list.getAdapter().getCount());
    }
}
