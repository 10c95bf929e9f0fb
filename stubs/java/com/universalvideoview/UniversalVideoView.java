// Stand-in for UniversalVideoView: a plain SurfaceView that keeps the video settings; playback is a device feature and is not rebuilt.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class UniversalVideoView extends SurfaceView {

    private Uri uri;
    private UniversalMediaController mediaController;
    private VideoViewCallback videoViewCallback;
    private int seekPosition;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
    }

    public void setMediaController(UniversalMediaController controller) {
        this.mediaController = controller;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.videoViewCallback = callback;
    }

    /**
     * Plays nothing in this stub, unlike UniversalVideoView, whose start begins playback of the
     * set video.
     */
    public void start() {
    }

    /**
     * Only stores the position here, while the library moves playback to it.
     */
    public void seekTo(int msec) {
        this.seekPosition = msec;
    }

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }
}
