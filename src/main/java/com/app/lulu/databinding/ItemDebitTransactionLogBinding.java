/*
 * Gives typed access to the gift-card debit log row layout. It holds three text views fixed at
 * construction, a bindable debit model, and static factories. The inflate overloads without a
 * component pass the default one to the overloads that take one, and both of those call
 * inflateInternal with this layout's id. bind attaches to a view that already holds the layout.
 * The subclass supplies setItem and the actual views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for item_debit_transaction_log.
 */
public abstract class ItemDebitTransactionLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtOrderNumber;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtPrice;

  /**
   * This field is protected so the subclass's setItem writes it. getItem reads it back, and it is
   * null until an item is set.
   */
  @Bindable
  protected com.app.lulu.view.ui.my_gift_card.model.MyGiftCardDebitModel mItem;

  protected ItemDebitTransactionLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtOrderNumber,
      android.widget.TextView txtDate,
      android.widget.TextView txtPrice) {
    // The local field count sets how many observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOrderNumber = txtOrderNumber;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
  }

  public abstract void setItem(@Nullable com.app.lulu.view.ui.my_gift_card.model.MyGiftCardDebitModel item);

  @Nullable
  public com.app.lulu.view.ui.my_gift_card.model.MyGiftCardDebitModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDebitTransactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitTransactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout id choosing the binding that is built.
    return ViewDataBinding.<ItemDebitTransactionLogBinding>inflateInternal(inflater, R.layout.item_debit_transaction_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitTransactionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitTransactionLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root is built without a container's layout parameters.
    return ViewDataBinding.<ItemDebitTransactionLogBinding>inflateInternal(inflater, R.layout.item_debit_transaction_log, null, false, component);
  }

  public static ItemDebitTransactionLogBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebitTransactionLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast.
    return (ItemDebitTransactionLogBinding)bind(component, view, R.layout.item_debit_transaction_log);
  }
}
