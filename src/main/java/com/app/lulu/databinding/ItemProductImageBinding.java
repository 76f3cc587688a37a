/*
 * Declares the typed binding for the item_product_image layout, exposing its ConstraintLayout and
 * ZoomageView as final fields and holding the bound ImageUrl in mItem. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a view already inflated
 * from this layout. Both routes return the concrete subclass chosen by the data binding runtime,
 * and that subclass implements setItem.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.product_details.ImageUrl;
import com.jsibbold.zoomage.ZoomageView;

public abstract class ItemProductImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ZoomageView imageView10;

  /**
   * Only the subclass's setItem writes this field. getItem returns it as stored, so it stays null
   * until setItem is called.
   */
  @Bindable
  protected ImageUrl mItem;

  protected ItemProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageLayout, ZoomageView imageView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.imageView10 = imageView10;
  }

  public abstract void setItem(@Nullable ImageUrl Item);

  @Nullable
  public ImageUrl getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductImageBinding>inflateInternal(inflater, R.layout.item_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root gets no layout params from a parent
    // and is left unattached for the caller to place.
    return ViewDataBinding.<ItemProductImageBinding>inflateInternal(inflater, R.layout.item_product_image, null, false, component);
  }

  public static ItemProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductImageBinding)bind(component, view, R.layout.item_product_image);
  }
}
