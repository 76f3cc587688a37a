/*
 * Declares the views and bindable variables of the saved-address row layout: an address entry and
 * a view model that receives the row's actions. The concrete subclass's constructor finds the
 * eight public view fields in the inflated layout and hands them in. The inflate and bind
 * overloads without a component use DataBindingUtil's default component. They end in the
 * deprecated variants, which pass R.layout.item_saved_addresses to ViewDataBinding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.AddressListApi;
import com.app.lulu.view.ui.account.address.AddressViewModel;

public abstract class ItemSavedAddressesBinding extends ViewDataBinding {
  /**
   * Tapping it sends the address id and the address to the view model's onSetAsDefaultClicked.
   */
  @NonNull
  public final AppCompatTextView appCompatCheckBox;

  /**
   * Root layout of the row, found in slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Tapping it passes only the address id to the view model's onDeleteClicked.
   */
  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Tapping it sends the address id and the address to the view model's onEditClicked.
   */
  @NonNull
  public final AppCompatTextView tvEdit;

  /**
   * Shows the address title.
   */
  @NonNull
  public final AppCompatTextView tvType;

  /**
   * The subclass registers this as an observable, so a property change on the address rebinds the
   * row's texts.
   */
  @Bindable
  protected AddressListApi.Addresse mItem;

  /**
   * The target of all three tap actions. It is not observed, so replacing it matters only at the
   * next tap.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * The arguments arrive in declaration order, each cast from a slot of the mapped view array.
   */
  protected ItemSavedAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatCheckBox, ConstraintLayout clParent, Guideline guideline14,
      AppCompatImageView imageView3, AppCompatTextView tvAddress, AppCompatTextView tvDelete,
      AppCompatTextView tvEdit, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatCheckBox = appCompatCheckBox;
    this.clParent = clParent;
    this.guideline14 = guideline14;
    this.imageView3 = imageView3;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable AddressListApi.Addresse item);

  @Nullable
  public AddressListApi.Addresse getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then takes the same path as the explicit-component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedAddressesBinding>inflateInternal(inflater, R.layout.item_saved_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller must attach the root view
    // itself.
    return ViewDataBinding.<ItemSavedAddressesBinding>inflateInternal(inflater, R.layout.item_saved_addresses, null, false, component);
  }

  public static ItemSavedAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating, using this row's layout id.
    return (ItemSavedAddressesBinding)bind(component, view, R.layout.item_saved_addresses);
  }
}
