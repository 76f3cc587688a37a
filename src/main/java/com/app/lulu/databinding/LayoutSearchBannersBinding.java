/*
 * Gives typed access to the search banners layout, which exposes a LinearLayout and a RecyclerView
 * as final fields. The static factories inflate or bind layout_search_banners through
 * ViewDataBinding. The shorter overloads forward to the Object-taking ones with DataBindingUtil's
 * default component, and the subclass that comes back fills the fields through the protected
 * constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutSearchBannersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearSingleBanner;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller attaches them after
   * inflating.
   */
  @NonNull
  public final RecyclerView rvSearchBanners;

  /**
   * The views arrive already found, and _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  protected LayoutSearchBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearSingleBanner, RecyclerView rvSearchBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSingleBanner = linearSingleBanner;
    this.rvSearchBanners = rvSearchBanners;
  }

  /**
   * root gives the inflated view its layout parameters, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static LayoutSearchBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBannersBinding>inflateInternal(inflater, R.layout.layout_search_banners, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the view has no container layout parameters until it is
   * added.
   */
  @NonNull
  public static LayoutSearchBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBannersBinding>inflateInternal(inflater, R.layout.layout_search_banners, null, false, component);
  }

  /**
   * The lookup is keyed on layout_search_banners, so the view must have been inflated from that
   * layout.
   */
  public static LayoutSearchBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchBannersBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchBannersBinding)bind(component, view, R.layout.layout_search_banners);
  }
}
