/*
 * Hosts three server-list tabs in a ViewPager and keeps the pager and the tab bar in step. When
 * the fragment first becomes visible, lazyLoad creates two TodayFragment pages with arguments 3
 * and 2 and one FutureFragment page with 4. It then installs a pager adapter over that fixed list.
 * Swipes update the tab bar, and tab clicks move the pager.
 */
package com.selroza.hall.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.hall.R
import com.selroza.hall.databinding.FragmentServerListBinding

class ServerListFragment : BaseDataBindingLazyFragment<FragmentServerListBinding>() {



    private val titles = arrayOf("今日开服","明日开服","即将开服")
    private var fragmentList: ArrayList<Fragment>? = null

    override fun setContentView(): Int {
        return R.layout.fragment_server_list;
    }

    override fun lazyLoad() {
        mBinding.setClick(ClickProxy())
        fragmentList = ArrayList()
        fragmentList!!.add(TodayFragment.newInstance(3))
        fragmentList!!.add(TodayFragment.newInstance(2))
        fragmentList!!.add(FutureFragment.newInstance(4))
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild the lists.
        mBinding.viewpager.offscreenPageLimit = 3
        mBinding.viewpager.adapter = object : FragmentPagerAdapter(getChildFragmentManager()) {
            override fun getItem(position: Int): Fragment {
                return fragmentList!![position]
            }

            override fun getCount(): Int {
                return fragmentList!!.size
            }
        }

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Receives the zero-based page index.
                mBinding.tabBar.onSelect(position);
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Tab positions arrive one higher than page indices, so tab 1 selects page 0.
        mBinding.tabBar.setOnTabCLickListener { position -> mBinding.viewpager.setCurrentItem(position - 1) }
    }

    inner class ClickProxy{
        fun onBackClick(){
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

}
