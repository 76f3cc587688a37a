/*
 * Holds the view references and one bindable LuluCity for the item_location_delivery_cities
 * layout, and leaves setItem to the concrete subclass. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource. The overloads without a
 * component argument supply DataBindingUtil's default component. A caller inflates or binds first,
 * then passes a city to setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.DeliveryCitiesApi;

public abstract class ItemLocationDeliveryCitiesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvPincodePlace;

  /**
   * The city last given to setItem, read back by getItem; it is null before any call or after
   * setItem(null).
   */
  @Bindable
  protected DeliveryCitiesApi.LuluCity mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields tracked, and the subclass passes 0.
   */
  protected ItemLocationDeliveryCitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView3, ConstraintLayout layout, TextView tvPincodePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.layout = layout;
    this.tvPincodePlace = tvPincodePlace;
  }

  public abstract void setItem(@Nullable DeliveryCitiesApi.LuluCity item);

  @Nullable
  public DeliveryCitiesApi.LuluCity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocationDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationDeliveryCitiesBinding>inflateInternal(inflater, R.layout.item_location_delivery_cities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationDeliveryCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemLocationDeliveryCitiesBinding>inflateInternal(inflater, R.layout.item_location_delivery_cities, null, false, component);
  }

  public static ItemLocationDeliveryCitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationDeliveryCitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_location_delivery_cities; a view
    // from another layout would yield a different binding type.
    return (ItemLocationDeliveryCitiesBinding)bind(component, view, R.layout.item_location_delivery_cities);
  }
}
