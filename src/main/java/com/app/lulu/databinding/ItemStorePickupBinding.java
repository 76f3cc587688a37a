/*
 * Declares the views of the item_store_pickup row and its bound StorePickupModel, and offers the
 * ways to get such a binding: inflating the layout with or without a parent, or binding an already
 * inflated view. Every route goes through ViewDataBinding with R.layout.item_store_pickup, and the
 * overloads without a component pass DataBindingUtil's default component. getItem returns whatever
 * mItem holds, so setItem implementations store the model there.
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

/**
 * Binding for item_store_pickup: the row layout and the text showing the bound store's name.
 */
public abstract class ItemStorePickupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Marked Bindable so property-change notifications can name it. It stays null until an item is
   * set.
   */
  @Bindable
  protected com.app.lulu.data.models.account.StorePickupModel mItem;

  /**
   * Receives views the subclass has already located. The fields are final, so the view references
   * never change after construction.
   */
  protected ItemStorePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvStoreName = tvStoreName;
  }

  public abstract void setItem(@Nullable com.app.lulu.data.models.account.StorePickupModel item);

  @Nullable
  public com.app.lulu.data.models.account.StorePickupModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStorePickupBinding>inflateInternal(inflater, R.layout.item_store_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not yet inside any
    // view group.
    return ViewDataBinding.<ItemStorePickupBinding>inflateInternal(inflater, R.layout.item_store_pickup, null, false, component);
  }

  public static ItemStorePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorePickupBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_store_pickup. The layout id given here selects the
    // binding that is built, and the result is cast to this type.
    return (ItemStorePickupBinding)bind(component, view, R.layout.item_store_pickup);
  }
}
