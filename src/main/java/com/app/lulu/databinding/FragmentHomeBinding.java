/*
 * Declares the typed view fields and the HomeViewModel variable for the fragment_home layout, plus
 * static factories that create a binding either by inflating that layout or by attaching to an
 * already inflated view. Each factory overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls into
 * ViewDataBinding with R.layout.fragment_home. The constructor only stores the views it receives.
 * A subclass must locate those views and implement setViewModel to decide how a new view model is
 * handled.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.lulu.R;
import com.app.lulu.view.ui.home.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views are public final fields, so callers reach them directly and they stay fixed for the life
 * of the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View centerLine;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout cslExpress;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgHomeMarketPlace;

  @NonNull
  public final ImageView imgHomeNotification;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ShapeableImageView imgLoyalty;

  @NonNull
  public final AppCompatImageView imgQrScan;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivLuluLogo;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final FrameLayout overLay;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchMaterial switchExpress;

  @NonNull
  public final TextView tvHomeDelivery;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSlot;

  @NonNull
  public final ImageView txtExpress;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass may register.
   * The view arguments must arrive in exactly this order, and the subclass's casts follow it.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View centerLine, CoordinatorLayout clRoot,
      ConstraintLayout cslExpress, ImageView imageView5, ImageView imgHomeMarketPlace,
      ImageView imgHomeNotification, ImageView imgLocationIcon, ShapeableImageView imgLoyalty,
      AppCompatImageView imgQrScan, AppCompatImageView imgSearch, AppCompatImageView ivLuluLogo,
      ConstraintLayout layoutLocation, ConstraintLayout layoutSearch, FrameLayout overLay,
      RecyclerView recyclerHome, SwipeRefreshLayout swipeRefreshLayout,
      SwitchMaterial switchExpress, TextView tvHomeDelivery, TextView tvSearch, TextView tvSlot,
      ImageView txtExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.centerLine = centerLine;
    this.clRoot = clRoot;
    this.cslExpress = cslExpress;
    this.imageView5 = imageView5;
    this.imgHomeMarketPlace = imgHomeMarketPlace;
    this.imgHomeNotification = imgHomeNotification;
    this.imgLocationIcon = imgLocationIcon;
    this.imgLoyalty = imgLoyalty;
    this.imgQrScan = imgQrScan;
    this.imgSearch = imgSearch;
    this.ivLuluLogo = ivLuluLogo;
    this.layoutLocation = layoutLocation;
    this.layoutSearch = layoutSearch;
    this.overLay = overLay;
    this.recyclerHome = recyclerHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchExpress = switchExpress;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvSearch = tvSearch;
    this.tvSlot = tvSlot;
    this.txtExpress = txtExpress;
  }

  /**
   * Implementations store the model and decide whether assigning it schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for this view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
