/*
 * Exposes the views of the item_credit_transaction_log row and holds a MyGiftCardCreditModel
 * through setItem and getItem. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_credit_transaction_log, and the shorter overloads supply DataBindingUtil's default
 * component. ItemCreditTransactionLogBindingImpl implements setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.my_gift_card.model.MyGiftCardCreditModel;

public abstract class ItemCreditTransactionLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtPrice;

  /**
   * A plain View, not a TextView, so it carries no text.
   */
  @NonNull
  public final View view;

  /**
   * Null until setItem runs. Storing a model here does not by itself change any of the text views.
   */
  @Bindable
  protected MyGiftCardCreditModel mItem;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no object, and passes the four
   * views it located by id.
   */
  protected ItemCreditTransactionLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtDate, TextView txtOrderNumber, TextView txtPrice, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtOrderNumber = txtOrderNumber;
    this.txtPrice = txtPrice;
    this.view = view;
  }

  public abstract void setItem(@Nullable MyGiftCardCreditModel item);

  @Nullable
  public MyGiftCardCreditModel getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes root's layout parameters but is not
   * added to root.
   */
  @NonNull
  public static ItemCreditTransactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditTransactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreditTransactionLogBinding>inflateInternal(inflater, R.layout.item_credit_transaction_log, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row is never attached.
   */
  @NonNull
  public static ItemCreditTransactionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditTransactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditTransactionLogBinding>inflateInternal(inflater, R.layout.item_credit_transaction_log, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_credit_transaction_log instead of inflating a new one.
   */
  public static ItemCreditTransactionLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditTransactionLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCreditTransactionLogBinding)bind(component, view, R.layout.item_credit_transaction_log);
  }
}
