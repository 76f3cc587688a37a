/*
 * Declares the binding for the server-down screen. It exposes the retry button, holds the bindable
 * ServerDownViewModel, and offers static inflate and bind entry points that all end in
 * ViewDataBinding's inflateInternal or bind with the activity_server_down layout. Subclasses must
 * implement setViewModel, while getViewModel only returns the stored field.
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
 * Binding for activity_server_down.
 */
public abstract class ActivityServerDownBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRetry;

  /**
   * Written by the subclass's setViewModel, and null until a view model is set.
   */
  @Bindable
  protected com.app.lulu.view.ui.server_down.ServerDownViewModel mViewModel;

  protected ActivityServerDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.server_down.ServerDownViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.server_down.ServerDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and passes attachToRoot through, so with true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServerDownBinding>inflateInternal(inflater, R.layout.activity_server_down, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityServerDownBinding>inflateInternal(inflater, R.layout.activity_server_down, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static ActivityServerDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServerDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_server_down layout.
    return (ActivityServerDownBinding)bind(component, view, R.layout.activity_server_down);
  }
}
