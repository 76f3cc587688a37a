/*
 * Exposes the views of the fragment_complete_order_pick_up layout as typed, final fields, and
 * holds two bindable variables: a CompleteOrderViewModel and a cart model item. Every static
 * inflate and bind factory passes the layout id to a ViewDataBinding helper, which builds the
 * matching concrete subclass and runs the constructor once. The abstract setters are implemented
 * by that subclass, which stores the value in the protected field that the getters return. Callers
 * inflate or bind first and then set the variables, because binding expressions read the stored
 * view model and item.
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

/**
 * Abstract so that instances come only from the factories below, which return the concrete
 * subclass registered for this layout id.
 */
public abstract class FragmentCompleteOrderPickUpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAddOrChangeBillingAddress;

  @NonNull
  public final MaterialButton btnCheckOut;

  @NonNull
  public final CardView cardPlasticBag;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final AppCompatCheckBox cbAllowSubstitute;

  @NonNull
  public final AppCompatCheckBox cbInvoice;

  @NonNull
  public final AppCompatCheckBox cbPlastic;

  @NonNull
  public final AppCompatCheckBox cbWithPlastic;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final CardView cvBillingAddress;

  @NonNull
  public final CardView cvCheckout;

  @NonNull
  public final CardView cvCollectorDetails;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  /**
   * Nested binding for an included summary layout, so its views are reached through this object
   * and not as direct fields here.
   */
  @NonNull
  public final LayoutCartSummaryBinding layoutCartSummary;

  /**
   * Shared progress bar for the checkout screen; visibility is expected to be driven by the bound
   * view model or the fragment.
   */
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textDeliveryInstructions;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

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

  @NonNull
  public final TextView tvCollectorDetails;

  @NonNull
  public final TextInputLayout tvDeliveryNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingAddressName;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View view12;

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
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the concrete setViewModel can assign it before rebinding, and it stays null until
   * a setter is called.
   */
  @Bindable
  protected CompleteOrderViewModel mViewModel;

  /**
   * Cart model the layout renders, such as totals or addresses, and it is set through setItem the
   * same way as the view model.
   */
  @Bindable
  protected CartModelObject.CartModel mItem;

  /**
   * Receives every view already looked up from the inflated hierarchy, in declaration order, and
   * keeps them in final fields so a reference never changes after construction.
   */
  protected FragmentCompleteOrderPickUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnAddOrChangeBillingAddress,
      MaterialButton btnCheckOut, CardView cardPlasticBag, CardView cardView, CardView cardView3,
      CardView cardView4, AppCompatCheckBox cbAllowSubstitute, AppCompatCheckBox cbInvoice,
      AppCompatCheckBox cbPlastic, AppCompatCheckBox cbWithPlastic, CoordinatorLayout clRoot,
      CardView cvBillingAddress, CardView cvCheckout, CardView cvCollectorDetails,
      TextInputEditText etEmail, TextInputEditText etName, TextInputEditText etNote,
      AppCompatImageView imgBackArrow, LayoutCartSummaryBinding layoutCartSummary,
      LinearProgressIndicator linearProgressIndicator, NestedScrollView nestedScrollView,
      TextView textDeliveryInstructions, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutName, TextView textView23, TextView textView24,
      TextView textView27, TextView toolbarTitle, TextView tvBillingAddress,
      TextView tvBillingAddressName, TextView tvBillingTitle, TextView tvCollectorDetails,
      TextInputLayout tvDeliveryNote, TextView tvNote, TextView tvShippingAddress,
      TextView tvShippingAddressName, TextView tvTotalAmount, View view12, View view14, View view15,
      View view16, View view17, View view18, View view20, View view21, View view22, View viewBottom,
      View viewLine) {
    // The base class stores the binding component and root view, and _localFieldCount tells it how
    // many observable fields to track for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddOrChangeBillingAddress = btnAddOrChangeBillingAddress;
    this.btnCheckOut = btnCheckOut;
    this.cardPlasticBag = cardPlasticBag;
    this.cardView = cardView;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cbAllowSubstitute = cbAllowSubstitute;
    this.cbInvoice = cbInvoice;
    this.cbPlastic = cbPlastic;
    this.cbWithPlastic = cbWithPlastic;
    this.clRoot = clRoot;
    this.cvBillingAddress = cvBillingAddress;
    this.cvCheckout = cvCheckout;
    this.cvCollectorDetails = cvCollectorDetails;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNote = etNote;
    this.imgBackArrow = imgBackArrow;
    this.layoutCartSummary = layoutCartSummary;
    this.linearProgressIndicator = linearProgressIndicator;
    this.nestedScrollView = nestedScrollView;
    this.textDeliveryInstructions = textDeliveryInstructions;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.toolbarTitle = toolbarTitle;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingAddressName = tvBillingAddressName;
    this.tvBillingTitle = tvBillingTitle;
    this.tvCollectorDetails = tvCollectorDetails;
    this.tvDeliveryNote = tvDeliveryNote;
    this.tvNote = tvNote;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingAddressName = tvShippingAddressName;
    this.tvTotalAmount = tvTotalAmount;
    this.view12 = view12;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete subclass, which writes mViewModel and schedules a rebind so
   * expressions that use the view model refresh.
   */
  public abstract void setViewModel(@Nullable CompleteOrderViewModel viewModel);

  @Nullable
  public CompleteOrderViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null before the first call.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the cart item that backs mItem.
   */
  public abstract void setItem(@Nullable CartModelObject.CartModel item);

  @Nullable
  public CartModelObject.CartModel getItem() {
    // Returns the last item passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static FragmentCompleteOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent; when attachToRoot is false, root only supplies
    // layout params and the caller adds the view later, as a fragment's onCreateView does.
    return ViewDataBinding.<FragmentCompleteOrderPickUpBinding>inflateInternal(inflater, R.layout.fragment_complete_order_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteOrderPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, which delegates to the overload that also takes a component, passing the
    // default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteOrderPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root view gets no layout params from a
    // container until it is added somewhere.
    return ViewDataBinding.<FragmentCompleteOrderPickUpBinding>inflateInternal(inflater, R.layout.fragment_complete_order_pick_up, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one passed to onViewCreated, instead of
   * inflating a new one.
   */
  public static FragmentCompleteOrderPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteOrderPickUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout id. The cast is needed because that helper
    // returns the generic ViewDataBinding type.
    return (FragmentCompleteOrderPickUpBinding)bind(component, view, R.layout.fragment_complete_order_pick_up);
  }
}
