/*
 * Hosts the three top tabs in a ViewPager: the home tab, the rebate tab and the ranking tab. It
 * also holds the header bar with download, message and search buttons. The header color follows
 * the home tab's scroll position, received as EventBus event 490. When the scroll is under 20 px
 * the header uses the #30000000 color, otherwise the primary green. The ranking tab always gets
 * green.
 */
package com.box.aiqu5536.activity.main;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.function.login.LoginContext.LoginContext;
import com.box.aiqu5536.activity.function.message.MessageCenterActivity;
import com.box.aiqu5536.activity.main.GameDetail.GameManageActivity;
import com.box.aiqu5536.activity.main.search.SearchIndexActivity;
import com.box.aiqu5536.databinding.FragmentMainBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.persistence.AppInfoUtil;
import com.box.aiqu5536.util.ColorUtil;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.SkipUtil;

import java.util.ArrayList;
import java.util.List;

public class TabMainFragment extends BaseDataBingingFragment<FragmentMainBinding> implements View.OnClickListener {

    /**
     * Last scroll offset received from HomeFragment; kept so onPageSelected can pick the color
     * without waiting for a new scroll.
     */
    private int lastY = 0;

    private List<Fragment> mFragments = new ArrayList<>();

    private FragmentPagerAdapter mAdapter;

    /**
     * Returning true makes the base class deliver EventBus events to onEventComming.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_main;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the game manager when the canShowDownload setting is empty or "1"; any other
            // value makes the button do nothing.
            case R.id.iv_download:
                if (TextUtils.isEmpty(AppInfoUtil.getMboxSettingBean().getCanShowDownload())) {
                    SkipUtil.skip(mActivity, GameManageActivity.class);
                } else if ("1".equals(AppInfoUtil.getMboxSettingBean().getCanShowDownload())) {
                    SkipUtil.skip(mActivity, GameManageActivity.class);
                }
                break;
            case R.id.iv_message: //消息
                LoginContext.getInstance().skipActivity(mActivity, MessageCenterActivity.class, null);
                break;
            case R.id.iv_search:
                SkipUtil.skip(mActivity, SearchIndexActivity.class);
                break;
        }
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
        // Event 490 data is the scrollY Integer posted by HomeFragment; the header is recolored
        // only while page 0 or 1 is showing.
        if (eventCenter.getEventCode() == 490) {
            lastY = (Integer) eventCenter.data;

            if (mBinding.viewPager.getCurrentItem() == 0) {
                mBinding.topLl.setBackgroundColor(lastY < 20 ? ColorUtil.hex2Int("#30000000") : getResources().getColor(R.color.colorPrimaryGreen));
            } else if (mBinding.viewPager.getCurrentItem() == 1) {
                mBinding.topLl.setBackgroundColor(lastY < 20 ? ColorUtil.hex2Int("#30000000") : getResources().getColor(R.color.colorPrimaryGreen));
            }
        }
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mBinding.topLl.setPadding(0, DeviceUtil.getStatusBarHeight(mActivity), 0, SkipUtil.dpToPx(mActivity, 7));
        mBinding.ivDownload.setOnClickListener(this);
        mBinding.ivMessage.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);

        // Fragment order sets tab positions 0 to 2 and must match the three titles passed to
        // initWancmsTab.
        mFragments.add(new HomeFragment());
        mFragments.add(new ExclusiveRebateFragment());
        mFragments.add(new GameRankingFragment());

        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                LogUtils.d("destroyItem");
            }
        };
        mBinding.viewPager.setAdapter(mAdapter);
        // Keeps one page on each side alive; with three pages, moving to an edge tab lets the far
        // tab be destroyed, which destroyItem logs.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and 1 use the stored scroll offset. Example: lastY 15 gives the
                // #30000000 color, lastY 300 gives green. Page 2 always uses green.
                if (position == 0 || position == 1) {
                    mBinding.topLl.setBackgroundColor(lastY < 20 ? ColorUtil.hex2Int("#30000000") : getResources().getColor(R.color.colorPrimaryGreen));
                } else {
                    mBinding.topLl.setBackgroundColor(getResources().getColor(R.color.colorPrimaryGreen));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are linked to the pager before initWancmsTab applies the titles.
        mBinding.tab.setupWithViewPager(mBinding.viewPager);
        SkipUtil.initWancmsTab(mBinding.tab, new String[]{"推荐", "精选", "排行"});
    }

}
