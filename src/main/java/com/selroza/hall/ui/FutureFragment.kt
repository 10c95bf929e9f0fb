/*
 * Shows a list of upcoming servers for one category, grouped under start-time headers. The
 * category comes from the fragment arguments set by newInstance. When the fragment first becomes
 * visible, lazyLoad builds the adapter over a list field that the adapter renders directly, hooks
 * pull-to-refresh to getData and starts a refresh automatically. Each response rebuilds that
 * shared list, and notifyDataSetChanged then redraws it.
 */
package com.selroza.hall.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import com.selroza.commonui.base.BaseDataBindingLazyFragment
import com.selroza.commonui.common.EventCenter
import com.selroza.hall.R
import com.selroza.hall.adapter.BTServiceAdapter
import com.selroza.hall.databinding.FragmentFutureBinding
import com.selroza.hall.net.HallOkHttpImpl
import com.selroza.hall.net.bean.SectionBTServerBean
import com.box.httpserver.network.OkHttpClientManager
import com.box.httpserver.rxjava.mvp.domain.OldServerResult
import com.box.persistence.AppInfoUtil
import com.box.persistence.mmkv.SharedPreferenceImpl
import com.box.util.ToastUtil

import okhttp3.Request

private const val ARG_PARAM1 = "type"

/**
 * A simple [Fragment] subclass.
 * Use the [FutureFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FutureFragment : BaseDataBindingLazyFragment<FragmentFutureBinding>() {

    /**
     * Set in onCreate from the "type" argument and sent as a string with each request, so it reads
     * "null" if no argument was given.
     */
    private var type: Int? = null
    /**
     * The same list instance is handed to the adapter. Edits to it only show after
     * notifyDataSetChanged.
     */
    private var datas: ArrayList<SectionBTServerBean>? = null
    private var adapter: BTServiceAdapter? = null
    /**
     * Reset to 1 on each refresh. Load-more is turned off below, so no other value is requested.
     */
    private var page: Int = 1
    /**
     * The start time of the last item added, used to decide when a new header is needed. Each
     * refresh clears it so that grouping starts over.
     */
    private var lastTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_PARAM1)
        }
    }

    override fun lazyLoad() {
        datas = ArrayList()
        adapter = BTServiceAdapter(R.layout.item_recycler_service, R.layout.header_tilte_server_layout, datas)
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (datas!!.size > 0) {
            }
        }

        adapter!!.disableLoadMoreIfNotFullPage(mBinding.recyclerView)
        val linearLayoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = adapter
        // When isFrequentlyClick is true, the refresh is ended with a toast and no request is
        // made.
        mBinding.serviceRefreshLayout.setOnRefreshListener { refreshLayout ->
            if (isFrequentlyClick) {
                ToastUtil.toast(mActivity, "不要频繁刷新！")
                mBinding.serviceRefreshLayout.finishRefresh()
            } else {
                page = 1
                lastTime = ""
                getData()
            }
        }

        mBinding.serviceRefreshLayout.setEnableLoadMore(false)
        // Triggers the refresh listener above, which performs the first getData call.
        mBinding.serviceRefreshLayout.autoRefresh()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_future
    }

    private fun getData() {
        // The first argument is a fixed "3". Page, category, device id and channel name complete
        // the request.
        HallOkHttpImpl.getInstance().requestOpenService("3", page, type.toString(), SharedPreferenceImpl.getImei(mActivity), AppInfoUtil.getCpsName(mActivity), object : OkHttpClientManager.ResultCallback<OldServerResult>() {
            // Both refresh and load-more indicators are stopped so the layout is never left
            // spinning. Any rows already in the list are kept.
            override fun onError(request: Request, e: Exception) {
                mBinding.serviceRefreshLayout.finishRefresh()
                mBinding.serviceRefreshLayout.finishLoadMore()
                adapter!!.emptyView = loadEmptyView("暂无数据~")
            }

            override fun onResponse(response: OldServerResult) {
                mBinding.serviceRefreshLayout.finishRefresh()
                mBinding.serviceRefreshLayout.finishLoadMore()
                // The result is treated as empty only when there are no servers and total_page is
                // 0. The list is then cleared so the empty view appears.
                if (response.server.size == 0 && response.total_page == 0) {
                    datas!!.clear()
                    adapter!!.emptyView = loadEmptyView("暂无数据~")
                    adapter!!.notifyDataSetChanged()
                    return
                }

                // each response is a full reload of the first page
                datas!!.clear()
                // A header row is inserted whenever an item's start_time differs from the previous
                // one. For example, times A, A, B give: header A, item, item, header B, item.
                for (i in 0 until response.server.size) {
                    if (lastTime == response.server[i].start_time) {
                        datas!!.add(SectionBTServerBean(response.server[i]))
                        lastTime = response.server[i].start_time
                    } else {
                        datas!!.add(SectionBTServerBean(true, response.server[i].start_time))
                        datas!!.add(SectionBTServerBean(response.server[i]))
                        lastTime = response.server[i].start_time
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
        })
    }


    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment FutureFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int): FutureFragment{
            return FutureFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
        }
    }
}
