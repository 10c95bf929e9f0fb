/*
 * Shows two tabbed pages of messages, each a MessageChildFragment built with its own numeric index
 * and paged by a ViewPager. initView builds the fragment list and the adapter first, then initTab
 * binds the TabLayout to the pager, so the tab count and titles follow the adapter. Each tab uses
 * a custom view whose text size and underline mark the selected tab. The first tab starts with the
 * selected look, and a listener restyles all tabs on every selection.
 */
package com.box.aiqu5536.activity.function.ActivityCenter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.domain.EventCenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息公告 （活动信息 || 游戏公告）
 */
public class MessageActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    /**
     * Titles are matched to tabs by position, so this array needs at least as many entries as
     * mFragments.
     */
    private String[] titles = {"APP活动", "游戏活动"};

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "活动公告");

        viewPager = (ViewPager) findViewById(R.id.vp_content2);
        tabLayout = (TabLayout) findViewById(R.id.tab);

        // The order of these adds sets page order: position 0 gets index 35 and position 1 gets
        // index 17, labelled by titles[0] and titles[1].
        mFragments = new ArrayList<>();
        mFragments.add(MessageChildFragment.getInstance(35));
        mFragments.add(MessageChildFragment.getInstance(17));

        // getItem hands back the prebuilt instances, so the adapter never creates fragments
        // itself; getCount also bounds the tab loop in initTab.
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
        viewPager.setOffscreenPageLimit(0);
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
        // Must run after setAdapter, because setupWithViewPager builds its tabs from the adapter's
        // page count.
        initTab();
    }



    private void initTab() {
        // Rebuilds the tabs from the pager's adapter, one per page, so custom views have to be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.layout_activity_tab);
                if (tabAt.getCustomView() != null) {
                    //设置title
                    TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tv);
                    textView.setText(titles[i]);
                    // The loop does not go through the selection listener, so tab 0 is given the
                    // selected look (16dip text, visible line) by hand; other tabs keep the
                    // layout's defaults.
                    if (i == 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        View line = tabAt.getCustomView().findViewById(R.id.line);
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles every tab from its own isSelected state, not only the new one: the
                // selected tab gets 16dip text with its line visible, and the rest get 14dip with
                // the line invisible.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    if (tabAt != null && tabAt.getCustomView() != null) {
                        TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tv);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabAt.isSelected() ? 16 : 14);
                        View line = tabAt.getCustomView().findViewById(R.id.line);
                        line.setVisibility(tabAt.isSelected() ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_message;
    }

}
