/*
 * Hosts a four-page ViewPager of child fragments below a header row of tab views, a search bar, a
 * download icon and a message icon. Tapping a tab view sets the pager's current item, and each
 * page change reaches onPageSelected, which calls changeText to restyle the tabs, so clicks,
 * swipes and events all end in the same styling path. Event-bus codes 530 and 520 also switch
 * pages, and code 490 stores its payload in lastY. initView must run before any tab click or event
 * arrives, because it attaches listeners, fills mFragments and sets the adapter, and those
 * handlers dereference mBinding with !!.
 */
package com.selroza.home.ui

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selroza.commonui.base.BaseDataBingingFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.util.SkipUtil
import com.selroza.commonui.util.UIUtil
import com.selroza.home.R
import com.selroza.home.databinding.FragmentMainBinding
import com.selroza.home.ui.game_detail.GameManageActivity
import com.selroza.home.ui.search.SearchIndexActivity
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.DimensionUtil
import com.box.util.LogUtils
import com.box.util.StatusBarUtil
import com.bumptech.glide.Glide

class TabMainFragment : BaseDataBingingFragment<FragmentMainBinding>(), View.OnClickListener {
    private var mAdapter: FragmentPagerAdapter? = null
    /**
     * Insertion order fixes each page's index: 0 home, 1 new games, 2 appointments, 3 ranking. The
     * indices in onClick, onEventComming and changeText all assume this order.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var lastY = 0

    override fun onClick(v: View) {
        when (v.id) {
            // A logged-in user goes to the message center route; anyone else is sent to the login
            // route instead.
            R.id.iv_message -> if (AppInfoUtil.isLogined) {   //消息中心
                ARouterUtils.navigation("/my/MessageCenterActivity")
            } else {
                ARouterUtils.navigation("/my/LoginActivity")
            }
            R.id.rl_search -> //搜索
                SkipUtil.skip(mActivity, SearchIndexActivity::class.java)
            R.id.iv_download -> //安装管理
                if (TextUtils.isEmpty(AppInfoUtil.getMboxSettingBean().canShowDownload)) {
                    SkipUtil.skip(mActivity, GameManageActivity::class.java)
                } else if ("1" == AppInfoUtil.getMboxSettingBean().canShowDownload) {
                    SkipUtil.skip(mActivity, GameManageActivity::class.java)
                }

            // Setting currentItem fires onPageSelected only when the page actually changes, so
            // tapping the already-selected tab does not restyle anything.
            R.id.gamehall_tv_bt -> mBinding!!.viewPager.currentItem = 0

            R.id.gamehall_new -> mBinding!!.viewPager.currentItem = 1

            R.id.tv_booking -> mBinding!!.viewPager.currentItem = 2

            R.id.tv_hall -> mBinding!!.viewPager.currentItem = 3

        }
    }

    /**
     * Returning true makes the base fragment subscribe to the event bus, which is what routes
     * events into onEventComming.
     */
    override fun isBindEventBusHere(): Boolean { //让BaseFragment 接收
        return true
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
        if (eventCenter.eventCode == 490) {
            // The payload must be a non-null Int; any other value makes the cast throw.
            lastY = eventCenter.data as Int
        }
        // This chain is separate from the 490 check above. Code 530 selects page 1 and 520 selects
        // page 2, while every other code leaves the pager where it is.
        if (eventCenter.eventCode == 530) {
            mBinding!!.viewPager.currentItem = 1
        } else if (eventCenter.eventCode == 520) {
            mBinding!!.viewPager.currentItem = 2
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {
        ARouterUtils.injectFragment(this)
        StatusBarUtil.setStatusBarTransparentDark(context)
        // The header is adjusted for system windows only when a positive status-bar height has
        // been stored, which matters because the status bar was just made transparent.
        if (SharedPreferenceImpl.getStatusBarHeight() > 0) {
            UIUtil.setViewFitsSystemWindowsL(mBinding!!.rlSign, mActivity)
        }
        Glide.with(this).load(R.mipmap.ic_new_game2).into(mBinding!!.gamehallNew)
        mBinding!!.gamehallTvBt.setOnClickListener(this)
        mBinding!!.gamehallNew.setOnClickListener(this)
        mBinding!!.tvBooking.setOnClickListener(this)
        mBinding!!.tvHall.setOnClickListener(this)
        mBinding!!.ivDownload.setOnClickListener(this)
        mBinding!!.ivMessage.setOnClickListener(this)
        mBinding!!.rlSearch.setOnClickListener(this)
        // The list must be filled before the adapter is attached, because getCount reads its size.
        mFragments.add(HomeFragment())
        mFragments.add(NewGameFragment())
        mFragments.add(MakeAppointFragment())
        mFragments.add(GameRankingFragment())
        // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment for
        // a position yet. After that, the existing instance is reattached, so the list entries
        // serve only as first instances.
        mAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position)
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
            }

            // In FragmentPagerAdapter this detaches the page's fragment rather than removing it,
            // so its state survives for a later reattach.
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                super.destroyItem(container, position, obj)
                LogUtils.d("destroyItem")
            }
        }
        mBinding!!.viewPager.adapter = mAdapter
        // With four pages and a limit of 3, every page stays within range of any position, for
        // example pages 1 to 3 from page 0. In normal paging, destroyItem is therefore not
        // reached.
        mBinding!!.viewPager.offscreenPageLimit = 3
        mBinding!!.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // ViewPager does not report the initial page here, so before the first change the tabs
            // keep whatever styling the layout gives them.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> changeText(0)
                    1 -> changeText(1)
                    2 -> changeText(2)
                    3 -> changeText(3)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The selected text tab gets the black colour, 18sp and bold, and the others get the gray
     * colour, 16sp and normal. Page 1 has no text tab among these three, so all three turn gray,
     * and the gamehallNew image widens to 100dp instead of the 90dp used on every other page.
     */
    private fun changeText(positionItem: Int) {
        when (positionItem) {
            0 -> {
                mBinding!!.gamehallTvBt.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_black))
                mBinding!!.tvBooking.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.tvHall.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.gamehallTvBt.textSize = 18f
                mBinding!!.tvBooking.textSize = 16f
                mBinding!!.tvHall.textSize = 16f
                mBinding!!.gamehallTvBt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding!!.tvBooking.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding!!.tvHall.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // The layout params are reassigned after the width is changed so that the view
                // requests a new layout; changing the field alone would not resize it.
                var p = mBinding!!.gamehallNew.layoutParams
                p.width = DimensionUtil.dpToPx(mActivity, 90)
                mBinding!!.gamehallNew.layoutParams = p
            }
            1 -> {
                mBinding!!.gamehallTvBt.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.tvBooking.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.tvHall.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.gamehallTvBt.textSize = 16f
                mBinding!!.tvBooking.textSize = 16f
                mBinding!!.tvHall.textSize = 16f
                mBinding!!.gamehallTvBt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding!!.tvBooking.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding!!.tvHall.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                var p = mBinding!!.gamehallNew.layoutParams
                p.width = DimensionUtil.dpToPx(mActivity, 100)
                mBinding!!.gamehallNew.layoutParams = p
            }
            2 -> {
                mBinding!!.gamehallTvBt.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.tvBooking.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_black))
                mBinding!!.tvHall.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.gamehallTvBt.textSize = 16f
                mBinding!!.tvBooking.textSize = 18f
                mBinding!!.tvHall.textSize = 16f
                mBinding!!.gamehallTvBt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding!!.tvBooking.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding!!.tvHall.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                var p = mBinding!!.gamehallNew.layoutParams
                p.width = DimensionUtil.dpToPx(mActivity, 90)
                mBinding!!.gamehallNew.layoutParams = p
            }
            3 -> {
                mBinding!!.gamehallTvBt.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.tvBooking.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_text_gray_l))
                mBinding!!.tvHall.setTextColor(resources.getColor(com.selroza.commonui.R.color.common_black))
                mBinding!!.gamehallTvBt.textSize = 16f
                mBinding!!.tvBooking.textSize = 16f
                mBinding!!.tvHall.textSize = 18f
                mBinding!!.gamehallTvBt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding!!.tvBooking.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding!!.tvHall.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                var p = mBinding!!.gamehallNew.layoutParams
                p.width = DimensionUtil.dpToPx(mActivity, 90)
                mBinding!!.gamehallNew.layoutParams = p
            }
        }
    }
}
