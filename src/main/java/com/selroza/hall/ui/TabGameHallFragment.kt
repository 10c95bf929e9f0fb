/*
 * Shows a list of game categories above a paged list of games, keeping the two lists in step.
 * Loading starts with a category request. Its response picks the category to select (by a name
 * taken from events, or else the first one), marks the tabs, and asks HallGameModel for page 1.
 * Results return through the model's LiveData to handleReturnResult, which appends items and
 * closes the load-more state. The fields page, gameType, sort and size are shared by every request
 * path, and page always holds the next page to ask for. The adapter's current video is paused and
 * resumed with the lifecycle and visibility.
 */
package com.selroza.hall.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.commonui.dialog.DialogUtil
import com.selroza.commonui.myinterface.ICallBack
import com.selroza.commonui.net.Resource
import com.selroza.hall.R
import com.selroza.hall.adapter.HallClassificationAdapter
import com.selroza.hall.adapter.HallGameAdapter
import com.selroza.hall.databinding.FragmentTabGameHallBinding
import com.selroza.hall.net.HallOkHttpImpl
import com.selroza.hall.view.HallGameSelectPopup
import com.selroza.hall.viewmodel.HallGameModel
import com.selroza.hall.viewmodel.TypeDataRepository
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.HallClassificationResult
import com.box.httpserver.rxjava.mvp.domain.HallGameResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.LogUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import okhttp3.Request

class TabGameHallFragment : BaseDataBindingLazyFragment<FragmentTabGameHallBinding>() {

    /**
     * This same list instance is given to HallGameAdapter, so clearing or filling it here and then
     * notifying the adapter changes what is shown.
     */
    private val lists: MutableList<HallGameResult.ListsBean> = mutableListOf()

    private var classificationAdapter: HallClassificationAdapter? = null

    private var gameAdapter: HallGameAdapter? = null

    private var recyclerViewSkeletonScreen: RecyclerViewSkeletonScreen? = null

    /**
     * Each request passes page++, so after a page-1 request this field already reads 2 and the
     * next load-more asks for page 2.
     */
    private var page: Int = 1

    /**
     * Id of the selected category; it stays null until a tap or a category response sets it, and
     * every request path uses gameType!!.
     */
    private var gameType: String? = null

    private var sort: Int = 0
    private var size: Int = 0

    /**
     * Category name to preselect, set by events; when empty the first category is selected.
     */
    private var typeName: String = ""

    private val model = HallGameModel(TypeDataRepository.sInstance)
    private var pos: Int = 0
    override fun setContentView(): Int {
        return R.layout.fragment_tab_game_hall
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?) {
        super.initLayout(inflater, container)
        initClassification()
        initGame()
        // Bound only after initGame, because the skeleton wraps gameAdapter; it stays visible
        // until the first page result or an error hides it.
        recyclerViewSkeletonScreen = Skeleton.bind(mBinding!!.rvGame)
                .adapter(gameAdapter)
                .load(R.layout.item_skeleton_game_item)
                .show()
    }

    override fun lazyLoad() {
        getClassificationData()
        mBinding?.model = model
        mBinding?.click= ClickProxy()
        // Every game-data result, whether loading, success or error, passes through
        // handleReturnResult.
        model.hallGameResult.observe(this, Observer<Resource<HallGameResult>> {
            handleReturnResult(it)
        })
    }

    /**
     * Codes 100 and 510 are handled the same way. The payload is cast to String and kept as the
     * category name, and categories are refetched only if the fragment has already loaded;
     * otherwise lazyLoad uses the stored name later.
     */
    override fun onEventComming(eventCenter: EventCenter<*>) {
        if (eventCenter.eventCode == 100) {
            typeName = eventCenter.getData() as String
            if (isLoad) {
                getClassificationData()
            }
        } else if (eventCenter.eventCode == 510) {
            typeName = eventCenter.getData() as String
            if (isLoad) {
                getClassificationData()
            }
        }
    }

    /**
     * 分类
     */
    private fun initClassification() {
        mBinding!!.rvClassification.layoutManager = LinearLayoutManager(mActivity)
        classificationAdapter = HallClassificationAdapter(mutableListOf())
        mBinding!!.rvClassification.adapter = classificationAdapter
        // A tab whose showType is not 0 is re-marked as selected. Every tap, even on the tab
        // already selected, reloads page 1 of that category.
        classificationAdapter!!.setOnItemClickListener { adapter, view, position ->
            if ((classificationAdapter!!.getItem(position) as HallClassificationResult.DataBean).showType != 0) {
                onTabSelect(position)
            }
            gameType = (classificationAdapter!!.getItem(position) as HallClassificationResult.DataBean).id
            page = 1
            // page is reset to 1, then page++ sends 1 and leaves 2 for the next load-more.
            getGameData(page++, gameType!!, sort, size)
        }
    }

    // Marks the selected tab and sets the display type of the other tabs and its neighbours.
    private fun onTabSelect(position: Int) {
        (classificationAdapter!!.getItem(position) as HallClassificationResult.DataBean).showType = 0
        // Sets showType codes: 0 for the selected tab, 6 for index 0 and 5 for all others, then 1
        // or 2 for the previous neighbour (1 only when that neighbour is index 0) and 3 for the
        // next. Example with four tabs and position 2 gives [6,2,0,3]; position 0 gives [0,3,5,5].
        for (i in 0 until (classificationAdapter!!.getData().size)) {
            if (i != position) {
                if (i != 0) {
                    (classificationAdapter!!.getItem(i) as HallClassificationResult.DataBean).showType = 5
                } else {
                    (classificationAdapter!!.getItem(i) as HallClassificationResult.DataBean).showType = 6
                }
            }
        }
        if (position - 1 == 0) {
            (classificationAdapter!!.getItem(position - 1) as HallClassificationResult.DataBean).showType = 1
        }
        if (position - 1 > 0) {
            (classificationAdapter!!.getItem(position - 1) as HallClassificationResult.DataBean).showType = 2
        }
        if (position + 1 < classificationAdapter!!.getData().size) {
            (classificationAdapter!!.getItem(position + 1) as HallClassificationResult.DataBean).showType = 3
        }
        // A full refresh is needed because any item's showType may have changed.
        classificationAdapter!!.notifyDataSetChanged()
    }

    private fun initGame() {
        mBinding!!.rvGame.layoutManager = LinearLayoutManager(mActivity)
        gameAdapter = HallGameAdapter(lists)
        mBinding!!.rvGame.adapter = gameAdapter
        gameAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            val item: HallGameResult.ListsBean = gameAdapter!!.getItem(position) as HallGameResult.ListsBean
            // The detail screen receives the game id under "gid" and isAdvClick false.
            bundle.putString("gid", item.id)
            bundle.putBoolean("isAdvClick", false)
            ARouterUtils.navigation("/home/GameDetailActivity", bundle)
        }
        // Pull-to-refresh is off, so new data comes only from load-more, which requests the next
        // page with the current category, sort and size.
        mBinding!!.smartRefreshLayout.setEnableRefresh(false)
        mBinding!!.smartRefreshLayout.setOnLoadMoreListener {
            getGameData(page++, gameType!!, sort, size)
        }
    }

    /**
     * 获取首页分类信息
     */
    fun getClassificationData() {
        // Called from lazyLoad, from events and from the retry dialog, so it may run more than
        // once; each successful response restarts the game list from page 1.
        val cpsName: String = AppInfoUtil.getCpsName(mActivity)
        HallOkHttpImpl.getInstance().getHallClassificationData(AppInfoUtil.getUserInfo().user_login, cpsName, object : OkHttpClientManager.ResultCallback<HallClassificationResult>() {
            override fun onError(request: Request, e: Exception) {
                // Any failure shows a dialog whose confirm button repeats the whole category
                // request; cancel does nothing.
                DialogUtil.popupWarmPromptDialog(mActivity, true,
                        true, "", "您已断开网络连接，点击重连", "重新连接", "",
                        object : ICallBack {
                            override fun onOkClick() {
                                getClassificationData()
                            }

                            override fun onCancel() {
                            }
                        })
            }

            override fun onResponse(response: HallClassificationResult?) {
                if (response != null) {
                    // Only code 1 with a non-empty list goes further; any other response changes
                    // nothing, and the skeleton is left as it was.
                    if (response.code == 1 && response.data != null && response.data.size > 0) {
                        gameType = response.data[0].id
                        var newpos = 0
                        if (!TextUtils.isEmpty(typeName)) {

                            val linearParams = mBinding!!.llRv.layoutParams as LinearLayout.LayoutParams
                            linearParams.bottomMargin = 0
                            mBinding!!.llRv.layoutParams = linearParams
                            // The last category whose name matches wins. If none match, newpos
                            // stays 0 and gameType stays the first id, while the bottom margin is
                            // still set to 0.
                            for (i in 0 until (response.getData().size)) {
                                if (response.data[i].name == typeName) {
                                    newpos = i
                                    gameType = response.data[i].id
                                }
                            }
                            classificationAdapter!!.setNewData(response.getData())
                            mBinding!!.rvClassification.smoothScrollToPosition(newpos)
                            onTabSelect(newpos)
                        } else {
                            classificationAdapter!!.setNewData(response.getData())
                            onTabSelect(0)
                        }
                        page = 1
                        getGameData(page++, gameType!!, sort, size)
                    }
                }
            }
        })
    }

    private fun getGameData(page: Int, gameType: String, sort: Int, size: Int) {
        // The parameter page shadows the field. Page 1 means a new query, so the shown list is
        // cleared and the skeleton shown; later pages only append.
        if (page == 1) {
            recyclerViewSkeletonScreen!!.show()
            lists.clear()
            gameAdapter!!.notifyDataSetChanged()
        }
        model.getHallGameData(page, AppInfoUtil.getUserInfo().user_login, SharedPreferenceImpl.getImei(mActivity), gameType, sort, size, AppInfoUtil.getCpsName(mActivity))
    }


    private fun handleReturnResult(status: Resource<HallGameResult>) {
        when (status) {
            //加载中
            is Resource.Loading -> {
            }
            //加载成功
            is Resource.Success<HallGameResult> -> {
                var data: HallGameResult? = status.data
                if (data != null) {
                    // Items are appended, never replaced, so page order depends on responses
                    // arriving in request order.
                    if (data.lists.size != 0) {
                        lists.addAll(data.lists)
                        gameAdapter!!.notifyDataSetChanged()
                    }
                    // When now_page reaches total_page, load-more is closed with no more data;
                    // otherwise it only ends the current load.
                    if (data.now_page >= data.total_page) {
                        mBinding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mBinding!!.smartRefreshLayout.finishLoadMore()
                    }
                    // This reads the field, which is already 2 after a page-1 request. Example:
                    // tapping a category sends page 1, the field becomes 2, and the result arrives
                    // with page == 2, so the skeleton hides.
                    if (page == 1 || page == 2) {
                        recyclerViewSkeletonScreen!!.hide()
                    }
                }
            }
            //加载错误
            is Resource.DataError -> {
                // Load-more ends without being marked as having no more data, so pulling up again
                // retries the same page.
                recyclerViewSkeletonScreen!!.hide()
                mBinding!!.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.d("onPause")
        // The adapter exposes one video at a time; it is paused here and resumed in onResume.
        if (gameAdapter!!.video != null) {
            gameAdapter!!.video!!.onVideoPause()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
        if (gameAdapter!!.video != null) {
            gameAdapter!!.video!!.onVideoResume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.d("setUserVisibleHint-----" + isVisibleToUser)
        // isLoad is checked first, so gameAdapter!! is not evaluated before the fragment has
        // loaded.
        if (isLoad && gameAdapter!!.video != null) {
            if (isVisibleToUser) {
                gameAdapter!!.video!!.onVideoResume()
            } else {
                gameAdapter!!.video!!.onVideoPause()
            }
        }
    }

    /**
     * Bound to the layout as click. Each handler flips its own select flag and clears the other,
     * opens a popup below llSort as wide as the game list, and the dismiss listener clears the
     * flag.
     */
    inner class ClickProxy() {

        public fun llSortClick() {
            model.sortSelect.set(!model.sortSelect.get())
            model.sizeSelect.set(false)
            HallGameSelectPopup(mActivity, HallGameSelectPopup.POPUP_SORT, sort).setListener { selectedIndex, text ->
                sort = selectedIndex
                model.sortStr.set(text)
                page = 1
                getGameData(page++, gameType!!, sort, size)
                model.sortSelect.set(false)
            }.addOnDismissListener { popupWindow -> model.sortSelect.set(false) }.setWidth(mBinding!!.rvGame.width).showAsDropDown(mBinding?.llSort)
        }
        public fun llSizeClick() {
            model.sizeSelect.set(!model.sizeSelect.get())
            model.sortSelect.set(false)
            HallGameSelectPopup(mActivity, HallGameSelectPopup.POPUP_SIZE, size).setListener { selectedIndex, text ->
                size = selectedIndex
                model.sizeStr.set(text)
                page = 1
                getGameData(page++, gameType!!, sort, size)
                model.sizeSelect.set(false)
            }.addOnDismissListener { popupWindow -> model.sizeSelect.set(false) }.setWidth(mBinding!!.rvGame.width).showAsDropDown(mBinding?.llSort)
        }
    }

    /**
     * Returning true turns on the base class's event binding, which is what delivers events to
     * onEventComming.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

}
