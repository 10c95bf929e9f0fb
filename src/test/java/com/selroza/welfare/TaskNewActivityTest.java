/*
 * Drives the novice task screen through Robolectric against the stub backend that
 * WelfareTestSupport starts for each test. Each test logs a user in, opens TaskNewActivity, reads
 * task items from the main_task_list adapter and taps a row's sumbit button. It then checks the
 * item's finished value, the toast and the user's goldcoin on the server.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.box.httpserver.rxjava.mvp.domain.TaskListResult;
import com.selroza.welfare.ui.task.TaskNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Novice tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskNewActivityTest extends WelfareTestSupport {

    private static int finished(RecyclerView list, int position) {
        return ((TaskListResult) items(list).get(position)).getFinished();
    }

    @Test
    public void claimsACompletedProfileTaskOnce() {
        login("10001", "tester01");
        RecyclerView list = start(TaskNewActivity.class).findViewById(R.id.main_task_list);
        assertEquals(3, items(list).size());
        assertEquals(2, finished(list, 0));

        click(row(list, 0).findViewById(R.id.sumbit));
        assertEquals("领取成功，获得30金币", toast());
        // finished goes from 2 to 1 for the claimed item. 1230 is the toast's 30 coins on top of
        // 1200, the balance TaskTryActivityTest expects for 10001 when nothing is paid.
        assertEquals(1, finished(list, 0));
        assertEquals(1230, server.data().userByUid("10001").get("goldcoin").getAsInt());
    }

    @Test
    public void unfinishedTasksCannotBeClaimed() {
        login("10002", "player02");
        TaskNewActivity a = start(TaskNewActivity.class);
        RecyclerView list = a.findViewById(R.id.main_task_list);
        assertEquals(3, finished(list, 0));
        assertEquals(3, finished(list, 1));
        click(row(list, 1).findViewById(R.id.sumbit));
        // No toast is checked here, so the refusal is judged only by the balance staying at 0.
        assertEquals(0, server.data().userByUid("10002").get("goldcoin").getAsInt());
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }
}
