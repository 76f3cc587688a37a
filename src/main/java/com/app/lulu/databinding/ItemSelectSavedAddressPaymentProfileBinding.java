/*
 * Declares the typed view handles of the payment-profile saved-address row and the static
 * factories that create or attach its binding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.item_select_saved_address_payment_profile through ViewDataBinding.inflateInternal. bind
 * casts the binding the library attaches to an existing view of that layout. The selection is a
 * check box here, not a pair of images. A subclass supplies setItem and hands the found views to
 * the constructor, which only stores them.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.payment_profile.SavedAddressPaymentProfileModel;

public abstract class ItemSelectSavedAddressPaymentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AppCompatCheckBox viewChecked;

  @NonNull
  public final View viewDivider;

  /**
   * The last model given to setItem, returned by getItem; it may be null.
   */
  @Bindable
  protected SavedAddressPaymentProfileModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * as given, in parameter order.
   */
  protected ItemSelectSavedAddressPaymentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, Guideline guideline14,
      AppCompatTextView tvAddress, TextView tvEdit, TextView tvType, AppCompatCheckBox viewChecked,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.guideline14 = guideline14;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvType = tvType;
    this.viewChecked = viewChecked;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations receive the row's model, which may be null, and are expected to keep it in
   * mItem so getItem returns it.
   */
  public abstract void setItem(@Nullable SavedAddressPaymentProfileModel item);

  @Nullable
  public SavedAddressPaymentProfileModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectSavedAddressPaymentProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSavedAddressPaymentProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSavedAddressPaymentProfileBinding>inflateInternal(inflater, R.layout.item_select_saved_address_payment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSavedAddressPaymentProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSavedAddressPaymentProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned row to a
    // container.
    return ViewDataBinding.<ItemSelectSavedAddressPaymentProfileBinding>inflateInternal(inflater, R.layout.item_select_saved_address_payment_profile, null, false, component);
  }

  public static ItemSelectSavedAddressPaymentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSavedAddressPaymentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for an already inflated view.
    return (ItemSelectSavedAddressPaymentProfileBinding)bind(component, view, R.layout.item_select_saved_address_payment_profile);
  }
}
