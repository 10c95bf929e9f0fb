/*
 * Robolectric tests for the invite-earnings screens. Each test logs in, reads the earnings balance
 * from the EarningActivity data binding, and drives the exchange and withdraw pages. Checks cover
 * toasts, the shown balance and the server's stored 福利币 (flb). The exchange helper enters
 * MoneyExchangePtbActivity through the intent EarningActivity starts, while the preset checks
 * start that page directly. Balances are strings with two decimals, so comparisons use exact text
 * such as "12.50".
 */
package com.selroza.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.databinding.ActivityEarningBinding;
import com.selroza.welfare.ui.invate.EarningActivity;
import com.selroza.welfare.ui.invate.InvateAwardRecordActivity;
import com.selroza.welfare.ui.invate.MoneyExchangePtbActivity;
import com.selroza.welfare.ui.invate.MoneyWithdrawActivity;
import com.selroza.welfare.ui.invate.MoneyWithdrawRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Earnings, claiming an invite award, exchanging earnings into welfare coins. */
@RunWith(RobolectricTestRunner.class)
public class EarningTest extends WelfareTestSupport {

    /**
     * Starts a new EarningActivity on each call, so every read comes from a freshly loaded screen,
     * and takes money from the binding found through the tv_ptb view instead of parsing a
     * TextView.
     */
    private String balance() {
        ActivityEarningBinding b = DataBindingUtil.findBinding(start(EarningActivity.class).findViewById(R.id.tv_ptb));
        return b.getData().getMoney();
    }

    /**
     * Clicks tv_ptb, asserts that the started intent targets the exchange page, and starts that
     * page with the same intent so any extras are kept. It then types the amount and password,
     * submits, and returns the page for further edits.
     */
    private Activity exchange(String amount, String password) {
        Activity e = start(EarningActivity.class);
        click(e.findViewById(R.id.tv_ptb));
        Intent next = shadowOf(e).getNextStartedActivity();
        assertEquals(MoneyExchangePtbActivity.class.getName(), next.getComponent().getClassName());
        Activity a = start(MoneyExchangePtbActivity.class, next);
        ((EditText) a.findViewById(R.id.ptb_et)).setText(amount);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(password);
        click(a.findViewById(R.id.btn_exchange));
        return a;
    }

    @Test
    public void claimsAnAwardThenExchangesEarnings() {
        login("10001", "tester01");
        assertEquals("12.50", balance());
        Activity e = start(EarningActivity.class);
        click(e.findViewById(R.id.tv_share_pic));
        // Item 4 of the latest alert dialog is clicked, and the test expects the save answer
        // "保存成功".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("保存成功", toast());

        RecyclerView awards = start(InvateAwardRecordActivity.class).findViewById(R.id.recyclerview);
        // Claiming the first invite award adds 6.00: 12.50 before, 18.50 after.
        click(row(awards, 0).findViewById(R.id.btn_add));
        assertEquals("领取成功", toast());
        assertEquals("18.50", balance());

        // 20 福利币 cost 10.00 of earnings (18.50 to 8.50), so one unit costs 0.50, and flb rises by
        // 20 to 40.5.
        exchange("20", "test1234");
        assertEquals("兑换成功", toast());
        assertEquals("8.50", balance());
        assertEquals(40.5, server.data().userByUid("10001").get("flb").getAsDouble(), 0.001);
        // a preset sends the 福利币 its label names
        Activity presetExchange = start(MoneyExchangePtbActivity.class);
        RecyclerView presets = presetExchange.findViewById(R.id.rv);
        // Preset row 1 is labelled 5福利币 and raises flb by exactly 5 (40.5 to 45.5) without any
        // amount typed.
        click(row(presets, 1));
        assertEquals("5福利币", ((TextView) row(presets, 1).findViewById(R.id.tv_price)).getText().toString());
        ((EditText) presetExchange.findViewById(R.id.et_pwd)).setText("test1234");
        click(presetExchange.findViewById(R.id.btn_exchange));
        assertEquals(45.5, server.data().userByUid("10001").get("flb").getAsDouble(), 0.001);
        // untouched, the page sends the preset it opens with chosen: 110福利币 for 55.00
        server.data().welfare().getAsJsonObject("invites").getAsJsonObject("10001").addProperty("money", "60.00");
        Activity untouchedExchange = start(MoneyExchangePtbActivity.class);
        View first = row(untouchedExchange.findViewById(R.id.rv), 0);
        assertTrue(first.isSelected());
        assertEquals("110福利币", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        ((EditText) untouchedExchange.findViewById(R.id.et_pwd)).setText("test1234");
        click(untouchedExchange.findViewById(R.id.btn_exchange));
        assertEquals(155.5, server.data().userByUid("10001").get("flb").getAsDouble(), 0.001);
        assertEquals("5.00", balance());
    }

    @Test
    public void withdrawsWithThePassword() {
        login("10001", "tester01");
        Activity e = start(EarningActivity.class);
        click(e.findViewById(R.id.tv_withdraw));
        // The first assertEquals argument is a message: tester01 has a bound WeChat nickname
        // passed as the wxnicename extra, while player02 has none and gets null.
        assertEquals("the bound WeChat account", "星海旅人", shadowOf(e).getNextStartedActivity().getStringExtra("wxnicename"));
        login("10002", "player02");
        Activity unbound = start(EarningActivity.class);
        click(unbound.findViewById(R.id.tv_withdraw));
        assertNull("no WeChat bound: the withdraw page offers binding", shadowOf(unbound).getNextStartedActivity().getStringExtra("wxnicename"));
        login("10001", "tester01");
        // The withdraw page is started directly with a 12.50 balance; tier 1 (55元) is refused as
        // over the balance, tier 0 succeeds, and the drop from 12.50 to 11.50 shows that tier 0
        // withdraws 1.00.
        Activity a = start(MoneyWithdrawActivity.class, new Intent().putExtra("txmoney", "12.50").putExtra("isNewUser", "1"));
        click(a.findViewById(R.id.text_manger));
        assertEquals(MoneyWithdrawRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ((EditText) a.findViewById(R.id.et_pwd)).setText("test1234");
        RecyclerView tiers = a.findViewById(R.id.rv);
        click(row(tiers, 1)); // 55元, more than the balance
        click(a.findViewById(R.id.btn_exchange));
        assertEquals("余额不足", toast());
        click(row(tiers, 0));
        click(a.findViewById(R.id.btn_exchange));
        assertEquals("提现成功", toast());
        assertEquals("11.50", balance());
    }

    @Test
    public void wrongPasswordOrTooMuchIsRefused() {
        login("10001", "tester01");
        // A wrong password is sent here; the 12.50 checked further down shows nothing was spent.
        exchange("20", "wrong");
        // a typed 0 is refused on the spot; the amount typed next is the one sent
        Activity a = exchange("0", "test1234");
        assertEquals("福利币数量不能为0", toast());
        ((EditText) a.findViewById(R.id.ptb_et)).setText("100");
        click(a.findViewById(R.id.btn_exchange));
        assertEquals("余额不足", toast());
        assertEquals("12.50", balance());
        exchange("20", "");
        assertEquals("请输入密码", toast());
        ShadowToast.reset();
    }

    @Test
    public void typedAmountThatIsNotANumberIsRefused() {
        login("10001", "tester01");
        // "20个" is not a number, and the page answers with the same message as for 0, leaving the
        // balance at 12.50.
        exchange("20个", "test1234");
        assertEquals("福利币数量不能为0", toast());
        assertEquals("12.50", balance());
    }
}
