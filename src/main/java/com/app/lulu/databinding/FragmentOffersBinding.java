/*
 * Declares the view references and the view-model slot for the offers layout (a circular progress
 * indicator and a RecyclerView), plus factories that inflate or bind R.layout.fragment_offers. The
 * non-deprecated overloads pass DataBindingUtil's default component to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal or bind. A subclass must implement
 * setViewModel. getViewModel returns the stored OffersViewModel, or null before one is set.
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
 * Binding for fragment_offers.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerOffers;

  @Bindable
  protected com.app.lulu.view.ui.offers.OffersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   * FragmentOffersBindingImpl passes 0.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
      androidx.recyclerview.widget.RecyclerView recyclerOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.recyclerOffers = recyclerOffers;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.offers.OffersViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.offers.OffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for fragment_offers around the
    // existing view hierarchy.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
