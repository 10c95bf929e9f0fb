/*
 * Backs a RecyclerView with a list of beans, plus an optional header view at position 0 and an
 * optional footer view after the last bean. Subclasses supply the row layout and bindView.
 * onBindViewHolder turns adapter positions into bean indices by subtracting the header slot and
 * wires click and long-click listeners that report those bean indices. The list-editing methods
 * and the header/footer setters change fields only and never notify RecyclerView, so callers must
 * call the notify methods themselves afterwards.
 */
package com.selroza.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_FOOTER = 1;
    private static final int VIEW_TYPE_HEADER = 2;

    /**
     * When the constructor is given a non-null list, that caller's list is stored directly, so
     * later changes through either reference affect the adapter.
     */
    protected ArrayList<T> mBeans = new ArrayList<>();
    /**
     * item 点击事件
     */
    protected OnItemClickListener mContentItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private View mHeaderView;
    private View mFooterView;
    /**
     * Adding or removing the header shifts every later adapter position by one.
     */
    public void setHeaderView(View view){
        mHeaderView =view;
    }
    public void setFooterView(View view){
        mFooterView =view;
    }

    public BaseRecyclerAdapter() {
    }

    /**
     * A null list keeps the empty default list.
     */
    public BaseRecyclerAdapter(ArrayList<T> beans) {
        if (null != beans) {
            mBeans = beans;
        }
    }

    /**
     * Example with a header, 3 beans and a footer: the count is 5, position 0 is the header,
     * positions 1 to 3 are normal rows and position 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // 先判断position是否是最后一个
        if (position >= (mHeaderView == null ? 0 : 1) + mBeans.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NORMAL) {
            View childView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
            return new NormalHolder(childView);
        } else if (viewType == VIEW_TYPE_HEADER) {
            // The same header view instance is wrapped each time a header holder is created.
            return new HeaderOrFooterHolder(mHeaderView);
        } else {
            // The footer type is built from mFooterView, so it must be set before such a row
            // is created.
            return new HeaderOrFooterHolder(mFooterView);
        }
    }

    protected abstract void bindView(NormalHolder holder, int position, T object);

    protected abstract int getLayoutResId();

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int index) {
        if (getItemViewType(index) == VIEW_TYPE_NORMAL) {
            // The adapter position minus the header slot is used as the mBeans index.
            final int headerCount = mHeaderView == null ? 0 : 1;
            bindView((NormalHolder) holder, index - headerCount, mBeans.get(index - headerCount));
            // 设置点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = holder.getAdapterPosition();
                            if (mContentItemClickListener != null && position != RecyclerView.NO_POSITION) {
                                mContentItemClickListener.onContentItemClick(view, position - headerCount);
                            }
                        }
                    });

            // 设置长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    int position = holder.getAdapterPosition();
                    if (null != mOnItemLongClickListener && position != RecyclerView.NO_POSITION) {
                        // The long press is consumed (true) only when a listener ran; otherwise
                        // false lets the event continue to other handlers.
                        mOnItemLongClickListener.onItemLongClick(mBeans.get(position - headerCount), v,
                                position - headerCount);
                        return true;
                    } else {
                        return false;
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: with no header, 2 beans and a footer the count is 3, with the footer at
        // position 2.
        return (mHeaderView == null ? 0 : 1) + mBeans.size() + (mFooterView == null ? 0 : 1);
    }


    /**
     * 绑定点击事件
     *
     * @param contentItemClickListener 接口
     */
    public void setOnItemClickListener(OnItemClickListener contentItemClickListener) {
        this.mContentItemClickListener = contentItemClickListener;
    }

    /**
     * item 点击事件
     */
    public interface OnItemClickListener {
        void onContentItemClick(View view, int index);
    }

    /**
     * 设置长按事件
     *
     * @param onItemLongClickListener 此接口
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;

    }

    public OnItemLongClickListener getOnItemLongClickLisenter() {
        return mOnItemLongClickListener;
    }

    /**
     * 长按事件接口
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(Object obj, View convertView, int index);

        /**
         * 关闭广告点击事件
         */
        void onItemAdCloseClick();
    }

    /**
     * Removes only the first element equal by equals; no notify follows.
     */
    public void removeItem(T t) {
        mBeans.remove(t);
    }

    public void removeItem(int position) {
        // The argument is a bean index, not an adapter position; it throws for an index outside
        // the list.
        mBeans.remove(position);
    }


    public T getItem(int position) {
        return mBeans.get(position);
    }

    public int getDataIndex(T t) {
        return mBeans.indexOf(t);
    }

    /**
     * The position is passed through unchanged, so it must already be an adapter position that
     * counts the header slot.
     */
    public void notifyItemDataChanged(int position) {
        notifyItemChanged(position);
    }

    public ArrayList<T> getAllItem() {
        // Returns the live backing list, so edits made through it change what the adapter shows.
        return mBeans;
    }

    public void addAllItem(ArrayList<T> beans) {
        mBeans.addAll(beans);
    }

    public void addAllItem(List<T> beans) {
        mBeans.addAll(beans);
    }

    public void clearAllItem() {
        mBeans.clear();
    }

    /**
     * Passing the adapter's own list, for example from getAllItem, empties it with clear before
     * addAll runs, so the result is an empty list.
     */
    public void replace(ArrayList<T> beans) {
        mBeans.clear();
        mBeans.addAll(beans);
    }

    public void replace(List<T> beans) {
        mBeans.clear();
        mBeans.addAll(beans);
    }

    public void add(List<T> beans) {
        if (mBeans != null)
            mBeans.addAll(beans);
    }

    public void addItem(T bean) {
        mBeans.add(bean);
    }

    public List<T> getItemAll() {
        return mBeans;
    }


    /**
     * Each getter calls findViewById on every use with no caching; the typed getters throw
     * ClassCastException when the view is not of that type.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        public NormalHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }

        public TextView getTextView(int id) {
            return (TextView) itemView.findViewById(id);
        }


        public ImageView getImageView(int id) {
            return (ImageView) itemView.findViewById(id);
        }

        public AppCompatTextView getAppCompatTextView(int id) {
            return (AppCompatTextView) itemView.findViewById(id);
        }
    }

    /**
     * onBindViewHolder does no binding for this holder type, so header and footer views show
     * whatever content they already hold.
     */
    public class HeaderOrFooterHolder extends RecyclerView.ViewHolder {

        public HeaderOrFooterHolder(View itemView) {
            super(itemView);
        }
    }
}
