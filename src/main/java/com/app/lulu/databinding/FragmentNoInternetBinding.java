/*
 * Holds typed references to the five views of the fragment_no_internet layout. Instances come from
 * inflate, which builds that layout, or from bind, which wraps an existing view. The class
 * declares no view model or other binding variable, so the fields are its whole surface.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentNoInternetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnHappinessId;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  /**
   * Stores the views handed in by the subclass. textView22 and textView3 share a type, so their
   * argument order decides which field gets which view.
   */
  protected FragmentNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, Button btnHappinessId, MaterialButton btnTryAgain,
      TextView textView22, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnHappinessId = btnHappinessId;
    this.btnTryAgain = btnTryAgain;
    this.textView22 = textView22;
    this.textView3 = textView3;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the layouts with a view model, root is nullable here, so a null parent is accepted.
    // The default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_no_internet through ViewDataBinding, attaching to root only when
    // attachToRoot is true and root is given.
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, null, false, component);
  }

  public static FragmentNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_no_internet layout id and casts it to this type.
    return (FragmentNoInternetBinding)bind(component, view, R.layout.fragment_no_internet);
  }
}
