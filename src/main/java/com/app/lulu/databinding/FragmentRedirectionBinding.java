/*
 * Binds the fragment_redirection layout, exposing its proceed button and global text view as final
 * fields and declaring no view model. Callers obtain it through inflate, which inflates the
 * layout, or through bind, which wraps an existing view from it. Both paths reach the concrete
 * subclass, whose constructor supplies the two views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_redirection.
 */
public abstract class FragmentRedirectionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonProceed;

  @NonNull
  public final android.widget.TextView textGlobal;

  protected FragmentRedirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonProceed,
      android.widget.TextView textGlobal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.textGlobal = textGlobal;
  }

  @NonNull
  public static FragmentRedirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated form, both of which call
   * inflateInternal with R.layout.fragment_redirection.
   */
  @NonNull
  @Deprecated
  public static FragmentRedirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedirectionBinding>inflateInternal(inflater, R.layout.fragment_redirection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedirectionBinding>inflateInternal(inflater, R.layout.fragment_redirection, null, false, component);
  }

  public static FragmentRedirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for the view to this class.
    return (FragmentRedirectionBinding)bind(component, view, R.layout.fragment_redirection);
  }
}
