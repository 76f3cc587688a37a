/*
 * Declares the row binding for a multi-select filter entry: it holds the layout's barrier, name
 * text, and checked and unchecked views, plus the FilterMultiSelectModel to show. The static
 * inflate and bind methods all resolve to the layout item_filter_multi_select, and the overloads
 * without a component pass the default DataBindingComponent. A subclass supplies setItem and turns
 * the model into view state.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_lists.filter.FilterMultiSelectModel;

public abstract class ItemFilterMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final ImageView viewChecked;

  @NonNull
  public final View viewUnchecked;

  /**
   * Marked Bindable so observers of this binding can be notified when a subclass assigns a new
   * item in setItem.
   */
  @Bindable
  protected FilterMultiSelectModel mItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from that subclass's mapped view array.
   */
  protected ItemFilterMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView txtItemName, ImageView viewChecked, View viewUnchecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.txtItemName = txtItemName;
    this.viewChecked = viewChecked;
    this.viewUnchecked = viewUnchecked;
  }

  public abstract void setItem(@Nullable FilterMultiSelectModel item);

  @Nullable
  public FilterMultiSelectModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterMultiSelectBinding>inflateInternal(inflater, R.layout.item_filter_multi_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterMultiSelectBinding>inflateInternal(inflater, R.layout.item_filter_multi_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_filter_multi_select instead of inflating a new one.
   */
  public static ItemFilterMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterMultiSelectBinding)bind(component, view, R.layout.item_filter_multi_select);
  }
}
