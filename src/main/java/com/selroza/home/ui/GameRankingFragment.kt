/*
 * Shows a game ranking in one RecyclerView with three tabs, loading each tab's list once and
 * keeping it for later visits. lazyLoad builds the adapter, skeleton screen and click handlers,
 * then loads the first tab. Each tab click sets selectedIndex, calls getData with the 1-based rank
 * type and starts the shared label animation. getData shows a tab's stored list if it has one;
 * otherwise it shows the skeleton and requests the list, and the reply is displayed only while
 * that tab is still selected. Tapping an item opens the game detail screen with that item's id.
 */
package com.selroza.home.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.TextView
import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.util.SkipUtil
import com.selroza.commonui.view.CustomLinearLayoutManager
import com.selroza.home.R
import com.selroza.home.adapter.RankingGameAdapter
import com.selroza.home.databinding.FragmentGameRankingBinding
import com.selroza.home.net.HomeOkHttpImpl
import com.selroza.home.net.bean.RankGamesResult
import com.selroza.home.ui.game_detail.GameDetailActivity
import com.box.httpserver.network.OkHttpClientManager
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import okhttp3.Request

class GameRankingFragment : BaseDataBindingLazyFragment<FragmentGameRankingBinding>() {

    /**
     * Stored lists for tabs 0, 1 and 2 in order of selectedIndex; in this class they are only ever
     * added to, so a filled list is reused on every later visit to its tab.
     */
    private val data1 = ArrayList<RankGamesResult.ListsBean2>()
    private val data2 = ArrayList<RankGamesResult.ListsBean2>()
    private val data3 = ArrayList<RankGamesResult.ListsBean2>()
    private var rankAdapter: RankingGameAdapter? = null
    private var mAnimator: ValueAnimator? = null
    /**
     * Label that shrinks back while the newly selected label grows; it starts as tv1 because tab 0
     * is selected first.
     */
    private var oldTextView: TextView? = null
    private var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen? = null

    override fun setContentView(): Int {
        return R.layout.fragment_game_ranking
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animator so its update listener no longer writes to the binding's text views
        // after destroy.
        mAnimator?.cancel()
        mAnimator = null
    }

    override fun lazyLoad() {
        super.lazyLoad()
        rankAdapter = RankingGameAdapter(this,R.layout.item_game_ranking, data1)
        // The adapter holds whichever list was set last, so the item is looked up in the selected
        // tab's list, and the size check skips positions that list does not have.
        rankAdapter!!.setOnItemClickListener { _, _, position ->
            val list = when (mBinding?.selectedIndex) {
                0 -> {
                    data1
                }

                1 -> {
                    data2
                }

                else -> {
                    data3
                }
            }
            if (position < list.size) {
                val bundle = Bundle()
                bundle.putString("gid", list[position].id)
                bundle.putBoolean("isAdvClick",false)
                SkipUtil.skip(mActivity, GameDetailActivity::class.java, bundle)
            }
        }
        val layoutManager =
            CustomLinearLayoutManager(mActivity)
        mBinding!!.recyclerView.layoutManager = layoutManager
        mBinding!!.recyclerView.adapter = rankAdapter
        // 骨架屏
        recyclerViewSkeletonScreen = Skeleton.bind(mBinding!!.recyclerView)
            .adapter(rankAdapter)
            .load(R.layout.item_skeleton_game_item)
            .show()
        // selectedIndex must be set before getData(1), because getData picks the tab's list by it.
        mBinding?.selectedIndex = 0
        mBinding?.click = ClickProxy()
        setAnimator()
        getData(1)
    }

    private fun setAnimator() {
        oldTextView = mBinding?.tv1
        // One animator serves all three tabs; its value runs from 1 to 1.1 over 200 ms.
        mAnimator = ValueAnimator.ofFloat(1f, 1.1f).apply {
            duration = 200
        }
        mAnimator?.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            // At the end value of 1.1, the selected label reaches 13 × 1.1 = 14.3, while the old
            // label goes from 14.3 back to 14.3 / 1.1 = 13.
            val textSize = animatedValue * 13
            oldTextView?.textSize = 14.3f / (it.animatedValue as Float)
            when (mBinding?.selectedIndex) {
                0 -> {
                    mBinding?.tv1?.textSize = textSize
                    // oldTextView is replaced on the last frame only, so the next animation starts
                    // from whichever tab was selected last.
                    if (it.animatedFraction == 1f) oldTextView = mBinding?.tv1
                }

                1 -> {
                    mBinding?.tv2?.textSize = textSize
                    if (it.animatedFraction == 1f) oldTextView = mBinding?.tv2
                }

                else -> {
                    mBinding?.tv3?.textSize = textSize
                    if (it.animatedFraction == 1f) oldTextView = mBinding?.tv3
                }
            }
        }
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {}

    private fun getData(position: Int) {
        // position is the 1-based rank type, so tab index 1 asks for type 2.
        val data = when (mBinding?.selectedIndex) {
            0 -> {
                data1
            }

            1 -> {
                data2
            }

            else -> {
                data3
            }
        }
        // Cached tab data is shown without reloading
        if (data.size > 0) {
            rankAdapter!!.setNewData(data)
            return
        } else {
            recyclerViewSkeletonScreen!!.show()
        }
        HomeOkHttpImpl.getInstance().getRankList(position.toString(), 1,AppInfoUtil.getCpsName(mActivity),
            SharedPreferenceImpl.getImei(mActivity),
            object : OkHttpClientManager.ResultCallback<RankGamesResult>() {
                // The tab's list stays empty after an error, so selecting that tab again sends a
                // new request.
                override fun onError(request: Request, e: Exception) {
                    e.printStackTrace()
                    recyclerViewSkeletonScreen!!.hide()
                }

                override fun onResponse(response: RankGamesResult?) {
                    if (response != null && response.lists != null) {
                        // The reply goes to the list of the tab that asked for it, and is shown only
                        // while that tab is still selected.
                        data.addAll(response.lists)
                        // If the user taps tab 2 and then tab 3 before the type-2 reply arrives,
                        // data2 is filled but not shown, since selectedIndex is 2, and going back
                        // to tab 2 shows it from the stored list.
                        if (mBinding?.selectedIndex == position - 1) {
                            rankAdapter!!.setNewData(data)
                            recyclerViewSkeletonScreen!!.hide()
                        }
                    } else {
                        rankAdapter!!.loadMoreFail()
                    }
                }
            })
    }

    /**
     * Bound to the layout as its click variable; each handler must set selectedIndex before
     * getData and before the animation, since both read it.
     */
    inner class ClickProxy {

        fun tab1Click() {
            mBinding?.selectedIndex = 0
            getData(1)
            mAnimator?.start()
        }

        fun tab2Click() {
            mBinding?.selectedIndex = 1
            getData(2)
            mAnimator?.start()
        }

        fun tab3Click() {
            mBinding?.selectedIndex = 2
            getData(3)
            mAnimator?.start()
        }

    }
}
