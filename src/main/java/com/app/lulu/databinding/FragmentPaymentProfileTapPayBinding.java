/*
 * Declares the view fields and the view-model slot for the fragment_payment_profile_tap_pay
 * layout, along with the static factories that produce a binding for it. Callers get an instance
 * through inflate, which inflates that layout, or through bind, which wraps a view already
 * inflated from it. Either path ends in the concrete subclass constructor, which fills the final
 * fields. The view model is held in mViewModel, read through getViewModel and written by the
 * subclass's setViewModel, which also flags a rebind.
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
 * Binding for fragment_payment_profile_tap_pay.
 */
public abstract class FragmentPaymentProfileTapPayBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAddPaymentProfile;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoCards;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentProfile;

  /**
   * Null until a view model is set; getViewModel returns whatever was last assigned, including
   * null.
   */
  @Bindable
  protected com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its matching final field. The parameter order must
   * match the casts the subclass makes from its bindings array.
   */
  protected FragmentPaymentProfileTapPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAddPaymentProfile,
      androidx.constraintlayout.widget.ConstraintLayout clNoCards,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator,
      androidx.recyclerview.widget.RecyclerView rvPaymentProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPaymentProfile = btnAddPaymentProfile;
    this.clNoCards = clNoCards;
    this.imgBackArrow = imgBackArrow;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvPaymentProfile = rvPaymentProfile;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the root is used only for
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPaymentProfileTapPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProfileTapPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProfileTapPayBinding>inflateInternal(inflater, R.layout.fragment_payment_profile_tap_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view itself.
   */
  @NonNull
  public static FragmentPaymentProfileTapPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentProfileTapPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProfileTapPayBinding>inflateInternal(inflater, R.layout.fragment_payment_profile_tap_pay, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_payment_profile_tap_pay, using the default component.
   */
  public static FragmentPaymentProfileTapPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentProfileTapPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentProfileTapPayBinding)bind(component, view, R.layout.fragment_payment_profile_tap_pay);
  }
}
