// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a plain view showing the cover, title, back and fullscreen buttons; it plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.render.effect.GammaEffect;

public class StandardGSYVideoPlayer extends FrameLayout {

    private FrameLayout thumbContainer;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;

    private String url;
    private String playTag = "";
    private int playPosition = -1;
    private boolean thumbPlay;
    private boolean looping;
    private boolean needShowWifiTip;
    private int dismissControlTime;
    private GammaEffect effectFilter;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            inflate(context, layoutId, this);
        }
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** A subclass may give a layout that is inflated into the player; the stand-in builds its own views otherwise. */
    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stored here, unlike the library, where tapping the cover can then start playback.
     */
    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * Only stored here, unlike the library, where the video restarts when it ends.
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setEffectFilter(GammaEffect effectFilter) {
        this.effectFilter = effectFilter;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    /** Playback is a device feature that is not rebuilt: the cover stays on screen. */
    public void startPlayLogic() {
    }

    /**
     * Empty here, unlike the library, where these pause, resume and release the playing media.
     */
    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void release() {
    }

    public boolean isIfCurrentIsFullscreen() {
        return false;
    }

    /** There is no playback, so no fullscreen window is opened; the player itself is returned. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }
}
