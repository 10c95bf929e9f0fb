/*
 * Robolectric tests for the daily sign-in screen. Each starts from tester01's seeded 1200 gold and
 * checks sign-in against the server's goldcoin. They also cover the emulator refusal, a recreated
 * screen and the 兑换 link.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selroza.my.ui.PtbCoinCash.CoinExchangeActivity;

import com.selroza.welfare.ui.task.SignActivity;
import com.selroza.welfare.ui.task.SignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in; the page's 兑换 leads to the gold exchange. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends WelfareTestSupport {

    private int gold() {
        return server.data().userByUid("10001").get("goldcoin").getAsInt();
    }

    @Test
    public void signsInOncePerDay() {
        login("10001", "tester01");
        SignActivity a = start(SignActivity.class);
        // Signing in gives 5 gold, 1200 to 1205, and marks the sign view as selected.
        click(a.findViewById(R.id.iv_sign));
        assertEquals("签到成功，获得5金币", toast());
        assertEquals(1205, gold());
        assertTrue(a.findViewById(R.id.iv_sign).isSelected());

        // Clearing the toasts first lets a null toast prove that the second click posted none;
        // gold stays at 1205.
        ShadowToast.reset();
        click(a.findViewById(R.id.iv_sign));
        assertEquals(null, toast());
        assertEquals(1205, gold());
        // a new screen reads the state back from the server
        assertTrue(start(SignActivity.class).findViewById(R.id.iv_sign).isSelected());
    }

    @Test
    public void emulatorMayNotSignIn() {
        login("10001", "tester01");
        // With an emulator-like build fingerprint, sign-in is refused and gold stays at 1200.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");
        SignActivity a = start(SignActivity.class);
        click(a.findViewById(R.id.iv_sign));
        assertEquals("禁止模拟器签到，请用手机操作", toast());
        assertEquals(1200, gold());
    }

    @Test
    public void recreatedScreenHoldsOneSignPage() {
        login("10001", "tester01");
        // Recreating after setup rebuilds the activity while the fragment manager restores its
        // fragments; after settle(1500), exactly one SignFragment must remain.
        SignActivity a = org.robolectric.Robolectric.buildActivity(SignActivity.class).setup().recreate().get();
        settle(1500);
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SignFragment).count());
    }

    @Test
    public void exchangeOpensTheGoldExchange() {
        login("10001", "tester01");
        SignActivity a = start(SignActivity.class);
        tap(a.getWindow().getDecorView(), "兑换");
        // The link starts the exchange from the application context, so the intent is taken from
        // the application's shadow, not the activity's.
        assertEquals(CoinExchangeActivity.class.getName(),
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
