/*
 * Declares the typed view handles and the bindable view model for the order confirmation layout,
 * plus static factories that create or attach a binding for it. A concrete subclass passes every
 * located view into the protected constructor, which stores each one in a final field. The
 * subclass also implements setViewModel. The inflate overloads without a component fill in the
 * default data binding component, and all of them end in inflateInternal with the
 * fragment_order_confirmation layout id. bind attaches to a view that is already inflated.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.order_confirmation.OrderConfirmationViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract so that the layout-specific subclass supplies setViewModel and the binding logic. The
 * constructor is protected, so callers obtain instances through inflate or bind.
 */
public abstract class FragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final Button btnGoToHomepage;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final ConstraintLayout constraintExpress;

  @NonNull
  public final ConstraintLayout constraintOrderDetails;

  @NonNull
  public final ConstraintLayout constraintStandard;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final ImageView imgProduct3;

  @NonNull
  public final ImageView imgProduct4;

  @NonNull
  public final AppCompatImageView ivExpressDelivery;

  @NonNull
  public final ConstraintLayout layoutProducts;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearCoupon;

  @NonNull
  public final NestedScrollView nestedScrollViewOrderConfirm;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout textView11Layout;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewYourRecentOrders;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeDesc;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final TextView tvExpressDeliveryTime;

  @NonNull
  public final TextView txtCodFee;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDonationAmount;

  @NonNull
  public final TextView txtGrandTotal;

  @NonNull
  public final TextView txtLabelCodFee;

  @NonNull
  public final TextView txtLabelDelivery;

  @NonNull
  public final TextView txtLabelDiscount;

  @NonNull
  public final TextView txtLabelDonation;

  @NonNull
  public final TextView txtLabelGrandTotal;

  @NonNull
  public final TextView txtLabelGrandTotalDesc;

  @NonNull
  public final TextView txtLabelPlasticBag;

  @NonNull
  public final TextView txtLabelSubTotal;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPlasticBag;

  @NonNull
  public final TextView txtSubTotal;

  /**
   * view1, view19 and viewMore are typed only as View, so callers get no widget-specific methods
   * on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view19;

  @NonNull
  public final View viewMore;

  @Bindable
  protected OrderConfirmationViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order. Many share a type, such as the many
   * TextViews, so a swapped argument would still compile but bind the wrong view. _localFieldCount
   * tells the parent how many observable fields the subclass tracks.
   */
  protected FragmentOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, Button btnContinueShopping,
      Button btnGoToHomepage, CardView cardBottom, ConstraintLayout constraintExpress,
      ConstraintLayout constraintOrderDetails, ConstraintLayout constraintStandard, ImageView imageNext,
      ImageView imageView13, AppCompatImageView imgBackArrow, ImageView imgProduct, ImageView imgProduct2,
      ImageView imgProduct3, ImageView imgProduct4, AppCompatImageView ivExpressDelivery,
      ConstraintLayout layoutProducts, LinearLayout linearBottom, LinearLayout linearCoupon,
      NestedScrollView nestedScrollViewOrderConfirm, LinearProgressIndicator progressIndicator,
      RecyclerView recyclerCoupon, TextView textView11, LinearLayout textView11Layout, TextView textView15,
      TextView textView3, TextView textView8, TextView textView9, TextView textViewYourRecentOrders,
      TextView toolbarTitle, TextView tvCouponCode, TextView tvCouponCodeDesc, TextView tvExpressDelivery,
      TextView tvExpressDeliveryTime, TextView txtCodFee, TextView txtDelivery, TextView txtDiscount,
      TextView txtDonationAmount, TextView txtGrandTotal, TextView txtLabelCodFee, TextView txtLabelDelivery,
      TextView txtLabelDiscount, TextView txtLabelDonation, TextView txtLabelGrandTotal,
      TextView txtLabelGrandTotalDesc, TextView txtLabelPlasticBag, TextView txtLabelSubTotal, TextView txtMore,
      TextView txtPlasticBag, TextView txtSubTotal, View view1, View view19, View viewMore) {
    // Passes the component, root and observable field count to ViewDataBinding before any view
    // field is assigned. Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.btnContinueShopping = btnContinueShopping;
    this.btnGoToHomepage = btnGoToHomepage;
    this.cardBottom = cardBottom;
    this.constraintExpress = constraintExpress;
    this.constraintOrderDetails = constraintOrderDetails;
    this.constraintStandard = constraintStandard;
    this.imageNext = imageNext;
    this.imageView13 = imageView13;
    this.imgBackArrow = imgBackArrow;
    this.imgProduct = imgProduct;
    this.imgProduct2 = imgProduct2;
    this.imgProduct3 = imgProduct3;
    this.imgProduct4 = imgProduct4;
    this.ivExpressDelivery = ivExpressDelivery;
    this.layoutProducts = layoutProducts;
    this.linearBottom = linearBottom;
    this.linearCoupon = linearCoupon;
    this.nestedScrollViewOrderConfirm = nestedScrollViewOrderConfirm;
    this.progressIndicator = progressIndicator;
    this.recyclerCoupon = recyclerCoupon;
    this.textView11 = textView11;
    this.textView11Layout = textView11Layout;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewYourRecentOrders = textViewYourRecentOrders;
    this.toolbarTitle = toolbarTitle;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeDesc = tvCouponCodeDesc;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvExpressDeliveryTime = tvExpressDeliveryTime;
    this.txtCodFee = txtCodFee;
    this.txtDelivery = txtDelivery;
    this.txtDiscount = txtDiscount;
    this.txtDonationAmount = txtDonationAmount;
    this.txtGrandTotal = txtGrandTotal;
    this.txtLabelCodFee = txtLabelCodFee;
    this.txtLabelDelivery = txtLabelDelivery;
    this.txtLabelDiscount = txtLabelDiscount;
    this.txtLabelDonation = txtLabelDonation;
    this.txtLabelGrandTotal = txtLabelGrandTotal;
    this.txtLabelGrandTotalDesc = txtLabelGrandTotalDesc;
    this.txtLabelPlasticBag = txtLabelPlasticBag;
    this.txtLabelSubTotal = txtLabelSubTotal;
    this.txtMore = txtMore;
    this.txtPlasticBag = txtPlasticBag;
    this.txtSubTotal = txtSubTotal;
    this.view1 = view1;
    this.view19 = view19;
    this.viewMore = viewMore;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderConfirmationViewModel viewModel);

  @Nullable
  public OrderConfirmationViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null if setViewModel was never called or was
    // given null.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one. root and
    // attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order_confirmation and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent, so the returned root
    // gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false is the detached form; the caller must add the binding's root view to
    // a parent afterwards.
    return ViewDataBinding.<FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.fragment_order_confirmation, null, false, component);
  }

  public static FragmentOrderConfirmationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fragment_order_confirmation, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts the result to
    // this type.
    return (FragmentOrderConfirmationBinding)bind(component, view, R.layout.fragment_order_confirmation);
  }
}
