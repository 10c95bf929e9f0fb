/*
 * Hosts the trade section as three swipeable pages under a tab strip, each page a separate
 * fragment built on demand by a ViewPager2 adapter. Tab taps and page swipes are kept in step by
 * two listeners: the pager callback selects the matching tab, and the tab listener moves the pager
 * and swaps in a styled title view. Only the selected tab carries a custom title view, and
 * unselected tabs have theirs cleared.
 */
package com.box.aiqu5536.activity.deal;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBingingFragment;
import com.box.aiqu5536.activity.deal.NewSell.TradeHallFragment;
import com.box.aiqu5536.activity.function.SmallAccountRecovery.SuperLeakFragment;
import com.box.aiqu5536.databinding.FragmentTradeBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.util.DeviceUtil;
import com.box.aiqu5536.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TradeFragment extends BaseDataBingingFragment<FragmentTradeBinding>{

    private TabLayoutMediator mediator;
    private FragmentStateAdapter mAdapter;
    /**
     * Tab titles indexed by page position; CreateText reads from here, so positions must stay
     * within 0 to 2 and match the adapter's three pages.
     */
    private String[] titles = {"小号交易","小号回收","超值捡漏"};

    @Override
    protected int setContentView() {
        return R.layout.fragment_trade;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onDestroyView() {
        if (mediator != null) {
            mediator.detach();
        }
        super.onDestroyView();
    }

    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            mBinding.vp.setCurrentItem(position);
            // Selecting the tab fires onTabSelected, which sets the pager to this same position,
            // so a swipe and a tap end in the same state.
            mBinding.tab.getTabAt(position).select();
        }
    };

    @Override
    protected void initView() {

        DeviceUtil.setViewFitsSystemWindowsC(mBinding.tab, mActivity);

        mAdapter = new FragmentStateAdapter(this) {

            @Override
            public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
                super.onDetachedFromRecyclerView(recyclerView);
                LogUtils.e("onDetachedFromRecyclerView");
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                LogUtils.e("createFragment");
                // Positions 0, 1 and 2 map to the three fragments, and getItemCount returns 3, so
                // the pager only asks for these positions.
                switch (position) {
                    case 0:
                        return new TradeHallFragment();
                    case 1:
                        return new TrumpetBuyBack();
                    case 2:
                        return new SuperLeakFragment();
                    default:
                        return null;

                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };

        mBinding.vp.registerOnPageChangeCallback(changeCallback);
        mBinding.vp.setAdapter(mAdapter);
        // -1 is ViewPager2's default limit, which leaves keeping offscreen pages to the
        // RecyclerView's own caching.
        mBinding.vp.setOffscreenPageLimit(-1);
        mBinding.vp.setCurrentItem(0);
        // The tab listener is only added below, so the first tab gets its styled label directly
        // here.
        mBinding.tab.getTabAt(0).setCustomView(CreateText(0));

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing first drops any earlier custom view before the new label is attached.
                tab.setCustomView(null);
                tab.setCustomView(CreateText(tab.getPosition()));
                mBinding.vp.setCurrentItem(tab.getPosition());


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Dropping the custom view returns the tab to its default rendering, so only the
                // selected tab shows the 17sp dark label.
                tab.setCustomView(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private TextView CreateText(int pos){

        TextView inflate =new TextView(getContext());
        inflate.setText(titles[pos]);
        inflate.setGravity(Gravity.CENTER);
        inflate.setTextColor(Color.parseColor("#333333"));
        inflate.setTextSize(17);

        return inflate;
    }

}
