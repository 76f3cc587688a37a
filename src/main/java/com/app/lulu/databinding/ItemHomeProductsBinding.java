/*
 * Abstract binding for a product section with a see-all button, a product RecyclerView and a title
 * text, plus the bindable item that drives them. The inflate overloads build the
 * item_home_products layout through ViewDataBinding.inflateInternal, and the no-component forms
 * use DataBindingUtil's default component. bind wraps a view already inflated from that layout,
 * and setItem is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeModels.HomeProduct;
import com.google.android.material.button.MaterialButton;

public abstract class ItemHomeProductsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSeeAll;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the item last passed to setItem, or null before one is set.
   */
  @Bindable
  protected HomeProduct mItem;

  protected ItemHomeProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSeeAll, RecyclerView recyclerProducts, TextView txtTitle) {
    // The local field count goes to the base class before the three view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeeAll = btnSeeAll;
    this.recyclerProducts = recyclerProducts;
    this.txtTitle = txtTitle;
  }

  public abstract void setItem(@Nullable HomeProduct item);

  @Nullable
  public HomeProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductsBinding>inflateInternal(inflater, R.layout.item_home_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemHomeProductsBinding>inflateInternal(inflater, R.layout.item_home_products, null, false, component);
  }

  public static ItemHomeProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_products.
    return (ItemHomeProductsBinding)bind(component, view, R.layout.item_home_products);
  }
}
