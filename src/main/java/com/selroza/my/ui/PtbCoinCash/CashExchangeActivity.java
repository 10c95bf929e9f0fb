/*
 * A balance exchange screen that shows the current cash and holds two exchange pages,
 * CashExchangeFlbFragment and CashExchangeDjqFragment, in a ViewPager. The pager and CustomTabBar
 * are kept in step in both directions, and btn_charge opens BuyCashActivity to top up.
 */
package com.selroza.my.ui.PtbCoinCash;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.util.SkipUtil;
import com.selroza.commonui.view.CustomTabBar;
import com.selroza.my.R;
import com.selroza.my.databinding.ActivityCashExchangeBinding;
import com.box.persistence.AppInfoUtil;
import com.box.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CashExchangeActivity extends BaseDataBindingActivity<ActivityCashExchangeBinding> implements View.OnClickListener {
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_cash_exchange;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorAlpha02f((Activity) context, R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "余额兑换");
        // The cash is bound once when the view is built, so a top-up made in BuyCashActivity does
        // not update this label through the shown code.
        mBinding.setCash(AppInfoUtil.getUserInfo().getCash());
        mBinding.setClickListener(this);
        mFragments = new ArrayList<>();
        mFragments.add(new CashExchangeFlbFragment());
        mFragments.add(new CashExchangeDjqFragment());
        // Both fragments are created up front, and the adapter returns those same instances by
        // position.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mBinding.viewPager.setAdapter(mAdapter);
        // With only two pages, a limit of 1 keeps the neighbouring page alive as well, so both
        // forms keep their input while the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab bar's highlight to the page that was reached.
                mBinding.viewPager.setCurrentItem(position);
                mBinding.tabBar.onSelect(position);
            }
        });
        mBinding.tabBar.setOnTabCLickListener(new CustomTabBar.OnTabCLickListener() {
            @Override
            public void onTabClick(int index) {
                // Tab indices are shifted down by one to get the page index: tab 1 opens page 0,
                // tab 2 opens page 1.
                mBinding.viewPager.setCurrentItem(index - 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_charge) {
            SkipUtil.skip((Activity) context, BuyCashActivity.class);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter event) {

    }
}
