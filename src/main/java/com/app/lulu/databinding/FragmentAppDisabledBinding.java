/*
 * Binding for the app-disabled layout, which has no variables or binding expressions: it only
 * exposes four views as fields. Its inflate and bind factories hand the fragment_app_disabled
 * layout to the data-binding runtime. Callers set listeners or text on the exposed views
 * themselves.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAppDisabledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnVisitOurWebsite;

  @NonNull
  public final TextView textChangeCountry;

  @NonNull
  public final TextView textView3;

  /**
   * Views arrive already found by the concrete binding; nothing here reads or changes them.
   */
  protected FragmentAppDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton btnVisitOurWebsite,
      TextView textChangeCountry, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnVisitOurWebsite = btnVisitOurWebsite;
    this.textChangeCountry = textChangeCountry;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentAppDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and creates the matching binding; the cast relies on this
    // layout resource mapping to this type.
    return ViewDataBinding.<FragmentAppDisabledBinding>inflateInternal(inflater, R.layout.fragment_app_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is never attached and gets no parent layout params.
    return ViewDataBinding.<FragmentAppDisabledBinding>inflateInternal(inflater, R.layout.fragment_app_disabled, null, false, component);
  }

  public static FragmentAppDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentAppDisabledBinding)bind(component, view, R.layout.fragment_app_disabled);
  }
}
