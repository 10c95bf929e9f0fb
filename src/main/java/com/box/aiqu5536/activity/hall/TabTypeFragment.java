/*
 * Hosts four child game-list pages in a ViewPager below a custom four-item header, and keeps the
 * header styling in step with the page on screen. Header clicks, event-bus codes and setIndex all
 * move the pager. onPageSelected then records the position in selectIndex and calls changeText,
 * which restyles every header label and underline in one pass. The child fragments are created
 * once in initView and kept in mFragments, and the adapter hands out those same instances by
 * position, so the pager, the header and the list share one 0–3 index.
 */
package com.box.aiqu5536.activity.hall;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.main.search.SearchIndexActivity;
import com.box.aiqu5536.databinding.ActivityGamehallBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.LogUtils;
import com.box.aiqu5536.util.SkipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the search icon and the four header items that are wired up
 * at the end of initView.
 */
public class TabTypeFragment extends BaseDataBingingFragment<ActivityGamehallBinding> implements View.OnClickListener {

    /**
     * Order matters: index 0 is TabGameHallFragment and index 3 is MakeAppointFragment, matching
     * the header positions used in onClick, onEventComming and changeText.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    /**
     * Mirrors the current page; both setIndex and onPageSelected write it, so either path leaves
     * it in step with the pager.
     */
    private int selectIndex = 0;

    /**
     * Switches to a page from outside. changeText is called directly because setCurrentItem fires
     * onPageSelected only when the page actually changes, so picking the page already shown would
     * otherwise leave the header unstyled. It touches mBinding, so it must not run before the view
     * has been set up.
     */
    public void setIndex(int index) {


        mBinding.viewPager.setCurrentItem(index);
        selectIndex = index;
        changeText(index);

    }

    @Override
    protected int setContentView() {
        return R.layout.activity_gamehall;
    }


    @Override
    protected void initView() {

        DeviceUtil.setViewFitsSystemWindowsL(mBinding.rlTop, mActivity);

        mFragments.add(new TabGameHallFragment());
        mFragments.add(new NewGameFragment());
        mFragments.add(new WishesServerFragment());
        mFragments.add(new MakeAppointFragment());

        // Returns the stored instances rather than new ones, so each page keeps one fragment
        // object for the life of this fragment; the child fragment manager scopes those fragments
        // to this fragment rather than to the activity.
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
                Object o = super.instantiateItem(container, position);
                return o;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
            }

            // The superclass call detaches the page's fragment, while the instance stays in
            // mFragments for reuse; the log only traces when this happens.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                LogUtils.d("destroyItem");
            }
        };

        mBinding.viewPager.setAdapter(mAdapter);
        // With a limit of 1, only the pages next to the current one stay attached, so a header
        // jump from page 0 to page 3 lets the pages further away be torn down through destroyItem.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every page change lands here, whether it comes from a swipe, a header click, an
                // event or setIndex, so this is where the header styling follows the pager.
                // Example: swiping from 0 to 1 sets selectIndex to 1 and styles the second item as
                // active. Positions outside 0–3 only update selectIndex.
                selectIndex = position;
                if (position == 0) {
                    changeText(0);
                } else if (position == 1) {
                    changeText(1);
                } else if (position == 2) {
                    changeText(2);
                } else if (position == 3) {
                    changeText(3);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The four header items only move the pager and rely on onPageSelected to restyle the
        // header.
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.gamehallRlBt.setOnClickListener(this);
        mBinding.gamehallRlNew.setOnClickListener(this);
        mBinding.gamehallRlDiscount.setOnClickListener(this);
        mBinding.gamehallRlWeb.setOnClickListener(this);


    }


    /**
     * Subscribes this fragment to the event bus so that onEventComming receives page-switch
     * requests.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

        // Maps event codes to pages: 100 goes to page 0, 110 to 1, 170 to 2 and 10 to 3; any other
        // code is ignored. As with a header click, the styling follows through onPageSelected.
        if (eventCenter.getEventCode() == 110)//最新
        {
            mBinding.viewPager.setCurrentItem(1);
        } else if (eventCenter.getEventCode() == 10) {
            mBinding.viewPager.setCurrentItem(3);
        }else if (eventCenter.getEventCode() == 100) {
            mBinding.viewPager.setCurrentItem(0);
        }else if (eventCenter.getEventCode() == 170) {
            mBinding.viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_search:

                // Opens the search screen; this is the only click that leaves the pager untouched.
                SkipUtil.skip(mActivity, SearchIndexActivity.class);

                break;
            case R.id.gamehall_rl_bt:

                mBinding.viewPager.setCurrentItem(0);

                break;
            case R.id.gamehall_rl_new:

                mBinding.viewPager.setCurrentItem(1);

                break;
            case R.id.gamehall_rl_discount:

                mBinding.viewPager.setCurrentItem(2);

                break;

            case R.id.gamehall_rl_web:


                mBinding.viewPager.setCurrentItem(3);

                break;
        }
    }

    /**
     * Styles the header for one active index. The active label gets colorAccent, 17sp text
     * (setTextSize with no unit uses sp) and bold weight, and its underline is shown. The other
     * three labels get common_text_gray_l, 14sp text and normal weight, and their underlines are
     * hidden. Every branch sets all four labels and all four lines, so none of these properties
     * carries over from a previous index; an index outside 0–3 changes nothing.
     */
    private void changeText(int index) {

        if (index == 0) {

            mBinding.gamehallTvBt.setTextColor(getResources().getColor(R.color.colorAccent));
            mBinding.gamehallNew.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallTvDiscount.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallTvWeb.setTextColor(getResources().getColor(R.color.common_text_gray_l));

            mBinding.gamehallTvBt.setTextSize(17);
            mBinding.gamehallNew.setTextSize(14);
            mBinding.gamehallTvDiscount.setTextSize(14);
            mBinding.gamehallTvWeb.setTextSize(14);

            mBinding.gamehallTvBt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
            mBinding.gamehallNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallTvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallTvWeb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));


            mBinding.gamehallImgBt.setVisibility(View.VISIBLE);//下面线
            // INVISIBLE rather than GONE keeps the space of the hidden underlines in the layout.
            mBinding.ivNewGame.setVisibility(View.INVISIBLE);
            mBinding.gamehallImgDiscount.setVisibility(View.INVISIBLE);
            mBinding.gamehallImgWeb.setVisibility(View.INVISIBLE);

        } else if (index == 1) {
            mBinding.gamehallTvBt.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallNew.setTextColor(getResources().getColor(R.color.colorAccent));
            mBinding.gamehallTvDiscount.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallTvWeb.setTextColor(getResources().getColor(R.color.common_text_gray_l));

            mBinding.gamehallTvBt.setTextSize(14);
            mBinding.gamehallNew.setTextSize(17);
            mBinding.gamehallTvDiscount.setTextSize(14);
            mBinding.gamehallTvWeb.setTextSize(14);

            mBinding.gamehallTvBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallNew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.gamehallTvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallTvWeb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mBinding.gamehallImgBt.setVisibility(View.INVISIBLE);
            mBinding.ivNewGame.setVisibility(View.VISIBLE);
            mBinding.gamehallImgDiscount.setVisibility(View.INVISIBLE);
            mBinding.gamehallImgWeb.setVisibility(View.INVISIBLE);
        } else if (index == 2) {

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
        } else if (index == 3) {

            mBinding.gamehallTvBt.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallNew.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallTvDiscount.setTextColor(getResources().getColor(R.color.common_text_gray_l));
            mBinding.gamehallTvWeb.setTextColor(getResources().getColor(R.color.colorAccent));

            mBinding.gamehallTvBt.setTextSize(14);
            mBinding.gamehallNew.setTextSize(14);
            mBinding.gamehallTvDiscount.setTextSize(14);
            mBinding.gamehallTvWeb.setTextSize(17);

            mBinding.gamehallTvBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallTvDiscount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.gamehallTvWeb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mBinding.gamehallImgBt.setVisibility(View.INVISIBLE);
            mBinding.ivNewGame.setVisibility(View.INVISIBLE);
            mBinding.gamehallImgDiscount.setVisibility(View.INVISIBLE);
            mBinding.gamehallImgWeb.setVisibility(View.VISIBLE);

        }

    }
}
