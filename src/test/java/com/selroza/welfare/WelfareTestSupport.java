/*
 * Base for the welfare screen tests. Before each test it starts a StubServer through AppDriver and
 * clears sticky EventBus events, and it stops the server after the test. Tests write the login
 * state directly, open screens with start or host, and act with click or tap; each of these ends
 * in settle, which pumps the main looper while background requests finish. rows, row and items lay
 * a RecyclerView out and read its row views and its BaseQuickAdapter data.
 */
package com.selroza.welfare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.box.aiqu5536.AppDriver;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.commonui.LoginContext.LoginContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** Shared set-up of the welfare tests: the stand-in backend, a logged-in user, running screens. */
public abstract class WelfareTestSupport {
    protected StubServer server;

    @Before
    public void startServer() {
        server = AppDriver.startServer();
        // EventBus.getDefault() is one instance for the whole run, so a sticky event left by an
        // earlier test would reach new subscribers on this test's screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the account in as LoginActivity does on a successful login. */
    protected void login(String uid, String userLogin) {
        // Writes the logged-in state into AppInfoUtil's cached UserInfo and its flag, LoginContext
        // and SharedPreferenceImpl. The token is just "token-" plus the uid, for example
        // "token-10001".
        UserInfo user = AppInfoUtil.getUserInfo();
        user.setUid(uid);
        user.setUser_login(userLogin);
        AppInfoUtil.isLogined = true;
        LoginContext.getInstance().setUserState(true);
        SharedPreferenceImpl.setIsLogin(true);
        SharedPreferenceImpl.setUid(uid);
        SharedPreferenceImpl.setToken("token-" + uid);
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass writes the component into the caller's intent and keeps its extras. setup()
        // brings the activity to resumed and visible, and the 1.5 s settle lets requests started
        // there answer.
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle(1500);
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle(1500);
        return activity;
    }

    /** Lets the main looper and the background requests run. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each round runs what is queued on the main looper, then sleeps 20 ms so that background
        // threads can post their results; settle(1500) makes about 75 rounds. The do-while runs
        // one round even for 0 ms, and the idle after the loop catches posts made during the last
        // sleep.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        // Returns the latest toast of the test, which can come from an earlier step if the last
        // action showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View v) {
        v.performClick();
        settle(1200);
    }

    /** Lays a list out and returns its row views. */
    protected static List<View> rows(RecyclerView list) {
        // RecyclerView makes and binds rows only during layout, so this exact 720 x 4000 px pass
        // is what gives row() a view holder. Only rows that fit in 4000 px exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The row view at an adapter position (after laying the list out). */
    protected static View row(RecyclerView list, int position) {
        rows(list);
        // A position with no laid-out row gives null here, and the line throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> items(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Taps the first view under root showing this text, as a user does (the tap lands on its clickable parent). */
    protected static void tap(View root, String text) {
        View v = byText(root, text);
        // Climbs to the nearest clickable ancestor. If there is none, it stops at the top view and
        // clicks that.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = byText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The texts of the text views under a view. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
