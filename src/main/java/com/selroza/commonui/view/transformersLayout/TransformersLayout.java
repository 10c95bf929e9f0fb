/*
 * Shows a list in a horizontally scrolling RecyclerView that this FrameLayout creates and holds.
 * load copies the items and sets a fresh adapter. For each holder the adapter inflates the
 * creator's layout, and it passes each holder the whole list, its item and its position. A tap on
 * an item view becomes a call to the click listener with the item's current adapter position.
 */
package com.selroza.commonui.view.transformersLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.view.transformersLayout.holder.Holder;
import com.selroza.commonui.view.transformersLayout.holder.TransformersHolderCreator;
import com.selroza.commonui.view.transformersLayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of items. The items' views and holders come from a
 * TransformersHolderCreator; a tap reports the item's position.
 */
public class TransformersLayout<T> extends FrameLayout {

    private final RecyclerView recyclerView;
    private final List<T> data = new ArrayList<>();
    private TransformersHolderCreator<T> creator;
    /**
     * Read at tap time, so a listener set after load still receives taps.
     */
    private OnTransformersItemClickListener onItemClickListener;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Horizontal and not reversed; overscroll glow is turned off.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    /**
     * Shows list (copied), each item bound by a holder from creator. Calling it again replaces the
     * items.
     */
    public void load(List<T> list, TransformersHolderCreator<T> creator) {
        this.creator = creator;
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // A new adapter each time makes the RecyclerView drop its holders and create them again
        // with the new creator.
        recyclerView.setAdapter(new Adapter());
    }

    private class Adapter extends RecyclerView.Adapter<Holder<T>> {

        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout params; the view is not attached here.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            holder.onBind(getContext(), data, data.get(position), position);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at tap time instead of capturing position, so a
                    // tap reports the holder's current place; it is -1 (NO_POSITION) once the
                    // holder is no longer bound.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
