/*
 * Declares the binding of activity_yun_loading: a cancel button plus five bindable variables held
 * in protected fields, each with a public getter and an abstract setter. The subclass implements
 * the setters, records which variable changed and decides which values reach a view. The static
 * factories create the binding by inflating the layout or binding an existing root, forwarding to
 * the deprecated overloads with the default component.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

/**
 * Binding for R.layout.activity_yun_loading (the cloud-game queue screen). Variables: gameName,
 * imgUrl, clickListener, isLineUp, loadingText.
 */
public abstract class ActivityYunLoadingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @Bindable
    protected String mGameName;
    @Bindable
    protected String mImgUrl;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * A boxed Boolean, so null is a third state besides true and false.
     */
    @Bindable
    protected Boolean mIsLineUp;
    @Bindable
    protected String mLoadingText;

    /**
     * Only the button is passed in; every variable stays null until its setter runs.
     */
    protected ActivityYunLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
    }

    /**
     * The subclass stores the value and sets this variable's dirty bit.
     */
    public abstract void setGameName(@Nullable String gameName);

    @Nullable
    public String getGameName() {
        return mGameName;
    }

    public abstract void setImgUrl(@Nullable String imgUrl);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setIsLineUp(@Nullable Boolean isLineUp);

    @Nullable
    public Boolean getIsLineUp() {
        return mIsLineUp;
    }

    public abstract void setLoadingText(@Nullable String loadingText);

    @Nullable
    public String getLoadingText() {
        return mLoadingText;
    }

    @NonNull
    public static ActivityYunLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYunLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<ActivityYunLoadingBinding>inflateInternal(inflater, R.layout.activity_yun_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYunLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component; the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityYunLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Not attached, so the caller must add getRoot() to a view tree.
        return ViewDataBinding.<ActivityYunLoadingBinding>inflateInternal(inflater, R.layout.activity_yun_loading, null, false, component);
    }

    public static ActivityYunLoadingBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYunLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be a root inflated from this layout, because the mapper registered for this id
        // checks its tag.
        return (ActivityYunLoadingBinding)bind(component, view, R.layout.activity_yun_loading);
    }
}
