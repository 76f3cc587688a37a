/*
 * Binds the layout_remove_payment_profile_card_popup layout, exposing two buttons and two text
 * views as final fields of a ViewDataBinding. Callers choose between inflating the layout through
 * the static inflate overloads and wrapping an already inflated view through bind. Both paths end
 * in ViewDataBinding, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

/**
 * Exposes the views directly, so click listeners for cancel and confirm are attached by whoever
 * holds the binding.
 */
public abstract class LayoutRemovePaymentProfileCardPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnYesDelete;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvOnceDelete;

  /**
   * The parameters come in matching pairs of types, so each button and each text view is told
   * apart only by its position in the concrete binding's call.
   */
  protected LayoutRemovePaymentProfileCardPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnYesDelete,
      AppCompatTextView tvAreYouSure, AppCompatTextView tvOnceDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnYesDelete = btnYesDelete;
    this.tvAreYouSure = tvAreYouSure;
    this.tvOnceDelete = tvOnceDelete;
  }

  @NonNull
  public static LayoutRemovePaymentProfileCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemovePaymentProfileCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id, and attaches to root only if attachToRoot is true.
    return ViewDataBinding.<LayoutRemovePaymentProfileCardPopupBinding>inflateInternal(inflater, R.layout.layout_remove_payment_profile_card_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemovePaymentProfileCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemovePaymentProfileCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must place in a container, for example a dialog's
    // content.
    return ViewDataBinding.<LayoutRemovePaymentProfileCardPopupBinding>inflateInternal(inflater, R.layout.layout_remove_payment_profile_card_popup, null, false, component);
  }

  public static LayoutRemovePaymentProfileCardPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemovePaymentProfileCardPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_remove_payment_profile_card_popup.
    return (LayoutRemovePaymentProfileCardPopupBinding)bind(component, view, R.layout.layout_remove_payment_profile_card_popup);
  }
}
