/*
 * Holds typed references to the views of the return-order confirmation layout and to the
 * ReturnOrderViewModel that layout binds, and offers static ways to build an instance from that
 * layout. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass
 * R.layout.fragment_return_order_confirmation_modified to the ViewDataBinding helpers. The
 * concrete subclass hands every view to the protected constructor, which stores them in the public
 * final fields. getViewModel reads the same mViewModel field that the subclass's setViewModel
 * writes.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentReturnOrderConfirmationModifiedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final MaterialButton btnConfirmReturn;

  @NonNull
  public final ConstraintLayout constraintUploadImage;

  @NonNull
  public final AppCompatImageView ivAddImage;

  /**
   * Holds the ConstraintLayout with id layout_cl, while layoutCl1 below holds the LinearLayout
   * whose id is layoutCl; the two ids differ only by the underscore.
   */
  @NonNull
  public final ConstraintLayout layoutCl;

  @NonNull
  public final LinearLayout layoutCl1;

  @NonNull
  public final LinearLayoutCompat linearReturnItem;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvRefundTo;

  @NonNull
  public final RecyclerView rvReturnProductsImages;

  @NonNull
  public final RecyclerView rvUploadedImage;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final View viewDividerReturnItem;

  @Bindable
  protected ReturnOrderViewModel mViewModel;

  /**
   * The view arguments must come in the same order as the fields, since the subclass passes them
   * straight from its mapped view array. _localFieldCount tells the base class how many observed
   * fields to reserve.
   */
  protected FragmentReturnOrderConfirmationModifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      MaterialButton btnConfirmReturn, ConstraintLayout constraintUploadImage,
      AppCompatImageView ivAddImage, ConstraintLayout layoutCl, LinearLayout layoutCl1,
      LinearLayoutCompat linearReturnItem, LinearProgressIndicator progressIndicator,
      RecyclerView rvRefundTo, RecyclerView rvReturnProductsImages, RecyclerView rvUploadedImage,
      TextView textView36, TextView textView52, TextView textView53, TextView tvReasonTitle,
      TextView tvReturnReason, TextView txtOrderDetails, View viewDividerReturnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.btnConfirmReturn = btnConfirmReturn;
    this.constraintUploadImage = constraintUploadImage;
    this.ivAddImage = ivAddImage;
    this.layoutCl = layoutCl;
    this.layoutCl1 = layoutCl1;
    this.linearReturnItem = linearReturnItem;
    this.progressIndicator = progressIndicator;
    this.rvRefundTo = rvRefundTo;
    this.rvReturnProductsImages = rvReturnProductsImages;
    this.rvUploadedImage = rvUploadedImage;
    this.textView36 = textView36;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReturnReason = tvReturnReason;
    this.txtOrderDetails = txtOrderDetails;
    this.viewDividerReturnItem = viewDividerReturnItem;
  }

  /**
   * The implementation also marks the binding dirty and requests a rebind, so values from the new
   * model reach the views.
   */
  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  /**
   * Returns null until a view model is set, or after null is passed to setViewModel.
   */
  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentReturnOrderConfirmationModifiedBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the two-argument deprecated form: inflateInternal
   * inflates the layout resource and binds it, cast to this type. component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentReturnOrderConfirmationModifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOrderConfirmationModifiedBinding>inflateInternal(inflater, R.layout.fragment_return_order_confirmation_modified, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentReturnOrderConfirmationModifiedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderConfirmationModifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOrderConfirmationModifiedBinding>inflateInternal(inflater, R.layout.fragment_return_order_confirmation_modified, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentReturnOrderConfirmationModifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by this layout's resource id and casts the result to this class.
   */
  @Deprecated
  public static FragmentReturnOrderConfirmationModifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReturnOrderConfirmationModifiedBinding)bind(component, view, R.layout.fragment_return_order_confirmation_modified);
  }
}
