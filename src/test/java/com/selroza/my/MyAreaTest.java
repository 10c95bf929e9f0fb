/*
 * Robolectric tests for the my tab and the screens opened from it. Each test drives the app
 * through an AppDriver against a StubServer that is started fresh before the test. A test usually
 * logs in a seeded account with AccountTest.login, opens a screen, lets queued work run with
 * settle, and then checks shown text, the latest toast, intents the app sent, or the data the
 * server stored. Teardown stops the server and drops sticky EventBus events so that nothing posted
 * in one test is seen by the next. Host attaches UserFragment to a bare activity, and other test
 * classes use it to open the my tab the same way.
 */
package com.selroza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.AppDriver;
import com.box.util.ApkUtil;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.my.ui.CustomerService.ServiceActivity;
import com.selroza.my.ui.UserFragment;
import com.selroza.my.ui.Vip.VipActivity;
import com.selroza.my.ui.collection.CollectionActivity;
import com.selroza.my.ui.feedback.ComplaintFeedBackActivity;
import com.selroza.my.ui.feedback.ComplaintFeedBackRecordActivity;
import com.selroza.my.ui.message.MessageCenterActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Data;
import backend.StubServer;

/**
 * My area and the my tab: VIP, my games, messages, complaints,
 * customer service, cloud phone, real-name,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAreaTest {
    /**
     * Assigned anew in startServer before each test, and read by tests that check what the server
     * stored, such as unread counts and claims.
     */
    private StubServer server;
    /**
     * JUnit creates a new instance of the class for each test method, so each test gets a fresh
     * driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        server = AppDriver.startServer();
        AccountTest.device();
    }

    @After
    public void stopServer() {
        server.stop();
        // Sticky events stay on the shared default bus after the activities are gone, so they are
        // cleared here to keep them from reaching the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Reads from the current activity only; it fails with a NullPointerException if the id is
     * missing there, or a ClassCastException if the view is not a TextView.
     */
    private String text(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    /**
     * Collects text from the attached child views rather than the adapter data, so rows that are
     * not laid out are missed, and rows without the text view are skipped.
     */
    private List<String> column(int listId, int textId) {
        RecyclerView list = app.current().findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Opens the my tab (UserFragment) as MainActivity hosts it; it loads the user's info. */
    static class Host {
        private final AppDriver app;

        Host(AppDriver app) {
            this.app = app;
        }

        /**
         * Each call launches a new host activity, so the tab always starts from a fresh fragment.
         */
        void openMyTab() {
            AppCompatActivity host = (AppCompatActivity) app.launch(AppCompatActivity.class);
            // commitNow attaches the fragment synchronously, so its view exists before settle
            // gives its user-info request 1.5 s to finish.
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new UserFragment()).commitNow();
            app.settle(1500);
        }
    }

    private void openMyTab() {
        new Host(app).openMyTab();
    }

    @Test
    public void myTabShowsTheLoggedInUser() {
        AccountTest.login(app, "tester01", "test1234");
        openMyTab();
        assertEquals("测试玩家", text(R.id.tv_name));
        // The message badge shows the seeded unread count of 2.
        assertEquals("2", text(R.id.tv_message));
    }

    @Test
    public void realNameIsOfferedOnlyWhenNotDone() {
        AccountTest.login(app, "tester01", "test1234");
        openMyTab();
        // tester01 is already verified, so tapping only shows a toast; player02 is not, so the
        // same tap opens the web page for identity checking.
        app.tap("tv_identify");
        assertEquals("已实名", ShadowToast.getTextOfLatestToast());

        AccountTest.login(app, "player02", "play5678");
        openMyTab();
        app.tap("tv_identify");
        assertTrue(app.current() instanceof H5WebActivity);
        // the identity page is asked for over https
        assertEquals("https://portal.example/AiquApp/Indentify/index?username=player02", app.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void messagesAreListedAndReadingOneCountsDown() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(MessageCenterActivity.class);
        app.settle(1000);
        assertEquals(Arrays.asList("返利已到账", "系统维护通知"), column(R.id.recyclerView, R.id.text_title));
        RecyclerView list = app.current().findViewById(R.id.recyclerView);
        // Opening the first message marks it read on the server, so the stored unread field drops
        // from the 2 shown on the tab to 1.
        list.getChildAt(0).performClick();
        app.settle(1000);
        assertEquals("1", Data.str(server.data().userByLogin("tester01"), "weidu"));
        assertTrue(app.current() instanceof H5WebActivity);
    }

    @Test
    public void complaintIsFiledAndListed() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(ComplaintFeedBackActivity.class);
        // The form is checked locally field by field, so each error toast appears without a
        // request: an empty target is caught first, and once the other four fields are filled, the
        // missing complainant contact is caught.
        app.tap("btn_commit");
        assertEquals("投诉对象不能为空", ShadowToast.getTextOfLatestToast());
        app.type("et_he", "代充商家");
        app.type("et_him_contact", "13000000000");
        app.type("et_me", "测试玩家");
        app.type("et_content", "充值未到账");
        app.tap("btn_commit");
        assertEquals("投诉人qq号不能为空", ShadowToast.getTextOfLatestToast());
        app.type("et_me_contact", "12345678");
        app.tap("btn_commit");
        app.settle(1000);
        assertEquals("投诉成功，请在我的投诉中查看处理结果~", ShadowToast.getTextOfLatestToast());

        // The record screen reloads from the server, so the complaint filed above shows up there
        // with its target as the title.
        app.launch(ComplaintFeedBackRecordActivity.class);
        app.settle(1000);
        assertEquals(Arrays.asList("投诉对象：代充商家"), column(R.id.rv_message, R.id.tv_title));
    }

    @Test
    public void complaintScreenKeepsOneFormWhenRecreated() {
        AccountTest.login(app, "tester01", "test1234");
        // recreate() destroys the activity and rebuilds it from saved state; a single fragment
        // afterwards means the restored form was not joined by a second one.
        ComplaintFeedBackActivity screen = org.robolectric.Robolectric.buildActivity(ComplaintFeedBackActivity.class).setup().recreate().get();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void cloudPhoneIsDownloadedAndInstalledThenLaunched() throws Exception {
        AccountTest.login(app, "tester01", "test1234");
        openMyTab();
        // The package is not installed yet, so the first tap downloads the APK and hands it to the
        // installer, which the driver records.
        app.tap("tv_yun_phone");
        app.settle(2000);
        assertEquals("cloud phone app package, version 12", app.packageHandedToInstaller(0, "cloudphone-12.apk"));

        // Registers the package with a main activity that has a MAIN/LAUNCHER filter, so that a
        // launcher-intent lookup for the package resolves to that activity on the second tap.
        PackageInfo cloudPhone = new PackageInfo();
        cloudPhone.packageName = "com.yunshouji.aiqu";
        cloudPhone.versionCode = 12;
        ShadowPackageManager packages = shadowOf(app.current().getPackageManager());
        packages.installPackage(cloudPhone);
        ComponentName main = new ComponentName("com.yunshouji.aiqu", "com.yunshouji.aiqu.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        app.tap("tv_yun_phone");
        app.settle(1000);
        // The second recorded outgoing intent is the launch made by the second tap.
        Intent launch = app.outside.get(1);
        assertEquals(main, launch.getComponent());
        // The launch extra is JSON that carries the logged-in user's name.
        assertTrue(launch.getStringExtra(ApkUtil.EXTRA_DATA).contains("\"userName\":\"tester01\""));
    }

    @Test
    public void customerServiceCopiesTheWechatId() {
        AccountTest.login(app, "player02", "play5678");
        app.launch(ServiceActivity.class);
        app.settle(1000);
        assertEquals("gamebox_service", text(R.id.tv_wechat));
        app.tap("wechat_btn");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Reads the system clipboard directly to check that the copy really happened, beyond the
        // toast.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("gamebox_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.tap("常见问题");
        // None of the four FAQ groups is expanded until a title is tapped.
        assertFalse("groups start hidden", app.shows("ll1") || app.shows("ll2") || app.shows("ll3") || app.shows("ll4"));
        app.tap("账户安全");
        View group = app.find("ll2"), title = app.find("tv2");
        ViewGroup list = (ViewGroup) title.getParent();
        // The expanded group has to sit right after its title in the same parent, and the other
        // groups stay hidden.
        assertEquals("under its title", list.indexOfChild(title) + 1, list.indexOfChild(group));
        assertFalse(app.shows("ll1"));
    }

    @Test
    public void vipWeeklyCouponIsClaimedOncePerWeek() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(VipActivity.class);
        app.waitFor(200);
        // The selected state marks the weekly coupon as claimable; after a claim it is cleared.
        assertTrue("claimable", app.current().findViewById(R.id.week_receive).isSelected());
        app.tap("week_receive");
        app.settle(1000);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        app.waitFor(200);
        assertFalse("claimed", app.current().findViewById(R.id.week_receive).isSelected());
        // The second tap must not record a new claim, so the server's claims with the vipweek:
        // prefix still number exactly 1.
        app.tap("week_receive");
        app.settle(1000);
        long weekly = server.state().claimsOf("tester01").stream().filter(c -> c.startsWith("vipweek:")).count();
        assertEquals(1, weekly);
    }

    @Test
    public void vipBirthdayBenefitIsClaimedOnce() {
        AccountTest.login(app, "vip05", "vip12345");
        app.launch(VipActivity.class);
        // The level card shows the seeded account's experience against its next threshold.
        assertTrue("level card", app.texts().contains("经验 3000/6000"));
        app.tap("show_right");
        app.tap("生日福利");
        app.tap("button");
        app.settle(1000);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The benefit was already claimed above, so the repeated claim is refused with an
        // already-claimed toast.
        app.tap("生日福利");
        app.tap("button");
        app.settle(1000);
        assertEquals("生日福利已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp-xhdpi")
    public void myGamesListsThePlayedGames() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(CollectionActivity.class);
        app.settle(1000);
        assertEquals(Arrays.asList("星海远征", "三国霸业", "剑影江湖"), column(R.id.rv, R.id.tv_name));
    }
}
