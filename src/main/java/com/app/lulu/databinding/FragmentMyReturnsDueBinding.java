/*
 * Typed handle for the returns-due layout, with no view fields and only a bindable
 * MyReturnsViewModel. The constructor just forwards to ViewDataBinding, and
 * FragmentMyReturnsDueBindingImpl implements setViewModel. The factories inflate
 * R.layout.fragment_my_returns_due or bind an existing view, taking the default component when
 * none is given.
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
 * Binding for fragment_my_returns_due.
 */
public abstract class FragmentMyReturnsDueBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel hands back this reference unchanged.
   */
  @Bindable
  protected com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel mViewModel;

  protected FragmentMyReturnsDueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReturnsDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReturnsDueBinding>inflateInternal(inflater, R.layout.fragment_my_returns_due, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReturnsDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsDueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentMyReturnsDueBinding>inflateInternal(inflater, R.layout.fragment_my_returns_due, null, false, component);
  }

  public static FragmentMyReturnsDueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReturnsDueBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic bind result to this layout's type.
    return (FragmentMyReturnsDueBinding)bind(component, view, R.layout.fragment_my_returns_due);
  }
}
