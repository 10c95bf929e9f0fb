// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: a RecyclerView adapter with header/footer/empty views, click listeners and load-more.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Like the library, this adapter tracks its header, footer, empty and load-more rows itself; the
 * comments below mark only where it behaves differently from the library.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private View mEmptyView;
    private int mEmptyLayoutResId;
    private boolean mHeadAndEmptyEnable;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RecyclerView mRecyclerView;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private boolean mLoadMoreEnable;
    private boolean mNextLoadEnable;
    private boolean mLoading;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Unlike the library, which also turns load-more back on here, this stub leaves
        // mLoadMoreEnable as it was, so load-more switched off by disableLoadMoreIfNotFullPage
        // stays off after new data.
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoading = false;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        boolean wasEmpty = mData.isEmpty();
        mData.add(data);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        }
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    // ---- header / footer / empty ----

    public int setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return addHeaderView(header);
        }
        mHeaderLayout.removeViewAt(0);
        detach(header);
        mHeaderLayout.addView(header, 0);
        notifyDataSetChanged();
        return 0;
    }

    private int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newLinearLayout(header.getContext());
        }
        // Here and in the other header and footer setters the view is first taken off its old
        // parent; the library adds it as given, so a view that already has a parent makes addView
        // throw.
        detach(header);
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return mHeaderLayout.getChildCount() - 1;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newLinearLayout(footer.getContext());
        }
        detach(footer);
        mFooterLayout.addView(footer);
        notifyDataSetChanged();
        return mFooterLayout.getChildCount() - 1;
    }

    public int setFooterView(View footer) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() == 0) {
            return addFooterView(footer);
        }
        mFooterLayout.removeViewAt(0);
        detach(footer);
        mFooterLayout.addView(footer, 0);
        notifyDataSetChanged();
        return 0;
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        mEmptyLayoutResId = 0;
        mEmptyView = emptyView;
        if (mEmptyLayout != null) {
            fillEmptyLayout();
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId) {
        // The library's setEmptyView(int) throws when no RecyclerView is bound yet; this stub
        // instead keeps the layout id.
        if (mRecyclerView != null) {
            setEmptyView(LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false));
            return;
        }
        // Inflated once the list creates the empty row and a parent is known.
        mEmptyView = null;
        mEmptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        // The library returns the FrameLayout that wraps the empty view; this stub returns the
        // empty view itself, which is null until a layout id has been inflated.
        return mEmptyView;
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private static LinearLayout newLinearLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void fillEmptyLayout() {
        mEmptyLayout.removeAllViews();
        if (mEmptyView == null) {
            return;
        }
        detach(mEmptyView);
        ViewGroup.LayoutParams lp = mEmptyView.getLayoutParams();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (lp != null) {
            width = lp.width;
            height = lp.height;
        }
        mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        mEmptyLayout.addView(mEmptyView, new FrameLayout.LayoutParams(width, height));
    }

    int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean isEmptyShown() {
        return (mEmptyView != null || mEmptyLayoutResId != 0) && mData.isEmpty();
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        recyclerView.setAdapter(this);
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        int before = getItemCount();
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnable = true;
        mNextLoadEnable = true;
        mLoading = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        if (getItemCount() != before) {
            notifyDataSetChanged();
        }
    }

    public void setLoadMoreView(LoadMoreView loadingView) {
        mLoadMoreView = loadingView;
    }

    public void loadMoreComplete() {
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        notifyLoadMoreRow();
    }

    public void loadMoreEnd() {
        mLoading = false;
        mNextLoadEnable = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        notifyLoadMoreRow();
    }

    public void loadMoreFail() {
        mLoading = false;
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
        notifyLoadMoreRow();
    }

    private void notifyLoadMoreRow() {
        if (getLoadMoreViewCount() != 0) {
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /**
     * Turns load-more off when, after layout, every row fits on the screen.
     */
    public void disableLoadMoreIfNotFullPage(final RecyclerView recyclerView) {
        // The library turns load-more off at once, even for a null RecyclerView or a non-linear
        // layout manager, and turns it back on after layout if the rows overflow the screen; this
        // stub leaves it on and turns it off only after layout.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (manager.findFirstCompletelyVisibleItemPosition() == 0
                        && manager.findLastCompletelyVisibleItemPosition() + 1 >= getItemCount()
                        && mLoadMoreEnable) {
                    mLoadMoreEnable = false;
                    notifyDataSetChanged();
                }
            }
        });
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore() {
        if (mRequestLoadMoreListener == null || !mNextLoadEnable || mLoading
                || mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        mLoading = true;
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        };
        // Posted, so that the listener may change the adapter outside the current layout pass.
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            request.run();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            int count = 1;
            if (mHeadAndEmptyEnable) {
                count += getHeaderLayoutCount();
            }
            return count;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            if (mHeadAndEmptyEnable && getHeaderLayoutCount() == 1 && position == 0) {
                return HEADER_VIEW;
            }
            return EMPTY_VIEW;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int adjPosition = position - headerCount;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        adjPosition -= mData.size();
        if (adjPosition < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        BaseViewHolder holder;
        // The library makes header, footer, empty and load-more holders through
        // createBaseViewHolder, so they are of the holder type K; here they are plain
        // BaseViewHolder objects, so code that treats them as a subclass K can fail with a
        // ClassCastException.
        switch (viewType) {
            case HEADER_VIEW:
                detach(mHeaderLayout);
                holder = new BaseViewHolder(mHeaderLayout);
                break;
            case FOOTER_VIEW:
                detach(mFooterLayout);
                holder = new BaseViewHolder(mFooterLayout);
                break;
            case EMPTY_VIEW:
                if (mEmptyView == null && mEmptyLayoutResId != 0) {
                    mEmptyView = LayoutInflater.from(mContext).inflate(mEmptyLayoutResId, parent, false);
                    mEmptyLayoutResId = 0;
                }
                if (mEmptyLayout == null) {
                    mEmptyLayout = new FrameLayout(mContext);
                }
                detach(mEmptyLayout);
                fillEmptyLayout();
                holder = new BaseViewHolder(mEmptyLayout);
                break;
            case LOADING_VIEW:
                holder = new BaseViewHolder(mLoadMoreView.createView(parent));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                            notifyLoadMoreRow();
                        }
                    }
                });
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindItemClick(holder);
                break;
        }
        holder.adapter = this;
        return (K) holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass(getClass());
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                Class<?> outer = holderClass.getEnclosingClass();
                if (outer == null || !outer.isInstance(this)) {
                    return (K) new BaseViewHolder(view);
                }
                Constructor<?> constructor = holderClass.getDeclaredConstructor(outer, View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + holderClass.getName(), e);
        }
    }

    /**
     * The holder type K as the adapter's class declares it, walking up to BaseQuickAdapter.
     */
    private static Class<?> findHolderClass(Class<?> adapterClass) {
        Class<?> current = adapterClass;
        while (current != null && current != BaseQuickAdapter.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (argument instanceof Class) {
                        raw = (Class<?>) argument;
                    } else if (argument instanceof ParameterizedType && ((ParameterizedType) argument).getRawType() instanceof Class) {
                        raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                    }
                    if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    private void bindItemClick(final BaseViewHolder holder) {
        // The library wires the row click only when a listener is already set as the holder is
        // made; this stub always wires it, so a listener set later still gets taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.adapter = this;
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                autoLoadMore();
                mLoadMoreView.convert(holder);
                break;
            default:
                onBindItem(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    void onBindItem(K holder, T item) {
        convert(holder, item);
    }

    /**
     * Only the grid span lookup reads this; the library also gives these rows full span under
     * StaggeredGridLayoutManager, which this stub does not.
     */
    boolean isFullSpanType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The library always wraps the current lookup and keeps it for ordinary rows; here a
            // lookup already set is left alone, so the fixed rows then get no full span.
            if (gridManager.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isFullSpanType(getItemViewType(position)) ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
