/*
 * Concrete binding for fragment_high_rebate that finds its views through a slot map and keeps a
 * dirty-flag word that each bind clears. The constructor maps four slots, passes them to the
 * parent and then calls invalidateAll, which sets bit 0x2 and requests a rebind. setList and
 * setVariable only record the list in mList, and executeBindings clears the flags without writing
 * to any view. No field is observed, so onFieldChange returns false.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.BR;
import com.selroza.home.R;

public class FragmentHighRebateBindingImpl extends FragmentHighRebateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The ids put here fill slots 1 to 3, which the private constructor
        // casts to the matching view fields.
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentHighRebateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHighRebateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tag the layout used to mark the root for mapping, now that the root has been
        // located.
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so whatever was pending is replaced by the
                // single invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.list is accepted and any other id returns false. A value that is not a List
        // throws ClassCastException at the cast.
        if (BR.list == variableId) {
            setList((java.util.List<com.selroza.home.net.bean.RankGamesResult.ListsBean2>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setList(@Nullable java.util.List<com.selroza.home.net.bean.RankGamesResult.ListsBean2> List) {
        // Sets no dirty bit and requests no rebind, so this call does not refresh any view.
        this.mList = List;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
