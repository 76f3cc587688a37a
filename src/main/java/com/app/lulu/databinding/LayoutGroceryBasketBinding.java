/*
 * Exposes the views of the grocery basket section together with the bound GroupedEntry. The views
 * are a header container, label, delivery type, slot, change control, total and item-count texts,
 * and five item images. Instances come from the static inflate and bind methods, which all go
 * through ViewDataBinding with R.layout.layout_grocery_basket; those without a component argument
 * use DataBindingUtil's default. The subclass locates the views, passes them to the constructor
 * and implements setItem, while getItem returns the stored entry.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for layout_grocery_basket.
 */
public abstract class LayoutGroceryBasketBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;

  @NonNull
  public final android.widget.TextView txtLabelGrocery;

  @NonNull
  public final android.widget.TextView txtDeliveryType;

  @NonNull
  public final android.widget.TextView txtSlot;

  /**
   * Declared as a TextView, so click handling is attached through the ordinary View API.
   */
  @NonNull
  public final android.widget.TextView btnChange;

  @NonNull
  public final android.widget.TextView txtGroceryTotal;

  @NonNull
  public final android.widget.TextView txtTotalItems;

  /**
   * imgItem1 to imgItem5 are five separate fields, each passed to the constructor on its own;
   * there is no collection holding them.
   */
  @NonNull
  public final android.widget.ImageView imgItem1;

  @NonNull
  public final android.widget.ImageView imgItem2;

  @NonNull
  public final android.widget.ImageView imgItem3;

  @NonNull
  public final android.widget.ImageView imgItem4;

  @NonNull
  public final android.widget.ImageView imgItem5;

  /**
   * The grouped cart entry for this section. It is null until setItem stores one, and getItem
   * returns it as is.
   */
  @Bindable
  protected com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry mItem;

  /**
   * Arguments arrive header first, in slot order. The order of assignments in the body does not
   * matter, since each goes to its own final field. Swapping two same-typed arguments at the call
   * site would compile and silently swap those views.
   */
  protected LayoutGroceryBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout layoutHeader,
      android.widget.TextView txtLabelGrocery,
      android.widget.TextView txtDeliveryType,
      android.widget.TextView txtSlot,
      android.widget.TextView btnChange,
      android.widget.TextView txtGroceryTotal,
      android.widget.TextView txtTotalItems,
      android.widget.ImageView imgItem1,
      android.widget.ImageView imgItem2,
      android.widget.ImageView imgItem3,
      android.widget.ImageView imgItem4,
      android.widget.ImageView imgItem5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeliveryType = txtDeliveryType;
    this.txtSlot = txtSlot;
    this.btnChange = btnChange;
    this.txtGroceryTotal = txtGroceryTotal;
    this.txtTotalItems = txtTotalItems;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
    this.imgItem5 = imgItem5;
    this.layoutHeader = layoutHeader;
    this.txtLabelGrocery = txtLabelGrocery;
  }

  /**
   * getItem reads mItem, so an implementation stores the entry there for it to be seen.
   */
  public abstract void setItem(@Nullable com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry item);

  @Nullable
  public com.app.lulu.data.remote.responses.cart.CartApi.CartApiResponse.GroupedEntry getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroceryBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_grocery_basket and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<LayoutGroceryBasketBinding>inflateInternal(inflater, R.layout.layout_grocery_basket, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroceryBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroceryBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<LayoutGroceryBasketBinding>inflateInternal(inflater, R.layout.layout_grocery_basket, null, false, component);
  }

  public static LayoutGroceryBasketBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroceryBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view before the cast.
    return (LayoutGroceryBasketBinding)bind(component, view, R.layout.layout_grocery_basket);
  }
}
