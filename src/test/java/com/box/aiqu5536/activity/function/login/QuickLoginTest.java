/*
 * Drives QuickLoginActivity under Robolectric. start() builds the activity and then idles the main
 * looper for a fixed 1.5 s, so work posted from the router's worker thread reaches the main
 * thread. One test checks that the activity is exported. The other runs two rounds that share one
 * Room database. In the first round the account table is emptied, so the activity requests a login
 * for a result. The test then stores an account and feeds back the login's answer. In the second
 * round an account is already stored, so the button answers at once with extras "u" and "p".
 */
package com.box.aiqu5536.activity.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.function.login.QuickLoginActivity;
import com.box.persistence.room.AccountInfo;
import com.box.persistence.room.AppDatabase;
import com.selroza.my.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Box authorization hands the saved account to the calling app, or asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {

    /**
     * Idles for a fixed 1500 ms rather than until some condition, because nothing the test can
     * observe marks the end of the interceptors. An interrupt ends the wait early and returns the
     * activity as it stands.
     */
    private static QuickLoginActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickLoginActivity.class);
        QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class, intent).setup().get();
        // The login route passes ARouter's interceptors on a worker thread before it starts.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            // Each pass runs whatever has been posted to the main looper so far, and the 20 ms
            // sleep gives the worker thread time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        return activity;
    }

    @Test
    public void aGameMayStartIt() throws Exception {
        // The calling game is another app: only an exported activity can be started by it.
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), QuickLoginActivity.class);
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).exported);
    }

    @Test
    public void opensLoginWithoutSavedAccountAndReturnsTheSavedOne() {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Emptying the account table makes the first start see no saved account.
        database.getWritableDatabase().delete(AppDatabase.TABLE_ACCOUNT, null, null);
        QuickLoginActivity first = start();
        // With no account, the activity must have started the login screen for a result. The
        // request code is checked because receiveResult below is matched to that request.
        ShadowActivity.IntentForResult login = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(117, login.requestCode);
        // the login saves the account and answers 200: the account just saved is handed back
        database.accountDao().insert(new AccountInfo("tester02", "pass5678"));
        shadowOf(first).receiveResult(login.intent, 200, new Intent());
        first.findViewById(R.id.button).performClick();
        assertEquals("tester02", shadowOf(first).getResultIntent().getStringExtra("u"));
        assertEquals("pass5678", shadowOf(first).getResultIntent().getStringExtra("p"));

        // This is the second round: an account now exists before start(), so no login request is
        // expected and a single click should finish the activity.
        database.accountDao().insert(new AccountInfo("tester01", "test1234"));
        QuickLoginActivity activity = start();
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        activity.findViewById(R.id.button).performClick();

        assertTrue(activity.isFinishing());
        // The result code and the "u" and "p" extras are what the calling app receives from this
        // activity.
        assertEquals(9629, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("tester01", result.getStringExtra("u"));
        assertEquals("test1234", result.getStringExtra("p"));
    }
}
