/*
 * Binds the layout_order_promotions layout, exposing its single promotion text view as a final
 * field of a ViewDataBinding. The static inflate overloads create the layout, and the bind
 * overloads wrap an existing view from it. Both route through ViewDataBinding and use
 * DataBindingUtil's default component when the caller passes none.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class LayoutOrderPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderPromotion;

  /**
   * Receives the text view already located by the concrete binding, and hands the root and local
   * field count to the base class.
   */
  protected LayoutOrderPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderPromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderPromotion = tvOrderPromotion;
  }

  @NonNull
  public static LayoutOrderPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id into root, and adds the tree to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutOrderPromotionsBinding>inflateInternal(inflater, R.layout.layout_order_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller is responsible for placing the returned root in a
    // container.
    return ViewDataBinding.<LayoutOrderPromotionsBinding>inflateInternal(inflater, R.layout.layout_order_promotions, null, false, component);
  }

  public static LayoutOrderPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_order_promotions.
    return (LayoutOrderPromotionsBinding)bind(component, view, R.layout.layout_order_promotions);
  }
}
