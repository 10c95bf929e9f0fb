/*
 * Tests the game hall against a StubServer restarted for each test, with AppDriver launching
 * activities, tapping views by id or text, and settling. openHallTab hosts TabTypeFragment in a
 * plain AppCompatActivity. games(), column() and servers() read either the adapters' data or the
 * rows on screen, and visibleList() walks two nested ViewPagers to the day page shown. The tests
 * cover categories, the sort and size filters, a sticky EventBus event that preselects a category,
 * the server calendar's days and paging, and recovery after the server is stopped. Sticky events
 * are removed after each test so one posted here cannot preselect a category in the next.
 */
package com.selroza.hall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.AppDriver;
import com.box.httpserver.rxjava.mvp.domain.HallClassificationResult;
import com.box.httpserver.rxjava.mvp.domain.HallGameResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selroza.commonui.common.EventCenter;
import com.selroza.hall.adapter.BTServiceAdapter;
import com.selroza.hall.net.bean.SectionBTServerBean;
import com.selroza.hall.ui.HallActivity;
import com.selroza.hall.ui.TabTypeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StubServer;

/**
 * The hall tab: TabTypeFragment in an activity as MainActivity hosts it, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HallTest {
    private StubServer server;
    /**
     * Every helper below reads the screen through this driver's current activity.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() {
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void openHallTab() {
        // A bare AppCompatActivity is enough to host the fragment. commitNow adds it
        // synchronously, so the settle that follows covers the fragment's first loads.
        AppCompatActivity host = (AppCompatActivity) app.launch(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TabTypeFragment()).commitNow();
        app.settle(1500);
    }

    /** Game names in the order the game list holds them. */
    private List<String> games() {
        RecyclerView list = app.current().findViewById(R.id.rv_game);
        List<String> out = new ArrayList<>();
        // Reads the adapter's data rather than the rows, so games scrolled off screen are listed
        // too.
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((HallGameResult.ListsBean) item).getGamename());
        }
        // Also checks that the first row on screen shows the first game, which confirms the data
        // has reached the list view.
        assertEquals(out.isEmpty() ? "" : out.get(0), column(R.id.rv_game, R.id.tv_name).get(0));
        return out;
    }

    private List<String> column(int listId, int textId) {
        RecyclerView list = app.current().findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // isShown leaves out hidden labels, so only text that is visible counts.
            if (t != null && t.isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Taps the option with this id in the filter pop-up that is showing; returns its text. */
    private String choose(int optionId) {
        // The latest pop-up the application has seen is the filter menu that the preceding tap
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no pop-up", popup);
        assertTrue(popup.isShowing());
        TextView option = popup.getContentView().findViewById(optionId);
        option.performClick();
        app.settle(1500);
        // Choosing an option must close the pop-up, and the settle lets the reload it triggers
        // finish before games() is read.
        assertFalse(popup.isShowing());
        return option.getText().toString();
    }

    @Test
    public void hallTabShowsCategoriesAndFirstPageOfGames() {
        openHallTab();
        List<String> categories = new ArrayList<>();
        RecyclerView list = app.current().findViewById(R.id.rv_classification);
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            categories.add(((HallClassificationResult.DataBean) item).getName());
        }
        assertEquals(Arrays.asList("全部", "角色扮演", "卡牌", "策略", "休闲", "动作"), categories);
        // Only the first three categories are compared on screen, the ones laid out at the
        // configured 360dp width.
        assertEquals(Arrays.asList("全部", "角色扮演", "卡牌"), column(R.id.rv_classification, R.id.tv).subList(0, 3));
        assertEquals(Arrays.asList("星海远征", "剑影江湖", "三国霸业", "卡牌召唤师"), games());
        // a row is one game's line, so the page's games all show
        assertEquals(games(), column(R.id.rv_game, R.id.tv_name));
    }

    @Test
    public void choosingSortOrSizeReloadsTheGames() {
        openHallTab();
        TextView sort = app.current().findViewById(R.id.tv_sort);
        assertEquals("默认排序", sort.getText().toString());
        app.tap("tv_sort");
        // The sort label stays selected while its pop-up is open and is cleared after a choice.
        assertTrue(sort.isSelected());
        // tv2 is the second option. Its text is read back rather than written out, and the label
        // must then show that text.
        String newest = choose(R.id.tv2);
        assertEquals(Arrays.asList("龙之契约", "疾风赛车", "卡牌召唤师", "萌宠大作战"), games());
        assertEquals(newest, sort.getText().toString());
        assertFalse(sort.isSelected());

        app.tap("tv_size");
        // The size filter applies on top of the sort chosen above, and the two games left keep
        // their order from that list.
        String small = choose(R.id.tv2);
        assertEquals(Arrays.asList("疾风赛车", "萌宠大作战"), games());
        assertEquals(small, ((TextView) app.current().findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void choosingACategoryShowsItsGames() {
        openHallTab();
        RecyclerView categories = app.current().findViewById(R.id.rv_classification);
        // Child 2 is the third category, 卡牌, in the order the first test checks.
        categories.getChildAt(2).performClick();
        app.settle(1500);
        assertEquals(Arrays.asList("卡牌召唤师", "龙之契约"), games());
    }

    @Test
    public void seeMoreFromHomeOpensItsCategory() {
        // Posted sticky before the fragment exists, so the fragment still receives it when it
        // registers. The event carries code 510 and the category name.
        EventBus.getDefault().postSticky(new EventCenter<>(510, "卡牌"));
        openHallTab();
        assertEquals(Arrays.asList("卡牌召唤师", "龙之契约"), games());
    }

    @Test
    public void hallActivityShowsTheGames() {
        app.launch(HallActivity.class);
        app.settle(1500);
        assertTrue(String.valueOf(app.texts()), app.texts().contains("游戏大厅"));
        assertEquals(Arrays.asList("星海远征", "剑影江湖", "三国霸业", "卡牌召唤师"), games());
    }

    @Test
    public void serverCalendarListsTodaysAndTomorrowsServers() {
        openHallTab();
        app.tap("gamehall_rl_discount");
        app.settle(1500);
        List<String> today = servers();
        assertTrue(String.valueOf(today), today.contains("萌宠乐园1服"));
        assertTrue(String.valueOf(today), today.contains("卡牌对决3服"));
        assertFalse(String.valueOf(today), today.contains("卡牌对决4服"));
        assertFalse(String.valueOf(today), today.contains("星海9服"));

        ViewPager days = app.current().findViewById(R.id.viewpager);
        // setCurrentItem(1, false) switches to the second day page without animation, so the page
        // is in place after one settle.
        days.setCurrentItem(1, false);
        app.settle(1500);
        List<String> tomorrow = servers();
        assertTrue(String.valueOf(tomorrow), tomorrow.containsAll(Arrays.asList("卡牌对决4服", "幻想卡牌3服")));
        assertFalse(String.valueOf(tomorrow), tomorrow.contains("萌宠乐园1服"));
    }

    @Test
    public void serverPagingStopsAtTheLastPage() {
        openHallTab();
        app.tap("gamehall_rl_discount");
        app.settle(1500);
        RecyclerView list = visibleList(R.id.recyclerView);
        // Each page request shows the loading dialog, so the dialogs shown count the requests.
        int requests = ShadowDialog.getShownDialogs().size();
        // Scrolling far past the end reaches the last row, which asks for page 2.
        list.scrollBy(0, 100000);
        app.settle(1500);
        assertEquals("page 2 asked for", requests + 1, ShadowDialog.getShownDialogs().size());
        list.scrollBy(0, 100000);
        app.settle(1500);
        assertTrue(String.valueOf(servers()), servers().contains("霸业6服"));
        // Scrolling back up and down again reaches the end afresh; the dialog count must not grow,
        // because the last page was already loaded.
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        app.settle(1500);
        assertEquals("no page after the last", requests + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aServerPageThatFailedIsAskedForAgain() {
        openHallTab();
        app.tap("gamehall_rl_discount");
        app.settle(1500);
        RecyclerView list = visibleList(R.id.recyclerView);
        // Stopping the server makes the page-2 request fail. After a new server starts, reaching
        // the end again must ask for that page once more and show its rows.
        server.stop();
        list.scrollBy(0, 100000);
        app.settle(1500);
        server = AppDriver.startServer();
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        app.settle(1500);
        assertTrue(String.valueOf(servers()), servers().containsAll(Arrays.asList("跑酷动作6服", "霸业6服")));
    }

    @Test
    public void networkErrorShowsTheReconnectDialog() {
        // Stopped before the tab opens, so the first load fails and the reconnect prompt appears.
        // Tapping 重新连接 after the restart must load the first page.
        server.stop();
        openHallTab();
        assertTrue(String.valueOf(app.texts()), app.texts().contains("您已断开网络连接，点击重连"));
        server = AppDriver.startServer();
        app.tap("重新连接");
        app.settle(1500);
        assertEquals(Arrays.asList("星海远征", "剑影江湖", "三国霸业", "卡牌召唤师"), games());
    }

    /** Server names of the calendar page that shows, in list order (section headers left out). */
    private List<String> servers() {
        List<String> out = new ArrayList<>();
        for (SectionBTServerBean row : ((BTServiceAdapter) visibleList(R.id.recyclerView).getAdapter()).getData()) {
            if (!row.isHeader) {
                out.add(row.t.getServername());
            }
        }
        return out;
    }

    /** The calendar list of the day page that is selected. */
    private RecyclerView visibleList(int id) {
        // The hall's outer pager is viewPager and the calendar's inner pager is viewpager; the
        // list sits on the selected day page.
        View hallPage = currentPage((ViewPager) app.current().findViewById(R.id.viewPager));
        View dayPage = currentPage((ViewPager) hallPage.findViewById(R.id.viewpager));
        return dayPage.findViewById(id);
    }

    /** The page a pager has selected: pages sit side by side, one pager width apart. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page's left edge is its index times the pager width. For example, item 1 in a 720
            // px wide pager starts at 720, and the page whose left edge matches the current item
            // is the selected one.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no page at " + pager.getCurrentItem());
    }
}
