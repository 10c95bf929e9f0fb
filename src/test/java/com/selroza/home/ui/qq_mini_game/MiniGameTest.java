/*
 * Robolectric tests for opening mini games: SchemeActivity given an app id, JumpActivity given a
 * link, the two shop fragments hosted in a bare activity, and the demo list adapter. Each launch
 * test sets the login flag and the open-platform login type, starts a screen, then checks the
 * "MiniSDK" log, the toast, the login dialog or the next started activity. setUp and tearDown
 * reset the shared static state, so tests do not depend on their run order.
 */
package com.selroza.home.ui.qq_mini_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.sellafen.sy.R;
import com.sellafen.sy.dialog.ShowLoginMiniDialog;
import com.sellafen.sy.view.minigame.MiniGameFragment;
import com.sellafen.sy.view.minigame.NewMiniGameFragment;
import com.sellafen.sy.view.my.LoginActivity;
import com.selroza.home.ui.qq_mini_game.JumpActivity;
import com.selroza.home.ui.qq_mini_game.SchemeActivity;
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager;
import com.tencent.qqminisdk.demo.adapter.MiniGameListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.box.aiqu5536.wxapi.WXEntryActivity;

/**
 * A QQ mini game opened from outside (SchemeActivity by app id, JumpActivity by link), the
 * mini-game shop pages and the demo list. The mini-game SDK stand-in logs the app it was asked to
 * start under the tag "MiniSDK".
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGameTest {

    @Before
    public void setUp() {
        // Clears the logs so that miniSdkStarted and the isEmpty checks see only what this test
        // logged.
        ShadowLog.clear();
    }

    @After
    public void tearDown() throws Exception {
        // Login type and login flag are static and outlive a test, so they go back to 0 and logged
        // out after each one.
        miniLogin(0);
        SharedPreferenceImpl.setIsLogin(false);
    }

    /** The open-platform sign-in the mini games need. */
    private static void miniLogin(int type) throws Exception {
        // Tests that start a game pass 1 before launching; tearDown passes 0.
        OpenSdkLoginManager.setLoginType(type);
    }

    private static boolean miniSdkStarted(String app) {
        // Suffix match on a space plus the id, so a log line ending "... 363" matches "363" but
        // one ending "... 1363" does not.
        return ShadowLog.getLogsForTag("MiniSDK").stream().anyMatch(l -> l.msg.endsWith(" " + app));
    }

    private static Intent scheme(String appid) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An explicit component lets Robolectric build SchemeActivity without resolving an intent
        // filter.
        intent.setClassName(RuntimeEnvironment.getApplication(), SchemeActivity.class.getName());
        // A null id leaves the extra out entirely, which is the missing-id case.
        if (appid != null) intent.putExtra("shortcut_appid", appid);
        return intent;
    }

    private static Intent jump(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // The URI stays the intent's data, so JumpActivity reads link from its query string.
        intent.setClassName(RuntimeEnvironment.getApplication(), JumpActivity.class.getName());
        return intent;
    }

    private static String text(Dialog d, int id) {
        // Throws if the id is missing from the dialog or is not a TextView, so a layout change
        // fails here.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void schemeStartsMiniAppById() throws Exception {
        SharedPreferenceImpl.setIsLogin(true);
        miniLogin(1);
        // setup() runs create, start and resume before the log is checked.
        SchemeActivity a = Robolectric.buildActivity(SchemeActivity.class, scheme("1112241340")).setup().get();
        assertTrue(miniSdkStarted("1112241340"));
        // After handing the id on, the activity closes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void schemeWithoutAppidToasts() throws Exception {
        SharedPreferenceImpl.setIsLogin(true);
        miniLogin(1);
        SchemeActivity a = Robolectric.buildActivity(SchemeActivity.class, scheme(null)).setup().get();
        assertEquals("appid为空，跳转失败", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("MiniSDK").isEmpty());
        // On a missing id the activity stays open.
        assertTrue(!a.isFinishing());
    }

    @Test
    public void schemeLoggedOutAsksLogin() {
        SharedPreferenceImpl.setIsLogin(false);
        // No miniLogin call: only the logged-out flag is set, so the login dialog is shown instead
        // of a game.
        SchemeActivity a = Robolectric.buildActivity(SchemeActivity.class, scheme("1112241340")).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ShowLoginMiniDialog && d.isShowing());
        assertEquals("登录提示", text(d, R.id.tv_title));
        assertEquals("去登录", text(d, R.id.tv_confirm));
        // Confirming goes to the login screen and no game is started.
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("MiniSDK").isEmpty());
    }

    @Test
    public void jumpStartsMiniAppByLink() throws Exception {
        SharedPreferenceImpl.setIsLogin(true);
        miniLogin(1);
        // The link parameter is percent-encoded, so %3A%2F%2F decodes to "://" and %3F, %3D to "?"
        // and "="; the bare &scene=2 is a separate parameter and is not part of the link.
        JumpActivity a = Robolectric.buildActivity(JumpActivity.class, jump("aiqubox://open?link=mqqapi%3A%2F%2Fminiapp%2Fopen%3Fappid%3D363&scene=2")).setup().get();
        // The decoded link, not only the id, is what reaches the SDK.
        assertTrue(miniSdkStarted("mqqapi://miniapp/open?appid=363"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void jumpWithoutLinkToasts() throws Exception {
        SharedPreferenceImpl.setIsLogin(true);
        miniLogin(1);
        // No query, so there is no link parameter at all.
        Robolectric.buildActivity(JumpActivity.class, jump("aiqubox://open")).setup();
        assertEquals("schema解析link为空，无法跳转", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("MiniSDK").isEmpty());
    }

    @Test
    public void jumpLoggedOutAsksLogin() {
        SharedPreferenceImpl.setIsLogin(false);
        // A non-empty link still yields the login dialog while logged out.
        Robolectric.buildActivity(JumpActivity.class, jump("aiqubox://open?link=x")).setup();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ShowLoginMiniDialog && d.isShowing());
        assertEquals("登录提示", text(d, R.id.tv_title));
    }

    private static View host(FragmentActivity activity, Fragment fragment) {
        FrameLayout box = new FrameLayout(activity);
        // The fragment transaction needs a container with an id, and the FrameLayout has none
        // until one is generated.
        box.setId(View.generateViewId());
        activity.setContentView(box);
        // commitNow attaches the fragment synchronously, so its view exists once this returns.
        activity.getSupportFragmentManager().beginTransaction().add(box.getId(), fragment).commitNow();
        // Runs tasks the fragment posted to the main looper while it was created.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    @Test
    public void shopPagesInflate() throws Exception {
        SharedPreferenceImpl.setIsLogin(true);
        miniLogin(1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View page = host(activity, new MiniGameFragment());
        assertEquals("小游戏", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertNotNull(page.findViewById(R.id.shop_view));
        // Gives delayed posts 200 ms to run before the refresh container is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.VISIBLE, page.findViewById(R.id.srl_container).getVisibility());

        // Flipped before the second fragment is built, so NewMiniGameFragment sees a logged-out
        // user and shows its empty view.
        SharedPreferenceImpl.setIsLogin(false);
        // setContentView in host replaces the first page's container, so the same activity is
        // reused.
        View newPage = host(activity, new NewMiniGameFragment());
        assertNotNull(newPage.findViewById(R.id.shop_view));
        assertEquals(View.VISIBLE, newPage.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void weChatSignInOpensTheShopPage() throws Exception {
        SharedPreferenceImpl.setIsLogin(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // miniLogin is not called here, so the login type left by tearDown is in force and the
        // page shows its empty view and a dialog.
        View page = host(activity, new MiniGameFragment());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty).getVisibility());
        // Confirming the latest dialog starts the WeChat sign-in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // WeChat answers by starting the app's callback with the sign-in
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building the callback activity with that intent delivers the sign-in result to the app.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The page that was already showing switches to its list without being rebuilt.
        assertEquals(View.VISIBLE, page.findViewById(R.id.srl_container).getVisibility());
    }

    @Test
    public void demoListStartsTheTappedGame() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        MiniGameListAdapter adapter = new MiniGameListAdapter(activity);
        // View type 0; the row is created and bound by hand, so no layout pass is needed.
        MiniGameListAdapter.MiniGameVH row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 3);
        // Position 3 binds the entry whose title is shown as "id:name", here id 363.
        assertEquals("363:欢乐斗地主", row.getTvTitle().getText().toString());
        row.itemView.performClick();
        // A tap starts the game under its id alone, matched by the suffix check in miniSdkStarted.
        assertTrue(miniSdkStarted("363"));
    }
}
