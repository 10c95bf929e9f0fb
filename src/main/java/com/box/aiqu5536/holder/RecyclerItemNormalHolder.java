/*
 * Binds one high-score game row that pairs an inline video preview with the game's details. The
 * constructor caches all child views and creates one thumbnail ImageView and one option builder,
 * which every later onBind reuses. onBind loads the cover into that thumbnail, configures the
 * builder and applies it to the player, hides the small-screen title and back button, and sends
 * the fullscreen button to resolveFullBtn. It then fills the icon, name, abstract, score, HTML
 * intro and up to three welfare labels. Mute state is shared through the GSYVideoManager
 * singleton, not kept in the holder.
 */
package com.box.aiqu5536.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.httpserver.rxjava.mvp.domain.HighScoreMustPlayResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.render.effect.GammaEffect;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * 正常状态的
 */

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    /**
     * Passed as the play tag of every bound player, so all rows of this list share one tag.
     */
    public static final String TAG = "RecyclerView2List";
    protected Context context;
    StandardGSYVideoPlayer gsyVideoPlayer;
    TextView tv_game;
    TextView tv_type;
    TextView tv_score;
    WebView tv_introduce;
    ImageView iv_game;
    TextView game_item_label1;
    TextView game_item_label2;
    TextView game_item_label3;
    ImageView imageView;
    /**
     * Created once per holder and reconfigured on every bind, so any option left unset in onBind
     * would keep its value from the previous row.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        gsyVideoPlayer = (StandardGSYVideoPlayer) v.findViewById(R.id.videoView);
        tv_game = v.findViewById(R.id.tv_game);
        tv_type = v.findViewById(R.id.tv_type);
        tv_score = v.findViewById(R.id.tv_score);
        tv_introduce = v.findViewById(R.id.tv_introduce);
        iv_game = v.findViewById(R.id.iv_game);
        game_item_label1 = v.findViewById(R.id.game_item_label1);
        game_item_label2 = v.findViewById(R.id.game_item_label2);
        game_item_label3 = v.findViewById(R.id.game_item_label3);
        // The cover view is created in code rather than inflated, and it is handed to the player
        // as its thumbnail on each bind.
        imageView = new ImageView(context);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }


    /**
     * position becomes the player's play position; listBean supplies the cover, video URL, name,
     * abstract, score and labels.
     */
    public void onBind(final int position, final HighScoreMustPlayResult.DataBean.ListBean listBean) {
        // The header map is rebuilt on each bind and passed to the player as request headers for
        // the video URL.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.img_square_emty)
                .placeholder(R.mipmap.img_square_emty).centerCrop();
        Glide.with(context).load(listBean.getPic3()).apply(options).into(imageView);
        //增加封面
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(listBean.getVideourl())
                .setVideoTitle(listBean.getGamename())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setDismissControlTime(1000)
                .setMapHeadData(header)
                .setEffectFilter(new GammaEffect(0.8f))
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Unmutes only while the player is inline; the fullscreen callbacks below
                        // handle the fullscreen case themselves.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen clears the shared mute flag, so inline playback
                        // continues with sound.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Unmutes on entry, then shows the first extra callback argument, cast to
                        // String, as the fullscreen title; the small-screen title stays hidden.
                        GSYVideoManager.instance().setNeedMute(false);

                        //全屏时显示标题
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                })
                .build(gsyVideoPlayer);

        //小屏无title
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //小屏无返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Replaces the player's default fullscreen handling with resolveFullBtn.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(gsyVideoPlayer);
            }
        });
        RequestOptions iconOptions = new RequestOptions()
                .error(R.mipmap.img_square_emty)
                .placeholder(R.mipmap.img_square_emty);
        // The icon uses pic1 while the cover uses pic3; it has the same empty-square placeholder
        // and error image, but no center crop.
        Glide.with(context).load(listBean.getPic1()).apply(iconOptions).into(iv_game);
        tv_game.setText(listBean.getGamename());
        tv_type.setText(listBean.getCellAbstract());
        // String concatenation turns the score into text for setText.
        tv_score.setText(listBean.getScore() + "");
        // Transparent, so the item background shows through the HTML intro.
        tv_introduce.setBackgroundColor(Color.TRANSPARENT);
        // The abstract is rendered as HTML in the WebView rather than as plain text.
        tv_introduce.loadData(listBean.getAbstractX(),"text/html","UTF-8");

        if (listBean.getFuli() != null) {
            int count = listBean.getFuli().size();
            // The layout has only three labels, so longer lists are clipped: five entries show
            // only the first three, and an empty list falls to default and hides all of them.
            if (count > 3) {
                count = 3;
            }
            switch (count) {
                case 1:
                    game_item_label1.setText(listBean.getFuli().get(0));
                    game_item_label1.setVisibility(View.VISIBLE);
                    game_item_label2.setVisibility(View.GONE);
                    game_item_label3.setVisibility(View.GONE);
                    break;
                case 2:
                    game_item_label1.setText(listBean.getFuli().get(0));
                    game_item_label1.setVisibility(View.VISIBLE);
                    game_item_label2.setText(listBean.getFuli().get(1));
                    game_item_label2.setVisibility(View.VISIBLE);
                    game_item_label3.setVisibility(View.GONE);
                    break;
                case 3:
                    game_item_label1.setText(listBean.getFuli().get(0));
                    game_item_label1.setVisibility(View.VISIBLE);
                    game_item_label2.setText(listBean.getFuli().get(1));
                    game_item_label2.setVisibility(View.VISIBLE);
                    game_item_label3.setText(listBean.getFuli().get(2));
                    game_item_label3.setVisibility(View.VISIBLE);
                    break;
                default:
                    game_item_label1.setVisibility(View.GONE);
                    game_item_label2.setVisibility(View.GONE);
                    game_item_label3.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A null list hides all three labels just as an empty one does, so a recycled row
            // never keeps the previous game's labels.
            game_item_label1.setVisibility(View.GONE);
            game_item_label2.setVisibility(View.GONE);
            game_item_label3.setVisibility(View.GONE);
        }


    }

    //进入全屏播放
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens this player fullscreen in the holder's context with both boolean flags set to
        // true.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

}
