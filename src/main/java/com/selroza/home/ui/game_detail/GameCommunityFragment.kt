/*
 * Shows a game's community comments under a rating summary, loaded one page at a time. lazyLoad
 * reads the game id from the arguments that getInstance stores, builds the list and asks for the
 * first page. getData appends each page to listsBeans, the same list the adapter was built on, and
 * refreshes the rating bars from the reply. Reaching the bottom of the scroll view asks for the
 * next page, and event code 90 restarts from page 1. Tapping parts of a row opens a detail or
 * image screen, or likes the comment through a background task.
 */
package com.selroza.home.ui.game_detail

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.ui.ScrollImageViewActivity
import com.selroza.commonui.ui.SlideImageViewActivity
import com.selroza.commonui.util.SkipUtil
import com.selroza.home.R
import com.selroza.home.adapter.GameCommunityAdapter
import com.selroza.home.databinding.FragmentGameCommunityBinding
import com.selroza.home.net.HomeHttpURLConnectionImpl
import com.selroza.home.net.HomeOkHttpImpl
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.ChatImageBean
import com.box.httpserver.rxjava.mvp.domain.GameCommunityResult
import com.box.httpserver.rxjava.mvp.domain.WriteCommentResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.LinkedList

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

class GameCommunityFragment : BaseDataBindingLazyFragment<FragmentGameCommunityBinding>() {

    private var gid: String? = ""
    /**
     * Number of the next page to request; getData sends this value and then advances it.
     */
    private var pagecode: Int = 1
    /**
     * True while a page request is pending, so the scroll listener does not start a second one.
     */
    private var isLoading = false
    /**
     * Set once the server reports no more pages; it is reset only when loading restarts from page
     * 1.
     */
    private var isEnd = false
    private var communityAdapter: GameCommunityAdapter? = null
    /**
     * Handed to the adapter, so changes to it show after a notify call; positions from adapter
     * callbacks index into this list.
     */
    private val listsBeans: MutableList<GameCommunityResult.DataBean.ListsBean> = LinkedList()
    /**
     * Index of the tapped thumbnail, 0 to 2, passed to the slide viewer as img_index.
     */
    var imgIndex: Int = 0

    override fun setContentView(): Int {
        return R.layout.fragment_game_community
    }

    override fun lazyLoad() {
        val arguments = arguments
        if (arguments != null) {
            // gid must be read before initView, since the first request sends it.
            gid = arguments.getString("gid")
        }
        initView()
    }

    private fun initView() {
        initRV()
        getData()
    }

    private fun initRV() {
        val binding = mBinding as FragmentGameCommunityBinding
        binding.rv.layoutManager = LinearLayoutManager(mActivity)
        communityAdapter = GameCommunityAdapter(listsBeans)
        binding.rv.adapter = communityAdapter
        // A row tap opens the comment detail for that row's comment within this game.
        communityAdapter?.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    val intent = Intent(mActivity, CommentDetailActivity::class.java)
                    intent.putExtra("gid", gid)
                    intent.putExtra("commentId", listsBeans[position].id)
                    startActivity(intent)
                }
        communityAdapter?.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_good) {
                        // Only a comment not yet liked (isgood other than 1) sends a like request.
                        if (communityAdapter?.getItem(position)!!.isgood != 1) {
                            val id = communityAdapter?.getItem(position)!!.id
                            praise(id, position)
                        }
                    }
                    if (view.id == R.id.tv_reward) {
                        val bean = ChatImageBean()
                        bean.bitmap = null
                        bean.type = "comment_award"
                        // Event 280 carries the bean's type. It is posted as sticky before the
                        // activity starts, so it stays available to subscribers that register
                        // later.
                        EventBus.getDefault().postSticky(
                            EventCenter(
                                280,
                                bean
                            )
                        )
                        SkipUtil.skip(mActivity, ScrollImageViewActivity::class.java)
                    }
                    if (view.id == R.id.iv_vip) {
                        val bean = ChatImageBean()
                        bean.bitmap = null
                        bean.type = "duan_wei"
                        // Same as the reward case, with type duan_wei.
                        EventBus.getDefault().postSticky(
                            EventCenter(
                                280,
                                bean
                            )
                        )
                        SkipUtil.skip(mActivity, ScrollImageViewActivity::class.java)
                    }
                    if (view.id == R.id.comment_iv_1 || view.id == R.id.comment_iv_2
                        || view.id == R.id.comment_iv_3
                    ) {
                        // Maps the thumbnail to its position; for example, comment_iv_2 gives 1.
                        imgIndex = when (view.id) {
                            R.id.comment_iv_1 -> 0
                            R.id.comment_iv_2 -> 1
                            else -> 2
                        }
                        // The row's whole picture list goes out as sticky event 130, and the
                        // tapped index travels separately in the intent.
                        EventBus.getDefault().postSticky(
                            EventCenter(
                                130,
                                communityAdapter?.getItem(position)!!.pic
                            )
                        )
                        val intent = Intent(mActivity, SlideImageViewActivity::class.java)
                        intent.putExtra("img_index", imgIndex)
                        startActivity(intent)
                    }
                }

        communityAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Runs getData only while pagecode is still 1, that is, before the first request or
            // after it failed; later pages come from the scroll listener.
            if (pagecode == 1) {
                getData()
            }
        }, binding.rv)
        // Load the next page once the scroll view reaches its bottom
        binding.body.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isLoading && !isEnd && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                getData()
            }
        })
    }

    override fun onEventComming(eventCenter: EventCenter<*>) {
        if (eventCenter.eventCode == 90) {
            // Event 90 reloads from page 1, but only once isLoad is set.
            if (isLoad) {
                pagecode = 1
                getData()
            }
        }
    }

    /**
     * pagecode++ sends the current page and then advances it. The first call sends page 1 and
     * leaves pagecode at 2, so only a call made while pagecode is 1 clears the list before the
     * fetch. A failed request steps pagecode back, so that page is asked for again.
     */
    private fun getData() {
        if (pagecode == 1) {
            // Clearing before the request drops the rows of an earlier load, so a reload does not
            // show duplicates.
            listsBeans.clear()
            communityAdapter?.notifyDataSetChanged()
            isEnd = false
        }
        // Set before the request goes out, so a scroll event arriving meanwhile does not fetch the
        // same page again.
        isLoading = true
        HomeOkHttpImpl.getInstance()
            .getCommunityData(SharedPreferenceImpl.getUid(), gid, pagecode++, AppInfoUtil.getAppId(mActivity),
                object : OkHttpClientManager.ResultCallback<GameCommunityResult>() {
                    // loadMoreFail switches the adapter's load-more footer to its failed state.
                    override fun onError(request: Request, e: Exception) {
                        isLoading = false
                        pagecode--
                        communityAdapter?.loadMoreFail()
                    }
                    override fun onResponse(response: GameCommunityResult) {
                        // isLoading is cleared before the isDestory check, so the flag is reset
                        // even when the reply is ignored.
                        isLoading = false
                        if (isDestory) {
                            return
                        }
                        // A reply without data shows the empty view and leaves the list unchanged.
                        if (response.data == null) {
                            communityAdapter?.emptyView = loadEmptyView("该游戏暂无点评~")
                            return
                        }
                        if (response.code == 1) {
                            // The rating summary is refreshed with every successful page, not only
                            // the first.
                            initRating(response.data.game_score)
                            // An empty page ends paging and sets the empty view.
                            if (response.data.lists.size == 0) {
                                isEnd = true
                                communityAdapter?.emptyView = loadEmptyView("该游戏暂无点评~")
                                return
                            }
                            listsBeans.addAll(response.data.lists)
                            communityAdapter?.notifyDataSetChanged()
                            // For example, now_page 3 of total_page 3 ends paging, while now_page
                            // 2 of 3 lets the footer ask for more.
                            if (response.data.now_page >= response.data.total_page) {
                                isEnd = true
                                communityAdapter?.loadMoreEnd()
                            } else {
                                communityAdapter?.loadMoreComplete()
                            }
                        } else {
                            communityAdapter?.emptyView = loadEmptyView("该游戏暂无点评~")
                        }
                    }
                })
    }

    private fun praise(comentId: String, position: Int) {
        showLoadingDialog("加载中...")
        // The like request runs in doInBackground off the main thread. onPostExecute then runs on
        // the main thread, where views may be touched.
        object : AsyncTask<Void, Void, WriteCommentResult>() {
            override fun doInBackground(vararg voids: Void): WriteCommentResult {
                return HomeHttpURLConnectionImpl.likeCommentUrl(
                    gid,
                    comentId, SharedPreferenceImpl.getUid(), AppInfoUtil.getAppId(
                        mActivity
                    )
                )
            }

            override fun onPostExecute(writeCommentResult: WriteCommentResult) {
                super.onPostExecute(writeCommentResult)
                dismissLoadingDialog()
                // A late answer after the view or the fragment is gone changes nothing.
                if (mActivity == null || isDestory) {
                    return
                }
                // The liked comment is looked up again by id, since a reload may have moved it.
                val index = listsBeans.indexOfFirst { it.id == comentId }
                // A value of "1" in a is taken as success. The count is stored as a string, so
                // "12" is parsed, raised to 13 and written back as "13". Setting isgood to 1 stops
                // this row from sending a second like.
                if (writeCommentResult.a == "1" && index >= 0) {
                    val good = Integer.parseInt(communityAdapter?.getItem(index)!!.good) + 1
                    communityAdapter?.getItem(index)!!.good = "" + good
                    communityAdapter?.getItem(index)!!.isgood = 1
                    communityAdapter?.notifyItemChanged(index)
                }
                // The message in b is shown whether or not the like succeeded.
                ToastUtil.toast(mActivity, writeCommentResult.b)
            }
        }.execute()
    }

    private fun initRating(bean: GameCommunityResult.DataBean.GameScoreBean) {
        val binding = mBinding as FragmentGameCommunityBinding
        // All five bars share the total number of raters as their maximum, so each fills by its
        // share of votes, for example 25 of 40.
        binding.pb1.max = Integer.parseInt(bean.numuser)
        binding.pb2.max = Integer.parseInt(bean.numuser)
        binding.pb3.max = Integer.parseInt(bean.numuser)
        binding.pb4.max = Integer.parseInt(bean.numuser)
        binding.pb5.max = Integer.parseInt(bean.numuser)
        // pb1 to pb5 show the counts for scores 10, 8, 6, 4 and 2, in that order.
        binding.pb1.progress = Integer.parseInt(bean.score10num)
        binding.pb2.progress = Integer.parseInt(bean.score8num)
        binding.pb3.progress = Integer.parseInt(bean.score6num)
        binding.pb4.progress = Integer.parseInt(bean.score4num)
        binding.pb5.progress = Integer.parseInt(bean.score2num)
        binding.tvScore.text = bean.score
        binding.tvRatingNumber.text = bean.numuser + "人评分"

        // The count posted as sticky event 500 is capped for display: 98 stays "98", while 99 or
        // 150 become "99+".
        val numuser = if (Integer.parseInt(bean.numuser) < 99) bean.numuser else "99+"
        EventBus.getDefault()
            .postSticky(EventCenter<String>(500, numuser))
    }

    companion object {

        /**
         * The gid stored in the arguments bundle is the value lazyLoad reads back; the system
         * keeps arguments when it recreates the fragment.
         */
        fun getInstance(gid: String): Fragment {
            val fragment = GameCommunityFragment()
            val bundle = Bundle()
            bundle.putString("gid", gid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
