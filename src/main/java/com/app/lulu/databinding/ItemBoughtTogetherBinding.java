/*
 * Declares the binding contract for the item_bought_together layout. It exposes the layout's views
 * as final fields and keeps a bindable Reference item whose setter a subclass implements. Static
 * inflate and bind methods give callers a typed binding: each one resolves the default component
 * when none is given, then delegates to ViewDataBinding with this layout's resource id. The
 * overloads that take an explicit component are marked deprecated.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.Reference;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBoughtTogetherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final TextView txtSoldBy;

  @NonNull
  public final TextView txtSoldByValue;

  @Bindable
  protected Reference mItem;

  /**
   * _localFieldCount sizes the base class's table of observed objects; every view reference is
   * stored once here and never reassigned.
   */
  protected ItemBoughtTogetherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, MaterialButton btnAdd, AppCompatCheckBox checkbox,
      ConstraintLayout itemLayout, AppCompatImageView ivDivider, AppCompatTextView tvOldPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvProductName, TextView txtSoldBy,
      TextView txtSoldByValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.btnAdd = btnAdd;
    this.checkbox = checkbox;
    this.itemLayout = itemLayout;
    this.ivDivider = ivDivider;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.txtSoldBy = txtSoldBy;
    this.txtSoldByValue = txtSoldByValue;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setItem(@Nullable Reference Item);

  @Nullable
  public Reference getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoughtTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoughtTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBoughtTogetherBinding>inflateInternal(inflater, R.layout.item_bought_together, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoughtTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoughtTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<ItemBoughtTogetherBinding>inflateInternal(inflater, R.layout.item_bought_together, null, false, component);
  }

  public static ItemBoughtTogetherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoughtTogetherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an
    // ItemBoughtTogetherBinding.
    return (ItemBoughtTogetherBinding)bind(component, view, R.layout.item_bought_together);
  }
}
