/*
 * Declares typed handles for the views of the item_return_order_confirmation layout, a product
 * item and the return-order view model as bindable variables, and factories that inflate or attach
 * that layout. The constructor stores each view that the data binding runtime's concrete subclass
 * hands in. The setters are left abstract, and the getters return whatever was last set, which is
 * null until then. Every inflate overload ends in inflateInternal with this layout id, and the
 * bind overloads cast the runtime's result to this type.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;

public abstract class ItemReturnOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final RecyclerView rvUploadedImage;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final Spinner spinnerQty;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariant;

  @NonNull
  public final View view11;

  @NonNull
  public final View view21;

  /**
   * Typed as ProductsModel, unlike the ReturnProductsModel held by the return-order row binding.
   */
  @Bindable
  protected ProductsModel mItem;

  /**
   * Has the same type as the return-order row's view model, so one ReturnOrderViewModel instance
   * can be set on both bindings.
   */
  @Bindable
  protected ReturnOrderViewModel mViewModel;

  /**
   * The views arrive by position. Swapping two arguments of the same type, such as two TextViews
   * or view11 and view21, would compile but fill the wrong fields.
   */
  protected ItemReturnOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView15, ImageView imageView17,
      AppCompatImageView ivAddImage, RecyclerView rvUploadedImage, ConstraintLayout spinnerLayout,
      Spinner spinnerQty, TextView textView36, TextView textView45, TextView textView51,
      TextView textView52, TextView tvReason, TextView tvTitle, TextView tvVariant, View view11,
      View view21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.ivAddImage = ivAddImage;
    this.rvUploadedImage = rvUploadedImage;
    this.spinnerLayout = spinnerLayout;
    this.spinnerQty = spinnerQty;
    this.textView36 = textView36;
    this.textView45 = textView45;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.tvVariant = tvVariant;
    this.view11 = view11;
    this.view21 = view21;
  }

  public abstract void setItem(@Nullable ProductsModel item);

  @Nullable
  public ProductsModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new row is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static ItemReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly, and the non-deprecated ones delegate
    // to them.
    return ViewDataBinding.<ItemReturnOrderConfirmationBinding>inflateInternal(inflater, R.layout.item_return_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout parameters and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReturnOrderConfirmationBinding>inflateInternal(inflater, R.layout.item_return_order_confirmation, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of creating a new one.
   */
  public static ItemReturnOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, and the runtime's result is cast to this
    // type.
    return (ItemReturnOrderConfirmationBinding)bind(component, view, R.layout.item_return_order_confirmation);
  }
}
