/*
 * Abstract binding that holds its layout's message TextView and OK button as final fields.
 * Instances come from the static inflate and bind methods, which pass this layout's resource ID to
 * ViewDataBinding and return the concrete subclass. No variables are declared, so the fields are
 * all a caller works with after creation.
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
 * Binding for dialog_tap_promotion_over_message.
 */
public abstract class DialogTapPromotionOverMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;

  /**
   * tvMessage comes before btnOk, matching slots 1 and 2 in the subclass.
   */
  protected DialogTapPromotionOverMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage,
      com.google.android.material.button.MaterialButton btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.btnOk = btnOk;
  }

  @NonNull
  public static DialogTapPromotionOverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  @Deprecated
  public static DialogTapPromotionOverMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTapPromotionOverMessageBinding>inflateInternal(inflater, R.layout.dialog_tap_promotion_over_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTapPromotionOverMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTapPromotionOverMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is left for the caller to
    // place.
    return ViewDataBinding.<DialogTapPromotionOverMessageBinding>inflateInternal(inflater, R.layout.dialog_tap_promotion_over_message, null, false, component);
  }

  public static DialogTapPromotionOverMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's resource ID and casts it, so the view is expected to be
   * this layout's root.
   */
  @Deprecated
  public static DialogTapPromotionOverMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTapPromotionOverMessageBinding)bind(component, view, R.layout.dialog_tap_promotion_over_message);
  }
}
