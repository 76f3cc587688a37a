/*
 * Holds the back arrow and size-chart image of the fragment_full_view_size_chart layout as final
 * fields, with no bound variables. inflate and bind pass the layout id to the ViewDataBinding
 * base, which builds the subclass and hands the two located views to the protected constructor.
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
 * Binding for fragment_full_view_size_chart.
 */
public abstract class FragmentFullViewSizeChartBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSizeChart;

  /**
   * imgBackArrow and ivSizeChart come from binding slots 1 and 2, in that order.
   */
  protected FragmentFullViewSizeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.appcompat.widget.AppCompatImageView ivSizeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.ivSizeChart = ivSizeChart;
  }

  @NonNull
  public static FragmentFullViewSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullViewSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params
    // from root.
    return ViewDataBinding.<FragmentFullViewSizeChartBinding>inflateInternal(inflater, R.layout.fragment_full_view_size_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullViewSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullViewSizeChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the inflated root is left detached.
    return ViewDataBinding.<FragmentFullViewSizeChartBinding>inflateInternal(inflater, R.layout.fragment_full_view_size_chart, null, false, component);
  }

  public static FragmentFullViewSizeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullViewSizeChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is typed as a general ViewDataBinding. The view must come from
    // this layout.
    return (FragmentFullViewSizeChartBinding)bind(component, view, R.layout.fragment_full_view_size_chart);
  }
}
