/*
 * Robolectric tests for the task hall. The list's items are TaskListResult beans whose finished
 * code is looked up by task id, and gold is read from the server's goldcoin for uid 10001. A claim
 * moves a task's code from 2 to 1. Signing in on SignActivity moves the sign-in task, id 22, from
 * 3 to 2, so a later hall shows it as claimable.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.box.httpserver.rxjava.mvp.domain.TaskListResult;
import com.selroza.my.ui.PtbCoinCash.CoinExchangeActivity;
import com.selroza.welfare.ui.task.SignActivity;
import com.selroza.welfare.ui.task.TaskHallActivity;
import com.selroza.welfare.ui.task.TaskNewActivity;
import com.selroza.welfare.ui.task.TaskTryActivity;
import com.selroza.welfare.ui.task.TaskWelfareExCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

/** Daily tasks in the task hall. */
@RunWith(RobolectricTestRunner.class)
public class TaskHallActivityTest extends WelfareTestSupport {

    private int gold() {
        return server.data().userByUid("10001").get("goldcoin").getAsInt();
    }

    /**
     * Linear search by tid over the adapter's items; it returns -1 when no task has that id, so an
     * absent task fails the equality checks.
     */
    private static int state(RecyclerView list, int tid) {
        for (Object o : items(list)) {
            if (((TaskListResult) o).getTid() == tid) {
                return ((TaskListResult) o).getFinished();
            }
        }
        return -1;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void claimsADoneTaskAndUnlocksSignIn() {
        login("10001", "tester01");
        TaskHallActivity hall = start(TaskHallActivity.class);
        RecyclerView list = hall.findViewById(R.id.list);
        // The header shows the seeded 1200 gold; with the fixed 360x640dp screen from @Config, the
        // child-count check below requires every row to be laid out.
        assertEquals("1200", ((TextView) hall.findViewById(R.id.gold_number)).getText().toString());
        assertEquals(3, state(list, 22));
        assertEquals(2, state(list, 25));
        // every task row is laid out in the hall's scrolling page, none cut off below it
        assertEquals(items(list).size(), list.getChildCount());

        // Row 2 holds task 25; claiming it gives 5 gold (1200 to 1205) and moves its code to 1.
        click(row(list, 2).findViewById(R.id.taskitem_tv_state));
        assertEquals("领取成功，获得5金币", toast());
        assertEquals(1, state(list, 25));
        assertEquals(1205, gold());

        // signing in makes the sign-in task claimable
        click(start(SignActivity.class).findViewById(R.id.iv_sign));
        // A new hall reloads the list, where task 22 now reads 2 after the sign-in.
        assertEquals(2, state(start(TaskHallActivity.class).findViewById(R.id.list), 22));
    }

    @Test
    public void emulatorMayNotClaim() {
        login("10001", "tester01");
        // Under an emulator-like fingerprint the claim on row 2 is refused, and gold stays at
        // 1200.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");
        TaskHallActivity hall = start(TaskHallActivity.class);
        click(row(hall.findViewById(R.id.list), 2).findViewById(R.id.taskitem_tv_state));
        assertEquals("禁止模拟器领取，请用手机操作", toast());
        assertEquals(1200, gold());
    }

    @Test
    public void opensItsLinksThenGoesBack() {
        login("10001", "tester01");
        TaskHallActivity hall = start(TaskHallActivity.class);
        click(hall.findViewById(R.id.task_new));
        assertEquals(TaskNewActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        // The 金币兑换 and 兑换码 links are found by text from the root view rather than by id, and each
        // check takes the intent started by the step just before it.
        tap(hall.findViewById(R.id.list).getRootView(), "金币兑换");
        assertEquals(CoinExchangeActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        click(hall.findViewById(R.id.im_tasktry));
        assertEquals(TaskTryActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        tap(hall.findViewById(R.id.list).getRootView(), "兑换码");
        assertEquals(TaskWelfareExCodeActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        // The back view finishes the hall.
        click(hall.findViewById(R.id.back));
        assertTrue(hall.isFinishing());
    }
}
