/*
 * Abstract binding base for the fragment_chat layout. It holds final references to that layout's
 * views, including the included toolbar binding, and three bindable variables whose setters a
 * subclass must supply. The static inflate and bind helpers pass R.layout.fragment_chat to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.sellafen.sy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.bean.TitleBean;
import com.selroza.commonui.databinding.ToolbarBlackBindingBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sellafen.sy.R;
import com.sellafen.sy.view.chat.ChatFragment;
import com.sellafen.sy.viewmodel.ChatGroupModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flGoLogin;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ToolbarBlackBindingBinding tbBiaozhun;

  @NonNull
  public final Toolbar toobarSearch;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchBack;

  /**
   * These fields are protected so subclass setters can write them directly. The getters below
   * return whatever was last set, or null before any setter runs.
   */
  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected ChatGroupModel mModel;

  @Bindable
  protected ChatFragment.ClickProxy mClick;

  /**
   * Receives views already located by the subclass's mapping. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flGoLogin, RecyclerView list, RecyclerView listSearch,
      LinearLayout llContent, SmartRefreshLayout smartRefreshLayout,
      ToolbarBlackBindingBinding tbBiaozhun, Toolbar toobarSearch, TextView tvLoginHint,
      TextView tvSearch, ImageView tvSearchBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flGoLogin = flGoLogin;
    this.list = list;
    this.listSearch = listSearch;
    this.llContent = llContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tbBiaozhun = tbBiaozhun;
    this.toobarSearch = toobarSearch;
    this.tvLoginHint = tvLoginHint;
    this.tvSearch = tvSearch;
    this.tvSearchBack = tvSearchBack;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setModel(@Nullable ChatGroupModel model);

  @Nullable
  public ChatGroupModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable ChatFragment.ClickProxy click);

  @Nullable
  public ChatFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument overload with the default component set on DataBindingUtil.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated unattached: root is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_chat layout, because the lookup is keyed by
   * that layout id.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
