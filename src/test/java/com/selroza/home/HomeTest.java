/*
 * Robolectric tests that drive the home module's screens and network calls through AppDriver
 * against a StubServer started before each test. Each test opens a host activity, fragment or
 * screen, lets queued work and server replies land with settle or waitFor, then checks visible
 * texts, list rows, started intents, the calendar provider or what the server recorded. Login
 * flag, user info, stored uid, sticky events and login type are static, process-wide state:
 * loggedInAs sets the first three, and stopServer resets the flag, sticky events and login type so
 * a test does not inherit them. The private helpers build that state and read views; the tests
 * share nothing else.
 */
package com.selroza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.activity.main.MainActivity;

import com.box.aiqu5536.AppDriver;
import com.box.httpserver.network.HttpUrl;
import com.box.httpserver.network.OkHttpClientManager;
import com.box.httpserver.rxjava.mvp.domain.ABCResult;
import com.box.httpserver.rxjava.mvp.domain.GameCommunityResult;
import com.box.httpserver.rxjava.mvp.domain.GiftCode;
import com.box.httpserver.rxjava.mvp.domain.HttpResult;
import com.box.httpserver.rxjava.mvp.domain.ResultCode;
import com.box.httpserver.rxjava.mvp.domain.WriteCommentResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.box.httpserver.rxjava.net.NetManager;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.home.net.HomeHttpURLConnectionImpl;
import com.selroza.home.net.HomeOkHttpImpl;
import com.selroza.home.net.HomeVueService;
import com.selroza.home.net.bean.RankGamesResult;
import com.selroza.home.ui.GameRankingFragment;
import com.selroza.home.ui.HejiActivity;
import com.selroza.home.ui.TabMainFragment;
import com.selroza.home.ui.game_detail.CommentDetailActivity;
import com.selroza.home.ui.game_detail.FirstPayAwardActivity;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.selroza.home.ui.game_detail.GameGiftActivity;
import com.selroza.home.ui.game_detail.GameInformationActivity;
import com.selroza.home.ui.game_detail.GameManageActivity;
import com.selroza.home.ui.game_detail.WriteCommentsActivity;
import com.selroza.home.ui.h5.ShareQrTitleActivity;
import com.selroza.home.ui.h5.AppWebActivity;
import com.selroza.home.ui.qq_mini_game.login.OpenSdkLoginManager;
import com.selroza.home.ui.search.SearchIndexActivity;
import com.selroza.home.util.AppSkipUtil;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.ui.H5WebActivity;
import com.selroza.commonui.ui.ImageActivity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StartRoutes;
import backend.StubServer;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The home module against the backend stand-in: the home tab and its pages, search,
 * collections, the game detail page and what hangs off it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    private StubServer server;
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        // This must run before any screen is launched, because screens request data from the
        // server as soon as they are created.
        server = AppDriver.startServer();
        app.print = false;
        // what the splash screen keeps from boxSetting
        AppInfoUtil.getMboxSettingBean().setChannelKey(server.data().channel("").get("channelKey").getAsString());
    }

    @After
    public void stopServer() {
        // Stopping here also covers tests that fail halfway; detailPageOpensWithoutNetwork has
        // already stopped it once by this point.
        server.stop();
        // EventBus.getDefault() is a process-wide singleton, so a sticky event posted by one test
        // would otherwise reach the screens of the next.
        EventBus.getDefault().removeAllStickyEvents();
        // The flag is static and loggedInAs sets it to true, so every test after the first would
        // otherwise start logged in.
        AppInfoUtil.isLogined = false;
        OpenSdkLoginManager.setLoginType(OpenSdkLoginManager.LOGIN_TYPE_NONE);
    }

    /** The state a finished login leaves: the user's info, the login flag and the stored uid. */
    private void loggedInAs(String login) {
        // Converts the fixture user to JSON through StartRoutes.publicUser and then to UserInfo
        // with the server's GSON, so the app holds only the fields that view exposes.
        UserInfo info = StubServer.GSON.fromJson(StartRoutes.publicUser(server.data().userByLogin(login)), UserInfo.class);
        AppInfoUtil.setUserInfo(info);
        AppInfoUtil.isLogined = true;
        SharedPreferenceImpl.setUid(server.data().userByLogin(login).get("uid").getAsString());
    }

    /**
     * Hosts the home tab in a bare AppCompatActivity and returns the fragment, so tests can reach
     * its child fragments such as GameRankingFragment.
     */
    private TabMainFragment openHomeTab() {
        AppCompatActivity host = (AppCompatActivity) app.launch(AppCompatActivity.class);
        TabMainFragment tab = new TabMainFragment();
        // commitNow attaches the fragment and creates its view synchronously, so the tab's views
        // exist before settle waits for its requests.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow();
        // Two seconds lets the home lists' requests reach the server and their replies fill the
        // rows that the tests read.
        app.settle(2000);
        return tab;
    }

    /** Whether a view lies wholly within another on the screen (not cut off by it). */
    private static boolean inside(View v, View box) {
        // Index 0 of each array holds the window x and index 1 the y; only the y values are
        // compared below, so a view that overflows sideways still counts as inside.
        int[] a = new int[2], b = new int[2];
        v.getLocationInWindow(a);
        box.getLocationInWindow(b);
        // Worked example: with the box at y=100 and height 50, a view at y=120 with height 30 ends
        // at 150 ≤ 150 and is inside; with height 31 it ends at 151 and is not.
        return a[1] >= b[1] && a[1] + v.getHeight() <= b[1] + box.getHeight();
    }

    /**
     * Counts the views in the subtree, root included, whose id equals the given id; a leaf view
     * counts 0 or 1.
     */
    private static int count(View v, int id) {
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        }
        return n;
    }

    /**
     * Starts the screen from whichever activity is on top, with a single string extra, and returns
     * the activity on top after 2.5 s of settling, which is the new screen if it opened.
     */
    private Activity open(Class<? extends Activity> screen, String key, String value) {
        Intent intent = new Intent(app.current(), screen).putExtra(key, value);
        app.current().startActivity(intent);
        app.settle(2500);
        return app.current();
    }

    /** The texts of one text view of each row a list shows. */
    private List<String> column(int listId, int textId) {
        // If the current screen has no view with this id, the loop below throws a
        // NullPointerException.
        RecyclerView list = app.current().findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // Rows without this text view, or with empty text, are skipped, so the result keeps
            // row order but may be shorter than the list; an empty list gives an empty result.
            if (t != null && t.length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void homeTabShowsTheServedGames() {
        openHomeTab();
        // The same four served games appear in two home lists in different orders, and the exact
        // order of each list is asserted.
        assertEquals(Arrays.asList("星海远征", "剑影江湖", "三国霸业", "卡牌召唤师"), column(R.id.rv_sftj1, R.id.tv_name));
        assertEquals(Arrays.asList("三国霸业", "星海远征", "剑影江湖", "卡牌召唤师"), column(R.id.rv1, R.id.tv_game));
        // the shortcut 新游试玩 opens the new-games page
        app.tap("tv_new_game");
        app.settle(1500);
        assertEquals("疾风赛车", column(R.id.rv_new, R.id.tv_name).get(0));
    }

    // the shortcut 新用户福利 names the user's login in the page's address
    @Test
    public void newUserEntryNamesTheUserInItsAddress() {
        loggedInAs("tester01");
        openHomeTab();
        app.tap("tv_new_user");
        app.settle(1000);
        // Reads the "url" extra of whichever screen the shortcut opened.
        String url = app.current().getIntent().getStringExtra("url");
        // The URL is also the failure message, so a failing run shows the address the screen
        // actually received.
        assertTrue(url, url.contains("sendFirstDkj?username=tester01&"));
    }

    @Test
    public void newGamesPageListsReleasedGamesNewestFirst() {
        openHomeTab();
        app.tap("gamehall_new");
        app.settle(1500);
        List<String> names = column(R.id.rv_new, R.id.tv_name);
        assertEquals(names.toString(), "疾风赛车", names.get(0));
        // 龙之契约 is one of the games the booking page lists as bookable, so it must not appear among
        // released games.
        assertFalse(names.contains("龙之契约"));
    }

    // a game without a first-pay rate is listed, without a discount
    @Test
    public void newGamesPageListsAGameWithoutFirstPay() {
        openHomeTab();
        // The fixture is edited after the home tab has loaded but before the new-games page asks
        // for its list, so only that page receives the empty "firstpay" value.
        server.data().game("106").addProperty("firstpay", "");
        app.tap("gamehall_new");
        app.settle(1500);
        assertEquals("疾风赛车", column(R.id.rv_new, R.id.tv_name).get(0));
    }

    // the home page's video view takes a video address whose last part names no type
    @Test
    public void videoViewTakesAVideoAddressWithoutAType() {
        // The test has no assertion and passes as long as the interception below does not throw.
        app.launch(AppCompatActivity.class);
        com.selroza.home.ui.VideoWebView view = new com.selroza.home.ui.VideoWebView(app.current(), null);
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            // The path's last segment, "play", has no file extension, although an earlier segment
            // ends in ".mp4".
            public Uri getUrl() { return Uri.parse("http://127.0.0.1:9/v/clip.mp4/play"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        // Calls the WebViewClient that the view installed itself, taken from the Robolectric
        // shadow, with the request object built above.
        shadowOf(view).getWebViewClient().shouldInterceptRequest(view, request);
    }

    @Test
    public void bookingPageListsOnlyBookableGames() {
        openHomeTab();
        app.tap("tv_booking");
        app.settle(1500);
        assertEquals(Arrays.asList("龙之契约", "王城守卫"), column(R.id.rv_make_appoint, R.id.tv_name));
    }

    @Test
    public void rankingPageListsMostDownloadedFirst() {
        TabMainFragment home = openHomeTab();
        app.tap("tv_hall");
        // Texts are read right after the tap, with no settle in between.
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("三国霸业"));
        // the second sub-tab ranks the newest first
        app.tap("新游榜");
        app.settle(1000);
        // If the home tab holds no GameRankingFragment, this loop checks nothing and the test
        // still passes.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof GameRankingFragment) {
                RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
                // In the 新游榜 ranking the first row must be 疾风赛车, which also heads the new-games
                // page.
                assertEquals("疾风赛车", ((RankGamesResult.ListsBean2) first).getGamename());
            }
        }
    }

    // a sub-tab chosen before the first ranking arrives shows its own ranking, not the first tab's
    @Test
    public void aRankingTabChosenBeforeTheFirstListArrivesShowsItsOwnRanking() {
        TabMainFragment home = openHomeTab();
        GameRankingFragment ranking = null;
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof GameRankingFragment) ranking = (GameRankingFragment) page;
        }
        // 新游榜 is tapped while the first tab's list is still on its way
        app.current().findViewById(R.id.tv_hall).performClick();
        ((View) ranking.getView().findViewById(R.id.tv2).getParent()).performClick();
        app.settle(1500);
        RecyclerView list = ranking.getView().findViewById(R.id.recyclerView);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("疾风赛车", ((RankGamesResult.ListsBean2) shown.get(0)).getGamename());
        // Every row must have a distinct id. If both lists were appended to the adapter, games
        // that appear in both rankings would show up twice and the counts would differ.
        assertEquals(shown.size(), shown.stream().map(g -> ((RankGamesResult.ListsBean2) g).getId()).distinct().count());
    }

    // the ranking tab left for another shrinks back below the one chosen
    @Test
    public void aRankingTabLeftShrinksBack() {
        openHomeTab();
        app.tap("tv_hall");
        app.tap("新游榜");
        // The text sizes are read after a fixed wait rather than a settle.
        app.waitFor(500);
        TextView left = (TextView) app.find("tv1"), chosen = (TextView) app.find("tv2");
        // The message shows both sizes, so a failure reports the actual values.
        assertTrue(left.getTextSize() + " / " + chosen.getTextSize(), left.getTextSize() < chosen.getTextSize());
    }

    // the header's message icon (logged out: the login screen)
    @Test
    public void messageIconAsksALoggedOutUserToLogIn() {
        openHomeTab();
        app.tap("iv_message");
        // Compared by simple name because this test does not import the login screen's class.
        assertEquals("LoginActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void searchShowsOnlyMatchingGames() {
        app.launch(SearchIndexActivity.class);
        app.settle(1000);
        // The first argument is the failure message; the row texts are read from the tv view of
        // each rv_rank row.
        assertEquals("the ranking tags", Arrays.asList("三国霸业", "星海远征", "剑影江湖", "卡牌召唤师"), column(R.id.rv_rank, R.id.tv));
        // the most downloaded hot game wears the gold medal
        ImageView medal = ((RecyclerView) app.current().findViewById(R.id.rv_hot)).getChildAt(0).findViewById(R.id.iv_ranking);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the first hot
        // row must show icon_new_game_top1.
        assertEquals(R.mipmap.icon_new_game_top1, shadowOf(medal.getDrawable()).getCreatedFromResId());
        app.type("et_search", "三国");
        app.tap("tv_search");
        app.settle(1500);
        assertEquals(Arrays.asList("三国霸业"), column(R.id.rlv_search_content, R.id.tv_name));
    }

    // the keyboard's search key searches as 搜索 does
    @Test
    public void theKeyboardsSearchKeySearches() {
        app.launch(SearchIndexActivity.class);
        app.type("et_search", "三国");
        ((TextView) app.current().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle(1500);
        assertEquals(Arrays.asList("三国霸业"), column(R.id.rlv_search_content, R.id.tv_name));
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        app.launch(SearchIndexActivity.class);
        app.type("et_search", "三国");
        app.tap("tv_search");
        app.settle(1500);
        app.type("et_search", "不存在的游戏");
        app.tap("tv_search");
        app.settle(1500);
        assertTrue(app.texts().contains("没有搜索的这款游戏～"));
        assertEquals(new ArrayList<String>(), column(R.id.rlv_search_content, R.id.tv_name));
    }

    @Test
    public void collectionPageShowsItsGames() {
        loggedInAs("tester01");
        Activity host = app.launch(AppCompatActivity.class);
        SkipUtil.skipUrlScheme(host, "Heji://1", "");
        app.settle(2500);
        assertTrue(app.current() instanceof HejiActivity);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("三国霸业") && texts.contains("卡牌召唤师"));
        assertFalse(texts.contains("星海远征"));
    }

    // a page finished while its loading dialog shows closes the dialog with it
    @Test
    public void aPageFinishedWhileLoadingClosesItsLoadingDialog() {
        app.launch(AppCompatActivity.class);
        Activity heji = open(HejiActivity.class, "hid", "1");
        // showLoadingDialog is called by reflection with one String parameter, and the dialog is
        // captured before finish so that its state can be checked afterwards.
        ReflectionHelpers.callInstanceMethod(heji, "showLoadingDialog", ReflectionHelpers.ClassParameter.from(String.class, "加载中..."));
        Dialog loading = ShadowDialog.getLatestDialog();
        heji.finish();
        app.settle(600);
        // The dialog captured above must have been dismissed by the time the finished page has
        // settled.
        assertFalse(loading.isShowing());
    }

    // the picture screen opened without pictures goes on to the start screen and closes
    @Test
    public void aPictureScreenWithoutPicturesCloses() {
        // The screen is built with no intent extras; setup() runs create, start and resume, and
        // the screen must already be finishing by then.
        assertTrue(Robolectric.buildActivity(ImageActivity.class).setup().get().isFinishing());
    }

    @Test
    public void detailPageShowsTheGame() {
        app.launch(AppCompatActivity.class);
        Activity detail = open(GameDetailActivity.class, "gid", "101");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("星海远征"));
        // Catches a missing field that was joined into a label as the text "null".
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("null")));
        // Game 101 is released, so its page must not offer the 预约 button that game 107's page has.
        assertFalse(texts.toString(), texts.contains("预约"));
        // the 开服 row names the next server to open (星海1服 opened two days ago)
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("星海2服 ")));
        TabLayout tabs = detail.findViewById(R.id.tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // getCustomView() is non-null only if the page gave each tab a custom view; without
            // one this line throws.
            View label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv);
            // The tab index is the failure message, so a failure names the tab whose label is cut
            // off.
            assertTrue(String.valueOf(i), inside(label, tabs));
        }
        // the game icon opens the introduction with the game's developer
        app.tap("iv_game");
        assertTrue(app.texts().toString(), app.texts().contains("示例游戏研发有限公司"));
    }

    // the introduction's voucher entry, the share button
    @Test
    public void detailButtonsOpenTheirScreens() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "101");
        // Taps by visible text, then waits for the voucher screen to load.
        app.tap("代金券");
        app.settle(1500);
        assertTrue(app.current() instanceof FirstPayAwardActivity);
        app.back();
        app.tap("iv_share");
        // Checked by simple name because the share target's class is not imported here.
        assertEquals("EarningActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void collectingTogglesTheMark() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        Activity detail = open(GameDetailActivity.class, "gid", "101");
        app.tap("ll_collect");
        app.settle(1000);
        // Each tap makes a round trip to the server, so both checks come after a settle.
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
        app.tap("ll_collect");
        app.settle(1000);
        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void serverTableListsTheGamesServers() {
        loggedInAs("tester01");
        // Calendar permissions are granted up front so that the reminder's calendar write goes
        // ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "101");
        app.tap("tv_server");
        app.settle(1000);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("星海1服") && texts.contains("星海2服"));
        // a server still to open can be set as a reminder
        app.tap("提醒");
        assertTrue(app.texts().toString(), app.texts().contains("已提醒"));
        // a new reminder for the game takes the place of the earlier one in the calendar
        app.back();
        app.tap("tv_server");
        app.settle(1000);
        app.tap("提醒");
        // After the second reminder exactly one event row remains in the calendar provider, so the
        // second reminder replaced the first.
        assertEquals(1, RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.CalendarContract.Events.CONTENT_URI, null, null, null, null).getCount());
    }

    @Test
    public void newsPageListsTheGamesNews() {
        app.launch(AppCompatActivity.class);
        open(GameInformationActivity.class, "gid", "101");
        assertTrue(app.texts().toString(), app.texts().contains("新服开启公告"));
    }

    /**
     * Calls the booking endpoint for user tester01, where isBook "1" books and "0" cancels. Errors
     * are ignored, so a failed call returns null and the caller's next getter throws.
     */
    private ABCResult book(String gid, String isBook) {
        // A one-element array lets the anonymous callback hand back its result, because a local
        // variable it captures must be effectively final.
        final ABCResult[] got = new ABCResult[1];
        HomeOkHttpImpl.getInstance().makeAppointGame(gid, "tester01", isBook, new OkHttpClientManager.ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(ABCResult response) {
                got[0] = response;
            }
        });
        // The callback is not run inline, so the test settles before reading the result.
        app.settle(1000);
        return got[0];
    }

    @Test
    public void bookingAndCancellingAGame() {
        app.launch(AppCompatActivity.class);
        // getC reports the booking state: "1" after booking game 107 and "0" after cancelling it.
        assertEquals("1", book("107", "1").getC());
        assertEquals("0", book("107", "0").getC());
    }

    @Test
    public void bookingFromTheDetailSetsAReminderInThePhonesCalendar() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "107");
        app.tap("预约");
        // grant() is called before settling, so the booking's follow-up work completes with the
        // permission given.
        app.grant();
        app.settle(1000);
        assertEquals("预约成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Only the title column is queried, and the first row must name the booked game.
        android.database.Cursor events = RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.CalendarContract.Events.CONTENT_URI, new String[]{"title"}, null, null, null);
        assertTrue(events.moveToFirst());
        assertTrue(events.getString(0), events.getString(0).contains("龙之契约"));
        // Tapping the button, now labelled 已预约, cancels the booking.
        app.tap("已预约");
        app.settle(1000);
        assertEquals("cancelling removes the reminder", 0, RuntimeEnvironment.getApplication().getContentResolver().query(
                android.provider.CalendarContract.Events.CONTENT_URI, new String[]{"title"}, null, null, null).getCount());
    }

    @Test
    public void aReleasedGameCannotBeBooked() {
        app.launch(AppCompatActivity.class);
        ABCResult r = book("101", "1");
        // A released game is refused: getA is "0" and getB holds the refusal text.
        assertEquals("0", r.getA());
        assertEquals("该游戏暂不支持预约", r.getB());
    }

    @Test
    public void aGiftCodeIsGivenOncePerSubAccount() {
        loggedInAs("tester01");
        GiftCode first = HomeHttpURLConnectionImpl.getDetailsCodeUrl("5001", "10001", "101", "tester01_xh1");
        assertEquals(1, first.getCode());
        // Issued codes start with "GB" followed by the gift id and a dash.
        assertTrue(first.getData().getCode().startsWith("GB5001-"));
        GiftCode again = HomeHttpURLConnectionImpl.getDetailsCodeUrl("5001", "10001", "101", "tester01_xh1");
        assertEquals(0, again.getCode());
        // A different sub-account of the same user receives a code of its own.
        assertEquals(1, HomeHttpURLConnectionImpl.getDetailsCodeUrl("5001", "10001", "101", "tester01_xh2").getCode());
    }

    @Test
    public void anEmptyGiftCannotBeClaimed() {
        loggedInAs("tester01");
        GiftCode r = HomeHttpURLConnectionImpl.getDetailsCodeUrl("5002", "10001", "101", "tester01_xh1");
        assertEquals("礼包已领完", r.getMsg());
    }

    @Test
    public void aVoucherIsClaimedOncePerSubAccount() {
        ResultCode first = HomeHttpURLConnectionImpl.getDjqAward("101", "tester01", "8001", "imei-1", "tester01_xh1");
        assertEquals("1", first.code);
        ResultCode again = HomeHttpURLConnectionImpl.getDjqAward("101", "tester01", "8001", "imei-1", "tester01_xh1");
        assertEquals("0", again.code);
    }

    /**
     * Same pattern as book: page 1 of game gid's comments for user 10001, with errors ignored and
     * a null result on failure.
     */
    private GameCommunityResult community(String gid) {
        final GameCommunityResult[] got = new GameCommunityResult[1];
        HomeOkHttpImpl.getInstance().getCommunityData("10001", gid, 1, "", new OkHttpClientManager.ResultCallback<GameCommunityResult>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(GameCommunityResult response) {
                got[0] = response;
            }
        });
        app.settle(1000);
        return got[0];
    }

    @Test
    public void commentsAreListedAndLikedOnce() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        // Game 101 has two comments in the fixtures.
        assertEquals(2, community("101").getData().getLists().size());
        WriteCommentResult like = HomeHttpURLConnectionImpl.likeCommentUrl("101", "7001", "10001", "");
        assertEquals("1", like.getA());
        assertEquals("0", HomeHttpURLConnectionImpl.likeCommentUrl("101", "7001", "10001", "").getA());
    }

    // a banner slide opens the page its link names (a topic in the web page, the invitation page), a game link its game
    @Test
    public void aGameDetailLinkOpensThatGame() {
        loggedInAs("tester01");
        // The stored login flag is set as well, in addition to the static flag that loggedInAs
        // sets.
        SharedPreferenceImpl.setIsLogin(true);
        openHomeTab();
        // the slide's texts, from tv_game down to bg_game under them, stand inside the banner
        View banner = app.current().findViewById(R.id.cb_banner);
        // Both views are looked up inside the banner itself, so the check applies to the banner's
        // own slide texts.
        assertTrue(inside(banner.findViewById(R.id.tv_game), banner) && inside(banner.findViewById(R.id.bg_game), banner));
        // Taps the slide by its game name.
        app.tap("剑影江湖");
        assertEquals("AppWebActivity", app.current().getClass().getSimpleName());
        assertTrue(app.texts().toString(), app.texts().contains("GM权限 无限元宝"));
        // the title bar's back control closes the page
        Activity web = app.current();
        app.tap("tv_back");
        // Checked right after the tap, without settling, so the back control must call finish
        // itself.
        assertTrue(web.isFinishing());
        // Waits before tapping the next slide by its name.
        app.waitFor(5000);
        app.tap("三国霸业");
        assertEquals("ShareQrTitleActivity", app.current().getClass().getSimpleName());
        Activity host = app.launch(AppCompatActivity.class);
        AppSkipUtil.INSTANCE.skipUrlScheme(host, "GameDetail://104", "");
        app.settle(2500);
        assertTrue(app.current() instanceof GameDetailActivity);
        assertTrue(app.texts().toString(), app.texts().contains("三国霸业"));
    }

    // without network the detail page opens, the app does not crash and the page offers to load again
    @Test
    public void detailPageOpensWithoutNetwork() {
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is kept so that the finally block can restore it for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            app.launch(AppCompatActivity.class);
            // The server stops before the page opens, so every request the page makes fails.
            server.stop();
            open(GameDetailActivity.class, "gid", "101");
            assertTrue(app.current() instanceof GameDetailActivity);
            assertEquals(new ArrayList<Throwable>(), crashes);
            assertTrue(app.texts().toString(), app.texts().contains("重新加载"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    // an invitation page's game link with a trailing slash opens that game
    @Test
    public void anInvitationPagesGameLinkWithATrailingSlashOpensTheGame() {
        app.launch(AppCompatActivity.class);
        open(ShareQrTitleActivity.class, "url", "http://public-h5.example/#/Invitation");
        WebView web = app.current().findViewById(R.id.gm_webview);
        // true means the client handled the link and the WebView will not load it itself; the
        // trailing slash after 104 must not stop the game id being read.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "gogame://104/"));
        app.settle(2500);
        assertTrue(app.current() instanceof GameDetailActivity);
    }

    // a web page's link to another site opens in the browser, away from the JS bridge; the app's own pages open in place
    @Test
    public void aPagesLinkToAnotherSiteOpensInTheBrowser() {
        app.launch(AppCompatActivity.class);
        String other = "https://news.other.example/a.html";
        open(AppWebActivity.class, "url", "http://public-h5.example/#/Activity?gid=103");
        WebView web = app.current().findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://public-h5.example/#/sign"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other));
        app.settle(500);
        assertEquals("http://public-h5.example/#/sign", shadowOf(web).getLastLoadedUrl());
        // app.outside records intents sent outside the app; the last one must carry the other
        // site's address unchanged.
        assertEquals(Uri.parse(other), app.outside.get(app.outside.size() - 1).getData());
        open(H5WebActivity.class, "url", "http://public-h5.example/#/news/101-1");
        web = app.current().findViewById(R.id.gm_webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.other.example/b.html"));
        app.settle(500);
        // For H5WebActivity the last loaded page stays the news page, so the outside link did not
        // load in this WebView.
        assertEquals("http://public-h5.example/#/news/101-1", shadowOf(web).getLastLoadedUrl());
        assertEquals(Uri.parse("https://news.other.example/b.html"), app.outside.get(app.outside.size() - 1).getData());
        com.selroza.home.ui.VideoWebView banner = new com.selroza.home.ui.VideoWebView(app.current(), null);
        // A VideoWebView is built directly and pointed at the banner address, so its own client's
        // handling of outside links can be checked.
        banner.loadUrl(HttpUrl.AndroidBanner);
        assertTrue(shadowOf(banner).getWebViewClient().shouldOverrideUrlLoading(banner, "https://news.other.example/c.html"));
        app.settle(500);
        assertEquals(HttpUrl.AndroidBanner, shadowOf(banner).getLastLoadedUrl());
        assertEquals(Uri.parse("https://news.other.example/c.html"), app.outside.get(app.outside.size() - 1).getData());
    }

    // a jump to another site's address opens it in the browser as it is, without the user's session; the app's own pages get it
    @Test
    public void aJumpToAnotherSiteCarriesNoSession() {
        loggedInAs("tester01");
        SharedPreferenceImpl.setIsLogin(true);
        Activity host = app.launch(AppCompatActivity.class);
        SkipUtil.skipUrlScheme(host, "http://www.other.example/event?id=1", "");
        app.settle(1000);
        // The same object on top means the outside address opened no screen inside the app.
        assertTrue(app.current() == host);
        // The address handed outside must equal the original exactly, so no login parameter was
        // added.
        assertEquals(Uri.parse("http://www.other.example/event?id=1"), app.outside.get(app.outside.size() - 1).getData());
        // The second argument is a title; an outside address with a title must still leave the app
        // unchanged.
        AppSkipUtil.INSTANCE.skipUrlScheme(host, "http://www.other.example/event", "活动");
        app.settle(1000);
        assertTrue(app.current() == host);
        assertEquals(Uri.parse("http://www.other.example/event"), app.outside.get(app.outside.size() - 1).getData());
        SkipUtil.skipUrlScheme(host, "http://public-h5.example/#/sign", "");
        app.settle(1000);
        String url = app.current().getIntent().getStringExtra("url");
        // An address in the app's own pages opens H5WebActivity, and its url now includes the
        // logged-in user's name.
        assertTrue(url, app.current() instanceof H5WebActivity && url.contains("username=tester01"));
    }

    @Test
    public void aDownloadedGameIsHandedToTheInstaller() throws Exception {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "101");
        // the screen hands a finished download to the installer only once it has been open 2 s
        app.settle(2000);
        app.tap("tv_download");
        app.settle(2000);
        // Index 0 selects the first package handed to the installer; the driver describes that
        // file, named 101.apk.
        assertEquals("package of 星海远征, game 101, version 12", app.packageHandedToInstaller(0, "101.apk"));
        // once installed at the served version, the game's page offers to open it
        app.install("com.example.game101");
        app.back();
        open(GameDetailActivity.class, "gid", "101");
        // The page is reopened after back so that it reads the install state again.
        assertTrue(app.texts().toString(), app.texts().contains("打开"));
    }

    @Test
    public void downloadManagerOpens() {
        // Launched directly, with no intent extras.
        app.launch(GameManageActivity.class);
        assertTrue(app.texts().toString(), app.texts().contains("下载管理"));
    }

    @Test
    public void anH5GameOpensItsPageForThePlayer() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "103");
        app.tap("在线玩");
        app.settle(1500);
        WebView web = app.current().findViewById(R.id.h5_gameweb);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page must load the game's play address with gid and user appended, in that order;
        // anything after them is ignored.
        assertTrue(url, url.startsWith("http://h5game.example/play/103?gid=103&user=tester01"));
    }

    // a mini game starts after the WeChat sign-in its 开始游戏 asks for
    @Test
    public void aMiniGameStartsAfterTheWeChatSignIn() {
        // Logs are cleared first so that only this test's MiniSDK entries are searched.
        ShadowLog.clear();
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "106");
        app.tap("开始游戏");
        app.settle(1500);
        // Passes if any MiniSDK log message ends with a space followed by this number.
        assertTrue(ShadowLog.getLogsForTag("MiniSDK").stream().anyMatch(l -> l.msg.endsWith(" 1112241340")));
    }

    // once AppLog has the device's OAID, the main screen reports the device for Douyin attribution
    @Test
    public void theMainScreenReportsTheDevicesOaid() {
        Activity main = app.launch(MainActivity.class);
        app.settle(1500);
        // The server records devices under the id that SharedPreferenceImpl.getImei returns, and
        // the recorded "OAID" must equal this value.
        assertEquals("5f3a9c2e81d4b067", server.state().devices.get(SharedPreferenceImpl.getImei(main)).get("OAID"));
    }

    // a U-Link deep link opens the main screen, which re-opens itself with the link's path and parameters
    @Test
    public void aULinkReachesTheMainScreenWithItsPathAndParameters() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("aiqu5536://box.example/game?gid=101"));
        // With the package set, resolveActivity searches only this app's manifest, so the check
        // shows that MainActivity declares the link's scheme.
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The class name is set explicitly so that Robolectric builds MainActivity with this exact
        // link as its intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link.setClassName(link.getPackage(), MainActivity.class.getName())).setup().get();
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null && !next.hasExtra("path")) {
        }
        assertEquals("/game", next.getStringExtra("path"));
        // The query parameter arrives inside a Bundle extra named "params".
        assertEquals("101", next.getBundleExtra("params").getString("gid"));
    }

    @Test
    public void the648VoucherIsClaimedOnce() throws Exception {
        // create4 builds the service; the call below runs synchronously through execute(), so no
        // settle is needed.
        HomeVueService api = NetManager.getInstance().create4(HomeVueService.class);
        // The key field is left empty in the body, which is sent as text/plain.
        String body = "{\"uid\":\"10001\",\"cid\":\"9001\",\"key\":\"\"}";
        // The same request made twice: the first gets code 1 and the second code 0.
        HttpResult<String> first = api.getcoupon648(RequestBody.create(body, MediaType.parse("text/plain; charset=utf-8"))).execute().body();
        assertEquals(1, first.getCode());
        HttpResult<String> again = api.getcoupon648(RequestBody.create(body, MediaType.parse("text/plain; charset=utf-8"))).execute().body();
        assertEquals(0, again.getCode());
    }

    @Test
    public void tradeTabListsTheGamesListings() {
        // Both settings are turned on before the detail page opens, which reads them when it lays
        // out its tabs.
        AppInfoUtil.getMboxSettingBean().setTransactionShow(true);
        AppInfoUtil.getMboxSettingBean().setTrs_show(true);
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "101");
        app.tap("交易");
        app.settle(1500);
        assertTrue(app.texts().toString(), app.texts().contains("VIP8满级战舰号"));
        app.tap("VIP8满级战舰号");
        app.settle(1500);
        // Checked by simple name because the listing screen's class is not imported here.
        assertEquals("DealDetailActivity", app.current().getClass().getSimpleName());
    }

    // the community tab
    @Test
    public void communityTabShowsTheComments() {
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "101");
        app.tap("社区");
        app.settle(1500);
        // The comment text comes from the fixtures for game 101.
        assertTrue(app.texts().toString(), app.texts().contains("画面很棒，跨服战很热闹。"));
    }

    // writing
    @Test
    public void aWrittenCommentIsListedForTheGame() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(WriteCommentsActivity.class, "gid", "101");
        // the photo tiles hold no copy of another form's fields
        assertEquals(0, count(app.current().getWindow().getDecorView(), R.id.et_content));
        app.tap("tv_quick1");
        android.widget.RatingBar rating = app.current().findViewById(R.id.rating);
        // If the bar were an indicator it would ignore user input, so the rating set next would
        // not count as the user's choice.
        assertFalse("the user rates the game", rating.isIndicator());
        rating.setRating(2);
        app.tap("writecomments_send");
        app.settle(1500);
        // Each call to community makes a fresh request; the newest comment comes first, at index
        // 0.
        assertEquals("不错的游戏，这个游戏非常好玩，推荐体验下！", community("101").getData().getLists().get(0).getContent());
        assertEquals("4", community("101").getData().getLists().get(0).getScore());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(WriteCommentsActivity.class, "gid", "101");
        app.tap("writecomments_send");
        // Checked without settling: the refusal shows as a toast at once, before any request is
        // sent.
        assertEquals("文章内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    // the voucher screen lists the game's vouchers for the first sub-account
    @Test
    public void voucherScreenListsTheGamesVouchers() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(FirstPayAwardActivity.class, "gid", "101");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("满50元可用") && texts.contains("适用于《星海远征》"));
        assertTrue(texts.contains("小号一"));
        // Exactly one 兑换 button is shown, matching the one listed voucher.
        assertEquals(texts.toString(), 1, texts.stream().filter("兑换"::equals).count());
    }

    // the sub-account picker marks the chosen account, and the mark follows a tap
    @Test
    public void subAccountPickerMarksTheChosenAccount() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(FirstPayAwardActivity.class, "gid", "101");
        app.tap("tv_exchange");
        // Before any tap the first row carries the selected mark and the second the normal one.
        assertEquals(Arrays.asList(R.mipmap.ic_subname_selected, R.mipmap.ic_subname_normal), subAccountMarks());
        app.tap("小号二");
        assertEquals(Arrays.asList(R.mipmap.ic_subname_normal, R.mipmap.ic_subname_selected), subAccountMarks());
    }

    private List<Integer> subAccountMarks() {
        // The rows are read from app.top() rather than from the current activity, because the
        // picker opened by tv_exchange is shown there.
        ViewGroup rows = app.top().findViewById(R.id.pay_rv);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's mark is identified by the resource id its drawable was created from.
            out.add(shadowOf(((ImageView) rows.getChildAt(i).findViewById(R.id.iv_selected)).getDrawable()).getCreatedFromResId());
        }
        return out;
    }

    // the voucher screen's 我的抵扣券 opens the record on its voucher tab
    @Test
    public void voucherRecordOpensOnTheVoucherTab() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(FirstPayAwardActivity.class, "gid", "101");
        app.tap("text_manger");
        app.settle(1000);
        Activity record = app.current();
        assertEquals("GiftDeductionRecordActivity", record.getClass().getSimpleName());
        // The view id is looked up by name at runtime in the record screen's own package.
        androidx.viewpager.widget.ViewPager pages = record.findViewById(record.getResources().getIdentifier("vp_content2", "id", record.getPackageName()));
        // Item 1 is the second page of the record.
        assertEquals(1, pages.getCurrentItem());
    }

    // the gift screen lists the game's gifts
    @Test
    public void giftScreenListsTheGamesGifts() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        open(GameGiftActivity.class, "gid", "101");
        // The gift name must appear exactly once.
        assertEquals(app.texts().toString(), 1, app.texts().stream().filter("新手礼包"::equals).count());
        app.tap("领取");
        app.back();
        List<String> texts = app.texts();
        // Only texts ending in 领取 are kept, in screen order, so the claimed first gift reads 已领取
        // and the other still offers 领取.
        assertEquals(texts.toString(), Arrays.asList("已领取", "领取"), texts.stream().filter(t -> t.endsWith("领取")).collect(java.util.stream.Collectors.toList()));
    }

    // one comment in full; an empty reply is refused, a reply sent there is listed under it and in the game's comment list, and its like is sent
    @Test
    public void commentDetailShowsTheComment() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        // The comment to show is passed by id together with its game.
        Intent intent = new Intent(app.current(), CommentDetailActivity.class).putExtra("gid", "101").putExtra("commentId", "7001");
        app.current().startActivity(intent);
        app.settle(2500);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("画面很棒，跨服战很热闹。", "奖励5金币")));
        // isShown is false if the view or any of its ancestors is hidden.
        assertFalse(app.current().findViewById(R.id.comment_iv_1).isShown());
        // an empty field is refused and sends nothing (the reply count below stays at one)
        app.tap("comment_detail_send");
        app.settle(500);
        assertEquals("文章内容不能为空", ShadowToast.getTextOfLatestToast());
        app.type("comment_detail_et", "同感");
        app.tap("comment_detail_send");
        app.settle(1500);
        // The sent reply is shown with the user's display name.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("测试玩家", "同感")));
        // the game's comment list counts and shows the reply
        GameCommunityResult.DataBean.ListsBean listed = community("101").getData().getLists().get(0);
        // The reply count comes as the string "1", and the reply's text takes the form name,
        // colon, content.
        assertEquals("1", listed.getNumber_reply());
        assertEquals("测试玩家:同感", listed.getListscomments().get(0).getContent());
        app.tap("tv_good");
        app.settle(1000);
        // The like is confirmed by a toast after a round trip to the server.
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    // a reply that names a player with "@" but has no colon after it is listed
    @Test
    public void commentDetailListsAReplyWithAnAtSign() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        Intent intent = new Intent(app.current(), CommentDetailActivity.class).putExtra("gid", "101").putExtra("commentId", "7001");
        app.current().startActivity(intent);
        app.settle(2500);
        app.type("comment_detail_et", "@星海玩家 回头一起打跨服");
        app.tap("comment_detail_send");
        app.settle(1500);
        // The comment screen must still be on top after sending.
        assertTrue(app.current() instanceof CommentDetailActivity);
        // The reply body must appear as a text of its own, exactly as typed after the @name.
        assertTrue(app.texts().toString(), app.texts().contains("回头一起打跨服"));
    }
}
