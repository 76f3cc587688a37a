/*
 * Binds the item_variant layout to the data binding runtime, exposing its single view as the
 * tvVariant text view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_variant, and both bind overloads end in ViewDataBinding.bind with the same layout
 * id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemVariantBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvVariant;

  /**
   * Receives the view already located by the subclass and stores it in a final field, so tvVariant
   * never changes for the life of the binding.
   */
  protected ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVariant = tvVariant;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root comes back unattached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
  }

  public static ItemVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_variant, so that the binding found for it
    // is an ItemVariantBinding.
    return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
  }
}
