/*
 * Plays one video full screen from a URL passed in the intent, resuming at a given position.
 * initView sets a transparent status bar, wires the back button to finish, attaches the media
 * controller, and starts playback before seeking. The playback callbacks only write log lines, and
 * onDestroy releases the ImmersionBar setup made in initView.
 */
package com.box.aiqu5536.activity.main.GameDetail;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import com.box.aiqu5536.R;
import com.box.aiqu5536.activity.base.BaseDataBindingActivity;
import com.box.aiqu5536.databinding.ActivityVideoPlayerBinding;
import com.box.aiqu5536.domain.EventCenter;
import com.box.aiqu5536.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.universalvideoview.UniversalVideoView;

/**
 * @Description: 播放器
 */
public class VideoPlayerActivity extends BaseDataBindingActivity<ActivityVideoPlayerBinding> {
    @Override
    protected int getLayoutView() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initView() {
        // The status-bar setup made here is torn down in onDestroy.
        ImmersionBar.with(this)
                .statusBarColor(R.color.full_transparent)
                .init();
        ((ActivityVideoPlayerBinding) mBinding).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ActivityVideoPlayerBinding) mBinding).videoLayout.setVisibility(View.VISIBLE);
        ((ActivityVideoPlayerBinding) mBinding).videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        ((ActivityVideoPlayerBinding) mBinding).videoView.setMediaController(((ActivityVideoPlayerBinding) mBinding).mediaController);
        ((ActivityVideoPlayerBinding) mBinding).videoView.start();
        ((ActivityVideoPlayerBinding) mBinding).videoView.seekTo(getIntent().getIntExtra("position", 0));
        ((ActivityVideoPlayerBinding) mBinding).videoView.setVideoViewCallback(new UniversalVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullscreen) {
                LogUtils.e("onScaleChange");
            }

            @Override
            public void onPause(MediaPlayer mediaPlayer) { // Video pause
                LogUtils.e("onPause");
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) { // Video start/continue play
                LogUtils.e("onStart");
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {// steam start loading
                LogUtils.e("onBufferingStart");
            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {// steam end loading
                LogUtils.e("onBufferingEnd");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy to release the ImmersionBar instance set up in initView.
        ImmersionBar.with(this).destroy();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen registers for no events, so onEventComming is left empty.
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }
}
