package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Binding for the activity_im_setting layout, with three bindable variables: team, member count
 * and nick name. The views are fixed once built.
 */
public abstract class ActivityImSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExit;
    @NonNull
    public final View deliver;
    @NonNull
    public final ImageView ivDisturb;
    @NonNull
    public final ImageView ivIndicatorNicheng;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final TextView navigationTitle;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout safeRlNicheng;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNikeName;
    @NonNull
    public final TextView tvVersion;
    /**
     * The bindable variables change only through the abstract setters, and the getters return
     * whatever was last set, which may be null.
     */
    @Bindable
    protected String mMemberCount;
    @Bindable
    protected String mNickName;
    @Bindable
    protected Team mTeam;

    /**
     * The parameter order must match the casts in the subclass constructor. Same-typed views
     * swapped here still compile but bind wrongly.
     */
    protected ActivityImSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnExit,
            View deliver, ImageView ivDisturb, ImageView ivIndicatorNicheng, ImageView ivTop, LinearLayout llUser,
            TextView navigationTitle, RelativeLayout rlAbout, RelativeLayout safeRlNicheng, ImageView tvBack,
            TextView tvMore, TextView tvNikeName, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.deliver = deliver;
        this.ivDisturb = ivDisturb;
        this.ivIndicatorNicheng = ivIndicatorNicheng;
        this.ivTop = ivTop;
        this.llUser = llUser;
        this.navigationTitle = navigationTitle;
        this.rlAbout = rlAbout;
        this.safeRlNicheng = safeRlNicheng;
        this.tvBack = tvBack;
        this.tvMore = tvMore;
        this.tvNikeName = tvNikeName;
        this.tvVersion = tvVersion;
    }

    /**
     * This is abstract, so the concrete binding decides how the team reaches the views. Null is
     * accepted.
     */
    public abstract void setTeam(@Nullable Team team);

    @Nullable
    public Team getTeam() {
        return mTeam;
    }

    /**
     * The member count is a String, so any number formatting is done before it is set.
     */
    public abstract void setMemberCount(@Nullable String memberCount);

    @Nullable
    public String getMemberCount() {
        return mMemberCount;
    }

    public abstract void setNickName(@Nullable String nickName);

    @Nullable
    public String getNickName() {
        return mNickName;
    }

    /**
     * This uses the default DataBindingComponent. When attachToRoot is false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param inflater        The LayoutInflater used to inflate the binding layout.
     * @param root            The root view the binding is being attached to.
     * @param attachToRoot    true if the inflated binding layout should be attached to the root.
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_setting, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param inflater        The LayoutInflater used to inflate the binding layout.
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImSettingBinding>inflateInternal(inflater, R.layout.activity_im_setting, null, false, component);
    }

    /**
     * The view must be the root of an activity_im_setting layout, because the layout id passed on
     * decides which binding is produced.
     */
    public static ActivityImSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @Deprecated
    public static ActivityImSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityImSettingBinding)bind(component, view, R.layout.activity_im_setting);
    }
}
