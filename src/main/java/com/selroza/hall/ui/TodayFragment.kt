/*
 * Shows a paged list of servers opening today, grouped under start-time section headers, inside a
 * lazily loaded fragment. newInstance stores the type in the arguments and onCreate reads it back.
 * lazyLoad then builds the adapter over the shared datas list and requests page 1, and each
 * load-more requests the next page. Each response appends rows to datas, ending each time-group
 * run with its item rows, and rebuilds timeList from that page's times. The scroll listener looks
 * up the visible row's time in timeList.
 */
package com.selroza.hall.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.commonui.common.arouter.ARouterUtils
import com.selroza.hall.R
import com.selroza.hall.adapter.BTServiceAdapter
import com.selroza.hall.databinding.FragmentTodayBinding
import com.selroza.hall.net.HallOkHttpImpl
import com.selroza.hall.net.bean.SectionBTServerBean
import com.selroza.hall.net.bean.ServerTabResult
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.OldServerResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.LogUtils
import com.box.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import okhttp3.Request
import java.util.ArrayList
import java.util.Date

private const val ARG_PARAM1 = "type"

/**
 * 今日开服
 */
class TodayFragment : BaseDataBindingLazyFragment<FragmentTodayBinding>() {
    /**
     * Set from the arguments in onCreate and sent as a string to the request.
     */
    private var type: Int? = null
    private var adapter: BTServiceAdapter? = null
    /**
     * Backing list handed to the adapter, so it is mutated in place and the adapter is notified
     * rather than replaced.
     */
    private var datas: ArrayList<SectionBTServerBean>? = null
    private var timeList: ArrayList<ServerTabResult>? = null

    /**
     * 上一条数据的开服时间，时间变化时插入分组标题
     */
    private var lastTime = ""
    /**
     * Next page to request; getList(page++) sends the current value and advances it, so the first
     * call sends 1 and leaves 2.
     */
    private var page = 1
    /**
     * While true, the next scroll event is skipped and the flag is cleared.
     */
    private var isHorizontalClick = false
    private var lastHorizontalClickPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_PARAM1)
        }
    }

    override fun lazyLoad() {
        datas = ArrayList()
        adapter = BTServiceAdapter(R.layout.item_recycler_service, R.layout.header_tilte_server_layout, datas!!)
        // Header rows carry no item bean, so the null check lets only item rows open the detail
        // screen.
        adapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val indexBean = datas!![position].t
            if (indexBean != null) {
                val bundle = Bundle()
                bundle.putString("gid", indexBean.gid)
                bundle.putBoolean("isAdvClick", false)
                ARouterUtils.navigation("/home/GameDetailActivity", bundle)
            }
        }
        adapter!!.disableLoadMoreIfNotFullPage(mBinding!!.recyclerView)
        var gridLayoutManager = LinearLayoutManager(mActivity)
        mBinding!!.recyclerView.layoutManager = gridLayoutManager
        mBinding!!.recyclerView.adapter = adapter
        // Scrolling up checks the first visible row and scrolling down the last one; a zero dy
        // returns at once.
        mBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.e("ll", " lazyLoad recyclerView.addOnScrollListener( onScrolled dy=" + dy)
                if (!isHorizontalClick) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    var firstVisibleItemPosition = 0
                    LogUtils.e("dy----------  $dy")
                    if (dy < 0) {
                        firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                    } else if (dy > 0) {
                        firstVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
                    } else {
                        return
                    }
                    LogUtils.e("po----------  $firstVisibleItemPosition")
                    // A header row is matched by its title and an item row by its start_time,
                    // since headers hold the time as their title.
                    if (datas!![firstVisibleItemPosition].isHeader) {
                        for (model in timeList!!) {
                            if (datas!![firstVisibleItemPosition].header == model.name) {
                                return
                            }
                        }
                    } else {
                        for (model in timeList!!) {
                            if (datas!![firstVisibleItemPosition].t.start_time == model.name) {
                                return
                            }
                        }
                    }
                } else {
                    isHorizontalClick = false
                }
            }
        })
        getList(page++)
        // Pull-to-refresh is off, so new data only arrives through load-more.
        mBinding!!.smartRefreshLayout.setEnableRefresh(false)
        mBinding!!.smartRefreshLayout.setOnLoadMoreListener {
            getList(page++)
        }
    }

    private fun getList(pageNum: Int) {
        showLoadingDialog("玩命加载中...")
        HallOkHttpImpl.getInstance().requestOpenService(type.toString(), pageNum, "${type}", SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getCpsName(mActivity),
                object : OkHttpClientManager.ResultCallback<OldServerResult>() {
                    override fun onError(request: Request, e: Exception) {
                        dismissLoadingDialog()
                        // Restores page to the failed number so the next load-more retries the
                        // same page.
                        page = pageNum
                        mBinding!!.smartRefreshLayout.finishLoadMore()
                        // An empty view is only set when the first page fails; later failures keep
                        // the rows already shown.
                        if (pageNum == 1) {
                            adapter!!.emptyView = loadEmptyView("暂无数据~")
                        }
                    }

                    override fun onResponse(response: OldServerResult) {

                        dismissLoadingDialog()

                        Log.e("ll", " getList response.server.size=" + response.server.size)
                        Log.e("ll", " getList onResponse page=$pageNum")
                        Log.e("ll", " getList onResponse response.now_page=" + response.now_page)
                        // Page 1 replaces the list, later pages append to it.
                        if (pageNum == 1) {
                            datas!!.clear()
                        }

                        if (response.server.size != 0) {
                            for (i in 0 until response.server.size) {
                                // lastTime survives across pages, so a time group split between
                                // pages gets one header. Example: times A, A, B give header A,
                                // item, item, header B, item.
                                if (lastTime == response.server[i].start_time) {
                                    datas!!.add(SectionBTServerBean(response.server[i]))
                                    lastTime = response.server[i].start_time
                                } else {
                                    datas!!.add(SectionBTServerBean(true, response.server[i].start_time))
                                    datas!!.add(SectionBTServerBean(response.server[i]))
                                    lastTime = response.server[i].start_time
                                }
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                        // now_page is parsed with toInt and compared with total_page; reaching the
                        // last page turns load-more off.
                        if (response.now_page.toInt() >= response.total_page) {
                            mBinding!!.smartRefreshLayout.setEnableLoadMore(false)
                        }
                        mBinding!!.smartRefreshLayout.finishLoadMore()


                        // The time tabs are rebuilt from this response only, not from all pages
                        // loaded.
                        renderClass(response)
                    }
                })
    }

    /**
     * Turns the response's distinct start times into timeList and marks one as selected.
     */
    fun renderClass(bean: OldServerResult) {
        Log.e("ll"," renderClass total_page="+bean.total_page)
        //分类 集合
        val groupByTime = bean.server.groupBy {
            it.start_time
        }
        timeList = ArrayList()

        for ((timeKey, timeValueList) in groupByTime) {
            //根据分类取分类名 实例化分类类
            val model = ServerTabResult()
            model.name = timeKey
            model.isSelected = false
            timeList!!.add(model)
        }
        Log.e("ll", " renderClass timeList!!.size=" + timeList!!.size)
        LogUtils.e("tima=${TimeUtils.getTime(Date())}")
        // Stays 0 when no time is at or after now, so the first tab is selected.
        var selectIndex: Int = 0
        for (index in 0 until timeList!!.size) {
            // Names are parsed as seconds and scaled by 1000 before being compared with
            // TimeUtils.getTime(Date()). Example: names 100 and 200 with a current value of 150000
            // give 100000 and 200000, so index 1 is selected.
            val toLong = timeList!![index].name.toLong()
            val time1 = toLong * 1000
            LogUtils.e("time1=${time1}")
            val time2 = TimeUtils.getTime(Date())
            if (time2 <= time1) {
                LogUtils.e("time2=${time1}")
                selectIndex = index
                break
                }
            }
        LogUtils.e("selectIndex=${selectIndex}")
        // Guards the index, since an empty server list leaves timeList empty.
        if (timeList!!.isNotEmpty()) {
            timeList!![selectIndex].isSelected = true
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_today

    }

    override fun onEventComming(eventCenter: EventCenter<*>) {

    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            TodayFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
