/*
 * Declares the typed view references and the view model slot for the order-details layout, plus
 * static factories that inflate or attach that layout through the data binding library. Every view
 * field is final and filled once by the protected constructor, which a concrete binding calls with
 * the views it has located. The view model is kept in a bindable protected field: a subclass
 * supplies setViewModel, and getViewModel returns whatever was stored. Each factory resolves to
 * the library's inflateInternal or bind with R.layout.fragment_order_details, using the default
 * component when none is given.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.orderdetails.OrderDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor and is marked NonNull. A
   * layout change that drops the view breaks the constructor call, not a later lookup.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final CardView cardCancelled;

  @NonNull
  public final CardView cardPaymentMethod;

  @NonNull
  public final CardView cardReturned;

  @NonNull
  public final CardView cardShippingAddress;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ConstraintLayout clCancelledItems;

  @NonNull
  public final ConstraintLayout clReturnedItems;

  /**
   * Five express images plus a parallel set of five Returned images. The constructor keeps each
   * pair in separate fields, so a change to one set does not touch the other.
   */
  @NonNull
  public final ImageView expressImage1;

  @NonNull
  public final ImageView expressImage1Returned;

  @NonNull
  public final ImageView expressImage2;

  @NonNull
  public final ImageView expressImage2Returned;

  @NonNull
  public final ImageView expressImage3;

  @NonNull
  public final ImageView expressImage3Returned;

  @NonNull
  public final ImageView expressImage4;

  @NonNull
  public final ImageView expressImage4Returned;

  @NonNull
  public final ImageView expressImage5;

  @NonNull
  public final ImageView expressImage5Returned;

  @NonNull
  public final ImageView imageExpressNext;

  @NonNull
  public final ImageView imageExpressNextReturned;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ConstraintLayout layoutCl;

  @NonNull
  public final ConstraintLayout layoutDownloadInvoice;

  @NonNull
  public final LinearLayout linearCard1;

  @NonNull
  public final LinearLayout linearPartialReturn;

  @NonNull
  public final LinearLayout linearReturnDate;

  @NonNull
  public final LinearLayoutCompat linearReturnItem;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPlaced;

  /**
   * Progress indicator exposed by type so callers can drive it directly; nothing in this class
   * changes it.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Two separate RecyclerViews, one general list and one for payment methods. Each needs its own
   * adapter set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelledItems;

  @NonNull
  public final TextView tvCancelledItemsCount;

  @NonNull
  public final TextView tvReturnOrder;

  @NonNull
  public final TextView tvReturnedItems;

  @NonNull
  public final TextView tvReturnedItemsCount;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderPlaced;

  @NonNull
  public final TextView txtPartialReturnRequested;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtReturnBy;

  @NonNull
  public final TextView txtReturnDate;

  @NonNull
  public final TextView txtReturnInitiated;

  @NonNull
  public final TextView txtShipping;

  @NonNull
  public final TextView txtShippingAddress;

  @NonNull
  public final TextView txtShippingName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerReturnItem;

  @NonNull
  public final View viewDividerSendFeedback;

  @NonNull
  public final View viewSeparator6;

  @NonNull
  public final View viewSeparator7;

  @NonNull
  public final View viewSeparator8;

  @NonNull
  public final View viewSeparator8Returned;

  /**
   * Protected and marked Bindable, so a subclass can write it and it can be the target of property
   * change notifications. It is null until a view model is stored.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names. A concrete binding must pass
   * its views in exactly this order, or views end up in the wrong fields.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, CardView cardCancelled,
      CardView cardPaymentMethod, CardView cardReturned, CardView cardShippingAddress,
      CardView cardView10, CardView cardView4, CardView cardView9,
      ConstraintLayout clCancelledItems, ConstraintLayout clReturnedItems, ImageView expressImage1,
      ImageView expressImage1Returned, ImageView expressImage2, ImageView expressImage2Returned,
      ImageView expressImage3, ImageView expressImage3Returned, ImageView expressImage4,
      ImageView expressImage4Returned, ImageView expressImage5, ImageView expressImage5Returned,
      ImageView imageExpressNext, ImageView imageExpressNextReturned, ImageView imgDownload,
      ConstraintLayout layoutCl, ConstraintLayout layoutDownloadInvoice, LinearLayout linearCard1,
      LinearLayout linearPartialReturn, LinearLayout linearReturnDate,
      LinearLayoutCompat linearReturnItem, TextView orderId, TextView orderPlaced,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerView,
      RecyclerView rvPaymentMethods, TextView textView26, TextView textView41, TextView textView42,
      TextView tvCancelOrder, TextView tvCancelledItems, TextView tvCancelledItemsCount,
      TextView tvReturnOrder, TextView tvReturnedItems, TextView tvReturnedItemsCount,
      TextView tvSendFeedback, TextView txtDownload, TextView txtOrderDetails,
      TextView txtOrderId, TextView txtOrderPlaced, TextView txtPartialReturnRequested,
      TextView txtPaymentMethod, TextView txtReturnBy, TextView txtReturnDate,
      TextView txtReturnInitiated, TextView txtShipping, TextView txtShippingAddress,
      TextView txtShippingName, View viewDivider, View viewDividerReturnItem,
      View viewDividerSendFeedback, View viewSeparator6, View viewSeparator7, View viewSeparator8,
      View viewSeparator8Returned) {
    // _localFieldCount sizes the base class table of observed fields. It must equal the number of
    // observable slots the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.cardCancelled = cardCancelled;
    this.cardPaymentMethod = cardPaymentMethod;
    this.cardReturned = cardReturned;
    this.cardShippingAddress = cardShippingAddress;
    this.cardView10 = cardView10;
    this.cardView4 = cardView4;
    this.cardView9 = cardView9;
    this.clCancelledItems = clCancelledItems;
    this.clReturnedItems = clReturnedItems;
    this.expressImage1 = expressImage1;
    this.expressImage1Returned = expressImage1Returned;
    this.expressImage2 = expressImage2;
    this.expressImage2Returned = expressImage2Returned;
    this.expressImage3 = expressImage3;
    this.expressImage3Returned = expressImage3Returned;
    this.expressImage4 = expressImage4;
    this.expressImage4Returned = expressImage4Returned;
    this.expressImage5 = expressImage5;
    this.expressImage5Returned = expressImage5Returned;
    this.imageExpressNext = imageExpressNext;
    this.imageExpressNextReturned = imageExpressNextReturned;
    this.imgDownload = imgDownload;
    this.layoutCl = layoutCl;
    this.layoutDownloadInvoice = layoutDownloadInvoice;
    this.linearCard1 = linearCard1;
    this.linearPartialReturn = linearPartialReturn;
    this.linearReturnDate = linearReturnDate;
    this.linearReturnItem = linearReturnItem;
    this.orderId = orderId;
    this.orderPlaced = orderPlaced;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.textView26 = textView26;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelledItems = tvCancelledItems;
    this.tvCancelledItemsCount = tvCancelledItemsCount;
    this.tvReturnOrder = tvReturnOrder;
    this.tvReturnedItems = tvReturnedItems;
    this.tvReturnedItemsCount = tvReturnedItemsCount;
    this.tvSendFeedback = tvSendFeedback;
    this.txtDownload = txtDownload;
    this.txtOrderDetails = txtOrderDetails;
    this.txtOrderId = txtOrderId;
    this.txtOrderPlaced = txtOrderPlaced;
    this.txtPartialReturnRequested = txtPartialReturnRequested;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtReturnBy = txtReturnBy;
    this.txtReturnDate = txtReturnDate;
    this.txtReturnInitiated = txtReturnInitiated;
    this.txtShipping = txtShipping;
    this.txtShippingAddress = txtShippingAddress;
    this.txtShippingName = txtShippingName;
    this.viewDivider = viewDivider;
    this.viewDividerReturnItem = viewDividerReturnItem;
    this.viewDividerSendFeedback = viewDividerSendFeedback;
    this.viewSeparator6 = viewSeparator6;
    this.viewSeparator7 = viewSeparator7;
    this.viewSeparator8 = viewSeparator8;
    this.viewSeparator8Returned = viewSeparator8Returned;
  }

  /**
   * Left to the concrete subclass. getViewModel only reflects what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.fragment_order_details with the given component and returns the binding
    // for it.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form that the non-deprecated overload above delegates to.
    return ViewDataBinding.<FragmentOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create. The cast relies on that binding
    // being a subclass of this type.
    return (FragmentOrderDetailsBinding)bind(component, view, R.layout.fragment_order_details);
  }
}
