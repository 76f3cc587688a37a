/*
 * Exposes eight views of the layout_price_filter layout as final fields of a ViewDataBinding; they
 * include a price RangeSlider, its min and max text views and a reset button. The static factories
 * either inflate the layout or bind an existing view, routing through ViewDataBinding and
 * supplying the default component when the caller gives none. The concrete subclass finds the
 * views and passes them into the protected constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

public abstract class LayoutPriceFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReset;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references at
   * once.
   */
  @NonNull
  public final Group grpPrice;

  /**
   * A RangeSlider carries a list of thumb values rather than a single value.
   */
  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final TextView txtLabelChooseRange;

  @NonNull
  public final TextView txtLabelMax;

  @NonNull
  public final TextView txtLabelMin;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  /**
   * Argument order must match the concrete subclass's call, since several parameters share the
   * TextView type and a swap would still compile.
   */
  protected LayoutPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReset, Group grpPrice, RangeSlider sliderPrice,
      TextView txtLabelChooseRange, TextView txtLabelMax, TextView txtLabelMin, TextView txtMax,
      TextView txtMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.grpPrice = grpPrice;
    this.sliderPrice = sliderPrice;
    this.txtLabelChooseRange = txtLabelChooseRange;
    this.txtLabelMax = txtLabelMax;
    this.txtLabelMin = txtLabelMin;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
  }

  @NonNull
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_price_filter, and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutPriceFilterBinding>inflateInternal(inflater, R.layout.layout_price_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutPriceFilterBinding>inflateInternal(inflater, R.layout.layout_price_filter, null, false, component);
  }

  public static LayoutPriceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPriceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives a matching binding only for a view inflated from layout_price_filter.
    return (LayoutPriceFilterBinding)bind(component, view, R.layout.layout_price_filter);
  }
}
