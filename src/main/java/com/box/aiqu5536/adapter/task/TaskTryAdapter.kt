/*
 * Fills each row of a task list from one task entry: the state code picks the action button's
 * tint, text color, text size and label, and Glide loads the game icon into the row. Several text
 * fields are also set, along with two lines whose trailing part is colored. BaseQuickAdapter calls
 * convert for every row it binds and reuses row views, so any view property set for one item stays
 * until a later bind sets it again. Clicks on the action button are registered with the adapter,
 * so the screen that owns the adapter handles them through the library's child-click callback.
 */
package com.box.aiqu5536.adapter.task

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.box.aiqu5536.R
import com.box.aiqu5536.domain.TaskTryResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The layout passed as layoutResId must contain every view id that convert looks up, or getView
 * finds no view for that id.
 */
class TaskTryAdapter(layoutResId: Int, data: List<TaskTryResult.CBean.AaBean>?) :
    BaseQuickAdapter<TaskTryResult.CBean.AaBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TaskTryResult.CBean.AaBean) {
        val task_btn = helper.getView<TextView>(R.id.task_btn)
        // The codes are compared as exact strings, so a null or unlisted code reaches the final
        // else and gets an empty label. In that case tint, text color and size are not set, so the
        // button keeps the look from the item this recycled view last showed.
        var finished = ""
        // Button style and label depend on the task state code
        finished = if (item.finished == "0") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#802ACBAF"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_white))
            task_btn.textSize = 12f
            "进行中"
        } else if (item.finished == "1") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FF6666"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_white))
            task_btn.textSize = 12f
            "领奖励"
        } else if (item.finished == "2") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#E6E6E6"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
            task_btn.textSize = 12f
            "已完成"
        } else if (item.finished == "-1") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#2ACBAF"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_white))
            task_btn.textSize = 12f
            "领任务"
        } else if (item.finished == "-2") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FF4D4D"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_white))
            task_btn.textSize = 12f
            "已超时"
        } else if (item.finished == "-3") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
            task_btn.textSize = 10f
            "己领取同类任务"
        } else if (item.finished == "-4") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#802ACBAF"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_white))
            task_btn.textSize = 12f
            "未开始"
        } else if (item.finished == "-8") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
            task_btn.textSize = 10f
            "已有其他账号领取奖励"
        } else if (item.finished == "-9") {
            task_btn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            task_btn.setTextColor(mContext.resources.getColor(R.color.common_text_gray_l))
            task_btn.textSize = 10f
            "名额已满"
        } else {
            ""
        }
        // The same image is used as the placeholder while loading and as the error image when pic
        // fails to load.
        val options: RequestOptions = RequestOptions()
            .placeholder(R.mipmap.img_square_emty)
            .error(R.mipmap.img_square_emty)
        Glide.with(mContext).load(item.pic).apply(options).into(
            helper.getView<ImageView>(
                R.id.game_icon
            )
        )
        // Each setText returns the holder, which lets the calls chain; the button label set here
        // is the value chosen in the state branches above.
        helper.setText(R.id.task_name, item.gamename)
            .setText(R.id.task_describe, item.timeString)
            .setText(R.id.tv_type, item.cellAbstract)
            .setText(R.id.tv_level, "试玩至" + item.level + "级领奖")
            .setText(R.id.task_btn, finished)
        // The click is only registered here; what it does is decided by the code that listens for
        // child clicks on this adapter.
        helper.addOnClickListener(R.id.task_btn)
        val s: String = "试玩奖励：奖" + item.score + "金币"
        val foregroundColorSpan = SpannableString(s)
        // Only the text after the first full-width colon is colored. For example, with score 50
        // the string is 试玩奖励：奖50金币, the colon is at index 4, and the span runs from index 5 to the
        // end.
        val start = s.indexOf("：")
        foregroundColorSpan.setSpan(
            ForegroundColorSpan(mContext.resources.getColor(R.color.FF7517)),
            start + 1,
            s.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        helper.setText(R.id.task_reward, foregroundColorSpan)

        val s2: String = "·任务数量：" + item.limited + "人（已有" + item.people + "人完成）"
        val foregroundColorSpan2 = SpannableString(s2)
        // The prefix ·任务数量： puts the colon at index 5, so the span covers index 6 to the end,
        // which includes both the limit and the completed count.
        val start1 = s2.indexOf("：")
        foregroundColorSpan2.setSpan(
            ForegroundColorSpan(mContext.resources.getColor(R.color.colorPrimary)),
            start1 + 1,
            s2.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        helper.setText(R.id.tv_progress, foregroundColorSpan2)
        val name_sub = helper.getView<TextView>(R.id.tv_sub_name)
        // isEmpty is true for both null and an empty string. GONE removes the view from the
        // layout, and VISIBLE has to be set again because the view may have been hidden for a
        // previous item.
        if (TextUtils.isEmpty(item.name_sub)) {
            name_sub.visibility = View.GONE
        } else {
            name_sub.visibility = View.VISIBLE
            name_sub.text = item.name_sub
        }
    }
}
