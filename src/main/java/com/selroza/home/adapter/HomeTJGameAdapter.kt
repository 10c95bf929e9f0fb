/*
 * Fills each list row with one weekly-hot game: name, subtitle, play count, tags, beta and speed
 * badges, benefit tags, cover image and a discount label worked out from firstpay. If the adapter
 * is built with item_home_game_2, each row also gets a video player, with a centre-cropped pic3
 * thumbnail and sound turned on. Image loads go through the Fragment passed in, so Glide ties them
 * to that fragment's lifecycle. The last player bound is exposed through gsyVideoPlayer.
 */
package com.selroza.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selroza.commonui.util.DataBindingHelper
import com.selroza.home.R
import com.selroza.home.net.bean.HomepageReuslt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import java.text.DecimalFormat

class HomeTJGameAdapter constructor(
    private val glideContext: Fragment,
    layoutResId: Int
) : BaseQuickAdapter<HomepageReuslt.WeekHotListDtoBean, BaseViewHolder>(layoutResId) {
    /**
     * Holds the player from the most recent bind only. It stays null unless the layout is
     * item_home_game_2, and it is overwritten on every bind, so it points at the last row bound
     * rather than a chosen one.
     */
    var gsyVideoPlayer: StandardGSYVideoPlayer? = null
        private set

    override fun convert(helper: BaseViewHolder, item: HomepageReuslt.WeekHotListDtoBean) {
        helper.setText(R.id.tv_game, item.gamename)
            .setText(R.id.tv_sub_name, item.getName_sub())
            .setText(R.id.tv_hot, "" + item.loadnum + "人在玩")
            .setText(R.id.tv_type, item.tags)

        val ivTest = helper.getView<ImageView>(R.id.iv_test)
        // Only an exact value of 1 shows the badge. Any other value uses GONE, so the badge takes
        // no space.
        if (item.is_beta == 1) {
            ivTest.visibility = View.VISIBLE
        } else {
            ivTest.visibility = View.GONE
        }
        if (item.is_jiasu == 1) {
            helper.setVisible(R.id.iv_add_speed, true)
        } else {
            helper.setVisible(R.id.iv_add_speed, false)
        }
        val llBenefit = helper.getView<LinearLayout>(R.id.ll_benefit)
        DataBindingHelper.setBenefit(llBenefit, item.fuli)
        // Placeholder and error share one image, so a missing or failed pic1 looks the same as one
        // still loading.
        val requestBuilder = Glide.with(glideContext)
            .load(item.pic1)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.img_square_emty)
                    .error(R.mipmap.img_square_emty)
            )

        val ivGame = helper.getView<ImageView>(R.id.iv_game)
        requestBuilder.into(ivGame)
        val tvSubName = helper.getView<TextView>(R.id.tv_sub_name)
        // The text was already set above. An empty subtitle only collapses the row.
        if (TextUtils.isEmpty(item.getName_sub())) {
            tvSubName.setVisibility(View.GONE)
        } else {
            tvSubName.setVisibility(View.VISIBLE)
        }
        try {
            // firstpay is a price ratio. A value of 1.0 or more means no discount. A non-numeric
            // value throws, and the catch below hides the discount view.
            val discount = (item.getFirstpay().toFloat() >= 1.0f)
            if (discount) {
                helper.getView<TextView>(R.id.tv_discount).setVisibility(View.GONE)
            } else {
                helper.getView<TextView>(R.id.tv_discount).setVisibility(View.VISIBLE)
                // The pattern depends on the string length of firstpay. "0.8" (3 chars) uses "0.0"
                // and gives 8.0. "0.875" (5 chars) uses "0.00" and gives 8.75.
                var decimalFormat = DecimalFormat("0.00")
                if (item.getFirstpay().length <= 4) {
                    decimalFormat = DecimalFormat("0.0")
                }
                helper.setText(
                    R.id.tv_discount,
                    " " + decimalFormat.format(item.getFirstpay().toDouble().toFloat() * 10) + "折"
                )
                helper.setVisible(R.id.tv_discount, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            helper.getView<TextView>(R.id.tv_discount).setVisibility(View.GONE)
        }
        // mLayoutResId is the layout given to the constructor, so either every row of this adapter
        // gets a player or none does.
        if (mLayoutResId == R.layout.item_home_game_2) {
            val player = helper.getView<StandardGSYVideoPlayer>(R.id.player)
            player.clipToOutline = true
            // Each bind builds a new thumbnail view, which is loaded with pic3 and centre-cropped.
            val imageView = ImageView(mContext)
            Glide.with(glideContext)
                .load(item.getPic3())
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.placeholder_rantange)
                        .error(R.mipmap.placeholder_rantange)
                        .centerCrop()
                )
                .into(imageView)

            // Takes the URL from videourl, with caching off and an empty title.
            player.setUp(item.getVideourl(), false, "")
            player.setThumbPlay(true)
            player.setThumbImageView(imageView)
            player.backButton.visibility = View.GONE
            // The shared tag plus the row position let GSYVideoManager tell which list row owns
            // the playing instance when rows are recycled.
            player.playTag = "HomeTJGameAdapter"
            player.fullscreenButton.visibility = View.GONE
            player.setPlayPosition(helper.layoutPosition)
            // This sets a flag on the shared manager instance, so it turns sound on for every GSY
            // player, not just this row.
            GSYVideoManager.instance().isNeedMute = false
            gsyVideoPlayer = player
        }
    }
}
