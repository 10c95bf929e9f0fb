/*
 * Binds the welfare-tab layout to five variables: two platform beans, a list, a user and a click
 * listener. Each setter except setUser stores its value, sets one bit in mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings then copies and clears those bits under the
 * lock and updates only the views whose bits were set. The click listener is wrapped in one reused
 * OnClickListenerImpl and attached to twelve views, each platform bean sets the visibility and
 * image of one image view, and the list is handed to the RecyclerView through
 * DataBindingHelper.setRvData.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

import java.util.List;

public class FragmentTabWelfareBindingImpl extends FragmentTabWelfareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here: ll goes to 14,
        // iv_welfare to 15 and cl_1 to 16. Slots 0 to 13 are the views that do carry expressions,
        // and mapBindings finds those itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.iv_welfare, 15);
        sViewsWithIds.put(R.id.cl_1, 16);
    }
    // listeners
    private OnClickListenerImpl mClickListenerImpl;

    public FragmentTabWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the bindings array, which matches slot indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTabWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and it matches the single case, local
        // field 0 (user), that onFieldChange handles. The casts must follow the base constructor's
        // parameter order, so reordering either side hands the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the layout tag that mapBindings used to find each expression-bound view, which
        // leaves the tag free for other code.
        this.btnMouthCard.setTag(null);
        this.btnSavingCard.setTag(null);
        this.ivCoin.setTag(null);
        this.ivDeduction.setTag(null);
        this.ivNew.setTag(null);
        this.ivPlatform1.setTag(null);
        this.ivPlatform2.setTag(null);
        this.ivPrivilege.setTag(null);
        this.ivRecovery.setTag(null);
        this.ivSuperLeak.setTag(null);
        this.ivTask.setTag(null);
        this.ivTry.setTag(null);
        this.nsv.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root view, so that the root can later be traced back to this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every block before any setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any earlier bits. Nothing is lost, because 0x20 lies
                // inside every mask that executeBindings tests (0x22, 0x24, 0x28 and 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero from invalidateAll or any setter until executeBindings sets
            // them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for an unknown id, so the
        // caller can tell that this layout has no such variable. For example, setVariable(20,
        // list) calls setList, which sets bit 0x4. A value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (30 == variableId) {
            setPlatform2((com.box.aiqu5536.domain.WelfareBean.PtflBean) variable);
        }
        else if (20 == variableId) {
            setList((List) variable);
        }
        else if (37 == variableId) {
            // setUser only stores the field: it sets no dirty bit, sends no notification and
            // requests no rebind, and no block in executeBindings reads mUser.
            setUser((com.box.aiqu5536.domain.UserInfo) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setPlatform1((com.box.aiqu5536.domain.WelfareBean.PtflBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatform2(@Nullable com.box.aiqu5536.domain.WelfareBean.PtflBean Platform2) {
        this.mPlatform2 = Platform2;
        synchronized(this) {
            // Bit 0x2 makes the 0x22 blocks recompute and apply the image and visibility of
            // ivPlatform2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x4 makes the 0x24 block push the list into rv again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.box.aiqu5536.domain.UserInfo User) {
        this.mUser = User;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 makes the 0x28 blocks rewrap the listener and attach it to all twelve
            // clickable views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPlatform1(@Nullable com.box.aiqu5536.domain.WelfareBean.PtflBean Platform1) {
        this.mPlatform1 = Platform1;
        synchronized(this) {
            // Bit 0x10 makes the 0x30 blocks refresh ivPlatform1.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. A true result tells the base class that the
        // binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.box.aiqu5536.domain.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.box.aiqu5536.domain.UserInfo User, int fieldId) {
        // Field id 0 stands for a change to the whole object. It sets bit 0x1, which no mask in
        // executeBindings includes, so the rebind that follows changes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter running during this
        // pass sets fresh bits for the next pass and they are not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every block in this pass sees the same value
        // even if a setter runs meanwhile.
        com.box.aiqu5536.domain.WelfareBean.PtflBean platform2 = mPlatform2;
        java.lang.String platformImgUrl2 = null;
        java.util.List list = mList;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        com.box.aiqu5536.domain.WelfareBean.PtflBean platform1 = mPlatform1;
        int ivPlatform2Visibility = 0;
        java.lang.String platformImgUrl1 = null;
        boolean platform1IsNull = false;
        int ivPlatform1Visibility = 0;
        boolean platform2IsNull = false;

        // 0x22 combines the platform2 bit 0x2 and the invalidate-all bit 0x20. When platform2 is
        // null, the URL stays null and the view is hidden.
        if ((dirtyFlags & 0x22L) != 0) {
            if (platform2 != null) {
                // read platformImgUrl
                platformImgUrl2 = platform2.getImg();
            }


            // read platform2 == null
            platform2IsNull = platform2 == null;
            // Bits 0x40 and 0x80 record which visibility branch was taken, only in the local copy,
            // and nothing later in this method reads them.
            if((dirtyFlags & 0x22L) != 0) {
                if(platform2IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read platform2 == null ? View.GONE : View.VISIBLE
            ivPlatform2Visibility = ((platform2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x28 combines the listener bit 0x8 and the invalidate-all bit 0x20. When clickListener
        // is null, clickListenerImpl stays null, so the views below lose their listener.
        if ((dirtyFlags & 0x28L) != 0) {



                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerImpl = (mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl;
                    // setValue returns the wrapper here, because clickListener is non-null on this
                    // path.
                    clickListenerImpl = clickListenerImpl.setValue(clickListener);
                }
        }
        // 0x30 combines the platform1 bit 0x10 and the invalidate-all bit 0x20, and it mirrors the
        // platform2 block.
        if ((dirtyFlags & 0x30L) != 0) {



                if (platform1 != null) {
                    // read platformImgUrl
                    platformImgUrl1 = platform1.getImg();
                }


                // read platform1 == null
                platform1IsNull = platform1 == null;
                if((dirtyFlags & 0x30L) != 0) {
                    if(platform1IsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read platform1 == null ? View.GONE : View.VISIBLE
                ivPlatform1Visibility = ((platform1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view gets the same wrapper, or null, so a single listener has to use the clicked
        // view to tell the buttons and images apart.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnMouthCard.setOnClickListener(clickListenerImpl);
            this.btnSavingCard.setOnClickListener(clickListenerImpl);
            this.ivCoin.setOnClickListener(clickListenerImpl);
            this.ivDeduction.setOnClickListener(clickListenerImpl);
            this.ivNew.setOnClickListener(clickListenerImpl);
            this.ivPlatform1.setOnClickListener(clickListenerImpl);
            this.ivPlatform2.setOnClickListener(clickListenerImpl);
            this.ivPrivilege.setOnClickListener(clickListenerImpl);
            this.ivRecovery.setOnClickListener(clickListenerImpl);
            this.ivSuperLeak.setOnClickListener(clickListenerImpl);
            this.ivTask.setOnClickListener(clickListenerImpl);
            this.ivTry.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivPlatform1.setVisibility(ivPlatform1Visibility);
            // Passes the image URL of platform1, which is null when platform1 itself is null,
            // together with fixed values for the remaining parameters.
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivPlatform1, platformImgUrl1, null, 0, false);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.ivPlatform2.setVisibility(ivPlatform2Visibility);
            com.box.aiqu5536.util.DataBindingHelper.setImg(this.ivPlatform2, platformImgUrl2, null, 0, false);
        }
        // 0x24 combines the list bit 0x4 and the invalidate-all bit 0x20. The list is passed as
        // stored, null included.
        if ((dirtyFlags & 0x24L) != 0) {

            com.box.aiqu5536.util.DataBindingHelper.setRvData(this.rv, list);
        }
    }

    // Forwards clicks to the bound click listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the listener that clicks are forwarded to. setValue replaces it.
         */
        private android.view.View.OnClickListener value;

        /**
         * Returns this when the listener is non-null and null otherwise, so a caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null listener, so any wrapper it
            // attaches holds a listener when a click arrives.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): platform2
        flag 2 (0x4L): list
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): platform1
        flag 5 (0x20L): null
        flag 6 (0x40L): platform2 == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): platform2 == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): platform1 == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): platform1 == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
