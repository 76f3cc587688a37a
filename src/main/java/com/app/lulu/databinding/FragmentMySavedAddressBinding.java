/*
 * Gives typed access to the views of the fragment_my_saved_address layout and holds an
 * AddressViewModel variable for it. Callers get an instance from an inflate overload, which
 * inflates that layout, or from bind, which wraps a view that is already inflated. Every path ends
 * in ViewDataBinding's inflateInternal or bind with the same layout resource. The view fields are
 * final and set once in the constructor, so they keep pointing at the same views for the life of
 * the binding. The subclass supplies setViewModel and decides whether the variable affects any
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.address.AddressViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentMySavedAddressBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnAddNewAddress;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Backing field for getViewModel; it stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up and cast, and stores each in its field.
   * Two ConstraintLayouts and three TextViews share a type, so swapping their arguments would
   * still compile but would bind the wrong views.
   */
  protected FragmentMySavedAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      MaterialButton btnAddNewAddress, ConstraintLayout clNoAddress, ConstraintLayout clParent,
      Guideline guideline, AppCompatImageView imgBackArrow,
      LinearProgressIndicator linearProgressIndicator, RecyclerView rvAddress, TextView textView15,
      TextView textView3, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.btnAddNewAddress = btnAddNewAddress;
    this.clNoAddress = clNoAddress;
    this.clParent = clParent;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvAddress = rvAddress;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one. The root is declared non-null,
    // and attachToRoot decides whether the new view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which views exist, so the fields above are only valid for this
    // layout.
    return ViewDataBinding.<FragmentMySavedAddressBinding>inflateInternal(inflater, R.layout.fragment_my_saved_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMySavedAddressBinding>inflateInternal(inflater, R.layout.fragment_my_saved_address, null, false, component);
  }

  public static FragmentMySavedAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fragment_my_saved_address layout id and narrows the library's result to
    // this type.
    return (FragmentMySavedAddressBinding)bind(component, view, R.layout.fragment_my_saved_address);
  }
}
