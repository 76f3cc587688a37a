/*
 * Holds typed references to the views of the item_home_brands layout, a RecyclerView for brands
 * and a title TextView, plus one bindable HomeModels.HomeBrands item. The static inflate methods
 * build the view tree from the layout and bind wraps an existing one. A concrete subclass supplies
 * the views to the protected constructor and implements setItem. getItem returns the last item
 * set.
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
import com.app.lulu.data.models.home.HomeModels;

public abstract class ItemHomeBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final TextView tvTitleBrandsYouLove;

  @Bindable
  protected HomeModels.HomeBrands mItem;

  /**
   * Stores views already found in the inflated tree; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ItemHomeBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBrands, TextView tvTitleBrandsYouLove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBrands = rvBrands;
    this.tvTitleBrandsYouLove = tvTitleBrandsYouLove;
  }

  /**
   * Implemented by a subclass; null is allowed by the annotation.
   */
  public abstract void setItem(@Nullable HomeModels.HomeBrands item);

  @Nullable
  public HomeModels.HomeBrands getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHomeBrandsBinding>inflateInternal(inflater, R.layout.item_home_brands, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the view is inflated for that parent but not added to
   * it, as list adapters usually need.
   */
  @NonNull
  public static ItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomeBrandsBinding>inflateInternal(inflater, R.layout.item_home_brands, root, attachToRoot, component);
  }

  /**
   * The view must be the root of item_home_brands, since lookup is keyed to that layout id.
   */
  public static ItemHomeBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBrandsBinding bind(@NonNull View view, Object component) {
    return (ItemHomeBrandsBinding)bind(component, view, R.layout.item_home_brands);
  }
}
