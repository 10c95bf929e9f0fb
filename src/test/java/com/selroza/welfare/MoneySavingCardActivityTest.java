/*
 * Robolectric tests for the saving-card screen, whose tiers are fragments read by index from the
 * support fragment manager. Each test logs in as tester01 and reaches a tier by its fragment
 * index, or by tapping its tab title. It then checks toasts, the pay dialog and the server's flb.
 * Payment is followed only as far as the WebPayActivity intent, so the coins stay as they were
 * before the purchase.
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.welfare.ui.SavingCard.MoneySavingCardActivity;
import com.selroza.welfare.ui.SavingCard.MoneySavingCardBuyRecordActivity;
import com.selroza.welfare.ui.SavingCard.MoneySavingFlbGetRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** The saving card: prices, claiming today's coins, buying (payment stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class MoneySavingCardActivityTest extends WelfareTestSupport {

    /**
     * Takes the fragment at the given index in the manager's list, where the tests use index 0 for
     * the first tier and 1 for 高级省钱卡; requireView throws if that fragment has no view.
     */
    private static View page(MoneySavingCardActivity a, int index) {
        Fragment f = a.getSupportFragmentManager().getFragments().get(index);
        return f.requireView();
    }

    private double flb() {
        return server.data().userByLogin("tester01").get("flb").getAsDouble();
    }

    @Test
    public void showsPricesAndClaimsTodaysCoinsOnce() {
        login("10001", "tester01");
        MoneySavingCardActivity a = start(MoneySavingCardActivity.class);
        View tier1 = page(a, 0);
        assertEquals("周卡", ((TextView) tier1.findViewById(R.id.tv_cardname1)).getText().toString());
        assertEquals("45.5", ((TextView) tier1.findViewById(R.id.tv_shifuprice3)).getText().toString());

        // The first claim on the owned first tier adds 5 coins (20.5 to 25.5); a second claim on
        // the same day is refused and leaves 25.5.
        click(tier1.findViewById(R.id.btn_get_award));
        assertEquals("领取成功", toast());
        assertEquals(25.5, flb(), 0.001);
        click(tier1.findViewById(R.id.btn_get_award));
        assertEquals("今日已领取", toast());
        assertEquals(25.5, flb(), 0.001);

        assertEquals(1, items(start(MoneySavingFlbGetRecordActivity.class).findViewById(R.id.rv_get_record)).size());
        assertEquals(1, items(start(MoneySavingCardBuyRecordActivity.class).findViewById(R.id.rv_buy_record)).size());
    }

    @Test
    public void aTierNotBoughtPaysNothingAndBuyingStaysUnpaid() {
        login("10001", "tester01");
        MoneySavingCardActivity a = start(MoneySavingCardActivity.class);
        tap(a.getWindow().getDecorView(), "高级省钱卡");
        // The second tier is not owned, so claiming there is refused with "未开通该省钱卡".
        click(page(a, 1).findViewById(R.id.btn_get_award));
        assertEquals("未开通该省钱卡", toast());

        click(page(a, 1).findViewById(R.id.cv_mouth));
        click(a.findViewById(R.id.rl_open));
        Dialog pay = ShadowDialog.getLatestDialog();
        // 支付 without a method is offered only when the balance (12.3) covers the price
        assertEquals(View.GONE, pay.findViewById(R.id.btn_pay0).getVisibility());
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        // Ticking the balance box still leaves btn_pay0 hidden, because 12.3 is short of the 23.70
        // price.
        assertEquals(View.GONE, pay.findViewById(R.id.btn_pay0).getVisibility());
        // Choosing WeChat hands off to WebPayActivity with an SQK order id and a url ending in
        // amount=23.70; flb staying at 20.5 shows nothing was credited.
        click(pay.findViewById(R.id.fl_wechat));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebPayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("orderId=SQK"));
        assertTrue(next.getStringExtra("url").endsWith("amount=23.70"));
        assertEquals("支付23.70元", next.getStringExtra("title"));
        assertEquals(20.5, flb(), 0.001);
    }

    @Test
    public void theBalanceBoxWorksWhereTheDecimalMarkIsAComma() {
        login("10001", "tester01");
        MoneySavingCardActivity a = start(MoneySavingCardActivity.class);
        tap(a.getWindow().getDecorView(), "高级省钱卡");
        click(page(a, 1).findViewById(R.id.cv_mouth));
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // The dialog opens only after the locale switch, so its price text is built under the
            // comma locale and must still read "23.70"; the finally block restores the previous
            // default.
            click(a.findViewById(R.id.rl_open));
            Dialog pay = ShadowDialog.getLatestDialog();
            ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
            assertEquals("23.70", ((TextView) pay.findViewById(R.id.tv_real_price)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
