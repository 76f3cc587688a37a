/*
 * Declares the typed view handles and the bindable item for the item_offline_store_egypt layout,
 * and leaves setItem to a concrete subclass. Callers get an instance in one of two ways: by
 * inflating the layout through an inflate overload, or by attaching to an already inflated view
 * with bind. The non-deprecated overloads only fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.item_offline_store_egypt to the library.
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
 * Binding for item_offline_store_egypt.
 */
public abstract class ItemOfflineStoreEgyptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final android.widget.TextView tvPincodePlace;

  /**
   * Read by getItem. Nothing in this class assigns it, so it stays null until the subclass's
   * setItem stores a value.
   */
  @Bindable
  protected com.app.lulu.data.models.account.OfflineStoreEgyptModel mItem;

  protected ItemOfflineStoreEgyptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageView3,
      androidx.constraintlayout.widget.ConstraintLayout layout,
      android.widget.TextView tvPincodePlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.layout = layout;
    this.tvPincodePlace = tvPincodePlace;
  }

  public abstract void setItem(@Nullable com.app.lulu.data.models.account.OfflineStoreEgyptModel item);

  @Nullable
  public com.app.lulu.data.models.account.OfflineStoreEgyptModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOfflineStoreEgyptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. attachToRoot follows LayoutInflater rules, so with true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineStoreEgyptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineStoreEgyptBinding>inflateInternal(inflater, R.layout.item_offline_store_egypt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineStoreEgyptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineStoreEgyptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent ViewGroup supplies layout
    // parameters and the caller must add the returned root itself.
    return ViewDataBinding.<ItemOfflineStoreEgyptBinding>inflateInternal(inflater, R.layout.item_offline_store_egypt, null, false, component);
  }

  public static ItemOfflineStoreEgyptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineStoreEgyptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library method returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemOfflineStoreEgyptBinding)bind(component, view, R.layout.item_offline_store_egypt);
  }
}
