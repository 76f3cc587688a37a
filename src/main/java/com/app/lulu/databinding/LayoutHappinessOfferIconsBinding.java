/*
 * Base binding for layout_happiness_offer_icons, which exposes no child views as fields and only
 * carries the root through ViewDataBinding. The inflate and bind overloads that take no component
 * fill in DataBindingUtil.getDefaultComponent(). They forward to the overloads that do take one,
 * which call inflateInternal or bind with this layout id.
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
 * Binding for layout_happiness_offer_icons.
 */
public abstract class LayoutHappinessOfferIconsBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass. The subclass shown here passes 0, because it
   * tracks no observables.
   */
  protected LayoutHappinessOfferIconsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHappinessOfferIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappinessOfferIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only uses root for layout params.
    return ViewDataBinding.<LayoutHappinessOfferIconsBinding>inflateInternal(inflater, R.layout.layout_happiness_offer_icons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHappinessOfferIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappinessOfferIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutHappinessOfferIconsBinding>inflateInternal(inflater, R.layout.layout_happiness_offer_icons, null, false, component);
  }

  public static LayoutHappinessOfferIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHappinessOfferIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.layout_happiness_offer_icons choosing this binding type for the
    // given view.
    return (LayoutHappinessOfferIconsBinding)bind(component, view, R.layout.layout_happiness_offer_icons);
  }
}
