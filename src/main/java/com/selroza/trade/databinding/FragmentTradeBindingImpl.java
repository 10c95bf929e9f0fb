/*
 * Wires five views of the trade layout to the click proxy. Two dirty flags drive it. 0x2L is
 * raised only by invalidateAll and makes executeBindings install the five listeners. 0x1L is
 * raised by setClick and only schedules a rebind. The listeners are created once in the
 * constructor, so replacing the proxy takes effect without re-registering them. Each listener is
 * tagged with a source id from 1 to 5 and calls back into _internalCallbackOnClick, which picks
 * the proxy method.
 */
package com.selroza.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.BR;
import com.selroza.trade.R;

/**
 * binding_1..binding_5 call click.tradeClick, recoverClick, superLeakClick, transformGameClick and sellClick; nothing happens while click is null.
 */
public class FragmentTradeBindingImpl extends FragmentTradeBinding implements com.selroza.trade.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty because no view is found by id; all six views come from their indices in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0 and the five tappable views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick. Callback 1
        // on view 1 reaches case 1, and so on, so these numbers must match the switch cases.
        mCallback1 = new com.selroza.trade.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.selroza.trade.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selroza.trade.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.selroza.trade.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.selroza.trade.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this flag installs the listeners; setClick never raises it.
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
        // BR.click is the id of the click variable; any other id leaves state alone and returns
        // false.
        if (BR.click == variableId) {
            setClick((com.selroza.trade.ui.TradeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.selroza.trade.ui.TradeFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that click changed.
        notifyPropertyChanged(BR.click);
        // The rebind this schedules finds only 0x1L set, which executeBindings does not test, so
        // the listeners are not re-installed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selroza.trade.ui.TradeFragment.ClickProxy click = mClick;

        // Worked example: after construction the flags are 0x2L and the listeners are set. A later
        // setClick makes them 0x1L, and 0x1L & 0x2L is 0, so nothing happens. A setClick before
        // the first rebind leaves 0x3L, which still passes.
        if ((dirtyFlags & 0x2L) != 0) {
            // the callbacks read the click variable when tapped
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selroza.trade.ui.TradeFragment.ClickProxy click = mClick;
        // The proxy is read once into a local, so a setClick racing with the tap cannot swap it
        // between this check and the call.
        if (click == null) {
            return;
        }
        // Any sourceId other than 1 to 5 matches no case and the tap does nothing.
        switch(sourceId) {
            case 1: {
                click.tradeClick();
                break;
            }
            case 2: {
                click.recoverClick();
                break;
            }
            case 3: {
                click.superLeakClick();
                break;
            }
            case 4: {
                click.transformGameClick();
                break;
            }
            case 5: {
                click.sellClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
