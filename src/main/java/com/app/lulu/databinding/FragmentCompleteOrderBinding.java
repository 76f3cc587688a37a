/*
 * Holds typed references to the views of the complete-order layout, including the nested binding
 * of the included cart summary. It also declares two bindable values, a CompleteOrderViewModel and
 * a CartModelObject.CartModel. Their setters are abstract, so a concrete subclass stores them in
 * mViewModel and mItem. The getters here return those fields as they are, and give null until a
 * value is set. The static inflate and bind overloads all lead to inflateInternal or bind with
 * R.layout.fragment_complete_order. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A caller typically inflates, calls setViewModel and
 * setItem, then reads the view fields.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.cart.CartModelObject;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCompleteOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAddOrChangeBillingAddress;

  @NonNull
  public final MaterialButton btnAddOrChangeShippingAddress;

  @NonNull
  public final MaterialButton btnCheckOut;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final AppCompatCheckBox cbAllowSubstitute;

  @NonNull
  public final AppCompatCheckBox cbBillingSameAsShipping;

  @NonNull
  public final AppCompatCheckBox cbInvoice;

  @NonNull
  public final AppCompatCheckBox cbPlastic;

  @NonNull
  public final AppCompatCheckBox cbWithPlastic;

  /**
   * The root CoordinatorLayout as a typed field. Callers can use it where getRoot() would only
   * give a plain View.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CardView cvBillingAddress;

  @NonNull
  public final CardView cvCheckout;

  @NonNull
  public final TextInputEditText etNote;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Hiding it hides
   * all of those views together without touching each one.
   */
  @NonNull
  public final Group groupBillingAddress;

  /**
   * Same Group mechanism as groupBillingAddress, for the set of views this group references.
   */
  @NonNull
  public final Group groupShippingAndCb;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final AppCompatImageView ivEditNote;

  /**
   * A binding object rather than a view, because the summary is an included layout. Reach its
   * views through this binding's own fields.
   */
  @NonNull
  public final LayoutCartSummaryBinding layoutCartSummary;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvBillingAddressName;

  @NonNull
  public final TextView tvBillingTitle;

  /**
   * Typed TextInputLayout, not TextView, despite the tv prefix. Treat it as a layout container
   * when changing code that uses it.
   */
  @NonNull
  public final TextInputLayout tvNote;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingAddressName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view3;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewLine;

  /**
   * Written with the fully qualified name, but the same TextView type as the fields above.
   */
  @NonNull
  public final android.widget.TextView tvNoteTitle;

  @NonNull
  public final android.widget.TextView tvPlasticPrice;

  @NonNull
  public final android.widget.TextView tvWithoutPlasticPrice;

  /**
   * Protected so that the subclass's setViewModel can store it. getViewModel returns it unchanged.
   */
  @Bindable
  protected CompleteOrderViewModel mViewModel;

  /**
   * Same pattern for the cart model: setItem in the subclass stores it and getItem reads it back.
   */
  @Bindable
  protected CartModelObject.CartModel mItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. The body assigns the last three
   * parameters first; this order has no effect, because the constructor only stores references.
   * Many parameters share a type (fifteen TextViews, thirteen Views, five CardViews, five
   * checkboxes). Keep the order in step with the subclass's call, since a swap still compiles but
   * points fields at the wrong views.
   */
  protected FragmentCompleteOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      MaterialButton btnAddOrChangeBillingAddress, MaterialButton btnAddOrChangeShippingAddress,
      MaterialButton btnCheckOut, CardView cardView, CardView cardView3, CardView cardView4,
      AppCompatCheckBox cbAllowSubstitute, AppCompatCheckBox cbBillingSameAsShipping,
      AppCompatCheckBox cbInvoice, AppCompatCheckBox cbPlastic, AppCompatCheckBox cbWithPlastic,
      CoordinatorLayout clRoot, CardView cvBillingAddress, CardView cvCheckout,
      TextInputEditText etNote, Group groupBillingAddress, Group groupShippingAndCb,
      AppCompatImageView imgBackArrow, AppCompatImageView ivEditNote,
      LayoutCartSummaryBinding layoutCartSummary, LinearProgressIndicator linearProgressIndicator,
      NestedScrollView nestedScrollView, TextView textView23, TextView textView24,
      TextView textView27, TextView toolbarTitle, TextView tvBillingAddress,
      TextView tvBillingAddressName, TextView tvBillingTitle, TextInputLayout tvNote,
      TextView tvShippingAddress, TextView tvShippingAddressName, TextView tvTotalAmount,
      View view12, View view13, View view14, View view15, View view16, View view17, View view18,
      View view19, View view3, View view8, View view9, View viewLine,
      android.widget.TextView tvNoteTitle,
      android.widget.TextView tvPlasticPrice,
      android.widget.TextView tvWithoutPlasticPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoteTitle = tvNoteTitle;
    this.tvPlasticPrice = tvPlasticPrice;
    this.tvWithoutPlasticPrice = tvWithoutPlasticPrice;
    this.appBarLayout = appBarLayout;
    this.btnAddOrChangeBillingAddress = btnAddOrChangeBillingAddress;
    this.btnAddOrChangeShippingAddress = btnAddOrChangeShippingAddress;
    this.btnCheckOut = btnCheckOut;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cbAllowSubstitute = cbAllowSubstitute;
    this.cbBillingSameAsShipping = cbBillingSameAsShipping;
    this.cbInvoice = cbInvoice;
    this.cbPlastic = cbPlastic;
    this.cbWithPlastic = cbWithPlastic;
    this.clRoot = clRoot;
    this.cvBillingAddress = cvBillingAddress;
    this.cvCheckout = cvCheckout;
    this.etNote = etNote;
    this.groupBillingAddress = groupBillingAddress;
    this.groupShippingAndCb = groupShippingAndCb;
    this.imgBackArrow = imgBackArrow;
    this.ivEditNote = ivEditNote;
    this.layoutCartSummary = layoutCartSummary;
    this.linearProgressIndicator = linearProgressIndicator;
    this.nestedScrollView = nestedScrollView;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.toolbarTitle = toolbarTitle;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressName = tvBillingAddressName;
    this.tvBillingTitle = tvBillingTitle;
    this.tvNote = tvNote;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingAddressName = tvShippingAddressName;
    this.tvTotalAmount = tvTotalAmount;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view3 = view3;
    this.view8 = view8;
    this.view9 = view9;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete binding. Whatever it stores is what getViewModel returns, and null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable CompleteOrderViewModel viewModel);

  @Nullable
  public CompleteOrderViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding in the same way. The stored cart model is what getItem
   * returns.
   */
  public abstract void setItem(@Nullable CartModelObject.CartModel item);

  @Nullable
  public CartModelObject.CartModel getItem() {
    // Null until setItem has stored a value.
    return mItem;
  }

  @NonNull
  public static FragmentCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached anywhere. The caller adds it to
    // the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. When root is null, the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal gives the return type without a cast. The
    // layout id ties the call to this binding's layout.
    return ViewDataBinding.<FragmentCompleteOrderBinding>inflateInternal(inflater, R.layout.fragment_complete_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCompleteOrderBinding>inflateInternal(inflater, R.layout.fragment_complete_order, null, false, component);
  }

  /**
   * For a view that already exists. It must be the root of this layout.
   */
  public static FragmentCompleteOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.fragment_complete_order.
    return (FragmentCompleteOrderBinding)bind(component, view, R.layout.fragment_complete_order);
  }
}
