/*
 * Hosts a two-page pager for the user's gift packs and deduction coupons, with tabs built from
 * custom views. initView creates the two fragments and wires them to the pager through an inline
 * FragmentPagerAdapter. initTab then links the TabLayout and styles each tab. An intent extra of
 * type 1 opens on the coupon page instead of the first. The selected tab is shown larger with its
 * underline visible, and a listener restyles every tab whenever the selection changes.
 */
package com.box.aiqu5536.activity.function.gift;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseActivity;
import com.box.aiqu5536.activity.function.dedution.MyDeductionFragment;
import com.box.aiqu5536.domain.EventCenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * gift and deduction record
 */

public class GiftDeductionRecordActivity extends BaseActivity {

    /**
     * Indexed by tab position, so its length must match the number of fragments in mFragments.
     */
    private String[] titles = {"我的礼包", "我的抵扣券"};
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;

    @Override
    protected void initView() {

        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title,R.id.tv_back,"我的礼券");
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.vp_content2);

        mFragments = new ArrayList<>();
        // The order here sets the page order: index 0 is the gift list and index 1 is the coupon
        // list that type 1 jumps to.
        mFragments.add(MyGiftFragment.getInstance("0"));
        mFragments.add(new MyDeductionFragment());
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
        // With only two pages, a limit of 1 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(1);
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
        // Must run after setAdapter, since setupWithViewPager builds the tabs from the adapter's
        // pages.
        initTab();
        int type=getIntent().getIntExtra("type",0);
        if (type==1){  //跳往代金券

           // Called after initTab, so the tab listener is already attached and restyles the second
           // tab as selected.
           viewPager.setCurrentItem(1);
        }

    }


    private void initTab() {
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_activity_tab);

                if (tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    tv.setText(titles[i]);
                    // The first tab is styled by hand because the selection listener is added
                    // afterwards and does not fire for the initial selection.
                    if (i == 0) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles every tab rather than only the new one, so the previously selected tab
                // drops back to 14dp with its line hidden, without needing onTabUnselected.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab t = tabLayout.getTabAt(i);
                    if (t != null && t.getCustomView() != null) {
                        ((TextView) t.getCustomView().findViewById(R.id.tv))
                                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, t.isSelected() ? 16 : 14);
                        t.getCustomView().findViewById(R.id.line).setVisibility(t.isSelected() ? View.VISIBLE : View.INVISIBLE);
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_deduction_record;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


}
