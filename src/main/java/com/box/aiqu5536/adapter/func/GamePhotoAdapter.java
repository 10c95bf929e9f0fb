/*
 * Shows each screenshot or video of a game in one row layout: a URL containing ".mp4" fills the
 * video card, and any other URL loads a rounded image. Each row hides one of the two views, so a
 * recycled holder switches cleanly between image and video. Every video row uses the single pic3
 * URL given at construction as its thumbnail, and all players share one play tag so the player
 * library can track them as one group.
 */
package com.box.aiqu5536.adapter.func;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.GameIntroduceResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.render.effect.GammaEffect;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * 游戏截图视频适配器
 */

public class GamePhotoAdapter extends BaseQuickAdapter<GameIntroduceResult.DataBean.PhotoBean, BaseViewHolder> {
    /**
     * This field shadows the base adapter's mContext and is filled from the constructor argument.
     */
    private Context mContext;
    /**
     * Thumbnail URL used for every video item, whichever video it belongs to.
     */
    private String pic3;
    /**
     * A public, static and non-final field, so every adapter instance and any other class shares
     * the same value.
     */
    public static String TAG = "GamePhotoVideo";
    public GamePhotoAdapter(Context context,int layoutResId,String pic3,List<GameIntroduceResult.DataBean.PhotoBean> data) {
        super(layoutResId,data);
        this.mContext = context;
        this.pic3 = pic3;
    }
    @Override
    protected void convert(BaseViewHolder helper, GameIntroduceResult.DataBean.PhotoBean item) {
        ImageView iv = helper.getView(R.id.iv);
        CardView card_view = helper.getView(R.id.card_view);
        // Video detection is a substring test, so ".mp4" anywhere in the URL, including in a query
        // string, selects the video branch.
        if (!item.getUrl().contains(".mp4")) {
            card_view.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_square_emty)
                    .error(R.mipmap.img_square_emty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCorners(10))//图片圆角
                    .dontAnimate();
            Glide.with(mContext).load(Uri.parse(item.getUrl())).apply(options).into(iv);
        } else {
            iv.setVisibility(View.GONE);
            card_view.setVisibility(View.VISIBLE);
            StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.video_game);
            videoPlayer.setClipToOutline(true);//设置裁切
            // A new thumbnail ImageView is created on every bind and handed to the player below.
            ImageView thumbImageView = new ImageView(mContext);
            Glide.with(mContext).load(pic3).apply(new RequestOptions().placeholder(R.mipmap.placeholder_rantange)
                    .error(R.mipmap.placeholder_rantange)
                    .centerCrop()).into(thumbImageView);
            // The false argument turns off the player's cache for this URL, and the title is left
            // empty.
            videoPlayer.setUp(item.getUrl(), false, "");
            videoPlayer.setThumbPlay(true);
            videoPlayer.setThumbImageView(thumbImageView);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.setPlayTag(TAG);
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
            // The layout position, together with the play tag, tells the video manager which list
            // item owns the current playback.
            videoPlayer.setPlayPosition(helper.getLayoutPosition());
            // setNeedMute acts on the shared GSYVideoManager instance, so it unmutes playback for
            // every player, not just this row.
            GSYVideoManager.instance().setNeedMute(false);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.setEffectFilter(new GammaEffect(0.2f));
            // Playback controls hide after 1000 ms.
            videoPlayer.setDismissControlTime(1000);
            videoPlayer.setNeedShowWifiTip(true);
            helper.addOnClickListener(R.id.iv_video_voice);
            // The voice button starts selected. Its taps reach the owner through the child click
            // listener.
            helper.getView(R.id.iv_video_voice).setSelected(true);
        }
    }

}
