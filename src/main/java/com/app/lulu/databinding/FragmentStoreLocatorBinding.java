/*
 * Gives typed access to the store-locator screen layout: each identified view is a final field,
 * and it holds the view-model reference that the layout can read. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the inherited bind. Each passes
 * R.layout.fragment_store_locator and casts the result to this type. The concrete subclass finds
 * the views and hands them to the protected constructor. The non-deprecated overloads fill in
 * DataBindingUtil's default binding component, so callers rarely need the deprecated forms that
 * take a component.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.storelocator.StoreLocatorViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written through the abstract setViewModel; getViewModel returns it unchanged, so it stays null
   * until a view model has been set.
   */
  @Bindable
  protected StoreLocatorViewModel mViewModel;

  /**
   * The views arrive already found and cast by the subclass, in exactly this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentStoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imgBackArrow, FragmentContainerView map,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgBackArrow = imgBackArrow;
    this.map = map;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The concrete subclass decides what setting the view model does beyond storing it in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable StoreLocatorViewModel viewModel);

  @Nullable
  public StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, so with false
   * the root only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreLocatorBinding>inflateInternal(inflater, R.layout.fragment_store_locator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreLocatorBinding>inflateInternal(inflater, R.layout.fragment_store_locator, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_store_locator; the result is cast to this
   * type.
   */
  public static FragmentStoreLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreLocatorBinding)bind(component, view, R.layout.fragment_store_locator);
  }
}
