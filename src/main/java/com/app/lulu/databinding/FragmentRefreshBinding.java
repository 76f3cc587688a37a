/*
 * Typed holder for the fragment_refresh layout: it exposes the layout's circular progress
 * indicator and keeps one bindable refresh view model. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_refresh, and the
 * data binding runtime picks the concrete subclass for that layout id, so callers never construct
 * one directly. After inflation a caller passes the model to setViewModel, which the subclass
 * implements by storing it in mViewModel and scheduling a rebind.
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
 * Binding for fragment_refresh.
 */
public abstract class FragmentRefreshBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected com.app.lulu.view.ui.payment.refresh.RefreshViewModel mViewModel;

  protected FragmentRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.payment.refresh.RefreshViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.payment.refresh.RefreshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefreshBinding>inflateInternal(inflater, R.layout.fragment_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the XML's layout params are dropped and the caller must attach
    // the root itself.
    return ViewDataBinding.<FragmentRefreshBinding>inflateInternal(inflater, R.layout.fragment_refresh, null, false, component);
  }

  public static FragmentRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefreshBinding)bind(component, view, R.layout.fragment_refresh);
  }
}
