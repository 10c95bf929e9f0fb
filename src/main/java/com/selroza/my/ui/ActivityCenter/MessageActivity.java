/*
 * Shows a two-tab activity-notice screen in which a ViewPager pages between two child list
 * fragments, each built with its own numeric category. initView sets the status bar and title,
 * builds the fragment list, wraps it in a pager adapter and then calls initTab. initTab must run
 * after the adapter is set so the TabLayout can mirror the pager's pages. Tab labels come from
 * titles by position, and the selected tab is marked by larger text and a visible underline in a
 * custom tab view.
 */
package com.selroza.my.ui.ActivityCenter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.box.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    private ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    private TabLayout tabLayout;
    /**
     * Indexed by tab position, so it must hold at least as many entries as mFragments, or initTab
     * throws an ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"APP活动", "游戏活动"};

    private List<Fragment> mFragments;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "活动公告");

        viewPager = (ViewPager) findViewById(R.id.vp_content2);
        tabLayout = (TabLayout) findViewById(R.id.tab);

        mFragments = new ArrayList<>();
        // Each number becomes the child's "index" argument, which it sends with every list
        // request; the order of this list fixes the tab order and must match titles.
        mFragments.add(MessageChildFragment.getInstance(35));
        mFragments.add(MessageChildFragment.getInstance(17));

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
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still created and
        // kept alive.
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
        initTab();
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    private void initTab() {
        // setupWithViewPager rebuilds all tabs from the adapter, so custom views must be attached
        // after this call or they would be thrown away with the old tabs.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(R.layout.layout_activity_tab);
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    textView.setText(titles[i]);
                    // The first tab starts out selected, and the listener below is added later and
                    // is not fired for it, so its selected look (16sp text, visible line) is
                    // applied here by hand.
                    if (i == 0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }


            }

        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled, not only the newly selected one: the selected tab gets
                // 16sp and a visible line, the rest get 14sp with the line INVISIBLE, which keeps
                // its space so the tab height does not shift.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab1 = tabLayout.getTabAt(i);
                    if (tab1 == null || tab1.getCustomView() == null) {
                        continue;
                    }
                    TextView textView = tab1.getCustomView().findViewById(R.id.tv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tab1.isSelected() ? 16 : 14);
                    tab1.getCustomView().findViewById(R.id.line).setVisibility(tab1.isSelected() ? View.VISIBLE : View.INVISIBLE);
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
}
