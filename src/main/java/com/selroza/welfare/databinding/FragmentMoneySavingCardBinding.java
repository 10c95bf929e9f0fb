/*
 * Declares the typed holder for the money-saving card fragment layout. It stores seventeen views
 * passed in by a subclass and keeps five @Bindable values that the layout's expressions can read.
 * The setters are abstract, so the concrete subclass decides how each value is stored and when the
 * views refresh, while the getters only read the protected fields. The static inflate and bind
 * overloads forward to the library with R.layout.fragment_money_saving_card, and the short ones
 * supply DataBindingUtil's default component.
 */
package com.selroza.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.R;

import java.util.ArrayList;

public abstract class FragmentMoneySavingCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFlbRecord;

  @NonNull
  public final Button btnGetAward;

  @NonNull
  public final CardView cvMouth;

  @NonNull
  public final CardView cvQuarter;

  @NonNull
  public final CardView cvWeek;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvCardname1;

  @NonNull
  public final TextView tvCardname2;

  @NonNull
  public final TextView tvCardname3;

  @NonNull
  public final TextView tvOldprice1;

  @NonNull
  public final TextView tvOldprice2;

  @NonNull
  public final TextView tvOldprice3;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShifuprice1;

  @NonNull
  public final TextView tvShifuprice2;

  @NonNull
  public final TextView tvShifuprice3;

  @NonNull
  public final TextView tvTip1;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected ArrayList<String> mVipDescList;

  @Bindable
  protected String mFlDesc;

  /**
   * This is a boxed type, so getPriceIndex returns null until a setter implementation stores a
   * value.
   */
  @Bindable
  protected Integer mPriceIndex;

  /**
   * This is also boxed, so null is a third state besides true and false until a value is stored.
   */
  @Bindable
  protected Boolean mIsGet;

  /**
   * The subclass must pass the views in exactly this order. Several neighbouring parameters share
   * a type, such as the three card-name TextViews, so a swap would still compile but put views
   * under the wrong fields.
   */
  protected FragmentMoneySavingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFlbRecord, Button btnGetAward, CardView cvMouth,
      CardView cvQuarter, CardView cvWeek, ImageView ivSearch, TextView tvCardname1,
      TextView tvCardname2, TextView tvCardname3, TextView tvOldprice1, TextView tvOldprice2,
      TextView tvOldprice3, TextView tvSearch, TextView tvShifuprice1, TextView tvShifuprice2,
      TextView tvShifuprice3, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlbRecord = btnFlbRecord;
    this.btnGetAward = btnGetAward;
    this.cvMouth = cvMouth;
    this.cvQuarter = cvQuarter;
    this.cvWeek = cvWeek;
    this.ivSearch = ivSearch;
    this.tvCardname1 = tvCardname1;
    this.tvCardname2 = tvCardname2;
    this.tvCardname3 = tvCardname3;
    this.tvOldprice1 = tvOldprice1;
    this.tvOldprice2 = tvOldprice2;
    this.tvOldprice3 = tvOldprice3;
    this.tvSearch = tvSearch;
    this.tvShifuprice1 = tvShifuprice1;
    this.tvShifuprice2 = tvShifuprice2;
    this.tvShifuprice3 = tvShifuprice3;
    this.tvTip1 = tvTip1;
  }

  /**
   * The concrete subclass implements this, and getClick below returns whatever that implementation
   * put in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setVipDescList(@Nullable ArrayList<String> vipDescList);

  @Nullable
  public ArrayList<String> getVipDescList() {
    return mVipDescList;
  }

  public abstract void setFlDesc(@Nullable String flDesc);

  @Nullable
  public String getFlDesc() {
    return mFlDesc;
  }

  /**
   * The annotation allows null, which matches the boxed field it backs.
   */
  public abstract void setPriceIndex(@Nullable Integer priceIndex);

  @Nullable
  public Integer getPriceIndex() {
    return mPriceIndex;
  }

  public abstract void setIsGet(@Nullable Boolean isGet);

  /**
   * Returns null until a setIsGet implementation stores a value.
   */
  @Nullable
  public Boolean getIsGet() {
    return mIsGet;
  }

  @NonNull
  public static FragmentMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment layout under root and returns the binding, cast to
    // this type.
    return ViewDataBinding.<FragmentMoneySavingCardBinding>inflateInternal(inflater, R.layout.fragment_money_saving_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneySavingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root comes back detached for the caller
    // to place.
    return ViewDataBinding.<FragmentMoneySavingCardBinding>inflateInternal(inflater, R.layout.fragment_money_saving_card, null, false, component);
  }

  public static FragmentMoneySavingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneySavingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, and the cast relies on that view having been inflated from
    // fragment_money_saving_card.
    return (FragmentMoneySavingCardBinding)bind(component, view, R.layout.fragment_money_saving_card);
  }
}
