/*
 * Typed holder for the catalog fragment layout, exposing a back-arrow image, a title text and an
 * offer catalog view as final fields. It declares no bindable variable, so after inflation callers
 * work with the views directly. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the runtime returns the matching concrete
 * subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_rentadex_catalog.
 */
public abstract class FragmentRentadexCatalogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtTitle;

  /**
   * Declared with a class from an external SDK package; this binding only holds the reference and
   * sets nothing on it.
   */
  @NonNull
  public final com.rentadex.daas_sdk.view.RentadexOfferCatalog offerCatalog;

  /**
   * _localFieldCount reserves observable slots; the implementation passes 0 because nothing is
   * observed.
   */
  protected FragmentRentadexCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow, androidx.appcompat.widget.AppCompatTextView txtTitle, com.rentadex.daas_sdk.view.RentadexOfferCatalog offerCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.txtTitle = txtTitle;
    this.offerCatalog = offerCatalog;
  }

  @NonNull
  public static FragmentRentadexCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent, which is null unless a default component
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentadexCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentadexCatalogBinding>inflateInternal(inflater, R.layout.fragment_rentadex_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentadexCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentadexCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not applied.
    return ViewDataBinding.<FragmentRentadexCatalogBinding>inflateInternal(inflater, R.layout.fragment_rentadex_catalog, null, false, component);
  }

  public static FragmentRentadexCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentadexCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRentadexCatalogBinding)bind(component, view, R.layout.fragment_rentadex_catalog);
  }
}
