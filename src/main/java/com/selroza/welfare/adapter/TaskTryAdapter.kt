/*
 * Binds one task row for each item in a BaseQuickAdapter list. convert maps the item's finished
 * status code to the task button's tint, text colour, text size and label. It then loads the game
 * icon with Glide, fills the text fields, and builds a progress line whose numbers are tinted.
 * Taps on the task button are registered as child clicks, so whoever owns the adapter handles
 * them. The sub-title view is hidden when name_sub is empty.
 */
package com.selroza.welfare.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selroza.welfare.R
import com.box.httpserver.rxjava.mvp.domain.TaskTryResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TaskTryAdapter(layoutResId: Int, data: List<TaskTryResult.CBean.AaBean>) : BaseQuickAdapter<TaskTryResult.CBean.AaBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: TaskTryResult.CBean.AaBean) {
        val taskBtn = helper.getView<TextView>(R.id.task_btn)
        // Stays empty when finished matches none of the listed codes. The button then shows no
        // text and keeps whatever tint, colour and size the recycled view had from an earlier row.
        var btnName = ""
        // Codes are matched as exact strings. The "-3", "-8" and "-9" branches use a white tint,
        // gray text and 10f text, while every other branch uses 12f.
        when (item.finished) {
            "0" -> {
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#802ACBAF"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_white))
                taskBtn.textSize = 12f
                btnName = "进行中"
            }
            "1" -> {
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF6666"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_white))
                taskBtn.textSize = 12f
                btnName = "领奖励"
            }
            "2" -> {
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E6E6E6"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
                taskBtn.textSize = 12f
                btnName = "已完成"
            }
            "-1" -> {
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#2ACBAF"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_white))
                taskBtn.textSize = 12f
                btnName = "领任务"
            }
            "-2" -> {
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF4D4D"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_white))
                taskBtn.textSize = 12f
                btnName = "已超时"
            }
            "-3" ->{
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
                taskBtn.textSize = 10f
                btnName = "己领取同类任务"
            }
            "-4" -> {
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#802ACBAF"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_white))
                taskBtn.textSize = 12f
                btnName = "未开始"
            }
            "-8" ->{
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
                taskBtn.textSize = 10f
                btnName = "已有其他账号领取奖励"
            }
            "-9" ->{
                taskBtn.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                taskBtn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
                taskBtn.textSize = 10f
                btnName = "名额已满"
            }
        }

        // The same image serves as placeholder and error drawable, so a missing or failing pic URL
        // leaves that image in place.
        Glide.with(mContext)
                .load(item.pic)
                .apply(RequestOptions()
                        .placeholder(R.mipmap.img_square_emty)
                        .error(R.mipmap.img_square_emty))
                .into(helper.getView<View>(R.id.game_icon) as ImageView)

        // The string templates insert level and task_describe directly, so a null in either shows
        // up as the text "null".
        helper.setText(R.id.task_name, item.gamename)
                .setText(R.id.task_describe, item.timeString)
                .setText(R.id.tv_type, item.cellAbstract)
                .setText(R.id.tv_level, "试玩至${item.level}${item.task_describe}领奖")
                .setText(R.id.task_btn, btnName)

        // Registers task_btn as a child view, so its clicks go to the adapter's item-child-click
        // listener rather than the row's item click.
        helper.addOnClickListener(R.id.task_btn)

        // Example: score 50 with a reward method "X" gives "+50X".
        val reward = "+" + item.score.toString() + item.getReward_method()
        helper.setText(R.id.task_reward, reward)
        // Example: limited 100 and people 20 give "任务数量：100人（已有20人完成）".
        val progress = ("任务数量：" + item.limited + "人" + "（已有" + item.people + "人完成）")
        val spannableString = SpannableString(progress)
        // The literal above always contains the full-width colon, so start is never -1. The span
        // colours everything after the colon, from the limit count through the closing
        // parenthesis.
        val start = progress.indexOf("：")
        spannableString.setSpan(
                ForegroundColorSpan(mContext.resources.getColor(R.color.colorPrimary))
                , start + 1
                , progress.length
                , Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        helper.setText(R.id.tv_progress, spannableString)
        val fuTitle = helper.getView<TextView>(R.id.tv_sub_name)
        // TextUtils.isEmpty treats null and "" alike, so either one hides the sub-title. The else
        // branch must set VISIBLE again because a recycled view may come from a row that hid it.
        if (TextUtils.isEmpty(item.name_sub)) {
            fuTitle.visibility = View.GONE
        } else {
            fuTitle.visibility = View.VISIBLE
            fuTitle.text = item.name_sub
        }
    }
}
