/*
 * Binds each hall game entry to its list row through the quick adapter's convert callback, which
 * runs once per visible row with that row's data. It fills the name, subtitle, type and download
 * count, shortens long names, toggles the speed-up and beta badges, and loads the cover image with
 * a square placeholder. The discount badge either shows a fixed quick-play label for game_type 3
 * or turns the first-pay rate into a discount string. The row's welfare area is filled last
 * through the shared binding helper.
 */
package com.selroza.hall.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.selroza.commonui.util.DataBindingHelper
import com.selroza.hall.R
import com.box.httpserver.rxjava.mvp.domain.HallGameResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import java.text.DecimalFormat

class HallGameAdapter(data: List<HallGameResult.ListsBean>) : BaseQuickAdapter<HallGameResult.ListsBean, BaseViewHolder>(R.layout.item_hall_game, data){

    var video: StandardGSYVideoPlayer? = null
        private set
    /**
     * The subtitle is set raw in the chain above and replaced by its shortened form below when
     * non-empty. For example, an 8-character gamename is shown as its first 6 characters plus
     * "...", and a subtitle longer than 7 characters keeps only 7.
     */
    override fun convert(helper: BaseViewHolder, item: HallGameResult.ListsBean) {
        helper.setText(R.id.tv_sub_name, item.name_sub)
                .setText(R.id.tv_type, item.abstractX)
                .setText(R.id.tv_hot, item.downloadnum)
        val tv = helper.getView<TextView>(R.id.tv_name)
        val subName = helper.getView<TextView>(R.id.tv_sub_name)
        if (TextUtils.isEmpty(item.name_sub)) {
            subName.visibility = View.GONE
        } else {
            subName.visibility = View.VISIBLE
        }
        if (item.gamename.isNotEmpty()) {
            tv.text = if (item.gamename.length > 6) item.gamename.substring(0, 6) + "..." else item.gamename
        }
        if (item.name_sub.isNotEmpty()) {
            subName.text = if (item.name_sub.length > 7) item.name_sub.substring(0, 7) + "..." else item.name_sub
        }
        if (item.is_jiasu == 1) {
            helper.setVisible(R.id.iv_add_speed, true)
        } else {
            helper.setVisible(R.id.iv_add_speed, false)
        }
        val testFlag = helper.getView<ImageView>(R.id.iv_test)
        if (item.is_beta == 1) {
            testFlag.visibility = View.VISIBLE
        } else {
            testFlag.visibility = View.GONE
        }

        // The same placeholder is used for loading and for a failed load, so a missing or broken
        // pic1 still shows a square image.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.mipmap.img_square_emty)
            .error(R.mipmap.img_square_emty)
        Glide.with(mContext).load(item.pic1).apply(options).into(helper.getView<ImageView>(R.id.iv_game))
        if (item.game_type == 3) {
            helper.setVisible(R.id.tv_discount, true)
            helper.setText(R.id.tv_discount, "秒玩")
            helper.setBackgroundRes(R.id.tv_discount, R.drawable.ic_quick_play_bg)
        } else {
            helper.setBackgroundRes(R.id.tv_discount, R.drawable.ic_discount_bg)
            var first_rate = item.firstpay
            if (first_rate != null) {
                val aFloat = first_rate?.toFloat()
                if (aFloat!! >= 1) {
                    helper.getView<View>(R.id.tv_discount).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.tv_discount).visibility = View.VISIBLE
                    var decimalFormat = DecimalFormat("0.00")
                    Log.i("gmh", first_rate.length.toString())
                    // The rate is formatted to two decimals only to pick the output pattern. The
                    // string comparison against "0.01" keeps "0.00" for rates that round below it
                    // and switches to "0.0" otherwise.
                    first_rate = decimalFormat.format(first_rate.toDouble())
                    val minZkString: String = decimalFormat.format(0.01)
                    if (first_rate.compareTo(minZkString) >= 0) {
                        decimalFormat = DecimalFormat("0.0")
                    }
                    // The badge shows the original rate times ten. For example, "0.85" formats to
                    // "0.85", which compares at or above "0.01", so the pattern becomes "0.0" and
                    // 8.5 is shown before the 折 suffix. A rate of "0.001" stays on "0.00" and
                    // shows "0.01".
                    helper.setText(R.id.tv_discount, " " + decimalFormat.format(item.firstpay.toDouble().toFloat() * 10) + "折")
                    helper.setVisible(R.id.tv_discount, true)
                }
            } else {
                helper.getView<View>(R.id.tv_discount).visibility = View.GONE
            }
        }
        val llWelfare = helper.getView<LinearLayout>(R.id.ll_welfare)
        DataBindingHelper.setBenefit(llWelfare, item.fuli)
    }

}
