/*
 * Binding for the activity_change_game_welfare layout. It holds final references to sixteen views
 * from the header, the tab radio group, the coupon notice and the list. It also holds one bindable
 * UserInfo field, which the implementation reads to fill the hsd text. The constructor only stores
 * the views in parameter order, so the implementation must pass them in exactly that order. All
 * inflate and bind overloads go through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.welfare.R;
import com.box.persistence.bean.UserInfo;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityChangeGameWelfareBinding extends ViewDataBinding {

    // localFieldCount  本地用于分配离散的变量和标记个数

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView couponNotice;

    @NonNull
    public final ShapeTextView exHsd;

    /**
     * hsd is the only view here whose text is written by the binding itself, from the user's hsd
     * value, rather than by calling code.
     */
    @NonNull
    public final TextView hsd;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RadioButton rad1;

    @NonNull
    public final RadioButton rad2;

    @NonNull
    public final RadioGroup radio;

    @NonNull
    public final TextView tagText1;

    @NonNull
    public final TextView tagText2;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ShapeRelativeLayout topRe1;

    @NonNull
    public final ShapeRelativeLayout topRe2;

    @NonNull
    public final TextView topText1;

    @NonNull
    public final TextView topText2;

    /**
     * The current user, read by the implementation's executeBindings. Assign it through
     * setUserInfo, which also marks the binding dirty; a direct write to this field alone does not
     * schedule a rebind.
     */
    @Bindable
    protected UserInfo mUserInfo;


    protected ActivityChangeGameWelfareBinding(Object bindingComponent, View root, int localFieldCount, ImageView back, TextView couponNotice,
                                               ShapeTextView exHsd, TextView hsd, RecyclerView list, RadioButton rad1, RadioButton rad2, RadioGroup radio, TextView tagText1, TextView tagText2, RelativeLayout top,
                                               ImageView topBg, ShapeRelativeLayout topRe1,
                                               ShapeRelativeLayout topRe2, TextView topText1, TextView topText2) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.couponNotice = couponNotice;
        this.exHsd = exHsd;
        this.hsd = hsd;
        this.list = list;
        this.rad1 = rad1;
        this.rad2 = rad2;
        this.radio = radio;
        this.tagText1 = tagText1;
        this.tagText2 = tagText2;
        this.top = top;
        this.topBg = topBg;
        this.topRe1 = topRe1;
        this.topRe2 = topRe2;
        this.topText1 = topText1;
        this.topText2 = topText2;
    }

    /**
     * Returns the last value passed to setUserInfo, or null before any call.
     */
    public UserInfo getUserInfo(){
        return mUserInfo;
    }

    /**
     * The implementation stores the user, flags the change, notifies observers and schedules a
     * rebind. A null user is accepted, and hsd then shows a zero value.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    /**
     * Convenience form that fills in the default binding component.
     */
    @NonNull
    public static ActivityChangeGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors in projects that do not set
     * dataBinding.enabled to true. Project that use Data Binding should cast this
     * argument to the appropriate type.
     *
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static ActivityChangeGameWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return (ActivityChangeGameWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_game_welfare, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, with a null root and no attaching.
     */
    public static ActivityChangeGameWelfareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeGameWelfareBinding inflate(LayoutInflater layoutInflater, Object o) {
        return (ActivityChangeGameWelfareBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_change_game_welfare, null, false, o);
    }

    /**
     * Binds an existing view inflated from this layout.
     */
    public static ActivityChangeGameWelfareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityChangeGameWelfareBinding bind(View view, Object o) {
        return (ActivityChangeGameWelfareBinding) ViewDataBinding.bind(o, view, R.layout.activity_change_game_welfare);
    }

}
