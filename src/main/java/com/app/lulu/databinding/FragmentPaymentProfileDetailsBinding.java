/*
 * Abstract data binding for the payment profile details layout: it holds final references to the
 * layout's views and offers static factories that inflate the layout or attach to an existing
 * view. Unlike the other bindings in this package, it declares no bindable variable, so callers
 * reach views only through the fields. Every inflate and bind overload ends in one of two
 * base-class routines. The shorter forms supply the default binding component, and the
 * two-argument inflate also supplies a null parent without attaching.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Concrete subclasses call the protected constructor with views already located; nothing here
 * creates a view.
 */
public abstract class FragmentPaymentProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clBillingAddress;

  @NonNull
  public final ConstraintLayout clCardDetails;

  /**
   * clNoCards and clParent are exposed separately; this class does not switch between them.
   */
  @NonNull
  public final ConstraintLayout clNoCards;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clShippingAddress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView ivCardType;

  @NonNull
  public final AppCompatImageView ivEditBillingAddress;

  @NonNull
  public final AppCompatImageView ivEditShippingAddress;

  /**
   * The billing and shipping groups mirror each other: a container, a linear layout, an edit icon
   * and name, address and title text views for each.
   */
  @NonNull
  public final LinearLayout linearBillingAddress;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout linearMainCard;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final LinearLayout linearShippingAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Generic names such as textView15 and textView3 come straight from the layout ids and say
   * nothing about content.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvBillingAddress;

  @NonNull
  public final AppCompatTextView tvBillingAddressName;

  @NonNull
  public final AppCompatTextView tvBillingTitle;

  @NonNull
  public final AppCompatTextView tvCardExpiryDate;

  @NonNull
  public final AppCompatTextView tvCardHolderName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvShippingAddressName;

  @NonNull
  public final AppCompatTextView tvShippingTitle;

  /**
   * Parameter order is field order. A subclass that swaps two views of the same type, such as two
   * of the nine AppCompatTextView parameters, still compiles but wires the wrong views.
   */
  protected FragmentPaymentProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      ConstraintLayout clBillingAddress, ConstraintLayout clCardDetails,
      ConstraintLayout clNoCards, ConstraintLayout clParent, ConstraintLayout clShippingAddress,
      Guideline guideline, AppCompatImageView imgBackArrow, AppCompatImageView ivCardType,
      AppCompatImageView ivEditBillingAddress, AppCompatImageView ivEditShippingAddress,
      LinearLayout linearBillingAddress, LinearLayout linearDetails, LinearLayout linearMainCard,
      LinearProgressIndicator linearProgressIndicator, LinearLayout linearShippingAddress,
      NestedScrollView nestedScrollView, TextView textView15, TextView textView3,
      TextView toolbarTitle, AppCompatTextView tvBillingAddress,
      AppCompatTextView tvBillingAddressName, AppCompatTextView tvBillingTitle,
      AppCompatTextView tvCardExpiryDate, AppCompatTextView tvCardHolderName,
      AppCompatTextView tvCardNumber, AppCompatTextView tvShippingAddress,
      AppCompatTextView tvShippingAddressName, AppCompatTextView tvShippingTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clBillingAddress = clBillingAddress;
    this.clCardDetails = clCardDetails;
    this.clNoCards = clNoCards;
    this.clParent = clParent;
    this.clShippingAddress = clShippingAddress;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.ivCardType = ivCardType;
    this.ivEditBillingAddress = ivEditBillingAddress;
    this.ivEditShippingAddress = ivEditShippingAddress;
    this.linearBillingAddress = linearBillingAddress;
    this.linearDetails = linearDetails;
    this.linearMainCard = linearMainCard;
    this.linearProgressIndicator = linearProgressIndicator;
    this.linearShippingAddress = linearShippingAddress;
    this.nestedScrollView = nestedScrollView;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressName = tvBillingAddressName;
    this.tvBillingTitle = tvBillingTitle;
    this.tvCardExpiryDate = tvCardExpiryDate;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingAddressName = tvShippingAddressName;
    // Assignments follow parameter order one for one, so adding a view means adding a parameter, a
    // field and an assignment together.
    this.tvShippingTitle = tvShippingTitle;
  }

  @NonNull
  public static FragmentPaymentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to the given parent only when attachToRoot is true; the default component is
    // fetched on each call.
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
  public static FragmentPaymentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the returned binding, so the layout id here must be the one this
    // class was built for.
    return ViewDataBinding.<FragmentPaymentProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout params are not generated from a parent.
    return ViewDataBinding.<FragmentPaymentProfileDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_profile_details, null, false, component);
  }

  @NonNull
  public static FragmentPaymentProfileDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent.
   * @param view The view elements.
   * @param component The DataBindingComponent to override default binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentProfileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base routine builds, and the cast narrows it to this
    // type.
    return (FragmentPaymentProfileDetailsBinding)bind(component, view, R.layout.fragment_payment_profile_details);
  }
}
