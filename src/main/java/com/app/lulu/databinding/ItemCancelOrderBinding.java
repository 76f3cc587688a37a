/*
 * Declares the typed view fields of the cancel-order item layout and two bindable variables, a
 * CancelOrderViewModel and the row's ProductsModel. The constructor stores the views a subclass
 * has already located, the getters return the stored variables, and the setters are left abstract
 * for the concrete binding. The static inflate and bind overloads fall back to the default binding
 * component and call ViewDataBinding's inflateInternal or bind with the item_cancel_order layout
 * id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.orders.products.ProductsModel;
import com.app.lulu.view.ui.orders.cancel_order.CancelOrderViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemCancelOrderBinding extends ViewDataBinding {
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
  public final LinearLayoutCompat spinnerLayout;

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
  public final TextView txtCombinedProductInfo;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final ImageView viewChecked;

  @NonNull
  public final ShapeableImageView viewUnchecked;

  /**
   * The setters are abstract, so only a subclass implementation can store a value here; until one
   * does, both getters return null.
   */
  @Bindable
  protected CancelOrderViewModel mViewModel;

  @Bindable
  protected ProductsModel mItem;

  /**
   * Parameter order must match the order in which the subclass passes its views; swapping two
   * views of the same type still compiles but binds the wrong view.
   */
  protected ItemCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeFour, AppCompatImageView badgeOne, AppCompatImageView badgeThree,
      AppCompatImageView badgeTwo, ConstraintLayout clRoot, ConstraintLayout constraintLayout6,
      ImageView deliveryImg, TextInputEditText etAdditionalComments, ImageView imageView15,
      ImageView imageView17, Spinner spinnerCancelReasons, LinearLayoutCompat spinnerLayout,
      Spinner spinnerQty, TextInputLayout textInputLayoutAdditionalComments, TextView textView45,
      TextView textView51, AppCompatTextView tvReasonToCancel, TextView tvTitle, TextView tvVariant,
      TextView txtCombinedProductInfo, View viewBorder, ImageView viewChecked,
      ShapeableImageView viewUnchecked) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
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
    this.txtCombinedProductInfo = txtCombinedProductInfo;
    this.viewBorder = viewBorder;
    this.viewChecked = viewChecked;
    this.viewUnchecked = viewUnchecked;
  }

  /**
   * Abstract: the concrete binding decides how a new view model reaches the views, while
   * getViewModel only returns the field.
   */
  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The annotation allows null for the row's product; getItem then returns null as well.
   */
  public abstract void setItem(@Nullable ProductsModel item);

  @Nullable
  public ProductsModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the other overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelOrderBinding>inflateInternal(inflater, R.layout.item_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and without a parent, so no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCancelOrderBinding>inflateInternal(inflater, R.layout.item_cancel_order, null, false, component);
  }

  public static ItemCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using the item_cancel_order layout id.
   */
  @Deprecated
  public static ItemCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCancelOrderBinding)bind(component, view, R.layout.item_cancel_order);
  }
}
