/*
 * Holds typed references to the root ConstraintLayout and three text views of the extended
 * warranty item layout, and offers static factories that inflate or bind
 * R.layout.extended_warrenty_item. It declares no bindable variable or setter, so this class
 * itself puts no values into the views. Every factory ends in ViewDataBinding's inflateInternal or
 * bind, which creates the concrete binding.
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

public abstract class ExtendedWarrentyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csExtRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPeriod;

  /**
   * _localFieldCount goes to ViewDataBinding; the four views are stored exactly as the concrete
   * binding hands them over.
   */
  protected ExtendedWarrentyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csExtRoot, TextView tvAmount, TextView tvCode, TextView tvPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csExtRoot = csExtRoot;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvPeriod = tvPeriod;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new item is added to root as a
   * child.
   */
  @NonNull
  public static ExtendedWarrentyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendedWarrentyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtendedWarrentyItemBinding>inflateInternal(inflater, R.layout.extended_warrenty_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the inflater applies no parent layout parameters to
   * the item's root view.
   */
  @NonNull
  public static ExtendedWarrentyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtendedWarrentyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtendedWarrentyItemBinding>inflateInternal(inflater, R.layout.extended_warrenty_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from extended_warrenty_item, using the default component.
   */
  public static ExtendedWarrentyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtendedWarrentyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtendedWarrentyItemBinding)bind(component, view, R.layout.extended_warrenty_item);
  }
}
