/*
 * Abstract binding for the buy-record screen. It holds final references to the title text, the
 * record RecyclerView and the back image, and offers static factories that inflate the layout or
 * bind an existing view. It declares no bindable variables; the concrete subclass supplies the
 * binding logic.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selroza.welfare.R;

/**
 * Binding for R.layout.activity_money_saving_card_buy_record: the title bar and the record list.
 */
public abstract class ActivityMoneySavingCardBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView rvBuyRecord;

  @NonNull
  public final ImageView tvBack;

  /**
   * The subclass passes in the views already found in the layout. The fields are final, so they
   * stay fixed for the binding's life.
   */
  protected ActivityMoneySavingCardBuyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView navigationTitle, RecyclerView rvBuyRecord, ImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationTitle = navigationTitle;
    this.rvBuyRecord = rvBuyRecord;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityMoneySavingCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form, which
    // calls inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneySavingCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneySavingCardBuyRecordBinding>inflateInternal(inflater, R.layout.activity_money_saving_card_buy_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneySavingCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneySavingCardBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneySavingCardBuyRecordBinding>inflateInternal(inflater, R.layout.activity_money_saving_card_buy_record, null, false, component);
  }

  public static ActivityMoneySavingCardBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneySavingCardBuyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts the result to this
    // type.
    return (ActivityMoneySavingCardBuyRecordBinding)bind(component, view, R.layout.activity_money_saving_card_buy_record);
  }
}
