/*
 * Robolectric tests for the my-area lists: collections, the coupon and gift records, the voucher
 * centre, month-card search, platform-coin records, and the gift detail screen. State is seeded
 * either with raw HTTP calls to the server or with the app's own static net helpers, then the
 * screen is opened and its rows are checked. Rows are read from the BaseQuickAdapter data and cast
 * to the app's result beans, so off-screen rows count too, unlike reads of laid-out views.
 * ViewPager pages load on first display, so page switches tabs and settles before shown finds the
 * fragment by type. Each test starts a fresh server and stops it afterwards, clearing sticky
 * EventBus events.
 */
package com.selroza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.AppDriver;
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult;
import com.box.httpserver.rxjava.mvp.domain.CollectGameListResult;
import com.box.httpserver.rxjava.mvp.domain.CollectionYuYueResult;
import com.box.httpserver.rxjava.mvp.domain.DeductionRecordResult;
import com.box.httpserver.rxjava.mvp.domain.MyGift;
import com.box.httpserver.rxjava.mvp.domain.PayRecordsResult;
import com.box.httpserver.rxjava.mvp.domain.TradeCollectionResult;
import com.box.httpserver.rxjava.mvp.domain.VoucherListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selroza.my.ui.PtbCoinCash.PtbRecordActivity;
import com.selroza.my.ui.collection.CollectionActivity;
import com.selroza.my.ui.collection.CollectionGameFragment;
import com.selroza.my.ui.collection.TradeCollectionFragment;
import com.selroza.my.ui.collection.YuYueCollectionFragment;
import com.selroza.my.ui.dedution.DeductionListActivity;
import com.selroza.my.ui.dedution.MyDeductionFragment;
import com.selroza.my.ui.gift.GiftDeductionRecordActivity;
import com.selroza.my.ui.gift.GiftDetailActivity;
import com.selroza.my.ui.gift.MyGiftFragment;
import com.selroza.my.ui.mouthcard.MouthCardSearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.StubServer;

/**
 * My-area lists and the gift detail: collections, coupons and gifts, voucher centre,
 * month-card search, platform-coin records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class MyListsTest {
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
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Sends a request the other screens send (detail page toggles, a recovery-gift claim), as they would. */
    private void call(String pathAndQuery) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + pathAndQuery).openConnection();
        // getInputStream throws an IOException when the server answers with an error status, so a
        // failed seed call fails the test; reading the body lets the exchange finish before the
        // test goes on.
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    private List<?> rows(View root, int listId) {
        // The list is expected to use a BaseQuickAdapter; its data list is returned whole, whether
        // or not the rows are laid out.
        RecyclerView list = root.findViewById(listId);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private androidx.viewpager.widget.ViewPager pager() {
        return app.current().findViewById(R.id.vp_content2);
    }

    /** Shows the tab (pages load when first shown) and returns its view. */
    private View page(int tab, Class<? extends Fragment> type) {
        pager().setCurrentItem(tab);
        app.settle(1000);
        return shown(type);
    }

    /** The view of the current activity's page of this type. */
    private View shown(Class<? extends Fragment> type) {
        // Searches only the activity's top-level fragments and returns the first one of the type;
        // a missing page fails with its class name.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void collectionTabsListCollectedBookedGamesAndTrades() throws IOException {
        AccountTest.login(app, "tester01", "test1234");
        // Seeds one collected game, one booking and one collected trade through the endpoints the
        // detail pages use, so tabs 1 to 3 are each expected to hold exactly that one entry.
        call("/App/game/collection?uid=10001&gid=104");
        call("/App/user/booking_count?gid=107&username=tester01&isBook=1");
        call("/box/game/transcollection?uid=10001&tid=5002");
        app.launch(CollectionActivity.class);

        List<String> collected = new ArrayList<>();
        for (Object o : rows(page(1, CollectionGameFragment.class), R.id.rv)) {
            collected.add(((CollectGameListResult.DataBean.ListsBean) o).getGamename());
        }
        assertEquals(Collections.singletonList("三国霸业"), collected);
        List<String> booked = new ArrayList<>();
        for (Object o : rows(page(2, YuYueCollectionFragment.class), R.id.rv)) {
            booked.add(((CollectionYuYueResult.ListsBean) o).getGamename());
        }
        assertEquals(Collections.singletonList("龙之契约"), booked);
        List<String> trades = new ArrayList<>();
        for (Object o : rows(page(3, TradeCollectionFragment.class), R.id.rv)) {
            trades.add(((TradeCollectionResult.DataBean.ListsBean) o).getTitle());
        }
        assertEquals(Collections.singletonList("GM版全套神兵"), trades);
    }

    private VoucherListResult.ListsBean.DeductionListBean voucher(String id) {
        // Searches the game rows and each row's nested coupon list for the id, and returns the
        // first match.
        for (Object o : rows(app.current().getWindow().getDecorView(), R.id.rv)) {
            for (VoucherListResult.ListsBean.DeductionListBean d : ((VoucherListResult.ListsBean) o).getDeductionList()) {
                if (id.equals(d.getId())) {
                    return d;
                }
            }
        }
        throw new AssertionError("no voucher " + id);
    }

    @Test
    public void voucherCentreListsAndClaimsOnce() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(DeductionListActivity.class);
        app.settle(1500);
        // is_get is "0" before the claim and "1" after it.
        assertEquals("0", voucher("9101").getIs_get());

        RecyclerView games = app.current().findViewById(R.id.rv);
        RecyclerView coupons = null;
        // Game rows and their nested coupon lists share the id rv, so findViewById on a row child
        // finds that row's inner list; the loop stops at the first child that has one.
        for (int i = 0; coupons == null && i < games.getChildCount(); i++) {
            coupons = games.getChildAt(i).findViewById(R.id.rv);
        }
        coupons.getChildAt(0).performClick();
        app.settle(1500);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        // Relaunching reloads the list from the server, so the claimed flag is checked on stored
        // data rather than on the tapped row.
        app.launch(DeductionListActivity.class);
        app.settle(1500);
        assertEquals("1", voucher("9101").getIs_get());
        // A second claim of the same voucher through the app's net helper is expected to answer
        // with code "0".
        assertEquals("0", com.selroza.my.net.MyHttpURLConnectionImpl.getVoucher("tester01", "9101", "x").code);
    }

    @Test
    public void monthCardSearchFiltersByKeyword() {
        app.launch(MouthCardSearchActivity.class);
        List<String> names = new ArrayList<>();
        // Only the matching game is listed; the later search with no match must leave the list
        // empty rather than keep the earlier rows.
        app.type("et_charge_title", "江湖");
        app.tap("tv_search");
        app.settle(1500);
        for (Object o : rows(app.current().getWindow().getDecorView(), R.id.rlv_search_content)) {
            names.add(((AllSearchResult.ListsBean) o).getGamename());
        }
        assertEquals(Arrays.asList("剑影江湖"), names);

        app.type("et_charge_title", "萌宠");
        app.tap("tv_search");
        app.settle(1500);
        assertTrue(rows(app.current().getWindow().getDecorView(), R.id.rlv_search_content).isEmpty());
    }

    @Test
    public void giftDetailShowsTheGift() {
        AccountTest.login(app, "tester01", "test1234");
        // The activity is started from the current one with the gift id and an empty alt-account
        // id, so the driver records it as the new current screen.
        Intent intent = new Intent(app.current(), GiftDetailActivity.class);
        intent.putExtra("cid", "5001");
        intent.putExtra("xiaohao_id", "");
        app.current().startActivity(intent);
        app.settle(1500);
        assertTrue(app.current() instanceof GiftDetailActivity);
        assertEquals("新手礼包", ((TextView) app.current().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("星海远征", ((TextView) app.current().findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("剩余：98个", ((TextView) app.current().findViewById(R.id.gift_item_content)).getText().toString());
    }

    /**
     * Flattens each game's coupons into "game title" strings, taken from the coupon fragment shown
     * in the current activity.
     */
    private List<String> coupons() {
        List<String> coupons = new ArrayList<>();
        for (Object o : rows(shown(MyDeductionFragment.class), R.id.recyclerView)) {
            DeductionRecordResult.ListsBean game = (DeductionRecordResult.ListsBean) o;
            for (DeductionRecordResult.ListsBean.CouponsBean c : game.getCoupons()) {
                coupons.add(game.getGameinfo().getGamename() + " " + c.getTitle());
            }
        }
        return coupons;
    }

    @Test
    public void myCouponsOpenFromTheMyTabWithUnusedOnesAndTheGiftsTabListsCodes() throws IOException {
        server.data().userByLogin("tester01").addProperty("userhsd", 10.0);
        AccountTest.login(app, "tester01", "test1234");
        // Claims a recovery gift, which shows up as the first entry in the gifts tab.
        call("/box/XhRecovery/getCode?username=tester01&gid=102&cid=8001");
        // what the user claimed elsewhere: a gift code and the 648 coupon on a game's page, a voucher-centre coupon
        String code = com.selroza.home.net.HomeHttpURLConnectionImpl.getDetailsCodeUrl("5001", "10001", "101", "tester01_xh1").getData().getCode();
        call("/box/coupon/getcoupon648?uid=10001&cid=9001");
        com.selroza.my.net.MyHttpURLConnectionImpl.getVoucher("tester01", "9101", "x");
        new MyAreaTest.Host(app).openMyTab();
        app.tap("tv_coupon");
        app.settle(1000);
        assertTrue(app.current() instanceof GiftDeductionRecordActivity);
        // Tapping the my tab's coupon entry opens the record screen on page 1, the coupons, rather
        // than page 0.
        assertEquals(1, pager().getCurrentItem());

        // Compared as sets because the order of the unused coupons is not fixed; the three unused
        // ones include the two claimed above.
        assertEquals("the first status tab: unused only", new java.util.HashSet<>(Arrays.asList("星海远征 满100减10", "星海远征 648代金券",
                "星海远征 无门槛，全服可用")), new java.util.HashSet<>(coupons()));
        app.tap("已过期");
        assertEquals(Collections.singletonList("星海远征 满30减3"), coupons());

        app.tap("我的礼包");
        List<String> gifts = new ArrayList<>();
        for (Object o : rows(shown(MyGiftFragment.class), R.id.mygift_rv)) {
            MyGift.ListsBean game = (MyGift.ListsBean) o;
            for (MyGift.ListsBean.GiftsBean g : game.getGifts()) {
                gifts.add(game.getGameinfo().getGamename() + " " + g.getName() + " " + g.getCard_info());
            }
        }
        // Tapping the gifts tab moves the pager back to page 0, and there the gifts' order is
        // checked as well.
        assertEquals(0, pager().getCurrentItem());
        assertEquals(Arrays.asList("剑影江湖 转游新手礼包 ZY102-A1", "星海远征 新手礼包 " + code), gifts);
    }

    @Test
    public void platformCoinRecordsLoadPageByPage() {
        AccountTest.login(app, "tester01", "test1234");
        app.launch(PtbRecordActivity.class);
        app.settle(1500);
        RecyclerView list = app.current().findViewById(R.id.rv_payment);
        // Scrolling to the last row triggers loading the next page, so the list grows from 10 rows
        // to 12 once page 2 adds its two rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(1500);
        List<String> money = new ArrayList<>();
        for (Object o : rows(app.current().getWindow().getDecorView(), R.id.rv_payment)) {
            money.add(((PayRecordsResult.DataBean.ListsBean) o).getMoney());
        }
        assertEquals("pages 1 and 2 of 10 rows", Arrays.asList("100", "50", "30", "20", "10", "200", "6", "68", "98", "30", "12", "328"), money);
    }
}
