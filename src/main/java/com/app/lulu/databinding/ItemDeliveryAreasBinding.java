/*
 * Gives typed access to the delivery area row: the row layout, its area-name text, and the
 * bindable area it shows. The inflate overloads without a component pass the default one on, and
 * the overloads that take one call inflateInternal with this layout's id. bind attaches to a view
 * already built from that layout. The subclass writes mItem in setItem and fills in the text
 * during its binding pass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.IsoCodeFromPinCodeApi;

/**
 * Binding for item_delivery_areas: the row layout and the text showing the bound area's name.
 */
public abstract class ItemDeliveryAreasBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAreaName;

  /**
   * This field is protected so the subclass's setItem can store it. getItem returns it, and it is
   * null until an item is set.
   */
  @Bindable
  protected IsoCodeFromPinCodeApi.LuluArea mItem;

  protected ItemDeliveryAreasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView tvAreaName) {
    // The local field count tells the base class how many observable fields to watch. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvAreaName = tvAreaName;
  }

  public abstract void setItem(@Nullable IsoCodeFromPinCodeApi.LuluArea item);

  @Nullable
  public IsoCodeFromPinCodeApi.LuluArea getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeliveryAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout id choosing which binding is built.
    return ViewDataBinding.<ItemDeliveryAreasBinding>inflateInternal(inflater, R.layout.item_delivery_areas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAreasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the row gets no layout parameters from a container.
    return ViewDataBinding.<ItemDeliveryAreasBinding>inflateInternal(inflater, R.layout.item_delivery_areas, null, false, component);
  }

  public static ItemDeliveryAreasBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryAreasBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast.
    return (ItemDeliveryAreasBinding)bind(component, view, R.layout.item_delivery_areas);
  }
}
