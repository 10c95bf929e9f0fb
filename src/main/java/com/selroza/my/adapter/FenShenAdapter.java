/*
 * Lists FenShenAppBean entries in the header/footer base adapter. Each row shows the app's icon
 * and name and a settings button, and marks running apps with a dot, a status label and a separate
 * background.
 */
package com.selroza.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selroza.my.R;
import com.selroza.my.net.bean.FenShenAppBean;

public class FenShenAdapter extends BaseRecyclerAdapter<FenShenAppBean> {

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_fen_shen;
    }

    @Override
    protected void bindView(NormalHolder holder, int viewPosition, FenShenAppBean object) {
        ((ImageView) holder.itemView.findViewById(R.id.layout_fen_shen_icon)).setImageDrawable(object.drawable);
        ((TextView) holder.itemView.findViewById(R.id.layout_fen_shen_name)).setText(object.appName);
        ((ImageView) holder.itemView.findViewById(R.id.iv_setting)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContentItemClickListener != null) {
                    mContentItemClickListener.onContentItemClick(v,viewPosition);
                }
            }
        });
        // Both branches set every indicator, so a recycled row never keeps the previous app's
        // running state; INVISIBLE keeps the space, so row size doesn't change.
        if (object.isRunning) {
            holder.itemView.findViewById(R.id.view_point).setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) holder.itemView.findViewById(R.id.cl_item)).setBackgroundResource(R.drawable.my_separation_item_running);
        }else {
            holder.itemView.findViewById(R.id.view_point).setVisibility(View.INVISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setVisibility(View.INVISIBLE);
            ((ConstraintLayout) holder.itemView.findViewById(R.id.cl_item)).setBackgroundResource(R.drawable.my_separation_item_normal);
        }
    }

}
