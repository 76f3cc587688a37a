/*
 * Declares a binding for item_offers_vertical_banner_nested that exposes no view fields and no
 * variables. It adds only the static entry points that inflate the layout or bind an inflated
 * view. The overloads without a component fill in DataBindingUtil's default component, and the
 * deprecated overloads pass the layout resource to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for item_offers_vertical_banner_nested.
 */
public abstract class ItemOffersVerticalBannerNestedBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; no view is kept here, so the
   * constructor takes no view arguments.
   */
  protected ItemOffersVerticalBannerNestedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOffersVerticalBannerNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersVerticalBannerNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_offers_vertical_banner_nested against root; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemOffersVerticalBannerNestedBinding>inflateInternal(inflater, R.layout.item_offers_vertical_banner_nested, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOffersVerticalBannerNestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the resulting view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersVerticalBannerNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot produce a detached view.
    return ViewDataBinding.<ItemOffersVerticalBannerNestedBinding>inflateInternal(inflater, R.layout.item_offers_vertical_banner_nested, null, false, component);
  }

  public static ItemOffersVerticalBannerNestedBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersVerticalBannerNestedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of item_offers_vertical_banner_nested.
    return (ItemOffersVerticalBannerNestedBinding)bind(component, view, R.layout.item_offers_vertical_banner_nested);
  }
}
