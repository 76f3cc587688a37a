/*
 * Abstract holder for the item_plp_variant layout, keeping typed references to its two
 * ConstraintLayouts, a price TextView and a RadioButton, plus the VariantListModel bound to them.
 * The static inflate and bind methods create an instance from the layout resource or attach one to
 * an existing view. Subclasses decide how setItem pushes the model into the views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_lists.VariantListModel;

public abstract class ItemPlpVariantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSelectionArea;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final RadioButton tvType;

  /**
   * Model from the latest setItem call, returned by getItem; null until one is set.
   */
  @Bindable
  protected VariantListModel mItem;

  protected ItemPlpVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clSelectionArea, TextView textView48,
      RadioButton tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clSelectionArea = clSelectionArea;
    this.textView48 = textView48;
    this.tvType = tvType;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and leaves the views
   * with empty text and an unselected state.
   */
  public abstract void setItem(@Nullable VariantListModel item);

  @Nullable
  public VariantListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlpVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component, so callers needing another component must
    // use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new view is added to root, when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ItemPlpVariantBinding>inflateInternal(inflater, R.layout.item_plp_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlpVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlpVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemPlpVariantBinding>inflateInternal(inflater, R.layout.item_plp_variant, null, false, component);
  }

  public static ItemPlpVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlpVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_plp_variant instead of inflating a new one.
    return (ItemPlpVariantBinding)bind(component, view, R.layout.item_plp_variant);
  }
}
