/*
 * Gives typed access to the OK button and message text of the layout_home_tool_tip layout, through
 * a ViewDataBinding that declares no bound variables. The static factories either inflate that
 * layout, optionally into a parent, or wrap a view already inflated from it. Overloads lacking a
 * component fall back to DataBindingUtil's default.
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
import com.google.android.material.button.MaterialButton;

public abstract class LayoutHomeToolTipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton layoutHomeToolTipBtnOk;

  @NonNull
  public final TextView message;

  /**
   * The concrete binding finds both views and passes them in, while _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected LayoutHomeToolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton layoutHomeToolTipBtnOk, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomeToolTipBtnOk = layoutHomeToolTipBtnOk;
    this.message = message;
  }

  @NonNull
  public static LayoutHomeToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters, if given.
    return ViewDataBinding.<LayoutHomeToolTipBinding>inflateInternal(inflater, R.layout.layout_home_tool_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not resolved against any container
    // until the caller adds the view.
    return ViewDataBinding.<LayoutHomeToolTipBinding>inflateInternal(inflater, R.layout.layout_home_tool_tip, null, false, component);
  }

  public static LayoutHomeToolTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeToolTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_home_tool_tip for the returned binding to match
    // this type.
    return (LayoutHomeToolTipBinding)bind(component, view, R.layout.layout_home_tool_tip);
  }
}
