/*
 * Tests red packets against a StubServer that each test starts and stops, with the LocalIm message
 * store reset alongside it. login() writes a user into both AppInfoUtil and SharedPreferenceImpl,
 * and a test switches users by calling it again. start() builds an activity, and settle() then
 * lets the main looper and the server threads run for a fixed time. The first test sends 20 coins
 * in 2 shares as one user. It then opens the packet as a second user, reads that user's share from
 * the result dialog and checks that a second open grants nothing. The second test renames the
 * user's group nickname from the settings screen.
 */
package com.box.aiqu5536.activity.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.box.aiqu5536.AppDriver;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.im.MyConversationActivity;
import com.box.aiqu5536.activity.im.RedPacketActivity;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

/** A red packet sent in a group chat takes the sender's coins; each member opens it once for a share. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * setUp replaces this server for each test and tearDown stops it, so no server outlives its
     * test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // Clearing the stored messages makes the packet sent below the group's only message.
        LocalIm.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sets login state in two places: the in-memory user and flag in AppInfoUtil, and the
     * persisted flag and uid in SharedPreferenceImpl. Writing both means code that reads either
     * store sees the same user.
     */
    private static void login(String uid, String userLogin, String nickname) {
        UserInfo user = AppInfoUtil.getUserInfo();
        user.setUid(uid);
        user.setUser_login(userLogin);
        user.setUser_nicename(nickname);
        AppInfoUtil.isLogined = true;
        SharedPreferenceImpl.setIsLogin(true);
        SharedPreferenceImpl.setUid(uid);
    }

    /**
     * Reads the user's "ptb" balance straight from the server's data, so checks see what the
     * server recorded rather than what a screen shows.
     */
    private double ptb(String userLogin) {
        return server.data().userByLogin(userLogin).get("ptb").getAsDouble();
    }

    /**
     * The do-while idles at least once, even for a zero wait, and an interrupt returns at once.
     */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle(1500);
        return activity;
    }

    /**
     * Searches the view tree depth-first and returns the first ChatView it meets, or null if there
     * is none.
     */
    private static ChatView chatView(View root) {
        if (root instanceof ChatView) {
            return (ChatView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ChatView found = chatView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sendingDeductsAndEachMemberOpensOnce() {
        login("10001", "tester01", "测试玩家");
        RedPacketActivity send = start(RedPacketActivity.class, new Intent().putExtra("groupId", "g1001"));
        ((EditText) send.findViewById(R.id.et_he)).setText("20");
        ((EditText) send.findViewById(R.id.et_count)).setText("2");
        // verity_button only opens a confirmation dialog; the packet is sent by that dialog's
        // tv_confirm.
        send.findViewById(R.id.verity_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());
        // A balance of 80 after sending 20 shows that the server deducted the whole total when the
        // packet was sent.
        assertEquals(80.0, ptb("tester01"), 0.001);
        assertEquals(1, LocalIm.messages("g1001").size());

        login("10002", "player02", "新手玩家");
        MyConversationActivity chat = start(MyConversationActivity.class, new Intent().putExtra("chat_account_id", "g1001"));
        ChatView messages = chatView(chat.getWindow().getDecorView());
        // Child 0 of the ChatView is the packet's row, since the store was reset and the packet is
        // the group's only message.
        messages.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        settle(2000);
        Dialog result = ShadowDialog.getLatestDialog();
        String share = ((TextView) result.findViewById(R.id.tv_ptb)).getText().toString();
        assertTrue(share, share.startsWith("+"));
        double got = Double.parseDouble(share.substring(1));
        // A total of 20 split into 2 shares of at least 0.01 each puts one share between 0.01 and
        // 19.99. The exact split is not fixed, so only the range is checked.
        assertTrue(got >= 0.01 && got <= 19.99);
        // The share shown must equal the receiver's balance on the server, which means the whole
        // credit came from this packet.
        assertEquals(got, ptb("player02"), 0.001);

        // Opened already: the row shows the result again and nothing more is granted.
        result.dismiss();
        messages.getChildAt(0).performClick();
        settle(1000);
        assertEquals("您已领取过该红包", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_flag)).getText().toString());
        assertEquals(got, ptb("player02"), 0.001);
    }

    @Test
    public void aNewGroupNicknameShowsInTheSettings() {
        login("10002", "player02", "新手玩家");
        // The nickname dialog's btn_change sends the change, and the 1 s settle lets that request
        // finish before tv_nike_name is read.
        ImSettingActivity settings = start(ImSettingActivity.class, new Intent().putExtra("groupId", "g1001"));
        settings.findViewById(R.id.safe_rl_nicheng).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_et)).setText("群里小王");
        dialog.findViewById(R.id.btn_change).performClick();
        settle(1000);
        assertEquals("群里小王", ((TextView) settings.findViewById(R.id.tv_nike_name)).getText().toString());
    }
}
