/*
 * Declares the binding type for the item_my_returns_new layout: it holds seven view references and
 * one MyReturnsNewModel variable, and leaves setItem for a subclass to implement. The static
 * inflate and bind methods produce an instance either by inflating the layout or by attaching to a
 * view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the full versions. Callers obtain an instance through
 * these factories and then call setItem, which in ItemMyReturnsNewBindingImpl schedules the pass
 * that fills the return id and placed-date texts.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.my_returns.all.MyReturnsNewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemMyReturnsNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView orderPlacedDate;

  @NonNull
  public final TextView txtOrderPlacedOn;

  @NonNull
  public final TextView txtReturnId;

  @NonNull
  public final TextView txtReturnIdValue;

  @NonNull
  public final View viewSeparatorTwo;

  @Bindable
  protected MyReturnsNewModel mItem;

  /**
   * Every view reference is final and set once here, in the order the subclass extracts them from
   * its bindings array; _localFieldCount goes to the base class, and the subclass passes 0.
   */
  protected ItemMyReturnsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStatus, ConstraintLayout layoutRoot, TextView orderPlacedDate,
      TextView txtOrderPlacedOn, TextView txtReturnId, TextView txtReturnIdValue,
      View viewSeparatorTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.layoutRoot = layoutRoot;
    this.orderPlacedDate = orderPlacedDate;
    this.txtOrderPlacedOn = txtOrderPlacedOn;
    this.txtReturnId = txtReturnId;
    this.txtReturnIdValue = txtReturnIdValue;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  /**
   * Null is accepted; a null item leaves both bound text views with null text on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable MyReturnsNewModel Item);

  @Nullable
  public MyReturnsNewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyReturnsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReturnsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_returns_new and wraps it in this binding; if attachToRoot is true
    // the new view is added to root, otherwise root only supplies the parent context.
    return ViewDataBinding.<ItemMyReturnsNewBinding>inflateInternal(inflater, R.layout.item_my_returns_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReturnsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReturnsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemMyReturnsNewBinding>inflateInternal(inflater, R.layout.item_my_returns_new, null, false, component);
  }

  public static ItemMyReturnsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReturnsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_my_returns_new layout; the
    // layout id tells the binding lookup which binding class to build.
    return (ItemMyReturnsNewBinding)bind(component, view, R.layout.item_my_returns_new);
  }
}
