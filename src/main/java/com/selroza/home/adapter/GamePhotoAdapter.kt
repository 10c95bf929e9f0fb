/*
 * Shows a game's detail media list, drawing pictures as rounded images and mp4 entries as inline
 * video players with a shared cover. Each row's layout holds both an image card and a video card,
 * and convert shows one and hides the other based on the item URL. The last video row bound is
 * exposed through standardGSYVideoPlayer for callers.
 */
package com.selroza.home.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.selroza.home.R
import com.selroza.home.net.bean.GameDetailResult
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.render.effect.GammaEffect
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GamePhotoAdapter(context: Context?,layoutResId: Int, pic3: String, data: List<GameDetailResult.PhotoDTO>?) : BaseQuickAdapter<GameDetailResult.PhotoDTO, BaseViewHolder>(layoutResId, data) {

    /**
     * Replaced on every video bind, so it holds the player from the most recently bound mp4 row,
     * or null if none has been bound.
     */
    var standardGSYVideoPlayer: StandardGSYVideoPlayer?=null
        private set
    /**
     * Cover image URL used for every video row.
     */
    private val pic3: String

    companion object {
        var  TAG = "GamePhotoVideo"
    }

    init {
        this.pic3 = pic3
        // Sets the base adapter's context from the constructor argument so Glide and the cover
        // ImageView can use it.
        mContext = context
    }

    override fun convert(helper: BaseViewHolder, item: GameDetailResult.PhotoDTO) {
        val iv: ImageView = helper.getView(R.id.iv)
        val cardView: CardView = helper.getView(R.id.card_view)
        val cardIv: CardView = helper.getView(R.id.card_iv)

        // Any URL containing ".mp4" anywhere counts as a video; the non-null assertion throws if
        // url is null.
        if (!item.url!!.contains(".mp4")) {
            cardView.visibility = View.GONE
            cardIv.visibility = View.VISIBLE
            val options = RequestOptions().placeholder(R.mipmap.img_square_emty).error(R.mipmap.img_square_emty)
                .diskCacheStrategy(DiskCacheStrategy.ALL).transform(RoundedCorners(10)).dontAnimate()
            Glide.with(mContext).load(Uri.parse(item.url)).apply(options).into(iv)
        } else {
            cardIv.visibility = View.GONE
            cardView.visibility = View.VISIBLE
            val gsyVideoPlayer: StandardGSYVideoPlayer = helper.getView(R.id.video_game)

            gsyVideoPlayer.clipToOutline = true
            //增加封面
            val imageView = ImageView(mContext)
            Glide.with(mContext).load(pic3)
                .apply(RequestOptions()
                    .placeholder(R.mipmap.placeholder_rantange)
                    .error(R.mipmap.placeholder_rantange)
                    .centerCrop())
                .into(imageView)
            //这里开始设置路径和，播放方式
            gsyVideoPlayer.setUp(item.url, false, "")
            gsyVideoPlayer.setThumbPlay(true)
            gsyVideoPlayer.setThumbImageView(imageView)
            gsyVideoPlayer.backButton.visibility=View.GONE

            //防止错位setPlayTag和setPlayPosition
            gsyVideoPlayer.setPlayTag(TAG)
            gsyVideoPlayer.fullscreenButton.visibility=View.GONE
            // The shared play tag plus the row's layout position let the video manager match the
            // playing video to this row.
            gsyVideoPlayer.setPlayPosition(helper.layoutPosition)
            // Set on the global manager, so it affects every player using it, not just this one.
            GSYVideoManager.instance().isNeedMute = false

            gsyVideoPlayer.backButton.visibility=View.GONE

            //设置效果
            gsyVideoPlayer.setEffectFilter(GammaEffect(0.2f))
            // Controls hide 1000 ms after being shown.
            gsyVideoPlayer.setDismissControlTime(1000)
            gsyVideoPlayer.setNeedShowWifiTip(true)
            standardGSYVideoPlayer = gsyVideoPlayer
            helper.addOnClickListener(R.id.iv_video_voice)
            // The voice icon starts selected, and its taps go to the adapter's child click
            // listener.
            helper.getView<ImageView>(R.id.iv_video_voice).isSelected=true
        }


    }



}
