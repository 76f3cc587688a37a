/*
 * Abstract binding for the fragment_delivery_mode layout. It holds final references to the
 * layout's toolbar, country selector, tab and pager views, plus a bindable LocationCitiesViewModel
 * that a subclass applies. The static inflate and bind overloads create a binding for that layout
 * or attach one to an existing view. Each overload without a component argument delegates to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDeliveryModeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView ivRectangleCountry;

  @NonNull
  public final LinearLayoutCompat llSelectCountry;

  @NonNull
  public final TabItem openTab;

  @NonNull
  public final TabItem previousTab;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getViewModel. It stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected LocationCitiesViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register. The view arguments are stored as given and are declared non-null.
   */
  protected FragmentDeliveryModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, AppCompatImageView ivRectangleCountry,
      LinearLayoutCompat llSelectCountry, TabItem openTab, TabItem previousTab,
      LinearProgressIndicator progressIndicator, TabLayout tabs, TextView txtTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.ivRectangleCountry = ivRectangleCountry;
    this.llSelectCountry = llSelectCountry;
    this.openTab = openTab;
    this.previousTab = previousTab;
    this.progressIndicator = progressIndicator;
    this.tabs = tabs;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  /**
   * FragmentDeliveryModeBindingImpl implements this by storing the view model, setting its dirty
   * bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable LocationCitiesViewModel viewModel);

  @Nullable
  public LocationCitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliveryModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached for the caller
    // to place.
    return ViewDataBinding.<FragmentDeliveryModeBinding>inflateInternal(inflater, R.layout.fragment_delivery_mode, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. Otherwise parent may still
    // supply layout parameters while the root stays detached.
    return ViewDataBinding.<FragmentDeliveryModeBinding>inflateInternal(inflater, R.layout.fragment_delivery_mode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeliveryModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The cast to this type holds only when
    // that view's layout is fragment_delivery_mode.
    return (FragmentDeliveryModeBinding)bind(component, view, R.layout.fragment_delivery_mode);
  }
}
