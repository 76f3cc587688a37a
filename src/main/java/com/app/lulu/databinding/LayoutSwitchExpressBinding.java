/*
 * Gives access to the views of layout_switch_express: a button, a description text, the
 * tvMakeThisDefault text view and a separator view. It also holds one bindable Integer, mCount.
 * Callers set the value through the abstract setCount, which a subclass implements, and read it
 * back with getCount. The inflate and bind overloads route through the deprecated ones that take a
 * component, filling in DataBindingUtil's default component when none is given.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class LayoutSwitchExpressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSwitchToExpress;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final AppCompatTextView tvMakeThisDefault;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last value a subclass stored through setCount. It is null until one is set, and
   * getCount returns it unchanged.
   */
  @Bindable
  protected Integer mCount;

  /**
   * Stores the four located views. The base class keeps the binding component, the root and the
   * number of observed local fields.
   */
  protected LayoutSwitchExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSwitchToExpress, TextView textDesc, AppCompatTextView tvMakeThisDefault,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchToExpress = btnSwitchToExpress;
    this.textDesc = textDesc;
    this.tvMakeThisDefault = tvMakeThisDefault;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Left to the concrete binding, which decides whether a new count should mark the views for a
   * rebind.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static LayoutSwitchExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwitchExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_switch_express with root as the parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutSwitchExpressBinding>inflateInternal(inflater, R.layout.layout_switch_express, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSwitchExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attaching turned off, the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutSwitchExpressBinding>inflateInternal(inflater, R.layout.layout_switch_express, null, false, component);
  }

  public static LayoutSwitchExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the matching binding for an existing view and casts it to this
    // type.
    return (LayoutSwitchExpressBinding)bind(component, view, R.layout.layout_switch_express);
  }
}
