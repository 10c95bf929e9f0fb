/*
 * Declares the typed view fields of its layout and the titleBean variable. The implementing
 * subclass receives the views through the constructor and implements setTitleBean. getTitleBean
 * returns the protected mTitleBean, which that subclass can reach.
 */
package com.sellafen.sy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selroza.commonui.bean.TitleBean;

/**
 * Holds the views of R.layout.fragment_minigame (the shop's pull-to-refresh container, the empty
 * view and the title) plus the layout variable titleBean.
 */
public abstract class FragmentMinigameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout srlContainer;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected TitleBean mTitleBean;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields the
   * binding tracks.
   */
  protected FragmentMinigameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SwipeRefreshLayout srlContainer, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.srlContainer = srlContainer;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }
}
