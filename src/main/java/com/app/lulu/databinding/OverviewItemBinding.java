/*
 * Gives access to the views of the overview_item layout: a bullet text view, the root
 * ConstraintLayout and the overViewTxt text view. It declares no bindable variables. Overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * overloads, which either inflate through inflateInternal or bind an existing view. The class is
 * abstract, so the object these calls return is a concrete subclass made by the data binding
 * library.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

@SuppressWarnings("unchecked")
public abstract class OverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bullet;

  @NonNull
  public final ConstraintLayout foodCardNumberAmountLayout;

  @NonNull
  public final TextView overViewTxt;

  /**
   * Keeps the three views handed over by a subclass. The base class stores the component, the root
   * and the observed field count.
   */
  protected OverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bullet, ConstraintLayout foodCardNumberAmountLayout, TextView overViewTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.foodCardNumberAmountLayout = foodCardNumberAmountLayout;
    this.overViewTxt = overViewTxt;
  }

  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates overview_item with root as the parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<OverviewItemBinding>inflateInternal(inflater, R.layout.overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching, so the caller adds the returned root to its container.
    return ViewDataBinding.<OverviewItemBinding>inflateInternal(inflater, R.layout.overview_item, null, false, component);
  }

  public static OverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for an existing overview_item view and casts it to this type.
    return (OverviewItemBinding)bind(component, view, R.layout.overview_item);
  }
}
