/*
 * Binds short game videos. Each row shows a name, an abstract and a picture, and sets up an
 * embedded GSY video player whose thumbnail is a new ImageView filled by Glide. Every player gets
 * the shared static tag plus its row's layout position, which together let the player library tell
 * which list item is playing after rows scroll and are reused. VideoResult is a separate nested
 * name-and-URL value type.
 */
package com.selroza.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.selroza.home.R;
import com.selroza.home.net.bean.HomepageReuslt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class HomepageVideoAdapter extends BaseQuickAdapter<HomepageReuslt.DataBean.OptimizeImageQualityBean.ListBeanXXXXXXXXXXX, BaseViewHolder> {
    /**
     * Single play tag shared by every player in this list; it is public and static so other code
     * can refer to the same tag.
     */
    public static String TAG="HomeVideoList";


    public HomepageVideoAdapter(int layoutResId, List<HomepageReuslt.DataBean.OptimizeImageQualityBean.ListBeanXXXXXXXXXXX> data) {
        super(layoutResId, data);
    }

    public HomepageVideoAdapter(List<HomepageReuslt.DataBean.OptimizeImageQualityBean.ListBeanXXXXXXXXXXX> data) {
        super(R.layout.item_home_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomepageReuslt.DataBean.OptimizeImageQualityBean.ListBeanXXXXXXXXXXX item) {
        helper.setText(R.id.tv_game, item.getGamename())
                .setText(R.id.tv_type, item.getCellAbstract());


        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img_square_emty)
                .placeholder(R.mipmap.img_square_emty);

        Glide.with(mContext).load(item.getPic1())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_game));


        // The player view is reused along with its row, so every setting below is reapplied on
        // each bind.
        StandardGSYVideoPlayer player = helper.getView(R.id.video);

        // initialize the thumbnail imageview
        ImageView imageView = new ImageView(mContext);
        // A new thumbnail view is built on each bind and cropped to fill the player area. Its
        // picture comes from getPic3, separate from the row picture taken from getPic1.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item.getPic3())
                .apply(new RequestOptions()
                        .error(R.mipmap.img_square_emty)
                        .placeholder(R.mipmap.img_square_emty)
                        .centerCrop())
                .into(imageView);

        //设置播放地址，不缓存
        player.setUp(item.getVideourl(), false, "");
        // With thumb play on, tapping the thumbnail starts playback.
        player.setThumbPlay(true);
        player.setThumbImageView(imageView);
        //隐藏返回键
        player.getBackButton().setVisibility(View.GONE);
        //设置tag
        player.setPlayTag(TAG);
        //隐藏全屏
        player.getFullscreenButton().setVisibility(View.GONE);
        //设置播放位置防止错位
        player.setPlayPosition(helper.getLayoutPosition());

    }

    /**
     * 视频数据
     */
    public static class VideoResult {
        /**
         * Plain mutable holder; both fields are package-private and are also exposed through
         * getters and setters.
         */
        String name;
        String videoUrl;


        public VideoResult(String name, String videoUrl) {
            this.name = name;
            this.videoUrl = videoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
