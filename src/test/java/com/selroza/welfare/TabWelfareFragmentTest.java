/*
 * Robolectric tests that host a TabWelfareFragment, read its sections through the data binding,
 * claim a 648 coupon and follow the tab's entries. Claims are checked on both sides. The server
 * state must record "648:" plus the coupon id, and a freshly opened tab must report the coupon as
 * taken.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selroza.commonui.dialog.CommonTipDialog;
import com.selroza.welfare.databinding.FragmentTabWelfareBinding;
import com.selroza.welfare.net.bean.Coupon648;
import com.selroza.welfare.ui.SavingCard.MoneySavingCardActivity;
import com.selroza.welfare.ui.TabWelfareFragment;
import com.selroza.welfare.ui.changegame.ChangeGameWelfareDetailesActivity;
import com.selroza.welfare.ui.task.TaskHallActivity;
import com.selroza.welfare.ui.task.TaskTryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The welfare tab, its entries (task centre, saving card), claiming a 648 coupon. */
@RunWith(RobolectricTestRunner.class)
public class TabWelfareFragmentTest extends WelfareTestSupport {

    /**
     * Creates and hosts a new fragment on each call, so every binding comes from a fresh load of
     * the tab.
     */
    private FragmentTabWelfareBinding open() {
        TabWelfareFragment fragment = new TabWelfareFragment();
        host(fragment);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    @Test
    public void showsTheSectionsAndClaimsA648CouponOnce() {
        login("10001", "tester01");
        FragmentTabWelfareBinding b = open();
        List<Coupon648> coupons = items(b.rv648);
        // The seeded data gives 4 coupons, the first not yet taken, and 2 rows in each of the
        // try-play, exchange-game and super-leak lists.
        assertEquals(4, coupons.size());
        assertFalse(coupons.get(0).isGet());
        assertEquals(2, items(b.rvGameTry).size());
        assertEquals(2, items(b.rvExchangeGame).size());
        assertEquals(2, items(b.rvSuperLeak).size());
        assertTrue(texts(row(b.rvGameTry, 0)).containsAll(java.util.Arrays.asList("星海远征", "奖励5元")));
        assertTrue(texts(row(b.rvSuperLeak, 0)).containsAll(java.util.Arrays.asList("三国霸业", "￥99")));

        // The first claim shows a CommonTipDialog rather than a toast, and the server records the
        // claim key.
        click(row(b.rv648, 0).findViewById(R.id.tv_get));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonTipDialog);
        assertTrue(server.state().claimsOf("tester01").contains("648:" + coupons.get(0).getCid()));

        // A second claim on the same row is answered with "已领取过该代金券".
        click(row(b.rv648, 0).findViewById(R.id.tv_get));
        assertEquals("已领取过该代金券", toast());
        assertTrue(((Coupon648) items(open().rv648).get(0)).isGet());
    }

    @Test
    public void tabWithoutNetworkDoesNotCrash() {
        login("10001", "tester01");
        // With the server stopped, the tab must open without throwing and without leaving a dialog
        // showing.
        server.stop();
        open();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void entriesOpenTheirScreensByTheirWords() {
        login("10001", "tester01");
        TabWelfareFragment fragment = new TabWelfareFragment();
        androidx.fragment.app.FragmentActivity a = host(fragment);
        View tab = fragment.requireView();
        // The entries are reached by their visible words, so each check depends on that label
        // text.
        tap(tab, "任务中心");
        assertEquals(TaskHallActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(tab, "省钱卡");
        assertEquals(MoneySavingCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(tab, "进入试玩大厅");
        assertEquals(TaskTryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Tapping the game name 剑影江湖 inside the first exchange-game row opens that game's welfare
        // detail.
        tap(row(((FragmentTabWelfareBinding) DataBindingUtil.getBinding(tab)).rvExchangeGame, 0), "剑影江湖");
        assertEquals(ChangeGameWelfareDetailesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
