package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.payment_profile.PaymentProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of the fragment_payment_profile layout and one bindable PaymentProfileViewModel.
 * A concrete subclass provides setViewModel and the binding pass.
 */
public abstract class FragmentPaymentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnAddPaymentProfile;

  @NonNull
  public final ConstraintLayout clNoCards;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView rvPaymentProfile;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read back by getViewModel. Only a subclass assigns it.
   */
  @Bindable
  protected PaymentProfileViewModel mViewModel;

  /**
   * The views are taken by position, so callers must pass them in exactly this order. Same-typed
   * pairs, such as the two ConstraintLayouts, the two image views and the three TextViews, still
   * compile if swapped.
   */
  protected FragmentPaymentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      MaterialButton btnAddPaymentProfile, ConstraintLayout clNoCards, ConstraintLayout clParent,
      Guideline guideline, AppCompatImageView imgBackArrow,
      LinearProgressIndicator linearProgressIndicator, RecyclerView rvPaymentProfile,
      TextView textView15, TextView textView3, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.btnAddPaymentProfile = btnAddPaymentProfile;
    this.clNoCards = clNoCards;
    this.clParent = clParent;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvPaymentProfile = rvPaymentProfile;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Whether setting the model schedules a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable PaymentProfileViewModel viewModel);

  @Nullable
  public PaymentProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The view group to which the view is attached.
   * @param attachToRoot Whether the inflated view should be attached to the root.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProfileBinding>inflateInternal(inflater, R.layout.fragment_payment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentPaymentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentProfileBinding>inflateInternal(inflater, R.layout.fragment_payment_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_payment_profile layout, because the result
   * is cast to this type.
   */
  @NonNull
  public static FragmentPaymentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param view The view elements.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentProfileBinding)bind(component, view, R.layout.fragment_payment_profile);
  }
}
