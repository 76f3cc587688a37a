/*
 * Declares the typed view holder for the fragment_your_vouchers layout, exposing ten views such as
 * the voucher list, the no-data panel and the large QR image as final fields, with no bindable
 * variables. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_your_vouchers. The library supplies the concrete
 * subclass, which pulls each view from its bindings array and passes it to the protected
 * constructor. Callers show, hide or fill these views directly, since no variable connects them to
 * a model.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentYourVouchersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final ConstraintLayout clQrCode;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ImageView ivQrBig;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvVouchersList;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view parameters must come in this exact order; the subclass passes them by position from
   * its bindings array.
   */
  protected FragmentYourVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      ConstraintLayout clNodata, ConstraintLayout clQrCode, AppCompatImageView imgBackArrow,
      ImageView ivQrBig, LinearProgressIndicator progressIndicator, RecyclerView rvVouchersList,
      AppCompatTextView textView22, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clNodata = clNodata;
    this.clQrCode = clQrCode;
    this.imgBackArrow = imgBackArrow;
    this.ivQrBig = ivQrBig;
    this.progressIndicator = progressIndicator;
    this.rvVouchersList = rvVouchersList;
    this.textView22 = textView22;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentYourVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<FragmentYourVouchersBinding>inflateInternal(inflater, R.layout.fragment_your_vouchers, null, false, component);
  }

  @NonNull
  public static FragmentYourVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Same as the three-argument form of the four-argument overload, but with the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentYourVouchersBinding>inflateInternal(inflater, R.layout.fragment_your_vouchers, parent, attachToParent, component);
  }

  public static FragmentYourVouchersBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the binding class by layout id, so view must be the root of a
    // fragment_your_vouchers hierarchy for this cast to hold.
    return (FragmentYourVouchersBinding)bind(component, view, R.layout.fragment_your_vouchers);
  }
}
