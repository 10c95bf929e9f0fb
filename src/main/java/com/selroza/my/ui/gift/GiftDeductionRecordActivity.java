/*
 * Hosts a two-page pager with a gift list page and a deduction voucher page, linked to a TabLayout
 * whose tabs use a custom view with a text label and an underline. initView builds the pages and
 * the adapter first, then initTab attaches the tabs and registers the restyling listener, and only
 * then is the starting page chosen from the "type" intent extra. The order matters: the tab
 * listener must already be in place when the second page is selected, so that the styling follows
 * the selection.
 */
package com.selroza.my.ui.gift;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.base.BaseActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.my.R;
import com.selroza.my.ui.dedution.MyDeductionFragment;
import com.box.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GiftDeductionRecordActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    /**
     * Titles are matched to pages by index, so this array must stay in the same order as
     * mFragments.
     */
    private String [] titles = new String []{"我的礼包" , "我的抵扣券"};

    @Override
    protected int getLayoutView() {
        return R.layout.activity_gift_deduction_record;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f(this, R.color.common_white);
        initTitle(R.id.navigation_title,R.id.tv_back,"我的礼券");

        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.vp_content2);

        mFragments = new ArrayList<>();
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
        //设置预加载的Fragment数量
        viewPager.setOffscreenPageLimit(1);

        //viewpager滑动事件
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

        // A missing extra defaults to 0 and opens the first page; only 1 opens the voucher page.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1){
            viewPager.setCurrentItem(1);
        }
    }
    /**
     * 设置TAB显示的内容等
     */
    private void initTab() {
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call or they would be lost.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(null!=tab) {
                tab.setCustomView(R.layout.layout_activity_tab);
                if (tab.getCustomView() != null) {
                    TextView tv = ((TextView) tab.getCustomView().findViewById(R.id.tv));
                    tv.setText(titles[i]);
                    // Only the first tab is styled as selected here, which matches the pager's
                    // starting page; when "type" is 1 the later setCurrentItem(1) fires
                    // onTabSelected, and that restyles all tabs.
                    if (i == 0) {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        //底部的线
                        View line = tab.getCustomView().findViewById(R.id.line);
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        //TAB的切换事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab is restyled on each selection: the selected one gets 16dp text and a
                // visible underline, the others 14dp and an underline that is invisible but still
                // takes up space, so tab heights do not shift.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    if (null != tabAt && null != tabAt.getCustomView()) {
                        TextView tv = ((TextView) tabAt.getCustomView().findViewById(R.id.tv));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabAt.isSelected() ? 16 : 14);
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
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

}
