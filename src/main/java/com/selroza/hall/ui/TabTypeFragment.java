/*
 * Hosts a two-page ViewPager holding a TabGameHallFragment and a ServerListFragment, with a row of
 * header entries above it whose highlight follows the current page. initView builds the page list
 * and the adapter over it, then registers the page-change listener and the click handlers. Header
 * clicks and event-bus codes both move the pager with setCurrentItem. When the page actually
 * changes, that fires onPageSelected, which restyles the header through changeText. The mFragments
 * list is the only source the adapter reads for both its items and its count.
 */
package com.selroza.hall.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selroza.commonui.base.BaseDataBingingFragment;
import com.selroza.commonui.common.EventCenter;
import com.selroza.commonui.common.arouter.ARouterUtils;
import com.selroza.commonui.util.UIUtil;
import com.selroza.hall.R;
import com.selroza.hall.databinding.ActivityGamehallBinding;
import com.box.persistence.mmkv.SharedPreferenceImpl;
import com.box.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TabTypeFragment extends BaseDataBingingFragment<ActivityGamehallBinding> implements View.OnClickListener {

    /**
     * Built once in initView and set on the pager, which then owns its page lifecycle.
     */
    private FragmentPagerAdapter mAdapter;

    /**
     * Index equals pager position: 0 is the game hall page and 1 the server list page. Instances
     * are created once in initView and reused by the adapter.
     */
    private List<Fragment> mFragments = new ArrayList();

    @Override
    protected int setContentView() {
        return R.layout.activity_gamehall;
    }

    @Override
    protected void initView() {
        ARouterUtils.injectFragment(this);
        // Fits the top bar to the system window only when a positive status bar height is stored;
        // event code 40 in onEventComming applies the same adjustment without this check.
        if (SharedPreferenceImpl.getStatusBarHeight()>0) {
            UIUtil.setViewFitsSystemWindowsL(mBinding.rlTop, mActivity);
        }
        mFragments.add(new TabGameHallFragment());
        mFragments.add(new ServerListFragment());
        // Uses the child fragment manager so the pages are nested in this fragment; the overridden
        // methods below only delegate to the superclass, apart from the log in destroyItem.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance rather than a new fragment, so each position
                // always maps to the same object from mFragments.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {

                // The page count follows the list, so a new page needs an entry in mFragments and
                // a matching case in changeText for its header styling.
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
        // ViewPager raises any limit below 1 to 1, so with two pages the neighbour page stays
        // loaded.
        mBinding.viewPager.setOffscreenPageLimit(0);
        // onPageSelected does not fire for the initial page, so page 0's header look comes from
        // the layout until the first page change.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 have header styling; any other position leaves the header
                // unchanged.
                if (position == 0) {
                    changeText(0);
                } else if (position == 1) {
                    changeText(1);
                }
            }
        });
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.gamehallRlBt.setOnClickListener(this);
        mBinding.gamehallRlNew.setOnClickListener(this);
        mBinding.gamehallRlDiscount.setOnClickListener(this);
        mBinding.gamehallRlWeb.setOnClickListener(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Code 100 selects page 0, 170 selects page 1, and 40 refits the top bar; any other code is
     * ignored.
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 100) {
            mBinding.viewPager.setCurrentItem(0);
        } else if (eventCenter.getEventCode() == 170) {
            mBinding.viewPager.setCurrentItem(1);
        }else if (eventCenter.getEventCode() == 40) {
            UIUtil.setViewFitsSystemWindowsL(mBinding.rlTop, mActivity);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_search) {
            ARouterUtils.navigation("/home/SearchIndexActivity");
        } else if (id == R.id.gamehall_rl_bt) {
            mBinding.viewPager.setCurrentItem(0);
        } else if (id == R.id.gamehall_rl_discount) {
            mBinding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Highlights one header entry with accent colour, size 17, bold and a visible indicator, and
     * sets the other three to gray, size 14, normal and hidden. Index 0 highlights the bt entry
     * and 1 the discount entry; any other index changes nothing. Sizes passed to
     * setTextSize(float) are in sp.
     */
    private void changeText(int index) {
        switch (index) {
            case 0:
                mBinding.gamehallTvBt.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.gamehallNew.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                mBinding.gamehallTvDiscount.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                mBinding.gamehallTvWeb.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                mBinding.gamehallTvBt.setTextSize(17);
                mBinding.gamehallNew.setTextSize(14);
                mBinding.gamehallTvDiscount.setTextSize(14);
                mBinding.gamehallTvWeb.setTextSize(14);
                mBinding.gamehallTvBt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.gamehallNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.gamehallTvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.gamehallTvWeb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.gamehallImgBt.setVisibility(View.VISIBLE);
                mBinding.ivNewGame.setVisibility(View.INVISIBLE);
                mBinding.gamehallImgDiscount.setVisibility(View.INVISIBLE);
                mBinding.gamehallImgWeb.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mBinding.gamehallTvBt.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                mBinding.gamehallNew.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                mBinding.gamehallTvDiscount.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.gamehallTvWeb.setTextColor(getResources().getColor(R.color.common_text_gray_l));
                mBinding.gamehallTvBt.setTextSize(14);
                mBinding.gamehallNew.setTextSize(14);
                mBinding.gamehallTvDiscount.setTextSize(17);
                mBinding.gamehallTvWeb.setTextSize(14);
                mBinding.gamehallTvBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.gamehallNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.gamehallTvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.gamehallTvWeb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.gamehallImgBt.setVisibility(View.INVISIBLE);
                mBinding.ivNewGame.setVisibility(View.INVISIBLE);
                mBinding.gamehallImgDiscount.setVisibility(View.VISIBLE);
                mBinding.gamehallImgWeb.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
