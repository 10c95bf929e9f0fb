/*
 * Declares the binding for one item_buy_back_record row. It has twelve view fields and a bindable
 * ListsBean held in mData. The implementation provides setData, which stores the bean and
 * schedules a rebind that copies the bean's fields into the views. getData returns the bean last
 * set. The static factories inflate or bind the layout with the default DataBindingComponent when
 * none is given.
 */
package com.selroza.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.R;
import com.selroza.trade.net.bean.BuyBackRecordResult;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemBuyBackRecordBinding extends ViewDataBinding {


    /**
     * The view fields are assigned once in the constructor and never reassigned; their contents
     * change only through rebinding.
     */
    public final TextView buyBackNumber;
    public final TextView buyBackTime;
    public final TextView content;
    public final ImageView gameIcon;
    public final TextView gameName;
    public final TextView numberTag1;
    public final ShapeTextView redeem;
    public final TextView timeTag;
    public final TextView trumpetName;
    public final TextView trumpetValue;
    public final TextView valueTag1;
    public final TextView valueTag2;
    @Bindable
    protected BuyBackRecordResult.ListsBean mData;

    protected ItemBuyBackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyBackNumber
        , TextView buyBackTime
        , TextView content
        , ImageView gameIcon
        , TextView gameName
        , TextView numberTag1
        , ShapeTextView redeem
        , TextView timeTag
        , TextView trumpetName
        , TextView trumpetValue
        , TextView valueTag1
        , TextView valueTag2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBackNumber = buyBackNumber;
        this.buyBackTime = buyBackTime;
        this.content = content;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.numberTag1 = numberTag1;
        this.redeem = redeem;
        this.timeTag = timeTag;
        this.trumpetName = trumpetName;
        this.trumpetValue = trumpetValue;
        this.valueTag1 = valueTag1;
        this.valueTag2 = valueTag2;
    }
    /**
     * Implementations store the bean in mData and request a rebind; null is accepted, and the
     * views then get the defaults from executeBindings.
     */
    public abstract void setData(@Nullable BuyBackRecordResult.ListsBean data);

    @Nullable
    public BuyBackRecordResult.ListsBean getData() {
        return mData;
    }
    @NonNull
    public static ItemBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Layout params come from container; the row is added to it only when attachToParent is
        // true.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemBuyBackRecordBinding>inflateInternal(inflater, R.layout.item_buy_back_record, container, attachToParent, component);
    }

    @NonNull
    public static ItemBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no parent layout params until a container adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemBuyBackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBuyBackRecordBinding>inflateInternal(inflater, R.layout.item_buy_back_record, null, false, component);
    }

    @NonNull
    public static ItemBuyBackRecordBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from item_buy_back_record, for example one being
        // reused.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    @SuppressWarnings("unchecked")
    public static ItemBuyBackRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBuyBackRecordBinding) bind(component, view, R.layout.item_buy_back_record);
    }

}
