/*
 * Hosts four list pages in a paging view that follows a tab strip: initView builds the fragments,
 * hands them to a pager adapter and then wires tab selection to page changes through initTab. A
 * selected tab shows a centred TextView whose text comes from titles at that tab's position, and a
 * tab that loses selection has its custom view cleared. The fragment list, the titles array and
 * the tab positions must line up index by index.
 */
package com.selroza.my.ui.collection;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.view.NotSlideViewpager;
import com.selroza.my.R;
import com.box.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity {

    private TabLayout tabLayout;

    private NotSlideViewpager viewPager;

    private List<Fragment> mFragments;

    private FragmentPagerAdapter mAdapter;

    /**
     * Indexed by tab position in CreateText, so it needs an entry for every tab; its four entries
     * match the four fragments added in initView.
     */
    private String[] titles = new String[]{"我玩过的", "我收藏的", "我的预约", "交易收藏"};

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "我的游戏");

        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp_content2);

        // The order of adds fixes pages 0 to 3, and the tab listener selects pages by tab
        // position, so the two orders must stay in step.
        mFragments = new ArrayList<>();
        mFragments.add(new PlayedGameFragment());
        mFragments.add(new CollectionGameFragment());
        mFragments.add(new YuYueCollectionFragment());
        mFragments.add(new TradeCollectionFragment());

        // The adapter serves the fragment instances held in mFragments rather than creating them,
        // so getCount always equals the list size.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        viewPager.setAdapter(mAdapter);
        // With four pages a limit of 3 keeps every other page retained next to the current one, so
        // none of them is torn down when moving between tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTab();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * Tabs get their styled label only while selected; the listener swaps it in on selection and
     * removes it on deselection.
     */
    private void initTab() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                tab.setCustomView(CreateText(tab.getPosition()));
                // Tab position doubles as the page index, e.g. selecting tab 2 shows the third
                // fragment.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only reacts to later changes, so the tab selected at start gets its styled
        // label here directly.
        tabLayout.getTabAt(0).setCustomView(CreateText(0));
    }

    /**
     * Builds a tab label from titles[position], centred, dark grey and 16sp; a position past the
     * array's end would throw.
     */
    private TextView CreateText(int position) {
        TextView textView = new TextView(context);
        textView.setText(titles[position]);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(16f);
        return textView;
    }
}
