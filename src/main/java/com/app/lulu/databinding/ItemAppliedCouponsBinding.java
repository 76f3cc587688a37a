/*
 * Declares the typed view holder for the item_applied_coupons layout: a close image and a
 * coupon-name text, plus two bindable variables, a String item and a click listener. The static
 * factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_applied_coupons. The abstract setters are implemented by the library-built
 * subclass, and the getters read back the protected fields that those setters write.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

public abstract class ItemAppliedCouponsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCouponName;

  /**
   * Null until setItem has been called; getItem returns it without change.
   */
  @Bindable
  protected String mItem;

  /**
   * Null until setListener has been called; getListener returns it without change.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemAppliedCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView txtCouponName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtCouponName = txtCouponName;
  }

  /**
   * Left abstract so the implementation can store the text and schedule a rebind.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAppliedCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppliedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppliedCouponsBinding>inflateInternal(inflater, R.layout.item_applied_coupons, null, false, component);
  }

  @NonNull
  public static ItemAppliedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; when attachToParent is true the root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppliedCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAppliedCouponsBinding>inflateInternal(inflater, R.layout.item_applied_coupons, parent, attachToParent, component);
  }

  public static ItemAppliedCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppliedCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_applied_coupons hierarchy, since the
    // binding class is looked up by layout id.
    return (ItemAppliedCouponsBinding)bind(component, view, R.layout.item_applied_coupons);
  }
}
