/*
 * Gives callers direct references to the views of the fragment_taskcenter layout and the static
 * methods that create or attach a binding for it. The inflate overloads inflate
 * R.layout.fragment_taskcenter through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as FragmentTaskcenterBindingImpl finds
 * the views in the layout and passes them to the protected constructor, which fills the fields.
 */
package com.box.aiqu5536.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

public abstract class FragmentTaskcenterBinding extends ViewDataBinding {
  /**
   * Each view field is public and final and is assigned once in the constructor, so callers can
   * read views directly without looking them up by id.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btnUserCenter;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv5Right;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv6Right;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final ImageView taskcenterImgLine;

  @NonNull
  public final ImageView taskcenterImgNovice;

  @NonNull
  public final ImageView taskcenterImgNoviceFinish;

  @NonNull
  public final ImageView taskcenterImgNovicemore;

  @NonNull
  public final ImageView taskcenterImgQd;

  @NonNull
  public final ImageView taskcenterImgQdFinish;

  @NonNull
  public final ImageView taskcenterImgQdmore;

  @NonNull
  public final ImageView taskcenterImgTask;

  @NonNull
  public final ImageView taskcenterImgTaskFinish;

  @NonNull
  public final ImageView taskcenterImgTaskmore;

  @NonNull
  public final ImageView taskcenterImgUserlogo;

  @NonNull
  public final RelativeLayout taskcenterRlNovice;

  @NonNull
  public final RelativeLayout taskcenterRlQd;

  @NonNull
  public final RelativeLayout taskcenterRlTask;

  @NonNull
  public final RelativeLayout taskcenterRlUpgrade;

  @NonNull
  public final RelativeLayout taskcenterTryTask;

  @NonNull
  public final ImageView taskcenterTryimgTask;

  @NonNull
  public final ImageView taskcenterTryimgTaskFinish;

  @NonNull
  public final ImageView taskcenterTryimgTaskmore;

  @NonNull
  public final TextView taskcenterTrytvTaskFinish;

  @NonNull
  public final TextView taskcenterTrytvTaskhint;

  @NonNull
  public final TextView taskcenterTrytvTasktext;

  @NonNull
  public final TextView taskcenterTvGoidnum;

  @NonNull
  public final TextView taskcenterTvGoldcoinuse;

  @NonNull
  public final TextView taskcenterTvNoviceFinish;

  @NonNull
  public final TextView taskcenterTvNovicehint;

  @NonNull
  public final TextView taskcenterTvNovicetext;

  @NonNull
  public final TextView taskcenterTvQdFinish;

  @NonNull
  public final TextView taskcenterTvQdhint;

  @NonNull
  public final TextView taskcenterTvQdtext;

  @NonNull
  public final TextView taskcenterTvTaskFinish;

  @NonNull
  public final TextView taskcenterTvTaskhint;

  @NonNull
  public final TextView taskcenterTvTasktext;

  @NonNull
  public final TextView taskcenterTvTitle;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Hint;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6Hint;

  @NonNull
  public final TextView tvExchange;

  /**
   * tvRefresh is typed ImageView, and the subclass casts slot 10, the tv_refresh view, to
   * ImageView to match it.
   */
  @NonNull
  public final ImageView tvRefresh;

  /**
   * Each argument is assigned to the field of the same name. The subclass supplies the views
   * positionally, so the parameter order here and the order of the subclass's casts must stay in
   * step. _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FragmentTaskcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, Button btnUserCenter, ImageView iv5, ImageView iv5Right, ImageView iv6,
      ImageView iv6Right, ImageView ivGold, RelativeLayout rl5, RelativeLayout rl6,
      ImageView taskcenterImgLine, ImageView taskcenterImgNovice,
      ImageView taskcenterImgNoviceFinish, ImageView taskcenterImgNovicemore,
      ImageView taskcenterImgQd, ImageView taskcenterImgQdFinish, ImageView taskcenterImgQdmore,
      ImageView taskcenterImgTask, ImageView taskcenterImgTaskFinish,
      ImageView taskcenterImgTaskmore, ImageView taskcenterImgUserlogo,
      RelativeLayout taskcenterRlNovice, RelativeLayout taskcenterRlQd,
      RelativeLayout taskcenterRlTask, RelativeLayout taskcenterRlUpgrade,
      RelativeLayout taskcenterTryTask, ImageView taskcenterTryimgTask,
      ImageView taskcenterTryimgTaskFinish, ImageView taskcenterTryimgTaskmore,
      TextView taskcenterTrytvTaskFinish, TextView taskcenterTrytvTaskhint,
      TextView taskcenterTrytvTasktext, TextView taskcenterTvGoidnum,
      TextView taskcenterTvGoldcoinuse, TextView taskcenterTvNoviceFinish,
      TextView taskcenterTvNovicehint, TextView taskcenterTvNovicetext,
      TextView taskcenterTvQdFinish, TextView taskcenterTvQdhint, TextView taskcenterTvQdtext,
      TextView taskcenterTvTaskFinish, TextView taskcenterTvTaskhint,
      TextView taskcenterTvTasktext, TextView taskcenterTvTitle, TextView tv5, TextView tv5Hint,
      TextView tv6, TextView tv6Hint, TextView tvExchange, ImageView tvRefresh) {
    // The base constructor runs first and receives the component, the root and the field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnUserCenter = btnUserCenter;
    this.iv5 = iv5;
    this.iv5Right = iv5Right;
    this.iv6 = iv6;
    this.iv6Right = iv6Right;
    this.ivGold = ivGold;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.taskcenterImgLine = taskcenterImgLine;
    this.taskcenterImgNovice = taskcenterImgNovice;
    this.taskcenterImgNoviceFinish = taskcenterImgNoviceFinish;
    this.taskcenterImgNovicemore = taskcenterImgNovicemore;
    this.taskcenterImgQd = taskcenterImgQd;
    this.taskcenterImgQdFinish = taskcenterImgQdFinish;
    this.taskcenterImgQdmore = taskcenterImgQdmore;
    this.taskcenterImgTask = taskcenterImgTask;
    this.taskcenterImgTaskFinish = taskcenterImgTaskFinish;
    this.taskcenterImgTaskmore = taskcenterImgTaskmore;
    this.taskcenterImgUserlogo = taskcenterImgUserlogo;
    this.taskcenterRlNovice = taskcenterRlNovice;
    this.taskcenterRlQd = taskcenterRlQd;
    this.taskcenterRlTask = taskcenterRlTask;
    this.taskcenterRlUpgrade = taskcenterRlUpgrade;
    this.taskcenterTryTask = taskcenterTryTask;
    this.taskcenterTryimgTask = taskcenterTryimgTask;
    this.taskcenterTryimgTaskFinish = taskcenterTryimgTaskFinish;
    this.taskcenterTryimgTaskmore = taskcenterTryimgTaskmore;
    this.taskcenterTrytvTaskFinish = taskcenterTrytvTaskFinish;
    this.taskcenterTrytvTaskhint = taskcenterTrytvTaskhint;
    this.taskcenterTrytvTasktext = taskcenterTrytvTasktext;
    this.taskcenterTvGoidnum = taskcenterTvGoidnum;
    this.taskcenterTvGoldcoinuse = taskcenterTvGoldcoinuse;
    this.taskcenterTvNoviceFinish = taskcenterTvNoviceFinish;
    this.taskcenterTvNovicehint = taskcenterTvNovicehint;
    this.taskcenterTvNovicetext = taskcenterTvNovicetext;
    this.taskcenterTvQdFinish = taskcenterTvQdFinish;
    this.taskcenterTvQdhint = taskcenterTvQdhint;
    this.taskcenterTvQdtext = taskcenterTvQdtext;
    this.taskcenterTvTaskFinish = taskcenterTvTaskFinish;
    this.taskcenterTvTaskhint = taskcenterTvTaskhint;
    this.taskcenterTvTasktext = taskcenterTvTasktext;
    this.taskcenterTvTitle = taskcenterTvTitle;
    this.tv5 = tv5;
    this.tv5Hint = tv5Hint;
    this.tv6 = tv6;
    this.tv6Hint = tv6Hint;
    this.tvExchange = tvExchange;
    this.tvRefresh = tvRefresh;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * also added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed unchanged to inflateInternal, which inflates with that component
   * instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskcenterBinding>inflateInternal(inflater, R.layout.fragment_taskcenter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here match the single-argument inflate.
    return ViewDataBinding.<FragmentTaskcenterBinding>inflateInternal(inflater, R.layout.fragment_taskcenter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_taskcenter, using the default component.
   */
  public static FragmentTaskcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskcenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to, and the result is cast
    // to this binding type.
    return (FragmentTaskcenterBinding)bind(component, view, R.layout.fragment_taskcenter);
  }
}
