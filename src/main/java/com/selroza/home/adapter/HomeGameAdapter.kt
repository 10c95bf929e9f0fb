/*
 * Binds home page game entries to rows, filling name, subtitle, hot count, tags, badges, benefits,
 * icon and a first-pay discount, and for one layout also an inline video player. Glide loads go
 * through the fragment passed in. When the adapter uses the item_home_game_2 layout, each bind
 * sets up that row's player and stores it in gsyVideoPlayer.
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

class HomeGameAdapter (private val glideContext: Fragment,layoutResId: Int) : BaseQuickAdapter<HomepageReuslt.WeekHotListDtoBean, BaseViewHolder>(layoutResId) {

    /**
     * Set only for the video layout; holds the player of the last row bound, and stays null until
     * then.
     */
    var gsyVideoPlayer: StandardGSYVideoPlayer? = null
        private set

    override fun convert(helper: BaseViewHolder, item: HomepageReuslt.WeekHotListDtoBean) {
        helper.setText(R.id.tv_game, item.gamename)
            .setText(R.id.tv_sub_name,item.name_sub)
            .setText(R.id.tv_hot, item.loadnum)
            .setText(R.id.tv_type,item.tags)
        val view=helper.getView<ImageView>(R.id.iv_test)
        // Beta and acceleration badges show only when the flag equals exactly 1; any other value
        // hides them.
        if((item.is_beta)==1){
            view.visibility = View.VISIBLE
        }else
            view.visibility = View.GONE
        if((item.is_jiasu)==1){
            helper.setVisible(R.id.iv_add_speed,true)
        }else
            helper.setVisible(R.id.iv_add_speed,false)

        val viewFirstServer=helper.getView<ImageView>(R.id.iv_first_server)
        if((item.isFirstServer)){
            viewFirstServer.visibility = View.VISIBLE

        }else
            viewFirstServer.visibility = View.GONE

        // Benefit views are filled by the shared helper from the fuli value.
        val BenefitView=helper.getView<LinearLayout>(R.id.ll_benefit)
        DataBindingHelper.setBenefit(BenefitView,item.fuli)

        // Loading through the fragment ties the request to that fragment's lifecycle.
        Glide.with(glideContext).load(item.pic1)
            .apply(
                RequestOptions()
                    .placeholder(R.mipmap.img_square_emty)
                    .error(R.mipmap.img_square_emty)
            )
            .into((helper.getView(R.id.iv_game) as ImageView))


        var text = helper.getView<TextView>(R.id.tv_sub_name) as TextView
        // The subtitle text is set above but hidden when empty, so no blank line remains.
        if(TextUtils.isEmpty(item.name_sub)){
            text.visibility = View.GONE

        }else
            text.visibility = View.VISIBLE
        try {
            // firstpay is a string. If it cannot be parsed, the exception is logged and
            // tv_discount is hidden. A value of 1 or more means no
            // discount.
            if(item.firstpay.toFloat()>=1){
                helper.getView<View>(R.id.tv_discount).visibility=View.GONE
            }else{
                helper.getView<View>(R.id.tv_discount).visibility=View.VISIBLE
                // Short values get one decimal and longer ones two: "0.85" (four characters) shows
                // as 8.5, while "0.855" shows as 8.55.
                var df = DecimalFormat("0.00")//格式化小数
                if(item.firstpay.length<=4){
                    df = DecimalFormat("0.0")//格式化小数
                }
                // The rate is scaled by 10 to the tenths-based discount form, so 0.85 becomes 8.5
                // before the discount character is appended.
                var num = df.format(item.firstpay.toDouble().toFloat() * 10)//返回的是String类型
                helper.setText(R.id.tv_discount," $num"+"折")
                        .setVisible(R.id.tv_discount,true)
            }



        }catch (e:Exception){
            e.printStackTrace()
            helper.getView<View>(R.id.tv_discount).visibility=View.GONE
        }

        // Only the item_home_game_2 layout has a player, so rows in other layouts skip this block.
        if(mLayoutResId==R.layout.item_home_game_2){
            val gsyVideoPlayer: StandardGSYVideoPlayer =
                helper.getView(R.id.player) as StandardGSYVideoPlayer
            //增加封面
            val imageView = ImageView(mContext)
            Glide.with(glideContext).load(item.pic3)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.placeholder_rantange)
                        .error(R.mipmap.placeholder_rantange)
                        .centerCrop()
                )
                .into(imageView)
            gsyVideoPlayer.clipToOutline = true
            //这里开始设置路径和，播放方式
            gsyVideoPlayer.setUp(item.videourl, false, "")
            gsyVideoPlayer.setThumbPlay(true)
            gsyVideoPlayer.setThumbImageView(imageView)
            gsyVideoPlayer.backButton.visibility=View.GONE
            // A fixed play tag plus the row's layout position let the shared video manager tell
            // which row's player is active.
            gsyVideoPlayer.setPlayTag("HomeGameAdapter")
            gsyVideoPlayer.fullscreenButton.visibility=View.GONE
            gsyVideoPlayer.setPlayPosition(helper.layoutPosition)
            // Set on the global manager, so it applies to all players, not only this row's.
            GSYVideoManager.instance().isNeedMute = false
            this.gsyVideoPlayer = gsyVideoPlayer
        }

    }



}
