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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.payment.cybersource.CyberSourceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_payment_offers layout and one bindable CyberSourceViewModel. A
 * concrete subclass provides setViewModel and the binding pass.
 */
public abstract class FragmentPaymentOffersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final TextView payThrouh;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialButton validate;

  @NonNull
  public final TextView walletTxt;

  /**
   * Read back by getViewModel. Only a subclass assigns it.
   */
  @Bindable
  protected CyberSourceViewModel mViewModel;

  /**
   * The views are taken by position, so callers must pass them in exactly this order. Several
   * share a type (three TextViews, two MaterialButtons), so a swap still compiles.
   */
  protected FragmentPaymentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout dataLayout, Guideline guideline,
      AppCompatImageView imgBackArrow, NestedScrollView nestedScrollView, MaterialButton pay,
      TextView payThrouh, TextInputEditText phone, TextInputLayout phoneLayout,
      CircularProgressIndicator progressIndicator, TextView toolbarTitle, MaterialButton validate,
      TextView walletTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dataLayout = dataLayout;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.nestedScrollView = nestedScrollView;
    this.pay = pay;
    this.payThrouh = payThrouh;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.progressIndicator = progressIndicator;
    this.toolbarTitle = toolbarTitle;
    this.validate = validate;
    this.walletTxt = walletTxt;
  }

  /**
   * Whether setting the model schedules a rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable CyberSourceViewModel viewModel);

  @Nullable
  public CyberSourceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentPaymentOffersBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPaymentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOffersBinding>inflateInternal(inflater, R.layout.fragment_payment_offers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentPaymentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentOffersBinding>inflateInternal(inflater, R.layout.fragment_payment_offers, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_payment_offers layout, because the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentPaymentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param view The view elements.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentOffersBinding)bind(component, view, R.layout.fragment_payment_offers);
  }
}
