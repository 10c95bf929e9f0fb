package com.selroza.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the title bar included in activity_app_web (include id out_toobar_all): the bar itself
 * (toobarAll) and its title.
 */
public abstract class IncludeToobarAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout toobarAll;

  @NonNull
  public final TextView toolbarTitle;

  protected IncludeToobarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout toobarAll, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toobarAll = toobarAll;
    this.toolbarTitle = toolbarTitle;
  }
}
