/*
 * Plays one video full screen, using the URL and start offset from the intent extras "url" and
 * "position". The bound video view is linked to the bound media controller, started, and then
 * moved to the offset. The back button only closes the screen, and every playback callback only
 * writes a log line. ImmersionBar is set up in initView and released in onDestroy.
 */
package com.selroza.home.ui.game_detail;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.selroza.commonui.base.BaseDataBindingActivity;
import com.selroza.commonui.common.EventCenter;
import com.selroza.home.R;
import com.selroza.home.databinding.ActivityVideoPlayerBinding;
import com.box.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.universalvideoview.UniversalVideoView;

public class VideoPlayerActivity extends BaseDataBindingActivity<ActivityVideoPlayerBinding> {
    @Override
    protected int getLayoutView() {
        return R.layout.activity_video_player;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void initView() {
        // Sets a transparent status bar so the video layout can sit under it; this setup is
        // released again in onDestroy.
        ImmersionBar.with(this).statusBarColor(R.color.full_transparent).init();
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.videoLayout.setVisibility(View.VISIBLE);
        mBinding.videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        mBinding.videoView.setMediaController(mBinding.mediaController);
        // Playback starts before the seek, so the video may begin briefly at the start before
        // jumping to the stored offset.
        mBinding.videoView.start();
        // When "position" is absent the offset is 0 and playback stays at the beginning.
        mBinding.videoView.seekTo(getIntent().getIntExtra("position", 0));
        // Every callback only logs its event name, so fullscreen toggles, pauses and buffering
        // never change the screen's state.
        mBinding.videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {
                LogUtils.d("onScaleChange");
            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) {
                LogUtils.d("onPause");
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {
                LogUtils.d("onStart");
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {
                LogUtils.d("onBufferingStart");
            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {
                LogUtils.d("onBufferingEnd");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar instance set up in initView, after the base class teardown.
        ImmersionBar.with(this).destroy();
    }
}
