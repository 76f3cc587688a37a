/*
 * Declares typed references to the ten views of the dynamic offers layout, along with an
 * OffersViewModel slot. Among the views are an app bar with back, QR and search icons, a search
 * box, a progress bar, a swipe-to-refresh container and the offers list. The constructor fills the
 * fields once from views the subclass supplies, and they stay final afterwards. Static inflate and
 * bind methods create the binding. The ones without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated variants, which call the library with
 * R.layout.fragment_offers_dynamic.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_offers_dynamic.
 */
public abstract class FragmentOffersDynamicBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgQrScan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSearch;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOffers;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView tvSearch;

  @Bindable
  protected com.app.lulu.view.ui.offers.OffersViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views after it are stored unchanged in
   * the matching final fields.
   */
  protected FragmentOffersDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout clRoot,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.appcompat.widget.AppCompatImageView imgQrScan,
      androidx.appcompat.widget.AppCompatImageView imgSearch,
      androidx.constraintlayout.widget.ConstraintLayout layoutSearch,
      com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator,
      androidx.recyclerview.widget.RecyclerView recyclerOffers,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clRoot = clRoot;
    this.imgBackArrow = imgBackArrow;
    this.imgQrScan = imgQrScan;
    this.imgSearch = imgSearch;
    this.layoutSearch = layoutSearch;
    this.progressIndicator = progressIndicator;
    this.recyclerOffers = recyclerOffers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.offers.OffersViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.offers.OffersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentOffersDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersDynamicBinding>inflateInternal(inflater, R.layout.fragment_offers_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentOffersDynamicBinding>inflateInternal(inflater, R.layout.fragment_offers_dynamic, null, false, component);
  }

  public static FragmentOffersDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component. The one-argument bind above calls this
   * with the default component.
   */
  @Deprecated
  public static FragmentOffersDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOffersDynamicBinding)bind(component, view, R.layout.fragment_offers_dynamic);
  }
}
