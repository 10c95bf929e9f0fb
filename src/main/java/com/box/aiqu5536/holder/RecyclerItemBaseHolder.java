package com.box.aiqu5536.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the video list item holders.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }
}
