/*
 * Hosts two message tabs, a notice list (SystemMessageFragment) and an interaction list
 * (InteractionMessageFragment), in a ViewPager paired with a TabLayout. initView builds the
 * fragment list and pager adapter, then keeps tab and pager in step: choosing a tab moves the
 * pager, and swiping the pager selects the tab. The selected tab shows a custom TextView title and
 * an unselected tab drops it. The toolbar's mark-all-read button posts a sticky event with code
 * 190, which SystemMessageFragment handles by asking the server to mark everything read.
 */
package com.box.aiqu5536.activity.function.message;

import android.graphics.Color;
import android.view.Gravity;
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

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity {
    private static final String TAG = "MessageCenterActivity";
    private TabLayout tab;
    private ViewPager viewPager;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    /**
     * Indexed by tab position, so its order must match the order of mFragments (notices first,
     * interactions second).
     */
    private String[] titles = {"通知消息", "互动消息"};
    private TextView  text_manger;

    @Override
    protected int getLayoutView() {

        return R.layout.activity_message_center;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "我的消息");
        text_manger = findViewById(R.id.text_manger);
        text_manger.setText("全部已读");
        text_manger.setVisibility(View.VISIBLE);
        text_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky, so a subscriber that registers after the click still receives it; code
                // 190 is the one SystemMessageFragment.onEventComming reacts to.
                EventBus.getDefault().postSticky(new EventCenter<Object>(190));
            }
        });
        tab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp_content2);
        mFragments = new ArrayList<Fragment>();
        mFragments.add(new SystemMessageFragment());
        mFragments.add(new InteractionMessageFragment());
        mAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabviews) {
                tabviews.setCustomView(null);
                // CreateText indexes titles by position, so only positions 0 and 1 are valid here.
                tabviews.setCustomView(CreateText(tabviews.getPosition()));
                viewPager.setCurrentItem(tabviews.getPosition());
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab starts selected without a selection callback, so its title view is set by
        // hand.
        tab.getTabAt(0).setCustomView(CreateText(0));
        viewPager.setAdapter(mAdapter);
        // With two pages, a limit of 1 keeps both fragments alive while the other one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPager.setCurrentItem(i);
                // Selecting the tab fires onTabSelected, which sets the pager to the page it
                // already shows, so the two listeners do not loop.
                tab.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds a centred, dark 14sp title for a tab; Position must be 0 or 1.
     */
    private TextView CreateText(int Position) {
        TextView t = new TextView(context);
        t.setText(titles[Position]);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.parseColor("#333333"));
        t.setTextSize(14f);
        return t;
    }
}
