/*
 * Generic RecyclerView adapter over a single item layout, with the list kept in mData.
 * onCreateViewHolder inflates the layout into a CommonHolder, and onBindViewHolder hands each
 * non-null item to the subclass's bindData and wires a row tap to onItemViewClick. CommonHolder
 * caches child views by id so repeated binds skip findViewById, and it offers chained setters for
 * text and images. The data mutators change mData only and do not notify the adapter, so the
 * caller must do that afterwards.
 */
package com.selroza.trade.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.box.httpserver.rxjava.mvp.domain.FilterGameBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonRecyclerAdapter.CommonHolder>{
    /**
     * Backing list; the constructor copies the given collection's elements into it, so later
     * changes to that collection are not seen here.
     */
    protected List<T> mData = new LinkedList<>();
    /**
     * Taken from the first parent in onCreateViewHolder, so it stays null until the first view
     * holder is created.
     */
    protected Context mContext;
    private int mItemLayoutRes;
    /**
     * Set only through setItemClickListener; a subclass that calls it depends on that call having
     * happened first.
     */
    protected OnItemClickListener mListener;

    public CommonRecyclerAdapter(Collection<T> data , int itemLayoutRes) {
        this.mItemLayoutRes = itemLayoutRes;
        mData.addAll(data);
    }

    public void setData(Collection<T> data) {
        mData.clear();
        mData.addAll(data);
    }

    public void addData(Collection<T> data) {
        mData.addAll(data);
    }

    /**
     * Removes only the first element equal to data.
     */
    public void delete(T data){
        mData.remove(data);
    }
    public void clear() {
        mData.clear();
        mData = new LinkedList<>();
    }

    public int getSize(){
        return mData.size();
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutRes, parent, false);
        return new CommonHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(final CommonHolder holder, int listPosition) {
        // A null item skips bindData but still gets a click listener, which then passes null to
        // onItemViewClick.
        final T item = mData.get(listPosition);
        if (item != null) {
            bindData(holder, item);
        }
        // A new listener is set on every bind so it captures the item at this position and
        // replaces the one left by the item the row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClick(v , item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    protected abstract void bindData(CommonHolder holder, final T item);

    /**
     * Does nothing by default; subclasses override it to react to row taps.
     */
    protected void onItemViewClick(View view , T itemData) {

    }

    /**
     * Holds one row's view and caches looked-up children by resource id; V is the type getView
     * returns, so the setters cast it to TextView or ImageView.
     */
    public class CommonHolder<V extends View> extends RecyclerView.ViewHolder {
        private View view;
        private SparseArray<V> sparseArray = new SparseArray<>();
        private Context mContext;

        CommonHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            view = itemView;
        }

        private void addView(int resId) {
            sparseArray.put(resId, findViewById(resId));
        }

        public V getView(int resId) {
            // Returns the cached view, or looks it up and caches it; an id with no match stores
            // null and is looked up again on each call.
            V target = sparseArray.get(resId);
            if (target != null) {
                return target;
            }
            addView(resId);
            return sparseArray.get(resId);
        }

        public CommonHolder setText(int resId, String text) {
            TextView target = (TextView) getView(resId);
            target.setText(text);
            return this;
        }

        public CommonHolder setImage(int resId, int resource) {
            ImageView target = (ImageView) getView(resId);
            target.setImageResource(resource);
            return this;
        }

        public CommonHolder setImage(int resId, String url) {
            ImageView target = (ImageView) getView(resId);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop();
            // Glide loads the url asynchronously, center-cropped, using the holder's context.
            Glide.with(mContext).load(url).apply(requestOptions).into(target);
            return this;
        }

        protected V findViewById(int resId) {
            return (V) view.findViewById(resId);
        }
    }

    public interface OnItemClickListener{
        void onClick(FilterGameBean.CBean bean);
    }

    public void setItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }
}
