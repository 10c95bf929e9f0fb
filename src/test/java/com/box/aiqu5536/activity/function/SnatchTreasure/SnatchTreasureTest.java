/*
 * Drives the snatch-treasure screens under Robolectric against a stub backend, acting as a user
 * who is logged in before each test. Every activity is started through start, which runs the
 * activity lifecycle and then settles the main looper so that served replies reach the screen
 * before any assertion. The purchase test reads the resulting balance back from the server's data,
 * so the server has to keep running until that test ends. The failure test instead stops the
 * server before any activity starts.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.AppDriver;
import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.function.SnatchTreasure.SnatchTreasureBuyDetailActivity;
import com.box.aiqu5536.activity.function.SnatchTreasure.SnatchTreasureDetailActivity;
import com.box.aiqu5536.activity.function.SnatchTreasure.SnatchTreasureMainActivity;
import com.box.httpserver.rxjava.mvp.domain.SnatchTreasure.SnatchTreaSureResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StubServer;

/** The snatch-treasure list shows the served rounds; buying a code records a participation. */
@RunWith(RobolectricTestRunner.class)
public class SnatchTreasureTest {
    /**
     * A new stub server for each test, started in setUp and stopped in tearDown; the failure test
     * also stops it early.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // Marks tester01 (uid 10001) as logged in, both in the in-memory user info and in the
        // stored preferences, so the two login states agree; the purchase test reads tester01's
        // goldcoin back from the server.
        UserInfo user = AppInfoUtil.getUserInfo();
        user.setUid("10001");
        user.setUser_login("tester01");
        user.setMobile("13800000001");
        user.setIs_real("1");
        AppInfoUtil.isLogined = true;
        SharedPreferenceImpl.setIsLogin(true);
        SharedPreferenceImpl.setUid("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Alternates idling the paused main looper with 20 ms sleeps until the wall-clock time has
     * passed, so work finished off the main thread gets posted and then run. The do-while idles at
     * least once even for 0 ms, and an interrupt ends the wait early.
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
        // setClass rewrites the passed intent to target cls, so callers supply only the extras.
        // setup runs create, start, resume and visible, and the 1.5 s settle lets the screen's
        // loading requests answer.
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        settle(1500);
        return activity;
    }

    @Test
    public void listsRoundsAndBuyingRecordsAParticipation() {
        SnatchTreasureMainActivity main = start(SnatchTreasureMainActivity.class, new Intent());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<SnatchTreaSureResult.CBean.ListsBean> rounds = ((BaseQuickAdapter<SnatchTreaSureResult.CBean.ListsBean, ?>) list.getAdapter()).getData();
        // The count and order of the rounds come from the stub server's data.
        assertEquals(2, rounds.size());
        assertEquals("游戏手柄", rounds.get(0).getTitle());
        assertEquals("50元充值卡", rounds.get(1).getTitle());

        SnatchTreasureDetailActivity detail = start(SnatchTreasureDetailActivity.class, new Intent().putExtra("treasure_id", "502"));
        Button buy = detail.findViewById(R.id.btn_buy);
        assertEquals("立即夺宝", buy.getText().toString());
        buy.performClick();
        settle(300);
        // The buy button opens a sheet shown as an alert dialog. The sheet's own btn_buy confirms
        // the purchase, and the 2 s settle waits for the order and the refreshed detail.
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        sheet.findViewById(R.id.btn_buy).performClick();
        settle(2000);

        // The expected balance is 1200 less one code at 50, i.e. 1150.
        assertEquals(1200 - 50, server.data().userByLogin("tester01").get("goldcoin").getAsInt());
        assertEquals("已购买1个", ((Button) detail.findViewById(R.id.btn_have_buy)).getText().toString());
        assertEquals("您本期夺宝次数已经用完", buy.getText().toString());
        assertEquals(SnatchTreasureBuyDetailActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addingToTheLargestQuantityKeepsIt() {
        SnatchTreasureDetailActivity detail = start(SnatchTreasureDetailActivity.class, new Intent().putExtra("treasure_id", "502"));
        detail.findViewById(R.id.btn_buy).performClick();
        settle(300);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        EditText count = sheet.findViewById(R.id.et_count);
        // After typing the largest value, pressing add must leave the count unchanged.
        count.setText("99999");
        sheet.findViewById(R.id.btn_add).performClick();
        assertEquals("99999", count.getText().toString());
    }

    @Test
    public void aDetailThatFailedToLoadSaysSoAndItsButtonsWait() {
        // Stopping the server first makes the detail load fail, so the error toast shows and
        // neither button may open the buy sheet. The assertNull check passes only if no dialog was
        // shown during this test.
        server.stop();
        SnatchTreasureDetailActivity detail = start(SnatchTreasureDetailActivity.class, new Intent().putExtra("treasure_id", "502"));
        assertEquals("加载失败，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btn_have_buy).performClick();
        detail.findViewById(R.id.btn_buy).performClick();
        settle(300);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
