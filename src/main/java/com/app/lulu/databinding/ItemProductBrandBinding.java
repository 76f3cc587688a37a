/*
 * Abstract holder for the item_product_brand layout, with a TextView for an entry's text, the root
 * ConstraintLayout, a bound ProductListResponse.Facet.Value and a View.OnClickListener. The static
 * inflate and bind methods create an instance from the layout resource or attach one to an
 * existing view. Subclasses implement setItem and setListener to store these values and decide
 * what each one updates.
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
import com.app.lulu.data.remote.responses.product_list.ProductListResponse;

public abstract class ItemProductBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtListItem;

  /**
   * Root of the layout, slot 0 in the subclass; its background follows the item's selected state.
   */
  @NonNull
  public final ConstraintLayout vegetableList;

  /**
   * Facet value from the latest setItem call, returned by getItem; null until one is set.
   */
  @Bindable
  protected ProductListResponse.Facet.Value mItem;

  /**
   * Click handler from the latest setListener call, returned by getListener; null until one is
   * set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected ItemProductBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtListItem, ConstraintLayout vegetableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtListItem = txtListItem;
    this.vegetableList = vegetableList;
  }

  /**
   * Implementations store the value and schedule a rebind; null gives null text and the unselected
   * background.
   */
  public abstract void setItem(@Nullable ProductListResponse.Facet.Value item);

  @Nullable
  public ProductListResponse.Facet.Value getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component; use the four-argument overload to supply
    // another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemProductBrandBinding>inflateInternal(inflater, R.layout.item_product_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemProductBrandBinding>inflateInternal(inflater, R.layout.item_product_brand, null, false, component);
  }

  public static ItemProductBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_product_brand instead of inflating a new one.
    return (ItemProductBrandBinding)bind(component, view, R.layout.item_product_brand);
  }
}
