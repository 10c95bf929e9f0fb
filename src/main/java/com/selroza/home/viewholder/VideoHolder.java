/*
 * Caches the views of a video list item for a RecyclerView adapter, looking each one up once in
 * the constructor; its text and benefit fields match the image holder's, with a video player in
 * place of the image view.
 */
package com.selroza.home.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder{
    public StandardGSYVideoPlayer player;
    public TextView tv_welfare,tv_score,tv_sub_name,tv_type,tv_server,tv_game;
    public LinearLayout ll_benefit;

    public VideoHolder(View itemView) {
        super(itemView);
        // The view with id video must be a StandardGSYVideoPlayer, or this assignment fails with a
        // ClassCastException.
        player = itemView.findViewById(R.id.video);
        tv_welfare = itemView.findViewById(R.id.tv_welfare);
        tv_score = itemView.findViewById(R.id.tv_score);
        tv_sub_name = itemView.findViewById(R.id.tv_sub_name);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_server = itemView.findViewById(R.id.tv_server);
        tv_game = itemView.findViewById(R.id.tv_game);
        ll_benefit = itemView.findViewById(R.id.ll_benefit);
    }
}
