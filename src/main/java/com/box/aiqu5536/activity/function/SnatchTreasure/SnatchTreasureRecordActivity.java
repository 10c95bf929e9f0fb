/*
 * Hosts four record pages in a swipeable pager under a custom tab bar, each page a
 * SnatchTreasureChildRecordFragment built with an index from 0 to 3. Swiping and tapping keep the
 * two in step: a page change selects the matching tab, and a tab click moves the pager.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.gyf.barlibrary.ImmersionBar;
import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.view.CustomTabBar;

import java.util.ArrayList;
import java.util.List;

public class SnatchTreasureRecordActivity extends BaseActivity {

    private ViewPager viewPager;
    private CustomTabBar customTabBar;
    private FragmentPagerAdapter mAdapter;
    /**
     * Built once in initView; the adapter returns these same instances rather than creating new
     * ones, and its count is this list's size.
     */
    private List<Fragment> mFragments;

    @Override
    protected void onEventComming(EventCenter eventCenter){

    }
    @Override
    protected int getLayoutView(){
        return R.layout.activity_snatch_treasure_record;
    }
    @Override
    protected boolean isBindEventBusHere(){
        return false;
    }
    @Override
    protected void initView(){
        ImmersionBar.with(this).statusBarColor(R.color.common_white).init();
        initTitle(R.id.navigation_title, R.id.tv_back, "我的夺宝记录");

        customTabBar = findViewById(R.id.tabbar);
        viewPager = findViewById(R.id.vp_content2);

        mFragments = new ArrayList<>();
        // The index passed to each child is its page position, 0 to 3.
        mFragments.add(SnatchTreasureChildRecordFragment.getInstance(0));
        mFragments.add(SnatchTreasureChildRecordFragment.getInstance(1));
        mFragments.add(SnatchTreasureChildRecordFragment.getInstance(2));
        mFragments.add(SnatchTreasureChildRecordFragment.getInstance(3));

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
        // Keeps the other three pages alive while one is shown, so with four pages none is
        // destroyed when switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                customTabBar.onSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        customTabBar.setOnTabCLickListener(new CustomTabBar.OnTabCLickListener() {
            @Override
            public void onTabClick(int position) {
                // Subtracts one from the tab position to get the page index, so a click that
                // reports 1 shows page 0.
                viewPager.setCurrentItem(position-1);
            }
        });
    }
}
