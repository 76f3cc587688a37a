/*
 * Declares the binding for the pay-by screen: five non-null view references and a bindable
 * PayByViewModel field. Static factories inflate the fragment_pay_by layout or bind to an existing
 * view. Overloads without a component delegate to the deprecated ones with DataBindingUtil's
 * default component. The concrete subclass stores the view model and drives view updates.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.payby.PayByViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentPayByBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written only through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected PayByViewModel mViewModel;

  /**
   * Views are assigned once here and never change.
   */
  protected FragmentPayByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout dataLayout, AppCompatImageView imgBackArrow,
      CircularProgressIndicator progressIndicator, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dataLayout = dataLayout;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass decides whether setting the view model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PayByViewModel viewModel);

  @Nullable
  public PayByViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPayByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentPayByBinding>inflateInternal(inflater, R.layout.fragment_pay_by, null, false, component);
  }

  @NonNull
  public static FragmentPayByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to the base inflation.
    return ViewDataBinding.<FragmentPayByBinding>inflateInternal(inflater, R.layout.fragment_pay_by, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayByBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the fragment_pay_by layout.
    return (FragmentPayByBinding)bind(component, view, R.layout.fragment_pay_by);
  }
}
