/*
 * Holds typed references to the views of the fragment_ewallet layout and an EwalletViewModel
 * variable. It also offers static factories that inflate that layout or attach to a view already
 * inflated from it. Callers get an instance through inflate or bind, which pass the layout id to
 * the ViewDataBinding base. A concrete subclass then fills the final fields through the protected
 * constructor and implements setViewModel, so the model it stores in mViewModel is the one
 * getViewModel returns.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_ewallet.
 */
public abstract class FragmentEwalletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dataLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton finish;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.TextView payThrouh;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView walletTimerTxt;

  @NonNull
  public final android.widget.TextView walletTxt;

  @Bindable
  protected com.app.lulu.view.ui.payment.ewallet.EwalletViewModel mViewModel;

  /**
   * Receives views the subclass has already located by id, in the same order as the parameters.
   * _localFieldCount tells the base how many observable fields the layout watches.
   */
  protected FragmentEwalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton btnContinue,
      androidx.constraintlayout.widget.ConstraintLayout dataLayout,
      com.google.android.material.button.MaterialButton finish,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.TextView payThrouh,
      com.google.android.material.textfield.TextInputEditText phone,
      com.google.android.material.textfield.TextInputLayout phoneLayout,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      android.widget.TextView toolbarTitle,
      android.widget.TextView walletTimerTxt,
      android.widget.TextView walletTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnContinue = btnContinue;
    this.dataLayout = dataLayout;
    this.finish = finish;
    this.imgBackArrow = imgBackArrow;
    this.nestedScrollView = nestedScrollView;
    this.payThrouh = payThrouh;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.walletTimerTxt = walletTimerTxt;
    this.walletTxt = walletTxt;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.payment.ewallet.EwalletViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.payment.ewallet.EwalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent, so any adapters registered on it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // is not added to it. When it is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentEwalletBinding>inflateInternal(inflater, R.layout.fragment_ewallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentEwalletBinding>inflateInternal(inflater, R.layout.fragment_ewallet, null, false, component);
  }

  public static FragmentEwalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEwalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ewallet inflation. The cast is needed because the
    // base bind returns a general ViewDataBinding.
    return (FragmentEwalletBinding)bind(component, view, R.layout.fragment_ewallet);
  }
}
