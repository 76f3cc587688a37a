/*
 * Holds typed references to the nine id-bearing views of the fragment_saved_address_sheet layout,
 * plus a slot for an AddressViewModel. Static factories either inflate that layout or wrap a root
 * view that is already inflated. Every inflate and bind overload ends in a ViewDataBinding call
 * keyed by R.layout.fragment_saved_address_sheet, and the concrete subclass fills the final view
 * fields once, in its constructor. setViewModel is left to that subclass, and getViewModel reads
 * back the protected field that it writes.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.address.AddressViewModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentSavedAddressSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayoutCompat clParent;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Each view argument is stored as given into a final field, so the references never change for
   * the life of the binding; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentSavedAddressSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, LinearLayoutCompat clParent, NestedScrollView contentView, View divider,
      AppCompatImageView imgClose, LinearProgressIndicator linearProgressIndicator,
      RecyclerView rvAddress, TextView toolbarTitle, ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clParent = clParent;
    this.contentView = contentView;
    this.divider = divider;
    this.imgClose = imgClose;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvAddress = rvAddress;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent and delegates to the four-argument
    // overload; as with LayoutInflater, root supplies layout parameters and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding the framework builds for its
    // root, cast to this type.
    return ViewDataBinding.<FragmentSavedAddressSheetBinding>inflateInternal(inflater, R.layout.fragment_saved_address_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated root is left detached and gets no
    // layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedAddressSheetBinding>inflateInternal(inflater, R.layout.fragment_saved_address_sheet, null, false, component);
  }

  public static FragmentSavedAddressSheetBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_saved_address_sheet layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedAddressSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework call looks up the binding for this layout id and view, and the result is
    // narrowed to this type.
    return (FragmentSavedAddressSheetBinding)bind(component, view, R.layout.fragment_saved_address_sheet);
  }
}
