/*
 * Robolectric tests for the trade tab that drive its fragments and activities through an AppDriver
 * against a stub server started fresh for each test. Fragments are hosted in a bare
 * FragmentActivity, and activities are started from one the way their callers start them. Login is
 * set by writing the app's static and stored login state directly. The tests cover browsing,
 * search, detail actions, buying up to the pay page, selling and editing with SMS codes, records,
 * price change, taking off sale, recycling, redeeming, and leaving a screen while its requests are
 * still pending. Checks read toasts, visible texts, started intents and adapter data.
 */
package com.selroza.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.AppDriver;
import com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selroza.commonui.LoginContext.LoginContext;
import com.selroza.commonui.ui.FragmentContainerActivity;
import com.selroza.commonui.ui.WebPayActivity;
import com.selroza.my.ui.collection.TradeCollectionFragment;
import com.selroza.trade.ui.NewSell.TradeHallFragment;
import com.selroza.trade.ui.TradeDetail.DealDetailActivity;
import com.selroza.trade.ui.TradeFragment;
import com.selroza.trade.ui.TradeOfficialActivity;
import com.selroza.trade.ui.TradeRecord.TradeRecordActivity;
import com.selroza.trade.ui.TradeSearchActivity;
import com.selroza.trade.ui.TradeSell.DealPayActivity;
import com.selroza.trade.ui.TradeSell.DealSellActivity;
import com.selroza.trade.ui.TradeSellSelectTrumpet;
import com.selroza.trade.ui.TrumpetBuyBack;
import com.selroza.trade.ui.TrumpetBuyBackRecordActivity;
import com.selroza.welfare.ui.SmallAccountRecovery.SuperLeakFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.StubServer;

/**
 * The trade tab through the app's own screens against the stand-in backend:
 * tester01 (10001) buys and recycles, player02 (10002) sells most listings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TradeTest {
    private StubServer server;
    private AppDriver app;

    /** Hosts one fragment, as MainActivity or FragmentContainerActivity do. */
    public static class Host extends FragmentActivity {
        /**
         * commitNow attaches the fragment at once, so its views exist before the caller settles or
         * taps.
         */
        void show(Fragment fragment) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        app = new AppDriver();
        // Set per test on a new driver, so no setting leaks from one test to the next.
        app.print = false;
    }

    @After
    public void tearDown() {
        // Clears the user info that logInTester writes, so the next test starts logged out.
        AppInfoUtil.resetInfo(RuntimeEnvironment.getApplication());
        server.stop();
    }

    /** Logs tester01 in the way LoginActivity does after a successful login. */
    private static void logInTester() {
        // Fills every place the screens read login from: the user info, the static flag,
        // LoginContext and the stored login state with uid 10001, which share links and requests
        // carry.
        AppInfoUtil.getUserInfo().setUser_login("tester01");
        AppInfoUtil.getUserInfo().setMobile("13800000001");
        AppInfoUtil.isLogined = true;
        LoginContext.getInstance().setUserState(true);
        SharedPreferenceImpl.setIsLogin(true);
        SharedPreferenceImpl.setUid("10001");
    }

    private Host host(Fragment fragment) {
        // Launches a fresh Host on top of whatever is open, then waits 1500 ms for the fragment's
        // first requests to finish.
        Host host = (Host) app.launch(Host.class);
        host.show(fragment);
        app.settle(1500);
        return host;
    }

    /** Opens a screen the way the app's callers do (e.g. DealDetailActivity.startSelf). */
    private Activity open(java.util.function.Consumer<Activity> start) {
        // A Host is the starting activity, so start callbacks get a real Activity context, and
        // back from the opened screen lands on it.
        Activity from = app.launch(Host.class);
        start.accept(from);
        app.settle(1500);
        return app.current();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stand-in sent to this phone (what the user reads in the SMS). */
    private String smsCode(String phone) {
        // Reads the code the server recorded for that phone, which is only there after a send
        // request has been settled.
        return backend.MyRoutes.smsCode(server, phone);
    }

    /** Recycles the first listed sub-account on the open buy-back page with a freshly sent code. */
    private void recycleWithANewCode() {
        // Opens the recycle form for the first listed sub-account; the send request is settled
        // before reading the code, otherwise there is nothing yet to read.
        app.tap("sumbit");
        app.tap("register_send");
        app.settle(800);
        app.type("et_yzm", smsCode("13800000001"));
        app.tap("btn_recovery");
        app.settle(1000);
    }

    // ---- trade tab, hall, official picks, search ----

    @Test
    public void tradeTabOpensTheHallAndItsEntries() {
        Host host = host(new TradeFragment());
        app.find("账号交易").performClick();
        // Each click starts a FragmentContainerActivity, and getNextStartedActivity returns those
        // intents in order, so each entry's title is checked right after its click.
        Intent next = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("账号交易", next.getStringExtra("title"));
        app.find("回收小号").performClick();
        assertEquals("回收小号", shadowOf(host.getApplication()).getNextStartedActivity().getStringExtra("title"));
        app.find("超值捡漏").performClick();
        assertEquals("超值捡漏", shadowOf(host.getApplication()).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void hallListsListingsOnSaleAndOfficialPicks() {
        host(new TradeHallFragment());
        // newest first: 5004 (official, listed today) … ; the sold 5006 and the 5102 in review are not listed
        assertTrue(app.texts().toString(), app.texts().contains("星海首充大号"));
        assertTrue(app.texts().contains("VIP8满级战舰号"));
        assertFalse(app.texts().contains("送648首充号"));
        assertFalse(app.texts().contains("剑影练级号"));

        app.tap("off_more");
        assertEquals(TradeOfficialActivity.class, app.current().getClass());
        // official picks only, newest first (the page's default order, 0)
        java.util.List<String> texts = app.texts();
        // The official page lists 星海首充大号 before VIP8满级战舰号, the newer listing first.
        assertTrue(texts.toString(), texts.contains("星海首充大号") && texts.indexOf("星海首充大号") < texts.indexOf("VIP8满级战舰号"));
    }

    @Test
    public void searchFindsListingsByGameName() {
        Activity search = open(a -> a.startActivity(new Intent(a, TradeSearchActivity.class)));
        assertEquals(TradeSearchActivity.class, search.getClass());
        // Typing alone shows the game suggestions; tv_search then runs the actual search, and an
        // unknown name must clear the earlier results.
        app.type("edit_search", "三国");
        app.settle(800);
        assertTrue("suggestions show while typing", app.find("search_game_list").isShown());
        app.tap("tv_search");
        app.settle(1000);
        assertTrue(app.texts().toString(), app.texts().contains("0.1折开局号"));
        assertFalse(app.texts().contains("VIP8满级战舰号"));
        app.type("edit_search", "不存在的游戏");
        app.tap("tv_search");
        app.settle(1000);
        assertFalse(app.texts().contains("0.1折开局号"));
    }

    // ---- listing detail, collect, counter-offer, share ----

    @Test
    public void detailShowsListingAndCollectToggles() {
        logInTester();
        // Opens listing 5001 the way DealDetailActivity's callers do.
        open(a -> DealDetailActivity.startSelf(a, "5001", 1, 2));
        assertEquals(DealDetailActivity.class, app.current().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("VIP8满级战舰号"));
        // The publish date must show as yyyy-MM-dd HH:mm after the label.
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("发布日期：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")));
        app.tap("deal_collection");
        assertEquals("已收藏", toast());
        app.tap("deal_collection");
        assertEquals("已取消收藏", toast());
    }

    @Test
    public void counterOfferIsCheckedSentOnceAndShareLinkCopied() {
        logInTester();
        open(a -> DealDetailActivity.startSelf(a, "5001", 1, 2));
        app.tap("btn_counter_offer");
        app.type("tv_content", "abc");
        app.tap("tv_confirm");
        assertEquals("请输入合法的价格", toast());
        app.tap("btn_counter_offer");
        app.type("tv_content", "100");
        app.tap("tv_confirm");
        app.settle(800);
        assertEquals("还价申请已提交,待卖家修改价格后，将通过系统消息通知您", toast());
        // Clears the toast so the next assertion cannot pass on the earlier message.
        ShadowToast.reset();
        app.tap("btn_counter_offer");
        app.type("tv_content", "90");
        app.tap("tv_confirm");
        app.settle(800);
        // A second counter-offer on the same listing is refused as already sent.
        assertEquals("您已还价，请等待卖家处理", toast());

        app.tap("ll_copy");
        ClipboardManager clip = (ClipboardManager) app.current().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied share link carries the listing and the logged-in uid from logInTester.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("tid=5001&uid=10001"));
    }

    @Test
    public void collectedListingsLoadTheNextPageOnce() throws Exception {
        // the stand-in's data with the my area's lists 4 to a page: five collected listings take two
        File data = Files.createTempDirectory("data").toFile();
        // Copies every server data file, so only my.json differs from what the server normally
        // reads.
        for (File f : new File("stubs/server/data").listFiles()) {
            Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        }
        File my = new File(data, "my.json");
        // With 4 per page, five collected listings fill one page of 4 and one of 1.
        Files.write(my.toPath(), new String(Files.readAllBytes(my.toPath()), StandardCharsets.UTF_8)
                .replace("\"pageSize\": 10", "\"pageSize\": 4").getBytes(StandardCharsets.UTF_8));
        // The server is restarted with box.server.data pointing at the copy, so it reads the
        // edited page size.
        server.stop();
        System.setProperty("box.server.data", data + "/");
        try {
            server = AppDriver.startServer();
            logInTester();
            // Collects the five listings with direct HTTP calls, without going through the UI.
            for (String tid : new String[]{"5001", "5002", "5003", "5004", "5005"}) {
                new URL(server.url() + "/box/game/transcollection?uid=10001&tid=" + tid).openStream().close();
            }
            host(new TradeCollectionFragment());
            // One scroll loads the second page; the exact list of ids proves it is appended once,
            // in order and with no repeats.
            app.scroll("rv");
            java.util.List<Integer> ids = new java.util.ArrayList<>();
            for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find("rv")).getAdapter()).getData()) {
                ids.add(((TradeCollectionResult.DataBean.ListsBean) o).getId());
            }
            assertEquals(java.util.Arrays.asList(5001, 5002, 5003, 5004, 5005), ids);
        } finally {
            // Cleared even on failure, so later tests read the normal data; tearDown stops the
            // restarted server through the field.
            System.clearProperty("box.server.data");
        }
    }

    // ---- buying ----

    @Test
    public void buyingChecksPasswordAndOpensThePayPageWhichStaysUnpaid() {
        logInTester();
        open(a -> DealDetailActivity.startSelf(a, "5001", 1, 2));
        app.tap("btn_buy");
        app.tap("verity_button");
        assertEquals("请先同意买家必读", toast());
        ((CheckBox) app.find("rb_select")).setChecked(true);
        app.tap("verity_button");
        assertEquals(DealPayActivity.class, app.current().getClass());

        app.tap("btn_pay");
        assertEquals("请输入密码", toast());
        app.type("et_pwd", "wrong");
        app.tap("btn_pay");
        app.settle(800);
        assertEquals("密码错误", toast());

        app.type("et_pwd", "test1234");
        app.tap("btn_pay");
        app.settle(1200);
        assertEquals(WebPayActivity.class, app.current().getClass());
        String url = app.current().getIntent().getStringExtra("url");
        // The pay page gets a URL with the order number from the server.
        assertTrue(url, url.contains("/pay/order?no="));

        // unpaid: the listing is still on sale and open to buy
        open(a -> DealDetailActivity.startSelf(a, "5001", 1, 2));
        // Reopening the detail shows the buy button still enabled, because the order was never
        // paid.
        assertTrue(app.find("btn_buy").isEnabled());
    }

    @Test
    public void buyingLoggedOutOpensOnlyTheLogin() {
        open(a -> DealDetailActivity.startSelf(a, "5001", 1, 2));
        app.tap("btn_buy");
        // Logged out, the buy tap opens only the login screen; back returns to the detail with no
        // agreement dialog shown.
        assertEquals("请先登录!", toast());
        assertEquals("LoginActivity", app.current().getClass().getSimpleName());
        app.back();
        assertEquals(DealDetailActivity.class, app.current().getClass());
        assertFalse(app.shows("verity_button"));
    }

    @Test
    public void theBalanceDeductionLeavesTheExactAmountToPay() {
        logInTester();
        // tester01's balance, as the login's user info brings it
        AppInfoUtil.getUserInfo().setCash(12.3);
        open(a -> DealDetailActivity.startSelf(a, "5003", 1, 2));
        app.tap("btn_buy");
        ((CheckBox) app.find("rb_select")).setChecked(true);
        app.tap("verity_button");
        // Turning on the balance deduction takes all 12.3 from listing 5003's price.
        app.tap("iv_switch_cash");
        // 18 less 12.3
        assertTrue(app.texts().toString(), app.texts().contains("确认支付5.7元"));
    }

    // ---- selling and editing ----

    @Test
    public void sellingListsFreeSubAccountsAndChecksTheForm() {
        logInTester();
        open(a -> a.startActivity(new Intent(a, TradeSellSelectTrumpet.class)));
        // 7101 is on sale and 7102 in review: only 7103 and 7104 can be sold
        assertTrue(app.texts().toString(), app.texts().contains("萌宠练级号"));
        assertFalse(app.texts().contains("星海练级号"));
        app.tap("tv_sell");
        assertEquals(DealSellActivity.class, app.current().getClass());
        app.tap("verity_button");
        assertEquals("请勾选已阅读交易规则~", toast());
        ((CheckBox) app.find("rb_select")).setChecked(true);
        app.tap("verity_button");
        // the form reads in the order it is filled: the chosen game first, 出售 last
        java.util.List<String> form = app.texts();
        // Index 1 of the texts is the game chooser, and the last is the 出售 button.
        assertEquals(form.toString(), "选择游戏", form.get(1));
        assertEquals("出售", form.get(form.size() - 1));

        app.tap("btn_sell");
        assertEquals("请填写游戏区服", toast());
        app.type("input_zone", "萌宠1服");
        app.type("input_price", "5");
        app.tap("btn_sell");
        assertEquals("不低于6元", toast());
        // the price is read as a whole number: the field keeps the digits typed
        app.type("input_price", "12.5");
        // The price field keeps digits only, so 12.5 becomes 125.
        assertEquals("125", ((EditText) app.find("input_price")).getText().toString());
        // an emptied field leaves no price
        app.type("input_price", "");
        app.tap("btn_sell");
        // An empty price is refused with the same toast as a price under the minimum.
        assertEquals("不低于6元", toast());
    }

    @Test
    public void aNetworkErrorKeepsTheSellerLoggedIn() {
        logInTester();
        // With the server down, every request of the sell page fails; the page must stay open and
        // the stored login must not be cleared.
        server.stop();
        open(a -> a.startActivity(new Intent(a, TradeSellSelectTrumpet.class)));
        assertEquals(TradeSellSelectTrumpet.class, app.current().getClass());
        assertTrue(SharedPreferenceImpl.isLogin());
        // Restarted so tearDown has a running server to stop.
        server = AppDriver.startServer();
    }

    @Test
    public void accountsRecycledMeanwhileLeaveNothingToSell() {
        logInTester();
        open(a -> a.startActivity(new Intent(a, TradeSellSelectTrumpet.class)));
        assertTrue(app.texts().toString(), app.texts().contains("萌宠练级号"));
        // both free sub-accounts go to recycling, then the seller comes back
        host(new TrumpetBuyBack());
        for (int i = 0; i < 2; i++) {
            recycleWithANewCode();
        }
        app.back();
        assertEquals(TradeSellSelectTrumpet.class, app.current().getClass());
        // The sell page reloads on return, so both recycled sub-accounts are gone from the list.
        assertFalse(app.texts().toString(), app.texts().contains("萌宠练级号") || app.texts().contains("三国练级号"));
    }

    /** Three screenshots in the phone's Pictures folder, readable by the app. */
    private static void screenshots() throws Exception {
        // The picker reads the public Pictures folder, which needs READ_EXTERNAL_STORAGE granted
        // as well as the files written.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"s1.png", "s2.png", "s3.png"}) {
            Files.write(new File(pictures, name).toPath(), new byte[]{1});
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks the three screenshots in the image picker. */
    private void pickScreenshots() {
        // Picks are tapped by file name, then confirmed.
        app.tap("image_photo");
        app.tap("s1.png");
        app.tap("s2.png");
        app.tap("s3.png");
        app.tap("确定");
    }

    @Test
    public void sellingPicksScreenshotsAndNeedsTheTextedCode() throws Exception {
        logInTester();
        screenshots();
        open(a -> a.startActivity(new Intent(a, TradeSellSelectTrumpet.class)));
        app.tap("tv_sell");
        ((CheckBox) app.find("rb_select")).setChecked(true);
        app.tap("verity_button");
        app.type("input_zone", "萌宠1服");
        app.type("input_price", "60");
        app.type("input_title", "萌宠练级号出售");
        app.type("des_show", "等级30。");

        // the picker lists the Pictures folder; the picks come back as the library hands them
        pickScreenshots();
        // The photo list holds 4 items after the three images are picked.
        assertEquals(4, ((RecyclerView) app.find("recycler_photo")).getAdapter().getItemCount());

        app.tap("btn_sell");
        app.tap("btn_send");
        app.settle(800);
        assertEquals("验证码已发送", toast());
        String code = smsCode("13800000001");
        // Types a code sure to differ from the real one, whatever code was sent.
        app.type("edit_yzm", "000000".equals(code) ? "111111" : "000000");
        app.tap("btn_sure");
        app.settle(1000);
        assertEquals("验证码错误", toast());
        // The sell button reopens the code dialog; the code sent earlier is still the valid one.
        app.tap("btn_sell");
        app.type("edit_yzm", code);
        app.tap("btn_sure");
        app.settle(1500);
        assertEquals("出售成功", toast());
    }

    @Test
    public void editingLoadsTheSellersListing() throws Exception {
        logInTester();
        screenshots();
        // 修改 shows on the detail of a refused listing (5103), opened from the records
        open(a -> a.startActivity(new Intent(a, TradeRecordActivity.class)));
        // Switches to the sales tab, then scrolls to bring the refused listing 5103 into view.
        app.tap("sell");
        app.settle(800);
        app.scroll("list");
        app.tap("detailes#2");
        // The form must load the listing's own sub-account and server.
        app.tap("修改");
        app.settle(800);
        assertTrue(app.texts().toString(), app.texts().contains("三国练级号"));
        assertTrue(app.texts().contains("魏国2服"));
        // the edit goes out with the seller's uid and the sub-account under their own names
        pickScreenshots();
        app.tap("btn_sell");
        app.tap("btn_send");
        app.type("edit_yzm", smsCode("13800000001"));
        app.tap("btn_sure");
        app.settle(1500);
        assertEquals("修改成功，等待审核", toast());
    }

    // ---- my trades, price change, off sale ----

    @Test
    public void recordsShowPurchasesAndSalesAndPriceChangeNeedsThePassword() {
        logInTester();
        open(a -> a.startActivity(new Intent(a, TradeRecordActivity.class)));
        // bought: 5006; sold by me: 5102 (in review, newest), 5101 (on sale) and 5103 (refused)
        assertTrue(app.texts().toString(), app.texts().contains("区服：王城1服"));
        assertTrue(app.texts().contains("备注：资料齐全，审核通过"));
        app.tap("sell");
        app.settle(800);
        assertTrue(app.texts().toString(), app.texts().contains("区服：江湖1区"));
        assertTrue(app.texts().contains("20"));

        // The price dialog checks the price first, then the password; a wrong password must leave
        // the listed price unchanged.
        app.tap("pay_or_change");
        assertEquals("请输入价格", ((EditText) app.find("et_price")).getHint().toString());
        app.tap("btn_sure");
        assertEquals("请输入价格", toast());
        app.type("et_price", "60");
        app.tap("btn_sure");
        assertEquals("请输入密码", toast());
        app.type("et_pwd", "wrong");
        app.tap("btn_sure");
        app.settle(800);
        assertFalse(app.texts().contains("60"));

        app.tap("pay_or_change");
        app.type("et_price", "60");
        app.type("et_pwd", "test1234");
        app.tap("btn_sure");
        app.settle(1000);
        assertEquals("改价成功", toast());
        assertTrue(app.texts().toString(), app.texts().contains("60"));
        // After the change, 60 shows in place of the old price 20.
        assertFalse(app.texts().contains("20"));
    }

    @Test
    public void takingOffSaleShowsInTheRecords() {
        logInTester();
        open(a -> a.startActivity(new Intent(a, TradeRecordActivity.class)));
        app.tap("sell");
        app.settle(800);
        assertFalse(app.texts().contains("已下架"));
        // Asks to take the listing off sale and confirms.
        app.tap("cancle");
        app.tap("sure");
        app.settle(800);
        assertEquals("下架成功", toast());

        // A freshly opened records page must show the listing as taken off sale.
        open(a -> a.startActivity(new Intent(a, TradeRecordActivity.class)));
        app.tap("sell");
        app.settle(800);
        assertTrue(app.texts().toString(), app.texts().contains("已下架"));
    }

    // ---- recycling and redeeming ----

    @Test
    public void recyclingNeedsTheSmsCodeAndCanBeRedeemed() {
        logInTester();
        host(new TrumpetBuyBack());
        assertTrue(app.texts().toString(), app.texts().contains("小号:萌宠练级号"));
        app.tap("sumbit");
        app.tap("register_send");
        app.settle(800);
        assertEquals("验证码已经发送", toast());
        // A wrong code must leave the sub-account listed.
        app.type("et_yzm", "000000".equals(smsCode("13800000001")) ? "111111" : "000000");
        app.tap("btn_recovery");
        app.settle(800);
        assertTrue("a wrong code recycles nothing", app.texts().contains("小号:萌宠练级号"));

        app.tap("sumbit");
        app.type("et_yzm", smsCode("13800000001"));
        app.tap("btn_recovery");
        app.settle(1000);
        // A correct code recycles the first sub-account, and the second stays listed.
        assertTrue(toast(), toast().startsWith("回收成功"));
        assertFalse(app.texts().contains("小号:萌宠练级号"));
        assertTrue(app.texts().contains("小号:三国练级号"));
        recycleWithANewCode();
        assertFalse("the last one recycled leaves no row", app.texts().contains("小号:三国练级号"));

        open(a -> a.startActivity(new Intent(a, TrumpetBuyBackRecordActivity.class)));
        assertTrue(app.texts().toString(), app.texts().contains("萌宠练级号"));
        // The recycle records list the recycled sub-account, which can be bought back.
        app.tap("redeem");
        app.settle(800);
        assertEquals("赎回成功", toast());
    }

    // ---- a cheap recycled account ----

    @Test
    public void buyingACheapAccountOpensItsPayPage() {
        logInTester();
        host(new SuperLeakFragment());
        // Starts buying the first listing, agrees to the terms, then picks the pay method.
        app.tap("tv_state");
        app.tap("checkbox");
        app.tap("支付宝");
        assertEquals(WebPayActivity.class, app.current().getClass());
        String url = app.current().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("/pay/order?no="));
    }

    @Test
    public void leavingBeforeTheOrderArrivesOpensNoPayPage() {
        logInTester();
        Activity from = app.launch(Host.class);
        host(new SuperLeakFragment());
        app.tap("tv_state");
        app.tap("checkbox");
        // Holds the AsyncTask that creates the order, so the user can leave before it runs.
        PausedExecutorService orders = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(orders);
        app.tap("支付宝");
        // Two backs leave the pay choice and the fragment's Host, so only the first launched Host,
        // from, remains.
        app.back();
        app.back();
        // The held order task finishes only now; it must not start a pay page over the remaining
        // activity.
        orders.runAll();
        app.settle(600);
        assertEquals(from, app.current());
    }

    @Test
    public void leavingBeforeThePayWaysArriveShowsNoDialog() {
        logInTester();
        Host host = host(new SuperLeakFragment());
        // Asks for the pay ways, then removes the fragment at once, before they arrive.
        app.find("tv_state").performClick();
        // the user leaves the screen while the pay ways are on their way
        host.getSupportFragmentManager().beginTransaction().remove(host.getSupportFragmentManager().getFragments().get(0)).commitNow();
        app.settle(1500);
        // The top window is still the host's own decor view, so no pay-way dialog opened after the
        // fragment left.
        assertEquals(host.getWindow().getDecorView(), app.top());
    }
}
