/*
 * Typed handle on the fragment_tab_welfare layout. Seventeen views arrive through the protected
 * constructor and stay in final fields. Five layout variables sit in protected fields: a click
 * listener, a UserInfo, two WelfareBean.PtflBean values and a List. Setting those variables is
 * left to subclasses through abstract setters, while the getters only return the fields. Inflation
 * and binding go through ViewDataBinding with the fragment_tab_welfare layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.UserInfo;
import com.box.aiqu5536.domain.WelfareBean;

import java.util.List;

public abstract class FragmentTabWelfareBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMouthCard;

  @NonNull
  public final Button btnSavingCard;

  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivDeduction;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPlatform1;

  @NonNull
  public final ImageView ivPlatform2;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final ImageView ivRecovery;

  @NonNull
  public final ImageView ivSuperLeak;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTry;

  @NonNull
  public final ImageView ivWelfare;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Nothing in this class writes the five variable fields. They stay null until a subclass setter
   * or other code in the package assigns them.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected WelfareBean.PtflBean mPlatform1;

  @Bindable
  protected WelfareBean.PtflBean mPlatform2;

  /**
   * Declared as a raw List, so the compiler checks no element type; code that reads the elements
   * must cast them.
   */
  @Bindable
  protected List mList;

  /**
   * Subclasses must pass the views in this parameter order. A wrong order still compiles wherever
   * the types agree, such as among the twelve ImageView parameters.
   */
  protected FragmentTabWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMouthCard, Button btnSavingCard, LinearLayout cl1, ImageView ivCoin,
      ImageView ivDeduction, ImageView ivNew, ImageView ivPlatform1, ImageView ivPlatform2,
      ImageView ivPrivilege, ImageView ivRecovery, ImageView ivSuperLeak, ImageView ivTask,
      ImageView ivTry, ImageView ivWelfare, LinearLayout ll, NestedScrollView nsv,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMouthCard = btnMouthCard;
    this.btnSavingCard = btnSavingCard;
    this.cl1 = cl1;
    this.ivCoin = ivCoin;
    this.ivDeduction = ivDeduction;
    this.ivNew = ivNew;
    this.ivPlatform1 = ivPlatform1;
    this.ivPlatform2 = ivPlatform2;
    this.ivPrivilege = ivPrivilege;
    this.ivRecovery = ivRecovery;
    this.ivSuperLeak = ivSuperLeak;
    this.ivTask = ivTask;
    this.ivTry = ivTry;
    this.ivWelfare = ivWelfare;
    this.ll = ll;
    this.nsv = nsv;
    this.rv = rv;
  }

  /**
   * Abstract, so storing the value and requesting any rebind are left entirely to the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable UserInfo user);

  /**
   * Returns mUser as last assigned, or null before any assignment.
   */
  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setPlatform1(@Nullable WelfareBean.PtflBean platform1);

  @Nullable
  public WelfareBean.PtflBean getPlatform1() {
    return mPlatform1;
  }

  public abstract void setPlatform2(@Nullable WelfareBean.PtflBean platform2);

  @Nullable
  public WelfareBean.PtflBean getPlatform2() {
    return mPlatform2;
  }

  public abstract void setList(@Nullable List list);

  @Nullable
  public List getList() {
    return mList;
  }

  /**
   * attachToRoot true adds the new tree to root; false with a non-null root only borrows its
   * layout parameters.
   */
  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWelfareBinding>inflateInternal(inflater, R.layout.fragment_tab_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Never attaches, because root is null and attachToRoot is false, so the caller must add the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentTabWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabWelfareBinding>inflateInternal(inflater, R.layout.fragment_tab_welfare, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tab_welfare instead of inflating a new tree.
   */
  public static FragmentTabWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabWelfareBinding)bind(component, view, R.layout.fragment_tab_welfare);
  }
}
