/*
 * Gives typed access to the views of the activity_h5game_details layout, plus one bindable click
 * listener, and offers static factories that create the binding. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their siblings that
 * take one. Those siblings hand the layout id to ViewDataBinding, which builds the binding object.
 * View fields are set once in the constructor and never change. Only mClickListener varies,
 * through the abstract setClickListener that a subclass must implement.
 */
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.view.CustomTabBar;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that a subclass decides how a new listener reaches the views. Callers read views
 * through the public final fields once inflate or bind has returned.
 */
public abstract class ActivityH5gameDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityGameDetails;
    @NonNull
    public final MaterialCardView cardWelfare;
    @NonNull
    public final ConstraintLayout clGame;
    @NonNull
    public final Button gameDetailsBtnDownload;
    @NonNull
    public final TextView iv1;
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llScore;
    @NonNull
    public final LinearLayout llWelfare;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * A binding of an included layout rather than a plain View, so the included layout's own views
     * are reached through this object.
     */
    @NonNull
    public final WancmsNavigationBinding navigationRoot;
    @NonNull
    public final AppCompatRatingBar rating;
    @NonNull
    public final RecyclerView rvEvent;
    @NonNull
    public final RecyclerView rvGift;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final CustomTabBar tab;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvActivity;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRatingNumber;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvScore1;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvWelfare;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The caller passes
     * every view already located, so nothing is looked up here.
     */
    protected ActivityH5gameDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityGameDetails, MaterialCardView cardWelfare, ConstraintLayout clGame,
            Button gameDetailsBtnDownload, TextView iv1, ImageView ivGame, View line, LinearLayout llBottom,
            LinearLayout llScore, LinearLayout llWelfare, WancmsNavigationBinding navigationRoot,
            AppCompatRatingBar rating, RecyclerView rvEvent, RecyclerView rvGift, RecyclerView rvPic, CustomTabBar tab,
            TextView tv, TextView tvActivity, TextView tvHistory, TextView tvIntroduce, TextView tvName,
            TextView tvNumber, TextView tvRatingNumber, TextView tvScore, TextView tvScore1, TextView tvType,
            TextView tvWelfare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityGameDetails = activityGameDetails;
        this.cardWelfare = cardWelfare;
        this.clGame = clGame;
        this.gameDetailsBtnDownload = gameDetailsBtnDownload;
        this.iv1 = iv1;
        this.ivGame = ivGame;
        this.line = line;
        this.llBottom = llBottom;
        this.llScore = llScore;
        this.llWelfare = llWelfare;
        this.navigationRoot = navigationRoot;
        this.rating = rating;
        this.rvEvent = rvEvent;
        this.rvGift = rvGift;
        this.rvPic = rvPic;
        this.tab = tab;
        this.tv = tv;
        this.tvActivity = tvActivity;
        this.tvHistory = tvHistory;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvRatingNumber = tvRatingNumber;
        this.tvScore = tvScore;
        this.tvScore1 = tvScore1;
        this.tvType = tvType;
        this.tvWelfare = tvWelfare;
    }

    /**
     * An implementation stores the listener and schedules a rebind. The subclass in this package
     * routes it to the download button and the introduce text.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Returns the last value passed to setClickListener, or null if it was never called.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Shortcut that uses the default component. root supplies layout params, and attachToRoot
     * decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
    public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_h5game_details and wraps it in its binding. Its
        // generic return type is what lets the result be returned as this class without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5game_details, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no container layout params are applied and nothing is
     * attached.
     */
    @NonNull
    public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityH5gameDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the root view detached. The caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityH5gameDetailsBinding>inflateInternal(inflater, R.layout.activity_h5game_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_h5game_details instead of inflating a new one.
     */
    public static ActivityH5gameDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
     *
     * @param component       The bindingComponent, must be an instance of the DataBindingComponent.
     */
    @Deprecated
    public static ActivityH5gameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view using this layout id. The cast holds
        // only when the view was inflated from this layout.
        return (ActivityH5gameDetailsBinding)bind(component, view, R.layout.activity_h5game_details);
    }
}
