package com.selroza.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the title bar included in activity_app_web (include id out_toobar_all): the bar itself
 * (toobarAll), its back control, title and right title.
 */
public abstract class IncludeToobarAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView textManger;

  @NonNull
  public final LinearLayout toobarAll;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView tvBack;

  protected IncludeToobarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textManger, LinearLayout toobarAll, TextView toolbarTitle, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textManger = textManger;
    this.toobarAll = toobarAll;
    this.toolbarTitle = toolbarTitle;
    this.tvBack = tvBack;
  }
}
