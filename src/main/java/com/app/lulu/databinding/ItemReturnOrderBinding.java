/*
 * Declares typed handles for the views of the item_return_order row layout, two bindable variables
 * for a return product and the return-order view model, and static factories that inflate or
 * attach that layout. Every inflate and bind overload passes the layout id to the data binding
 * runtime, which builds the concrete subclass and hands it the views. The constructor only stores
 * those views. The setters are left abstract for the subclass, and the getters return whatever was
 * last set, which is null until a setter runs.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ReturnProductsModel;
import com.app.lulu.view.ui.orders.return_order.ReturnOrderViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemReturnOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeFour;

  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeTwo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView deliveryImg;

  @NonNull
  public final TextInputEditText etAdditionalComments;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final Spinner spinnerCancelReasons;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final Spinner spinnerQty;

  @NonNull
  public final TextInputLayout textInputLayoutAdditionalComments;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final AppCompatTextView tvReasonToCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariant;

  @NonNull
  public final ImageView viewChecked;

  @NonNull
  public final MaterialButton viewNonReturnable;

  @NonNull
  public final ShapeableImageView viewUnchecked;

  /**
   * The concrete binding reads this when it binds text, the image and visibilities. Its comment
   * text listener writes typed text back into it.
   */
  @Bindable
  protected ReturnProductsModel mItem;

  /**
   * The concrete binding consults this only when the row is clicked, so replacing it refreshes no
   * view.
   */
  @Bindable
  protected ReturnOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the runtime how many observable sources the subclass tracks. The views
   * arrive by position, so two arguments of the same type, such as the four badge images, would
   * compile even if swapped but would land in the wrong fields.
   */
  protected ItemReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeFour, AppCompatImageView badgeOne, AppCompatImageView badgeThree,
      AppCompatImageView badgeTwo, ConstraintLayout clRoot, ConstraintLayout constraintLayout6,
      ImageView deliveryImg, TextInputEditText etAdditionalComments, ImageView imageView15,
      ImageView imageView17, Spinner spinnerCancelReasons, ConstraintLayout spinnerLayout,
      Spinner spinnerQty, TextInputLayout textInputLayoutAdditionalComments, TextView textView45,
      TextView textView51, AppCompatTextView tvReasonToCancel, TextView tvTitle, TextView tvVariant,
      ImageView viewChecked, MaterialButton viewNonReturnable, ShapeableImageView viewUnchecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeFour = badgeFour;
    this.badgeOne = badgeOne;
    this.badgeThree = badgeThree;
    this.badgeTwo = badgeTwo;
    this.clRoot = clRoot;
    this.constraintLayout6 = constraintLayout6;
    this.deliveryImg = deliveryImg;
    this.etAdditionalComments = etAdditionalComments;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.spinnerCancelReasons = spinnerCancelReasons;
    this.spinnerLayout = spinnerLayout;
    this.spinnerQty = spinnerQty;
    this.textInputLayoutAdditionalComments = textInputLayoutAdditionalComments;
    this.textView45 = textView45;
    this.textView51 = textView51;
    this.tvReasonToCancel = tvReasonToCancel;
    this.tvTitle = tvTitle;
    this.tvVariant = tvVariant;
    this.viewChecked = viewChecked;
    this.viewNonReturnable = viewNonReturnable;
    this.viewUnchecked = viewUnchecked;
  }

  /**
   * The subclass stores the item, observes it for changes and schedules a rebind. A null item is
   * accepted.
   */
  public abstract void setItem(@Nullable ReturnProductsModel item);

  @Nullable
  public ReturnProductsModel getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is false, root only lends
   * layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_return_order and returns the concrete binding the runtime
    // creates for that layout, typed through the generic parameter.
    return ViewDataBinding.<ItemReturnOrderBinding>inflateInternal(inflater, R.layout.item_return_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReturnOrderBinding>inflateInternal(inflater, R.layout.item_return_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_return_order instead of inflating a new one.
   */
  public static ItemReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this type using the same layout id as the inflate overloads.
    return (ItemReturnOrderBinding)bind(component, view, R.layout.item_return_order);
  }
}
