/*
 * Shows the current balance and a button to the top-up screen above a two-page pager of exchange
 * fragments, kept in step with a custom tab bar. The pager and the tab bar update each other
 * through two listeners set up in initView. The balance is written to the binding once, in
 * initView.
 */
package com.box.aiqu5536.activity.function.PtbCoinCash;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityCashExchangeBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.util.SkipUtil;
import com.box.aiqu5536.view.CustomTabBar;

import java.util.ArrayList;
import java.util.List;

public class CashExchangeActivity extends BaseDataBindingActivity<ActivityCashExchangeBinding> implements View.OnClickListener {


    /**
     * Page order fixes the tab mapping: index 0 is CashExchangeFlbFragment and index 1 is
     * CashExchangeDjqFragment.
     */
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    @Override
    protected int getLayoutView() {
        return R.layout.activity_cash_exchange;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initView() {
        setToolBarColor(R.color.common_white);
        initTitle(R.id.navigation_title, R.id.tv_back, "余额兑换");
        //初始化余额
        mBinding.setCash(AppInfoUtil.getUserInfo().getCash());
        //初始化点击事件
        mBinding.setClickListener(this);
        mFragments = new ArrayList<>();
        mFragments.add(new CashExchangeFlbFragment());
        mFragments.add(new CashExchangeDjqFragment());

        //将数据交给PageAdapter
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            //重写getItem;返回指定Fragment
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        //绑定Adapter
        mBinding.viewPager.setAdapter(mAdapter);
        //设置ViewPager可缓存的页面数
        mBinding.viewPager.setOffscreenPageLimit(1);
        //添加页面改变监听器
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Called when a page is selected after a swipe or a setCurrentItem call; the tab
                // bar is given the zero-based page index.
                mBinding.viewPager.setCurrentItem(arg0);
                mBinding.tabBar.onSelect(arg0);
            }
        });
        mBinding.tabBar.setOnTabCLickListener(new CustomTabBar.OnTabCLickListener() {
            @Override
            public void onTabClick(int tabIndex) {
                // Tab indexes from the tab bar are reduced by one before use, so tabIndex 1 shows
                // page 0 and tabIndex 2 shows page 1.
                mBinding.viewPager.setCurrentItem(tabIndex - 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        // Clicks arrive through the listener set on the binding; only btn_charge reacts, opening
        // BuyCashActivity to top up.
        switch (v.getId()) {
            case R.id.btn_charge:
                //跳转充值中心
                SkipUtil.skip((Activity) context, BuyCashActivity.class);
                break;
        }
    }
}
