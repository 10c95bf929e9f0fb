/*
 * Drives the trial-play task screen, where tapping a row's task_btn moves the task's finished
 * string through the values the tests check. The first test follows task 0 from "-1" to "0" on
 * taking it, to "1" on a fresh load and to "2" after the claim, which adds its 500 coins. The
 * second test checks that a task still at "0" pays nothing.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.box.httpserver.rxjava.mvp.domain.TaskTryResult;
import com.selroza.welfare.ui.task.TaskTryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Take a trial-play task, then claim its reward. */
@RunWith(RobolectricTestRunner.class)
public class TaskTryActivityTest extends WelfareTestSupport {

    private static String finished(RecyclerView list, int position) {
        // Indexes the adapter's data list, which holds no header. finished(list, 0) and
        // tapTask(list, 0) therefore name the same task, even though its view is adapter row 1.
        return ((TaskTryResult.CBean.AaBean) items(list).get(position)).getFinished();
    }

    /** Row of a task: the list has a header row first. */
    private static void tapTask(RecyclerView list, int position) {
        click(row(list, position + 1).findViewById(R.id.task_btn));
    }

    @Test
    public void takesATaskThenClaimsItsReward() {
        login("10001", "tester01");
        RecyclerView list = start(TaskTryActivity.class).findViewById(R.id.rv_task_1);
        assertEquals("-1", finished(list, 0));
        // Row 1 is the first task's view, because the header takes adapter row 0.
        assertEquals("the reward and the goal", Arrays.asList("+500金币", "试玩至创建角色并升到30级领奖"), Arrays.asList(
                ((TextView) row(list, 1).findViewById(R.id.task_reward)).getText().toString(),
                ((TextView) row(list, 1).findViewById(R.id.tv_level)).getText().toString()));
        tapTask(list, 0);
        assertEquals("领取成功", toast());
        assertEquals("0", finished(list, 0));

        // tester01 has reached the first task's goal: the next load offers the reward
        list = start(TaskTryActivity.class).findViewById(R.id.rv_task_1);
        assertEquals("1", finished(list, 0));
        tapTask(list, 0);
        assertEquals("2", finished(list, 0));
        // 1700 is 1200 plus the "+500金币" read from row 1 earlier; anUnreachedGoalPaysNothing shows
        // the same account at 1200.
        assertEquals(1700, server.data().userByUid("10001").get("goldcoin").getAsInt());
    }

    @Test
    public void anUnreachedGoalPaysNothing() {
        login("10001", "tester01");
        RecyclerView list = start(TaskTryActivity.class).findViewById(R.id.rv_task_1);
        tapTask(list, 1);
        list = start(TaskTryActivity.class).findViewById(R.id.rv_task_1);
        assertEquals("0", finished(list, 1));
        tapTask(list, 1);
        assertEquals(1200, server.data().userByUid("10001").get("goldcoin").getAsInt());
    }
}
