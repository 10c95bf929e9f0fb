/*
 * Hosts the message center: a title bar with a mark-all-read action, and a tab strip over a
 * two-page pager holding SystemMessageFragment and InteractionMessageFragment. The tab listener
 * and the page listener mirror each other, so picking a tab moves the pager and swiping the pager
 * selects the tab. Only the selected tab carries the custom TextView that CreateText builds from
 * titles, which share their positions with mFragments. The mark-all-read button reaches the
 * fragments only through a sticky EventBus event.
 */
package com.selroza.my.ui.message;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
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

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity {
    private static final String TAG = "MessageCenterActivity";
    private TabLayout tab;
    private ViewPager viewPager;

    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;

    /**
     * Tab labels indexed by page position. They must keep the same length and order as mFragments,
     * because CreateText reads titles[position] for each tab.
     */
    private String[] titles = {"通知消息", "互动消息"};
    private TextView text_manger;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "我的消息");
        text_manger = findViewById(R.id.text_manger);
        text_manger.setText("全部已读");
        text_manger.setVisibility(View.VISIBLE);
        text_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted sticky, so a subscriber that registers after the tap still receives it.
                // SystemMessageFragment answers code 190 with an all-read request through its
                // presenter.
                EventBus.getDefault().postSticky(new EventCenter<>(190));
            }
        });
        tab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.vp_content2);
        mFragments = new ArrayList<>();
        mFragments.add(new SystemMessageFragment());
        mFragments.add(new InteractionMessageFragment());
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
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears any earlier custom view before installing a fresh one. onTabUnselected
                // removes it too, so only the selected tab shows the CreateText label.
                tab.setCustomView(null);
                tab.setCustomView(CreateText(tab.getPosition()));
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
        // The first tab starts out selected, so it gets the same custom label here that the
        // selection listener gives other tabs.
        tab.getTabAt(0).setCustomView(CreateText(0));
        viewPager.setAdapter(mAdapter);
        // A limit of 1 keeps one page on each side alive. With only two pages, both fragments stay
        // created while the user switches between them.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                // Selecting the tab fires onTabSelected, which calls setCurrentItem with the
                // position already showing, so the two listeners settle after one round.
                tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private TextView CreateText(int position) {

        TextView text = new TextView(context);
        text.setText(titles[position]);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(14);
        return text;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }
}
