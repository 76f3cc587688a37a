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
 * Binding for item_store_pickup.
 */
public abstract class ItemStorePickupBinding extends ViewDataBinding {
  @Bindable
  protected com.app.lulu.data.models.account.StorePickupModel mItem;

  protected ItemStorePickupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.app.lulu.data.models.account.StorePickupModel item);

  @Nullable
  public com.app.lulu.data.models.account.StorePickupModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStorePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<ItemStorePickupBinding>inflateInternal(inflater, R.layout.item_store_pickup, null, false, component);
  }

  public static ItemStorePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStorePickupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStorePickupBinding)bind(component, view, R.layout.item_store_pickup);
  }
}
