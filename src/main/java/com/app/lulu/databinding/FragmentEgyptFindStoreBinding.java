/*
 * Declares the typed view references for the fragment_egypt_find_store layout and the static entry
 * points that create them. The layout includes an app bar with a back arrow, title and progress
 * indicator, a store list, and a no-stores layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_egypt_find_store. The bind overloads
 * reach the library bind call, using the default component when none is given. The eleven view
 * fields are assigned once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentEgyptFindStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clNoStores;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvOfflineStores;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The view arguments come already cast from the bindings array built by the subclass.
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected FragmentEgyptFindStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      ConstraintLayout clNoStores, ConstraintLayout constraintLayout3, Guideline guideline,
      AppCompatImageView imgBackArrow, LinearProgressIndicator progressIndicator,
      RecyclerView rvOfflineStores, TextView textView15, TextView textView3,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clNoStores = clNoStores;
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.rvOfflineStores = rvOfflineStores;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentEgyptFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEgyptFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentEgyptFindStoreBinding>inflateInternal(inflater, R.layout.fragment_egypt_find_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEgyptFindStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEgyptFindStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the root element are not applied until
    // the view is added to one.
    return ViewDataBinding.<FragmentEgyptFindStoreBinding>inflateInternal(inflater, R.layout.fragment_egypt_find_store, null, false, component);
  }

  public static FragmentEgyptFindStoreBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEgyptFindStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_egypt_find_store layout; the
    // library result is cast to this type.
    return (FragmentEgyptFindStoreBinding)bind(component, view, R.layout.fragment_egypt_find_store);
  }
}
