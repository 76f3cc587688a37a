/*
 * Gives typed access to the saved-card row layout. It holds four view references fixed at
 * construction, a bindable card model, and static factories for building or attaching the binding.
 * The inflate overloads without a component pass the default one on, and every inflate ends in
 * inflateInternal with this layout's resource id. bind wraps a view that already holds the layout.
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
 * Binding for item_cyber_source_card.
 */
public abstract class ItemCyberSourceCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgPaymentType;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llRoot;

  @NonNull
  public final android.widget.TextView txtCardName;

  @NonNull
  public final android.widget.TextView txtCardNumber;

  /**
   * This field is protected so the subclass's setItem can write it. getItem returns it, and it is
   * null until an item is set.
   */
  @Bindable
  protected com.app.lulu.data.models.payment.CyberSourceCardModel mItem;

  protected ItemCyberSourceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgPaymentType,
      androidx.constraintlayout.widget.ConstraintLayout llRoot,
      android.widget.TextView txtCardName,
      android.widget.TextView txtCardNumber) {
    // The local field count tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPaymentType = imgPaymentType;
    this.llRoot = llRoot;
    this.txtCardName = txtCardName;
    this.txtCardNumber = txtCardNumber;
  }

  public abstract void setItem(@Nullable com.app.lulu.data.models.payment.CyberSourceCardModel item);

  @Nullable
  public com.app.lulu.data.models.payment.CyberSourceCardModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCyberSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyberSourceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id decides which binding class the base class
    // builds.
    return ViewDataBinding.<ItemCyberSourceCardBinding>inflateInternal(inflater, R.layout.item_cyber_source_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyberSourceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCyberSourceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the new root has no layout parameters from a
    // container.
    return ViewDataBinding.<ItemCyberSourceCardBinding>inflateInternal(inflater, R.layout.item_cyber_source_card, null, false, component);
  }

  public static ItemCyberSourceCardBinding bind(@NonNull View view) {
    // The default component is the one set through DataBindingUtil, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCyberSourceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for the given layout id, so the result is
    // cast to this class.
    return (ItemCyberSourceCardBinding)bind(component, view, R.layout.item_cyber_source_card);
  }
}
