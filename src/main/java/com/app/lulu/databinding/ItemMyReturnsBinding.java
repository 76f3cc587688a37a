/*
 * Declares the views of the returns list card, the MyReturnsModel item it shows, and static
 * inflate and bind entry points tied to R.layout.item_my_returns. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 * setItem is abstract; ItemMyReturnsBindingImpl stores the item and schedules the views to
 * refresh. getItem returns the last item set.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMyReturnsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgProduct2;

  @NonNull
  public final ImageView imgProduct3;

  @NonNull
  public final ImageView imgProduct4;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView orderPlacedDate;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtOrderPlacedOn;

  @NonNull
  public final TextView txtReturnId;

  @NonNull
  public final TextView txtReturnIdValue;

  @NonNull
  public final TextView txtSlotDate;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorTwo;

  @Bindable
  protected MyReturnsModel mItem;

  /**
   * Views arrive already found in the inflated tree. The parameter order must match the casts in
   * the subclass constructor, or the wrong view lands in a field.
   */
  protected ItemMyReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStatus, ImageView imgProduct, ImageView imgProduct2, ImageView imgProduct3,
      ImageView imgProduct4, ConstraintLayout layoutRoot, TextView orderPlacedDate,
      TextView txtMore, TextView txtOrderPlacedOn, TextView txtReturnId, TextView txtReturnIdValue,
      TextView txtSlotDate, View viewMore, View viewSeparator, View viewSeparatorTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.imgProduct = imgProduct;
    this.imgProduct2 = imgProduct2;
    this.imgProduct3 = imgProduct3;
    this.imgProduct4 = imgProduct4;
    this.layoutRoot = layoutRoot;
    this.orderPlacedDate = orderPlacedDate;
    this.txtMore = txtMore;
    this.txtOrderPlacedOn = txtOrderPlacedOn;
    this.txtReturnId = txtReturnId;
    this.txtReturnIdValue = txtReturnIdValue;
    this.txtSlotDate = txtSlotDate;
    this.viewMore = viewMore;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  /**
   * Views such as orderPlacedDate are rewritten on the next binding pass after a call, so text a
   * caller writes to them directly is replaced at that point.
   */
  public abstract void setItem(@Nullable MyReturnsModel item);

  @Nullable
  public MyReturnsModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view,
    // as list adapters usually do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each public inflate path ends here or in the overload below with the same layout resource.
    return ViewDataBinding.<ItemMyReturnsBinding>inflateInternal(inflater, R.layout.item_my_returns, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyReturnsBinding>inflateInternal(inflater, R.layout.item_my_returns, null, false, component);
  }

  public static ItemMyReturnsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; that view must come from item_my_returns.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyReturnsBinding)bind(component, view, R.layout.item_my_returns);
  }
}
