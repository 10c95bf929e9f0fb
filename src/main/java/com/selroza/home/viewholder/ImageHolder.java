/*
 * Caches the views of an image list item for a RecyclerView adapter, looking each one up once in
 * the constructor; its text and benefit fields match the video holder's, differing only in the
 * image view.
 */
package com.selroza.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;

public class ImageHolder extends RecyclerView.ViewHolder{
    public ImageView imageView;
    public TextView tv_welfare,tv_score,tv_sub_name,tv_type,tv_server,tv_game;
    public LinearLayout ll_benefit;

    public ImageHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated layout lacks that id.
        imageView = itemView.findViewById(R.id.bg);
        tv_welfare = itemView.findViewById(R.id.tv_welfare);
        tv_score = itemView.findViewById(R.id.tv_score);
        tv_sub_name = itemView.findViewById(R.id.tv_sub_name);
        tv_type = itemView.findViewById(R.id.tv_type);
        tv_server = itemView.findViewById(R.id.tv_server);
        tv_game = itemView.findViewById(R.id.tv_game);
        ll_benefit = itemView.findViewById(R.id.ll_benefit);
    }
}
