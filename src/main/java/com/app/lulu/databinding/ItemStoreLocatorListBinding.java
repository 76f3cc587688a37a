/*
 * Holds the four typed view handles of the store list row and the bindable StoreListModel, and
 * gives callers the inflate and bind entry points; a concrete subclass implements setItem. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those hand R.layout.item_store_locator_list to the library's inflateInternal or
 * bind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.account.StoreListModel;

/**
 * Binding for item_store_locator_list: a store card with its name, address, distance and the
 * directions button.
 */
public abstract class ItemStoreLocatorListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnDirection;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtStoreAddress;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Returned unchanged by getItem. This class never writes it, so it is null until the subclass's
   * setItem stores an item.
   */
  @Bindable
  protected StoreListModel mItem;

  protected ItemStoreLocatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnDirection, TextView txtDistance, TextView txtStoreAddress,
      TextView txtStoreName) {
    // The view handles are final and set only here, so each stays fixed to the view mapped at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.txtDistance = txtDistance;
    this.txtStoreAddress = txtStoreAddress;
    this.txtStoreName = txtStoreName;
  }

  public abstract void setItem(@Nullable StoreListModel item);

  @Nullable
  public StoreListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStoreLocatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreLocatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemStoreLocatorListBinding>inflateInternal(inflater, R.layout.item_store_locator_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreLocatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreLocatorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from one, and the caller attaches
    // the returned root itself.
    return ViewDataBinding.<ItemStoreLocatorListBinding>inflateInternal(inflater, R.layout.item_store_locator_list, null, false, component);
  }

  public static ItemStoreLocatorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreLocatorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreLocatorListBinding)bind(component, view, R.layout.item_store_locator_list);
  }
}
