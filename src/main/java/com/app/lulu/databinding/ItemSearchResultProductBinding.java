/*
 * Describes a search-result product row with a thumbnail, an arrow and a name text. Its one
 * bindable value is a last-item flag, and the subclass applies it through the abstract setter. The
 * static factories inflate item_search_result_product or bind an existing view, and the overloads
 * without a component forward DataBindingUtil's default one.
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

public abstract class ItemSearchResultProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgProductThumb;

  @NonNull
  public final TextView txtProductName;

  /**
   * Boxed, so it stays null until set; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Stores the three views found by the subclass; _localFieldCount goes to the parent as is.
   */
  protected ItemSearchResultProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgProductThumb, TextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgProductThumb = imgProductThumb;
    this.txtProductName = txtProductName;
  }

  /**
   * An implementation must put the value in mIsLastItem and request a rebind, since the getter
   * only reads the field.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * The parent resolves the root's layout params, and attachToRoot decides whether the row is
   * added to it.
   */
  @NonNull
  public static ItemSearchResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultProductBinding>inflateInternal(inflater, R.layout.item_search_result_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false return a detached row without the root's XML layout params.
   */
  @NonNull
  @Deprecated
  public static ItemSearchResultProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultProductBinding>inflateInternal(inflater, R.layout.item_search_result_product, null, false, component);
  }

  public static ItemSearchResultProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view from item_search_result_product and casts the result to this type.
   */
  @Deprecated
  public static ItemSearchResultProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultProductBinding)bind(component, view, R.layout.item_search_result_product);
  }
}
