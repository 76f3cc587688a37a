/*
 * Declares the typed view handles of the saved-address row layout and the static factories that
 * inflate it or attach to an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate
 * R.layout.item_select_saved_address through ViewDataBinding.inflateInternal. bind casts whatever
 * binding the library attaches to a view of that layout. A subclass supplies setItem and passes
 * the views it finds to the protected constructor, which only stores them.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.account.AddressListApi;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSelectSavedAddressBinding extends ViewDataBinding {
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
  public final ImageView viewChecked;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ShapeableImageView viewUnchecked;

  /**
   * The last address given to setItem, returned by getItem; it may be null.
   */
  @Bindable
  protected AddressListApi.Addresse mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are stored
   * as given, in parameter order.
   */
  protected ItemSelectSavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, Guideline guideline14, AppCompatTextView tvAddress,
      TextView tvEdit, TextView tvType, ImageView viewChecked, View viewDivider,
      ShapeableImageView viewUnchecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.guideline14 = guideline14;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.tvType = tvType;
    this.viewChecked = viewChecked;
    this.viewDivider = viewDivider;
    this.viewUnchecked = viewUnchecked;
  }

  /**
   * Implementations receive the row's address, which may be null, and are expected to keep it in
   * mItem so getItem can return it.
   */
  public abstract void setItem(@Nullable AddressListApi.Addresse item);

  @Nullable
  public AddressListApi.Addresse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSavedAddressBinding>inflateInternal(inflater, R.layout.item_select_saved_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned row must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemSelectSavedAddressBinding>inflateInternal(inflater, R.layout.item_select_saved_address, null, false, component);
  }

  public static ItemSelectSavedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for a view that is already
    // inflated.
    return (ItemSelectSavedAddressBinding)bind(component, view, R.layout.item_select_saved_address);
  }
}
