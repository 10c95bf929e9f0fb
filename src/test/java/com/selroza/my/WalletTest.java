/*
 * Robolectric tests that drive the wallet screens through an AppDriver against a stub server
 * started fresh for each test. They cover the month card, platform-coin recharge, balance top-up,
 * balance and gold-coin exchanges, voucher transfer and payment records. Each test logs tester01
 * in, launches a screen, and acts by view id or visible text. It settles the main looper after
 * network actions, then checks either the latest toast or the user record and order list the
 * server holds. Payment steps only create orders, so checks stop at an unpaid order or the pay
 * page opening.
 */
package com.selroza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.AppDriver;
import com.box.httpserver.rxjava.mvp.domain.ExchangeGameResult;
import com.google.gson.JsonObject;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.commonui.view.CustomTabBar;
import com.selroza.my.ui.PtbCoinCash.BuyCashActivity;
import com.selroza.my.ui.PtbCoinCash.CashExchangeActivity;
import com.selroza.my.ui.PtbCoinCash.CoinExchangeActivity;
import com.selroza.my.ui.PtbCoinCash.PaymentsRecordActivity;
import com.selroza.my.ui.PtbCoinCash.PtbActivity;
import com.selroza.my.ui.PtbCoinCash.VoucherTransferActivity;
import com.selroza.my.ui.mouthcard.MouthCardActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Data;
import backend.MyRoutes;
import backend.StubServer;

/**
 * Wallet: month card, platform coins, balance top-up and exchanges,
 * voucher transfer and records,
 * against the backend stand-in (its pay stand-in leaves every order unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest {
    /**
     * Replaced in every test by startServer and stopped in stopServer, so no server data carries
     * from one test to the next.
     */
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        server = AppDriver.startServer();
        AccountTest.device();
    }

    @After
    public void stopServer() {
        server.stop();
        // Sticky events posted on the default bus during a test would otherwise reach subscribers
        // registered by the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The server's record for tester01, read after actions to check balances such as cash, flb,
     * goldcoin and mothcard.
     */
    private JsonObject tester() {
        return server.data().userByLogin("tester01");
    }

    private String text(int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    /** The one order the pay stand-in took; it stays unpaid. */
    private JsonObject onlyOrderUnpaid() {
        // A second order, or none, fails the count check, so each caller also proves that exactly
        // one pay request reached the server.
        List<JsonObject> orders = MyRoutes.orders(server);
        assertEquals(1, orders.size());
        assertFalse(orders.get(0).get("paid").getAsBoolean());
        return orders.get(0);
    }

    @Test
    public void monthCardClaimNeedsACard() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(MouthCardActivity.class);
        assertEquals("未开通月卡", text(R.id.tv_time));
        app.tap("btn_get_coin");
        assertEquals("未开通月卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthCardClaimsOncePerDay() {
        // Sets the user's month-card flag before login; without it the claim is refused as in
        // monthCardClaimNeedsACard.
        tester().addProperty("mothcard", "1");
        AccountTest.login(app, "tester01", "test1234");
        app.launch(MouthCardActivity.class);
        app.tap("btn_get_coin");
        app.settle(1000);
        assertEquals("今日领取成功", ShadowToast.getTextOfLatestToast());
        // The same button pressed again on the same day must be refused with the already-claimed
        // toast.
        app.tap("btn_get_coin");
        app.settle(1000);
        assertEquals("今日已领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthCardPaymentStaysUnpaid() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(MouthCardActivity.class);
        // rl_1, charged until another tile is tapped, opens chosen
        assertEquals(R.mipmap.mouth_card9, shadowOf(app.current().findViewById(R.id.rl_1).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.mouth_card8, shadowOf(app.current().findViewById(R.id.rl_2).getBackground()).getCreatedFromResId());
        // Choosing the second tile and paying with the named pay method records one order whose
        // amount is that tile's price, 150.0.
        app.tap("rl_2");
        app.tap("btn_pay");
        app.settle(1000);
        app.tap("支付宝");
        app.settle(1000);
        assertEquals("150.0", Data.str(onlyOrderUnpaid(), "amount"));
        // The mothcard flag stays "0" because the order is never paid.
        assertEquals("0", Data.str(tester(), "mothcard"));
    }

    @Test
    public void platformCoinPageShowsTheBalanceAndARechargeOrderStaysUnpaid() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(PtbActivity.class);
        app.settle(1000);
        // 100.0 is the platform-coin balance from the server data, and the account field shows the
        // login name.
        assertEquals("100.0", text(R.id.tv_ptb_content));
        assertEquals("tester01", text(R.id.tv_count_content));
        app.type("ptb_et", "500");
        app.tap("ptb_btn_charge");
        app.settle(1000);
        JsonObject order = onlyOrderUnpaid();
        assertEquals("/App/AlipayBuyH5/h5ptbpay", Data.str(order, "path"));
        // Typing 500 sends amount 50, so the page divides the typed count by 10 before ordering.
        assertEquals("a typed value is sent divided by 10", "50", Data.str(order, "amount"));
        assertTrue(app.current() instanceof WebPayActivity);
    }

    @Test
    public void aLoneDecimalPointAsTheRechargeAmountIsRefused() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(PtbActivity.class);
        app.settle(1000);
        // A lone "." passes the field's input rules but is not a number; the page must refuse it
        // before any order is sent.
        app.type("ptb_et", ".");
        app.tap("ptb_btn_charge");
        app.settle(1000);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(MyRoutes.orders(server).isEmpty());
    }

    @Test
    public void backOnThePayPageReturnsToThePlatformCoinPage() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(PtbActivity.class);
        app.settle(1000);
        app.type("ptb_et", "500");
        app.tap("ptb_btn_charge");
        app.settle(1000);
        assertTrue(app.current() instanceof WebPayActivity);
        // Pressing back on WebPayActivity must return to the recharge page rather than close the
        // flow.
        app.back();
        assertTrue(app.current() instanceof PtbActivity);
    }

    @Test
    public void balanceTopUpOrderStaysUnpaid() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(CashExchangeActivity.class);
        app.tap("btn_charge");
        assertTrue(app.current() instanceof BuyCashActivity);
        // tv_400 picks a preset, and the emptied amount field then falls back to it; the order
        // amount 500 shows what that preset sends.
        app.tap("tv_400");
        app.type("et_cash", "");
        app.tap("btn_charge");
        app.settle(1000);
        JsonObject order = onlyOrderUnpaid();
        assertEquals("/App/AlipayRushH5/h5Rushpay", Data.str(order, "path"));
        assertEquals("an empty amount keeps the preset", "500", Data.str(order, "amount"));
        assertTrue(app.current() instanceof WebPayActivity);
        // Cash stays at its starting 12.3 because the top-up order is unpaid.
        assertEquals(12.3, tester().get("cash").getAsDouble(), 0.001);
    }

    /** The page of the view pager that holds this view. */
    private ViewGroup pageOf(int id) {
        // The view must sit inside a ViewPager; the loop climbs parents until it reaches the page
        // that is the pager's direct child.
        View v = app.current().findViewById(id);
        while (!(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return (ViewGroup) v;
    }

    private void exchange(String amount, String password) {
        // Both exchange tabs use the same ids, so fields are looked up inside the page that holds
        // et_flb rather than the whole activity.
        ViewGroup page = pageOf(R.id.et_flb);
        ((EditText) page.findViewById(R.id.et_flb)).setText(amount);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(password);
        // Clicks the button on that same page, then settles so the exchange request and its toast
        // finish.
        page.findViewById(R.id.btn_exchange).performClick();
        app.settle(1000);
    }

    @Test
    public void exchangeBalanceIntoWelfareCoins() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(CashExchangeActivity.class);
        // Exchanges 5 of tester01's 12.3 cash; flb goes from 20.5 to 25.5, one flb per unit of
        // cash.
        exchange("5", "test1234");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(25.5, tester().get("flb").getAsDouble(), 0.001);
        new MyAreaTest.Host(app).openMyTab();
        // 12.3 − 5 = 7.3 must show exactly on the my tab, with no rounding or trailing digits.
        assertTrue("exact balance on the my tab", app.texts().contains("7.3"));
    }

    @Test
    public void exchangeBalanceIntoGameVouchers() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(CashExchangeActivity.class);
        app.tap("兑换代金券");
        // After the tab switch, pageOf finds the voucher page by its et_djq field, since et_pwd
        // and btn_exchange repeat across pages.
        ViewGroup page = pageOf(R.id.et_djq);
        ((EditText) page.findViewById(R.id.et_djq)).setText("3");
        ((EditText) page.findViewById(R.id.et_pwd)).setText("test1234");
        // The game must be chosen before the exchange is sent; pick delivers it the way the picker
        // page does.
        pick("tv_game", "104", "三国霸业");
        page.findViewById(R.id.btn_exchange).performClick();
        app.settle(1000);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 12.3 cash − 3 = 9.3.
        assertEquals(9.3, tester().get("cash").getAsDouble(), 0.001);
        app.launch(VoucherTransferActivity.class);
        pick("rl_export_game", "104", "三国霸业");
        // Game 104 held 8 vouchers before, so the transfer page shows 8 + 3 = 11 for it.
        assertTrue("8 + 3", app.texts().contains("11"));
    }

    @Test
    public void exchangeChecksPasswordAndBalance() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(CashExchangeActivity.class);
        // The checks run in order: amount present, then password, then balance; 50 exceeds the
        // 12.3 cash.
        exchange("", "test1234");
        assertEquals("请输入您要兑换的平台币数量", ShadowToast.getTextOfLatestToast());
        exchange("5", "wrong123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        exchange("50", "test1234");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts may change the cash.
        assertEquals(12.3, tester().get("cash").getAsDouble(), 0.001);
    }

    private List<String> column(int listId, int textId) {
        RecyclerView list = app.current().findViewById(listId);
        List<String> out = new ArrayList<>();
        // Binds a fresh view holder for every adapter position without laying the list out; rows
        // whose layout lacks textId, such as headers or footers, are skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            TextView t = holder.itemView.findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void paymentRecordsPageByPagecode() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(PaymentsRecordActivity.class);
        app.settle(1000);
        List<String> first = column(R.id.rv_payment, R.id.tv_money);
        // The first page of payment records holds 10 rows, the newest being 6 yuan.
        assertEquals(10, first.size());
        assertEquals("6元", first.get(0));
    }

    /** What the game-picker page (H5) hands back when a game is picked. */
    private void pick(String slotId, String gid, String name) {
        // Tapping the slot opens the picker page; back then closes it before the result arrives,
        // as when the picker page returns.
        app.tap(slotId);
        ExchangeGameResult game = new ExchangeGameResult();
        game.setId(gid);
        game.setGamename(name);
        app.back();
        // The screens take the chosen game from this SelectedGame event on the default bus;
        // settling lets subscribers update the slot and its voucher count.
        EventBus.getDefault().post(new EventCenter<>(EventCenter.EventCode.SelectedGame, game));
        app.settle(1000);
    }

    @Test
    public void transferVouchersBetweenGames() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(VoucherTransferActivity.class);
        app.type("et_voucher_count", "3");
        app.tap("btn_sure");
        // Transfers under 5 vouchers are refused before the game check runs.
        assertEquals("代金券转出数量不能少于5个", ShadowToast.getTextOfLatestToast());
        app.type("et_voucher_count", "10");
        app.tap("btn_sure");
        assertEquals("请选择转出游戏", ShadowToast.getTextOfLatestToast());
        pick("rl_export_game", "101", "星海远征");
        // Game 101 shows 20 vouchers available to transfer out.
        assertTrue(app.texts().contains("20"));
        pick("rl_in_game", "104", "三国霸业");
        app.tap("btn_sure");
        app.settle(1000);
        assertEquals("代金券转移成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current().isFinishing());

        app.launch(VoucherTransferActivity.class);
        pick("rl_export_game", "104", "三国霸业");
        // The target game receives 80% of what was sent: 8 + 10 × 0.8 = 16.
        assertTrue("8 + 10 × 0.8", app.texts().contains("16"));
    }

    @Test
    public void aVoucherCountPastIntRangeIsTakenAsTyped() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(VoucherTransferActivity.class);
        // 12345678901 does not fit an int; the test expects the minimum-count check to pass and
        // the next check, the missing export game, to fire.
        app.type("et_voucher_count", "12345678901");
        app.tap("btn_sure");
        assertEquals("请选择转出游戏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exchangeGoldCoinsIntoWelfareCoins() {
        AccountTest.login(app, "tester01", "test1234");
        new MyAreaTest.Host(app).openMyTab();
        app.launch(CoinExchangeActivity.class);
        app.tap("ptb_btn_charge");
        assertEquals("请输入福利币数量", ShadowToast.getTextOfLatestToast());
        app.type("et_flb", "20");
        app.tap("ptb_btn_charge");
        assertEquals("你的金币不足，请确定兑换数量", ShadowToast.getTextOfLatestToast());
        app.type("et_flb", "3");
        // Each flb costs 100 gold, so 3 shows a cost of 300.
        assertEquals("300", text(R.id.tv_cost_coin));
        app.tap("ptb_btn_charge");
        app.settle(1000);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // 1200 − 300 = 900 gold; flb goes from 20.5 to 23.5.
        assertEquals(900, tester().get("goldcoin").getAsInt());
        assertEquals(23.5, tester().get("flb").getAsDouble(), 0.001);
    }

    @Test
    public void aGoldCoinCountPastIntRangeIsRefused() {
        AccountTest.login(app, "tester01", "test1234");
        new MyAreaTest.Host(app).openMyTab();
        app.launch(CoinExchangeActivity.class);
        app.type("et_flb", "30000000");
        // 30000000 × 100 is shown in full as 3000000000, beyond int range, and the exchange must
        // still be refused for lack of gold.
        assertEquals("3000000000", text(R.id.tv_cost_coin));
        app.tap("ptb_btn_charge");
        app.settle(1000);
        assertEquals("你的金币不足，请确定兑换数量", ShadowToast.getTextOfLatestToast());
        // The refused exchange leaves the 1200 gold untouched.
        assertEquals(1200, tester().get("goldcoin").getAsInt());
    }

    @Test
    public void exchangeGoldCoinsIntoVouchersOfAPlayedGame() {
        AccountTest.login(app, "tester01", "test1234");
        new MyAreaTest.Host(app).openMyTab();
        app.launch(CoinExchangeActivity.class);
        app.tap("兑换代金券");
        app.type("et_flb", "3");
        pick("tv_game", "103", "萌宠大作战");
        app.tap("ptb_btn_charge");
        app.settle(1000);
        // Game 103 has never been logged into by tester01, so the server refuses vouchers for it;
        // 104 is accepted.
        assertEquals("只可选择你登录过的游戏", ShadowToast.getTextOfLatestToast());
        pick("tv_game", "104", "三国霸业");
        app.tap("ptb_btn_charge");
        app.settle(1000);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(900, tester().get("goldcoin").getAsInt());
    }

    // a tab bar made in code (one-argument constructor) selects the tab asked for
    @Test
    public void aTabBarMadeInCodeSelectsATab() {
        // A CustomTabBar built with the one-argument constructor, given the launched activity as
        // its context; after onSelect(1) the test expects getSelected to report 2.
        CustomTabBar bar = new CustomTabBar(app.launch(CoinExchangeActivity.class));
        bar.onSelect(1);
        assertEquals(2, bar.getSelected());
    }
}
