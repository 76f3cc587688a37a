/*
 * Declares the binding type for the item_non_serviceable_products layout: it exposes a text view
 * and an image view and carries two variables, a non-serviceable product and a position string.
 * Both setters are abstract, so a subclass decides how each value reaches the views. Instances
 * come from the static inflate overloads, which inflate the layout, or from bind, which wraps an
 * existing view; the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(). Callers set both variables after creating the binding,
 * and each getter returns the last value stored.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.remote.responses.cart.NonServiceableProductsApi;

public abstract class ItemNonServiceableProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatImageView imageView3;

  /**
   * The product shown by this row; getItem returns it and the subclass's setItem assigns it.
   */
  @Bindable
  protected NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct mItem;

  /**
   * A position kept as a String, separate from the item; it is stored and returned as given, with
   * no conversion in this class.
   */
  @Bindable
  protected String mPosition;

  /**
   * Only two views are held as fields; the base class receives the root view and the local field
   * count.
   */
  protected ItemNonServiceableProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView11, AppCompatImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView11 = appCompatTextView11;
    this.imageView3 = imageView3;
  }

  /**
   * Accepts null; how a null product affects the views depends on the subclass's binding pass.
   */
  public abstract void setItem(@Nullable NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct Item);

  /**
   * Position is a separate variable with its own setter, so callers can set it independently of
   * setItem.
   */
  public abstract void setPosition(@Nullable String position);

  @Nullable
  public NonServiceableProductsApi.NonServiceableProductsApiResponse.NonserviceableProduct getItem(
      ) {
    return mItem;
  }

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemNonServiceableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNonServiceableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_non_serviceable_products and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemNonServiceableProductsBinding>inflateInternal(inflater, R.layout.item_non_serviceable_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNonServiceableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNonServiceableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the returned root
    // view itself.
    return ViewDataBinding.<ItemNonServiceableProductsBinding>inflateInternal(inflater, R.layout.item_non_serviceable_products, null, false, component);
  }

  public static ItemNonServiceableProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNonServiceableProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_non_serviceable_products; the layout id
    // selects which binding class is created.
    return (ItemNonServiceableProductsBinding)bind(component, view, R.layout.item_non_serviceable_products);
  }
}
