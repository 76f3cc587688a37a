/*
 * Declares the binding for the item_return_confirmation_image_only layout: one product image view,
 * plus a ReturnProductsModel item and a ReturnOrderViewModel. Both variables are set through
 * abstract setters and returned by plain getters. The static inflate and bind overloads all
 * resolve to the library's inflateInternal or bind call with that one layout id. They fill in the
 * default binding component when the caller gives none.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ReturnProductsModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;

public abstract class ItemReturnConfirmationImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProductImg;

  @Bindable
  protected ReturnOrderViewModel mViewModel;

  @Bindable
  protected ReturnProductsModel mItem;

  /**
   * Receives the layout's one view already resolved; the implementation passes the root slot here,
   * so the image is also the row's root.
   */
  protected ItemReturnConfirmationImageOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivProductImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImg = ivProductImg;
  }

  /**
   * The implementation stores the view model only; no view depends on it.
   */
  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getItem returns whatever setItem last stored, so it is null until setItem runs.
   */
  public abstract void setItem(@Nullable ReturnProductsModel item);

  @Nullable
  public ReturnProductsModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReturnConfirmationImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adapters pass the list parent with attachToRoot false, so layout params come from the parent
   * while the row is not added to it.
   */
  @NonNull
  public static ItemReturnConfirmationImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnConfirmationImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReturnConfirmationImageOnlyBinding>inflateInternal(inflater, R.layout.item_return_confirmation_image_only, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReturnConfirmationImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReturnConfirmationImageOnlyBinding>inflateInternal(inflater, R.layout.item_return_confirmation_image_only, null, false, component);
  }

  @NonNull
  public static ItemReturnConfirmationImageOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout; the result is cast to this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemReturnConfirmationImageOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReturnConfirmationImageOnlyBinding)bind(component, view, R.layout.item_return_confirmation_image_only);
  }
}
