/*
 * Base binding for the layout_happiness_bottom_banners layout. It holds the layout's RecyclerView
 * and title TextView as final public fields, and its static factories either inflate the layout or
 * attach to a view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. All paths end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. A subclass supplies the two
 * views, already cast, through the protected constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.app.lulu.R;

/**
 * Binding for layout_happiness_bottom_banners.
 */
public abstract class LayoutHappinessBottomBannersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBottomBannerList;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Protected so that a subclass can pass in the views it mapped from the inflated tree. They are
   * stored once, so the fields never change after construction.
   */
  protected LayoutHappinessBottomBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottomBannerList, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottomBannerList = rvBottomBannerList;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static LayoutHappinessBottomBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappinessBottomBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHappinessBottomBannersBinding>inflateInternal(inflater, R.layout.layout_happiness_bottom_banners, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHappinessBottomBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHappinessBottomBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutHappinessBottomBannersBinding>inflateInternal(inflater, R.layout.layout_happiness_bottom_banners, null, false, component);
  }

  public static LayoutHappinessBottomBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHappinessBottomBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here choosing this binding type for the view.
    return (LayoutHappinessBottomBannersBinding)bind(component, view, R.layout.layout_happiness_bottom_banners);
  }
}
