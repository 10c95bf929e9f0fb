/*
 * Resolves the message_red_item views by id and pushes no data into them. mapBindings fills a
 * six-slot array in which slot 0 is the LinearLayout root and slots 1 to 5 are the views listed in
 * sViewsWithIds. The constructor passes slots 1 to 5 to the superclass and clears the root's tag.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit,
 * and setVariable keeps nothing.
 */
package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

public class MessageRedItemBindingImpl extends MessageRedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view is found by id; the numbers are its index in the array mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scl_content, 1);
        sViewsWithIds.put(R.id.iv_red_packet, 2);
        sViewsWithIds.put(R.id.tv_blessing, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public MessageRedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageRedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; executeBindings clears it without touching any view.
                mDirtyFlags = 0x1L;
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
        // Reports success for every id and value while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
