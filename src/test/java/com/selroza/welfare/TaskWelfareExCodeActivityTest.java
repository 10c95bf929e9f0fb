/*
 * Redeems CDK codes on TaskWelfareExCodeActivity and checks user 10001's flb balance, which stays
 * at 20.5 when nothing is paid. Each redeem opens a fresh activity, types the code into edit and
 * taps sumbit. A success shows as a dialog and a rise of 5.0 to 25.5.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.selroza.welfare.ui.task.TaskWelfareExCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** Redeem a CDK welfare code. */
@RunWith(RobolectricTestRunner.class)
public class TaskWelfareExCodeActivityTest extends WelfareTestSupport {

    private double flb() {
        return server.data().userByUid("10001").get("flb").getAsDouble();
    }

    private void redeem(String code) {
        TaskWelfareExCodeActivity a = start(TaskWelfareExCodeActivity.class);
        ((EditText) a.findViewById(R.id.edit)).setText(code);
        click(a.findViewById(R.id.sumbit));
    }

    @Test
    public void redeemsACodeOnce() {
        login("10001", "tester01");
        redeem("FULI2026");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(25.5, flb(), 0.001);
        // Clears the recorded latest dialog, so the null check below sees only what the second
        // redeem shows.
        ShadowDialog.reset();
        redeem("FULI2026");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(25.5, flb(), 0.001);
    }

    @Test
    public void unknownCodeGivesNothing() {
        login("10001", "tester01");
        redeem("NOPE");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(20.5, flb(), 0.001);
    }

    @Test
    public void emptyCodeAndEmulatorAreStoppedBeforeAnyRequest() {
        login("10001", "tester01");
        redeem("");
        assertEquals("请先输入CDK兑换码", toast());
        // With this emulator-style fingerprint, even the valid code must be refused with a toast,
        // leaving flb at 20.5.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");
        redeem("FULI2026");
        assertEquals("禁止模拟器领取，请用手机操作", toast());
        assertEquals(20.5, flb(), 0.001);
    }
}
