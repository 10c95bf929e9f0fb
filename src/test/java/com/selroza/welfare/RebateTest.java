/*
 * Robolectric tests for recharge rebates. The list screen yields eligible recharges as beans, and
 * each bean's fields feed the intent of the application form. The records and detail screens then
 * follow a submitted application through to its cancellation. The eligible count, 2 at the start,
 * is the cross-check: an application removes its recharge from the list, and cancelling puts it
 * back.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.box.httpserver.rxjava.mvp.domain.RebateBean;
import com.box.httpserver.rxjava.mvp.domain.RebateRecord;
import com.selroza.welfare.ui.rebate.RebateActivity;
import com.selroza.welfare.ui.rebate.RebateDetailActivity;
import com.selroza.welfare.ui.rebate.RebateInfoActivity;
import com.selroza.welfare.ui.rebate.RebateRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Apply for a recharge rebate, see it in the records, cancel it. */
@RunWith(RobolectricTestRunner.class)
public class RebateTest extends WelfareTestSupport {

    /** The application form for the user's first eligible recharge, as the list's apply button opens it. */
    private RebateInfoActivity form(RebateBean.CBean r) {
        // The bean's date goes out under both "time" and "date", and the user name is fixed to
        // tester01 because every test here logs in as that account.
        return start(RebateInfoActivity.class, new Intent().putExtra("userName", "tester01").putExtra("time", r.getDate())
                .putExtra("gid", r.getGid()).putExtra("addition", r.getAddition()).putExtra("money", r.getUser_amount())
                .putExtra("xiaoHao", r.getXiaohao()).putExtra("gameName", r.getGamename()).putExtra("date", r.getDate()));
    }

    /**
     * Starts a new RebateActivity on each call, so the count reflects the server's current list.
     */
    private List<RebateBean.CBean> eligible() {
        return items(start(RebateActivity.class).findViewById(R.id.recycler_rebate));
    }

    @Test
    public void appliesThenCancels() {
        login("10001", "tester01");
        List<RebateBean.CBean> before = eligible();
        assertEquals(2, before.size());

        RebateInfoActivity form = form(before.get(0));
        // For the first recharge the zone field comes prefilled with 星海1服, and submitting with it
        // succeeds.
        assertEquals("星海1服", ((EditText) form.findViewById(R.id.rebate_info_zone)).getText().toString());
        click(form.findViewById(R.id.button_rebate_commit));
        assertEquals("提交成功，请耐心等待审核", toast());
        assertEquals(1, eligible().size());

        Activity recordsPage = start(RebateRecordActivity.class);
        RecyclerView records = recordsPage.findViewById(R.id.recycler_rebate_record);
        RebateRecord.CBean record = (RebateRecord.CBean) items(records).get(0);
        assertEquals("0", record.getState());
        // The row's time is checked only by its shape, yyyy-MM-dd HH:mm after the label, because
        // it is set at the moment the application is made.
        assertTrue(((TextView) row(records, 0).findViewById(R.id.text_rebate_time)).getText().toString().matches("申请时间:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // the row's own button opens its detail
        click(recordsPage.findViewById(R.id.iv_copy));
        // Only the target class of that intent is checked; the detail page is then started on its
        // own, without the intent.
        assertEquals(RebateDetailActivity.class.getName(), shadowOf(recordsPage).getNextStartedActivity().getComponent().getClassName());
        Activity detail = start(RebateDetailActivity.class);
        click(detail.findViewById(R.id.btn_cancel));
        assertEquals("撤销成功", toast());
        assertEquals(2, eligible().size());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        login("10001", "tester01");
        List<RebateBean.CBean> rows = eligible();
        RebateInfoActivity form = form(rows.get(0));
        ((EditText) form.findViewById(R.id.rebate_info_zone)).setText("");
        click(form.findViewById(R.id.button_rebate_commit));
        // Clearing the zone is refused before sending, as the eligible count still at 2 at the end
        // confirms.
        assertEquals("区服信息为空", toast());

        // the second recharge needs a role id, which the server has none for
        form = form(rows.get(1));
        ((EditText) form.findViewById(R.id.rebate_info_role_name)).setText("霸王");
        click(form.findViewById(R.id.button_rebate_commit));
        assertEquals("角色名为空", toast());
        // Neither refused form reached the server, so both recharges remain eligible.
        assertEquals(2, eligible().size());
    }
}
