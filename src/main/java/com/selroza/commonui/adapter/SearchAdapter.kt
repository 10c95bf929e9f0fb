/*
 * Fills one search-result row from an AllSearchResult.ListsBean: name, type, sub-name and
 * hot-count text, the acceleration and beta badges, a discount label, the icon loaded through
 * Glide, and a strip of welfare words. BaseQuickAdapter calls convert for each row it binds, and
 * row views are reused. For that reason every visibility is set in both branches and the welfare
 * strip is emptied before it is refilled, so no state from an earlier item stays in the row.
 */
package com.selroza.commonui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.selroza.commonui.R
import com.selroza.commonui.util.UIUtil
import com.box.httpserver.rxjava.mvp.domain.AllSearchResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.DecimalFormat

class SearchAdapter(layoutResId: Int, data: List<AllSearchResult.ListsBean>?) :
    BaseQuickAdapter<AllSearchResult.ListsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AllSearchResult.ListsBean) {
        helper.setText(R.id.tv_name, item.gamename)
            .setText(R.id.tv_type, item.cellAbstract)
        helper.setText(R.id.tv_sub_name, item.name_sub)
        helper.setText(R.id.tv_hot, item.loadnum)
        val tv_sub_name = helper.getView<TextView>(R.id.tv_sub_name)
        // An empty or null sub-name removes the view with GONE, so it takes no space in the row.
        if (TextUtils.isEmpty(item.name_sub)) {
            tv_sub_name.visibility = View.GONE
        } else {
            tv_sub_name.visibility = View.VISIBLE
        }
        //是否加速图标
        if (item.is_jiasu == 1) {
            helper.setVisible(R.id.iv_add_speed, true)
        } else {
            helper.setVisible(R.id.iv_add_speed, false)
        }
        //是否显示测试服
        val iv_test = helper.getView<ImageView>(R.id.iv_test)
        if (item.is_beta == 1) {
            iv_test.visibility = View.VISIBLE
        } else {
            iv_test.visibility = View.GONE
        }
        // firstpay is a numeric string, and a value of 1 or more means there is no discount, so
        // the label is hidden.
        if (item.firstpay.toFloat() >= 1)
            helper.getView<View>(R.id.tv_discount).visibility = View.GONE
        else {
            helper.getView<View>(R.id.tv_discount).visibility =
                View.VISIBLE
            val df = DecimalFormat("0.00")
            // Strings of up to 4 characters get one decimal place and longer ones get two. For
            // example "0.85" becomes 8.5 and shows as " 8.5折", while "0.855" shows as " 8.55折".
            if (item.firstpay.length <= 4)
                df.applyPattern("0.0")
            helper.setText(R.id.tv_discount, " " + df.format(item.firstpay.toDouble().toFloat() * 10) + "折")
            helper.setVisible(R.id.tv_discount, true)
        }

        //图标
        Glide.with(mContext).load(item.pic1).apply(
            RequestOptions()
                .placeholder(R.mipmap.img_square_emty)
                .error(R.mipmap.img_square_emty)
        ).into(helper.getView<View>(R.id.iv_game) as ImageView)
        //福利词
        val layWelfare = helper.getView<LinearLayout>(R.id.ll_welfare)
        // The reused row still holds the previous item's word views, so they are cleared before
        // any early return.
        layWelfare.removeAllViews()
        // With no welfare words the method stops here and the strip stays empty.
        if (item.fuli == null || item.fuli.size == 0){
            return
        }
        val countWelfare = item.fuli.size
        var index = 0
        while (index < countWelfare) {
            // Each word goes into layWelfare in list order, and its position is passed along with
            // it.
            UIUtil.addBenefitWord(
                mContext, index, item.fuli[index], layWelfare
            )
            index++
        }
    }
}
