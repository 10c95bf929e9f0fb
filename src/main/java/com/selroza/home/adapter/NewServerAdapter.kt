/*
 * Feeds a banner carousel whose slides are either images or looping videos. getItemViewType picks
 * type 1 for slides without a video URL and type 2 otherwise. onCreateHolder inflates the matching
 * layout. onBindView then loads the picture through Glide or sets up the player with a fixed
 * thumbnail. Each bound holder is recorded in vHMap by position, and taps are passed to an
 * optional listener.
 */
package com.selroza.home.adapter

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selroza.home.R
import com.selroza.home.net.bean.SlideResult
import com.selroza.home.viewholder.ImageHolder
import com.selroza.home.viewholder.VideoHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 首页轮播图适配器
 */
class NewServerAdapter(private val context: Context, datas: List<SlideResult>) :
    BannerAdapter<SlideResult, ViewHolder>(datas) {
    private var onItemClickListener: OnItemClickListener? = null
    private var mainScope: CoroutineScope = MainScope()
    private var videoView //播放视频的 View
            : VideoView? = null

    /**
     * Keyed by the position given to onBindView. Rebinding the same position replaces the entry,
     * because SparseArray.append falls back to put when the key is not larger than all existing
     * keys.
     */
    val vHMap = SparseArray<ViewHolder?>()
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            // Any unknown type falls back to the image layout.
            1 -> return ImageHolder(BannerUtils.getView(parent, R.layout.layout_home_banner))
            2 -> return VideoHolder(BannerUtils.getView(parent, R.layout.layout_home_banner_video))
            else -> return ImageHolder(BannerUtils.getView(parent, R.layout.layout_home_banner))
        }
    }

    override fun onBindView(holder: ViewHolder, data: SlideResult, position: Int, size: Int) {
        // The listener gets the position passed to this bind, and does nothing until one is set.
        holder.itemView.setOnClickListener { v -> onItemClickListener?.onItemClick(v, position) }
        when (holder.getItemViewType()) {
            1 -> {
                val imageHolder = holder as ImageHolder
                vHMap.append(position, imageHolder)
                val options: RequestOptions =
                    RequestOptions().placeholder(R.mipmap.placeholder_rantange)
                        .error(R.mipmap.placeholder_rantange).centerCrop()
                Glide.with(context).load(data.getSlide_pic()).apply(options)
                    .into(imageHolder.imageView)
            }

            2 -> {
                val videoHolder = holder as VideoHolder
                vHMap.append(position, videoHolder)
                val player = videoHolder.player
                player.setLooping(true)
                // Streams with caching enabled and no title. Together with looping, the clip
                // repeats without stopping.
                player.setUp(data.getVideourl(), true, null)
                val imageView: ImageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // The thumbnail is always the same bundled image, not the slide picture.
                imageView.setImageResource(R.mipmap.wancms_bg_kefu)
                player.setThumbImageView(imageView)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * A null or empty videourl gives 1 (image), and any other text gives 2 (video). getRealData
     * maps the banner's position to the data item.
     */
    override fun getItemViewType(position: Int): Int {
        val slideResult: SlideResult = getRealData(position)
        return if (TextUtils.isEmpty(slideResult.getVideourl())) 1 else 2
    }
}
