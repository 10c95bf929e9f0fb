/*
 * Shows server entries in a RecyclerView, with one extra footer row after the data. getItemCount
 * adds that row, and getItemViewType marks the last position as TYPE_FOOTER. onCreateViewHolder
 * then inflates the item or footer layout to match the type. onBindViewHolder fills item rows from
 * the list entry at the same index and sends clicks to an optional OnItemClickListener. The list
 * is held by reference and never copied.
 */
package com.box.aiqu5536.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.OldServerResult;
import com.box.aiqu5536.view.CircleBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so changes made through the caller's
     * list show up after the adapter is notified.
     */
    private List<OldServerResult.ServerBean> datas;


    private Context context;
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView

    //define interface
    public static interface OnItemClickListener {
        /**
         * Receives the row view and its layout position at the moment of the click.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Takes effect only for rows bound after it is set, because listeners are attached during
     * binding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NewServerAdapter(Context context, List<OldServerResult.ServerBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            //最佳Item高度问题，引用的时候，wrap_content不一定是最佳的，所以这里将高度手动传入
            View v = LayoutInflater.from(context).inflate(R.layout.item_bot_new_game, parent, false);
            // Replaces the inflated params so the row fills the list's width and wraps its own
            // height.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(params);
            return new ItemViewHolder(v);
        } else if (viewType == TYPE_FOOTER) {
            // Inflated without a parent, so the params on the next line are the only ones the
            // footer gets.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_item_foot, null);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Holders are marked not recyclable, so RecyclerView does not put them back in its pool
        // for reuse.
        holder.setIsRecyclable(false);
        if (holder instanceof ItemViewHolder) {

            ((ItemViewHolder) holder).tv.setText(datas.get(position).getGamename());
            ((ItemViewHolder) holder).game_tv_content.setText(datas.get(position).getStart_time() + " | " + datas.get(position).getSid() + "服");
            ((ItemViewHolder) holder).game_tv_content.setTextColor(Color.parseColor("#ec3a3e"));

            // The cast requires the content text's parent to be a LinearLayout. The top margin is
            // 15 pixels and is set again on every bind.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((ItemViewHolder) holder).game_tv_content.getLayoutParams();
            layoutParams.topMargin = 15;
            ((ItemViewHolder) holder).game_tv_content.setLayoutParams(layoutParams);
            // Only rows with a picture get the white background behind the image.
            if (datas.get(position).getPic() != null) {
                ((ItemViewHolder) holder).game_item_sdv.setBackground(ContextCompat.getDrawable(context, R.color.common_white));
            }

            // The same empty-square image is used while loading and when loading fails, including
            // for a null picture.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_square_emty)
                    .error(R.mipmap.img_square_emty);

            Glide.with(context)
                    .load(datas.get(position).getPic())
                    .apply(options)
                    .into(((ItemViewHolder) holder).game_item_sdv);


            if (onItemClickListener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not captured at bind time, so it
                        // stays right after items shift.
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemLongClick(holder.itemView, position);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }


        }

        if (holder instanceof FooterViewHolder) {
            datas.size();
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no footer. For example, 5 entries give 6 rows, and
        // position 5 is the footer.
        return datas.size() == 0 ? 0 : datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public FooterViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_refresh);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        CircleBarView btn;
        ImageView game_item_sdv;
        TextView tv;
        TextView game_tv_content;
        TextView game_download_tv;
        LinearLayout ll_cishu;

        public ItemViewHolder(View view) {
            super(view);

            tv = view.findViewById(R.id.tv_game_name);
            game_download_tv = view.findViewById(R.id.game_download_tv);
            game_tv_content = view.findViewById(R.id.game_tv_content);
            game_item_sdv = view.findViewById(R.id.game_item_sdv);
        }
    }
}
