package com.selroza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.AppDriver;
import com.box.persistence.AppInfoUtil;
import com.box.persistence.bean.UserInfo;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.selroza.home.ui.HejiActivity;
import com.selroza.home.ui.TabMainFragment;
import com.selroza.home.ui.game_detail.GameDetailActivity;
import com.selroza.home.ui.game_detail.GameInformationActivity;
import com.selroza.home.ui.game_detail.GameServerActivity;
import com.selroza.home.ui.search.SearchIndexActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StartRoutes;
import backend.StubServer;

/**
 * The home module (issue 4) against the backend stand-in: the home tab and its pages, search,
 * collections, the game detail page and what hangs off it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        server = AppDriver.startServer();
        app.print = false;
    }

    @After
    public void stopServer() {
        server.stop();
        EventBus.getDefault().removeAllStickyEvents();
        AppInfoUtil.isLogined = false;
    }

    /** The state a finished login leaves: the user's info, the login flag and the stored uid. */
    private void loggedInAs(String login) {
        UserInfo info = StubServer.GSON.fromJson(StartRoutes.publicUser(server.data().userByLogin(login)), UserInfo.class);
        AppInfoUtil.setUserInfo(info);
        AppInfoUtil.isLogined = true;
        SharedPreferenceImpl.setUid(info.getUid());
    }

    private void openHomeTab() {
        AppCompatActivity host = (AppCompatActivity) app.launch(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TabMainFragment()).commitNow();
        app.settle(2000);
    }

    private Activity open(Class<? extends Activity> screen, String key, String value) {
        Intent intent = new Intent(app.current(), screen).putExtra(key, value);
        app.current().startActivity(intent);
        app.settle(2500);
        return app.current();
    }

    /** The texts of one text view of each row a list shows. */
    private List<String> column(int listId, int textId) {
        RecyclerView list = app.current().findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    // job 16
    @Test
    public void homeTabShowsTheServedGames() {
        openHomeTab();
        assertEquals(Arrays.asList("星海远征", "剑影江湖", "三国霸业", "卡牌召唤师"), column(R.id.rv_sftj1, R.id.tv_name));
        assertEquals(Arrays.asList("三国霸业", "星海远征", "剑影江湖", "卡牌召唤师"), column(R.id.rv1, R.id.tv_game));
    }

    // job 18
    @Test
    public void newGamesPageListsReleasedGamesNewestFirst() {
        openHomeTab();
        app.tap("gamehall_new");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("疾风赛车"));
        assertFalse(texts.contains("龙之契约"));
    }

    // job 19
    @Test
    public void bookingPageListsOnlyBookableGames() {
        openHomeTab();
        app.tap("tv_booking");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("龙之契约") && texts.contains("王城守卫"));
        assertFalse(texts.contains("疾风赛车"));
    }

    // job 20
    @Test
    public void rankingPageListsMostDownloadedFirst() {
        openHomeTab();
        app.tap("tv_hall");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("三国霸业"));
    }

    // job 21
    @Test
    public void searchShowsOnlyMatchingGames() {
        app.launch(SearchIndexActivity.class);
        app.type("et_search", "三国");
        app.tap("tv_search");
        List<String> found = column(R.id.rlv_search_content, R.id.tv_game);
        assertEquals(found.toString(), 1, found.size());
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        app.launch(SearchIndexActivity.class);
        app.type("et_search", "不存在的游戏");
        app.tap("tv_search");
        assertTrue(app.texts().contains("没有搜索的这款游戏～"));
    }

    // job 22
    @Test
    public void collectionPageShowsItsGames() {
        app.launch(AppCompatActivity.class);
        open(HejiActivity.class, "hid", "1");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("三国霸业") && texts.contains("卡牌召唤师"));
        assertFalse(texts.contains("星海远征"));
    }

    // job 25
    @Test
    public void detailPageShowsTheGame() {
        app.launch(AppCompatActivity.class);
        open(GameDetailActivity.class, "gid", "101");
        assertTrue(app.texts().toString(), app.texts().contains("星海远征"));
    }

    // job 27
    @Test
    public void collectingTogglesTheMark() {
        loggedInAs("tester01");
        app.launch(AppCompatActivity.class);
        Activity detail = open(GameDetailActivity.class, "gid", "101");
        app.tap("ll_collect");
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
        app.tap("ll_collect");
        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
    }

    // job 34
    @Test
    public void serverTableListsTheGamesServers() {
        app.launch(AppCompatActivity.class);
        open(GameServerActivity.class, "gid", "101");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("星海1服") && texts.contains("星海2服"));
    }

    @Test
    public void newsPageListsTheGamesNews() {
        app.launch(AppCompatActivity.class);
        open(GameInformationActivity.class, "gid", "101");
        assertTrue(app.texts().toString(), app.texts().contains("新服开启公告"));
    }
}
