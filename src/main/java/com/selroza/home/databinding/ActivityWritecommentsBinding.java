/*
 * Declares the typed view fields for the write-comments screen and the static entry points that
 * create a binding for it. The inflate overloads inflate R.layout.activity_writecomments, and bind
 * wraps a view that is already inflated. Both go through ViewDataBinding, which builds the
 * generated subclass, and that subclass passes the views it located into the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.home.R;

/**
 * Binding for R.layout.activity_writecomments: the views with ids.
 */
public abstract class ActivityWritecommentsBinding extends ViewDataBinding {
  /**
   * Each field is final and filled once by the constructor from the subclass's bindings array, so
   * it keeps pointing at the same view for as long as the binding exists.
   */
  @NonNull
  public final Button btnCommentRule;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvQuick1;

  @NonNull
  public final TextView tvQuick2;

  @NonNull
  public final TextView tvQuick3;

  @NonNull
  public final TextView tvQuick4;

  @NonNull
  public final EditText writecommentsContent;

  @NonNull
  public final Button writecommentsSend;

  /**
   * Parameters come in field-name order, not layout order; the subclass maps each one to its slot.
   */
  protected ActivityWritecommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommentRule, AppCompatRatingBar rating, RecyclerView recyclerPhoto, ImageView tvBack, TextView tvQuick1, TextView tvQuick2, TextView tvQuick3, TextView tvQuick4, EditText writecommentsContent, Button writecommentsSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentRule = btnCommentRule;
    this.rating = rating;
    this.recyclerPhoto = recyclerPhoto;
    this.tvBack = tvBack;
    this.tvQuick1 = tvQuick1;
    this.tvQuick2 = tvQuick2;
    this.tvQuick3 = tvQuick3;
    this.tvQuick4 = tvQuick4;
    this.writecommentsContent = writecommentsContent;
    this.writecommentsSend = writecommentsSend;
  }

  @NonNull
  public static ActivityWritecommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritecommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWritecommentsBinding>inflateInternal(inflater, R.layout.activity_writecomments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWritecommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWritecommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout_ attributes on the XML root
    // are not turned into layout params and the caller must attach the view.
    return ViewDataBinding.<ActivityWritecommentsBinding>inflateInternal(inflater, R.layout.activity_writecomments, null, false, component);
  }

  public static ActivityWritecommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWritecommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_writecomments layout.
    return (ActivityWritecommentsBinding)bind(component, view, R.layout.activity_writecomments);
  }
}
