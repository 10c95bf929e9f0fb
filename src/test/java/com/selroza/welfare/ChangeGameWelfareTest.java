/*
 * Robolectric tests that drive the transfer-game welfare screens against the test server, logging
 * in as tester01 and then checking both the views and the server's stored recovery points
 * (userhsd). Gift exchanges happen on the detail screen opened with a "gid" extra. Coupon
 * exchanges happen on the main screen's second tab. The results are then followed into the point
 * record and my-codes screens. Points are read back from the server rather than from the UI, so a
 * deduction counts only once it has reached the server.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.box.httpserver.rxjava.mvp.domain.GameGiftBean;
import com.box.persistence.AppInfoUtil;
import com.selroza.welfare.ui.SmallAccountRecovery.SmallAccountExchangePointRecordActivity;
import com.selroza.welfare.ui.changegame.ChangeGameMyCodeActivity;
import com.selroza.welfare.ui.changegame.ChangeGameWelfareActivity;
import com.selroza.welfare.ui.changegame.ChangeGameWelfareDetailesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Transfer-game welfare, gift codes for recovery points. */
@RunWith(RobolectricTestRunner.class)
public class ChangeGameWelfareTest extends WelfareTestSupport {

    /**
     * Reads tester01's userhsd from the server's data, not from the app's cached user info; the
     * seeded value is 30, as giftWithoutCodesIsRefused confirms.
     */
    private double points() {
        return server.data().userByLogin("tester01").get("userhsd").getAsDouble();
    }

    @Test
    public void exchangesRecoveryPointsForAGiftCode() {
        login("10001", "tester01");
        ChangeGameWelfareActivity games = start(ChangeGameWelfareActivity.class);
        assertEquals(2, items(games.findViewById(R.id.list)).size());

        ChangeGameWelfareDetailesActivity detail = start(ChangeGameWelfareDetailesActivity.class, new Intent().putExtra("gid", "102"));
        RecyclerView gifts = detail.findViewById(R.id.list);
        // Exchanging the first gift of game 102 costs 3 points (30 before, 27 after), and the
        // row's bean flips to status "1" with the code ZY102-A1 filled in.
        click(row(gifts, 0).findViewById(R.id.ex_sumbit));
        assertEquals("领取成功", toast());
        assertEquals(27.0, points(), 0.001);
        GameGiftBean.GiftBean gift = (GameGiftBean.GiftBean) items(gifts).get(0);
        assertEquals("1", gift.getStatus());
        assertEquals("ZY102-A1", gift.getCard_info());

        SmallAccountExchangePointRecordActivity log = start(SmallAccountExchangePointRecordActivity.class);
        // The record list is not looked up by id here, so the decor view is searched for the first
        // RecyclerView; one exchange gives exactly one record row.
        RecyclerView list = (RecyclerView) findList(log.getWindow().getDecorView());
        assertEquals(1, items(list).size());

        ChangeGameMyCodeActivity mine = start(ChangeGameMyCodeActivity.class);
        assertTrue(texts(row(mine.findViewById(R.id.list), 0)).contains("ZY102-A1"));
    }

    @Test
    public void exchangingWhereTheDecimalMarkIsACommaLowersTheShownPoints() {
        Locale locale = Locale.getDefault();
        // A German default locale writes decimals with a comma, so this checks that the cached
        // balance still drops from the seeded 30.0 to 27.0 under that mark; the finally block
        // restores the previous default so later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            login("10001", "tester01");
            // Seeds the app-side cached user info, so the assertion below checks the client copy
            // rather than the server row.
            AppInfoUtil.getUserInfo().setUserhsd(30.0);
            ChangeGameWelfareDetailesActivity detail = start(ChangeGameWelfareDetailesActivity.class, new Intent().putExtra("gid", "102"));
            click(row(detail.findViewById(R.id.list), 0).findViewById(R.id.ex_sumbit));
            assertEquals("领取成功", toast());
            assertEquals(27.0, AppInfoUtil.getUserInfo().getUserhsd(), 0.001);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void couponTabShowsAGamesCouponsAndExchangesOne() {
        login("10001", "tester01");
        ChangeGameWelfareActivity games = start(ChangeGameWelfareActivity.class);
        click(games.findViewById(R.id.rad2));
        View game = row(games.findViewById(R.id.list), 0);
        RecyclerView coupons = game.findViewById(R.id.list);
        // Folded, the nested coupon list of the first game shows 2 rows; show_all expands it to
        // all 3.
        assertEquals(2, rows(coupons).size());
        click(game.findViewById(R.id.show_all));
        assertEquals(3, rows(coupons).size());
        // The first coupon costs 5 points: 30 before and 25 after, on the server.
        click(row(coupons, 0).findViewById(R.id.sumbit));
        assertEquals("兑换成功", toast());
        assertEquals(25.0, points(), 0.001);

        // the screen's own entries are wired in its layout
        click(games.findViewById(R.id.tag_text1));
        // getNextStartedActivity takes the intent recorded by the click off Robolectric's queue,
        // so each such check belongs right after the click it is about.
        assertEquals(SmallAccountExchangePointRecordActivity.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
        click(games.findViewById(R.id.back));
        assertTrue(games.isFinishing());
    }

    @Test
    public void anExpandedCouponRowStaysExpandedWhenBoundAgain() {
        login("10001", "tester01");
        ChangeGameWelfareActivity games = start(ChangeGameWelfareActivity.class);
        click(games.findViewById(R.id.rad2));
        RecyclerView list = games.findViewById(R.id.list);
        click(row(list, 0).findViewById(R.id.show_all));
        // Rebinding row 0 through the adapter makes the row bind afresh, so the expanded state has
        // to survive a new bind: the button then reads "收起" and all 3 coupons stay shown.
        list.getAdapter().notifyItemChanged(0);
        View again = row(list, 0);
        assertEquals("收起", ((TextView) again.findViewById(R.id.show_all)).getText().toString());
        assertEquals(3, rows(again.findViewById(R.id.list)).size());
    }

    @Test
    public void giftWithoutCodesIsRefused() {
        login("10001", "tester01");
        ChangeGameWelfareDetailesActivity detail = start(ChangeGameWelfareDetailesActivity.class, new Intent().putExtra("gid", "102"));
        RecyclerView gifts = detail.findViewById(R.id.list);
        // Row 1 is a gift with no codes left; clicking it must leave the points at 30 and the
        // bean's status at "0".
        click(row(gifts, 1).findViewById(R.id.ex_sumbit));
        assertEquals(30.0, points(), 0.001);
        assertEquals("0", ((GameGiftBean.GiftBean) items(gifts).get(1)).getStatus());
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, the root itself
     * included, and returns null when the tree holds none.
     */
    private static View findList(View root) {
        if (root instanceof RecyclerView) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = findList(((android.view.ViewGroup) root).getChildAt(i));
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
