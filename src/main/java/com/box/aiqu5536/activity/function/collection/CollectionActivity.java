/*
 * Hosts four game-list fragments in a ViewPager driven by a TabLayout. Each tab's title comes from
 * titles at the same index as its fragment in mFragments. Selecting a tab sets a styled TextView
 * as its custom view and moves the pager to that page. The custom view is cleared again when the
 * tab loses selection, so only the selected tab carries it.
 */
package com.box.aiqu5536.activity.function.collection;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.view.NotSlideViewpager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏
 */

public class CollectionActivity extends BaseActivity {
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    private NotSlideViewpager viewPager;
    private TabLayout tabLayout;
    /**
     * CreateText reads this array by tab position, so its order and length must match mFragments
     * and the tabs in the layout.
     */
    private String[] titles = new String[]{"我玩过的", "我收藏的", "我的预约","交易收藏"};

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);

        initTitle(R.id.navigation_title, R.id.tv_back, "我的游戏");
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp_content2);
        mFragments = new ArrayList<>();
        mFragments.add(new PlayedGameFragment());
        mFragments.add(new CollectionGameFragment());
        mFragments.add(new YuYueCollectionFragment());
        mFragments.add(new TradeCollectionFragment());
        // The fragments are created once, here, and returned by position, so the pager always
        // shows these same four instances.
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

        // A limit of 4 covers the other three pages, so switching tabs never destroys a fragment
        // and each one keeps its loaded list.
        viewPager.setOffscreenPageLimit(4);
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

    private void initTab() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Clearing first drops any earlier custom view before the new styled one is set.
                tab.setCustomView(null);
                tab.setCustomView(CreateText(tab.getPosition()));
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                // With no custom view the tab falls back to its default rendering, so only the
                // selected tab shows the 16sp dark text.
                tab.setCustomView(null);// 销毁自定义视图
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }

        });
        // The listener fires only on later changes of selection, so the first tab's styled view is
        // set here directly.
        tabLayout.getTabAt(0).setCustomView(CreateText(0));
    }

    /**
     * Builds the label for a tab; a pos outside 0..3 would run past the end of titles.
     */
    private TextView CreateText(int pos) {
        TextView text = new TextView(context);
        text.setText(titles[pos]);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(16);
        return text;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_collection;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }
}
