/*
 * Holds the banner row's image and container views and offers static factories that either inflate
 * the item_search_banners layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to the one that takes it, passing DataBindingUtil's
 * default component. That overload then does the work through inflateInternal or bind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSearchBannersBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivSearchBanner;

  @NonNull
  public final LinearLayout linearSingleBanner;

  protected ItemSearchBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivSearchBanner, LinearLayout linearSingleBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchBanner = ivSearchBanner;
    this.linearSingleBanner = linearSingleBanner;
  }

  /**
   * Supplying a parent lets the root's XML layout params be resolved against it; attachToRoot
   * decides whether the row is also added to that parent.
   */
  @NonNull
  public static ItemSearchBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBannersBinding>inflateInternal(inflater, R.layout.item_search_banners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the row comes back detached and the root's XML
   * layout params are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemSearchBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBannersBinding>inflateInternal(inflater, R.layout.item_search_banners, null, false, component);
  }

  /**
   * For a view that already exists; the default component is used.
   */
  public static ItemSearchBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id along with the view and casts the result to this binding type.
    return (ItemSearchBannersBinding)bind(component, view, R.layout.item_search_banners);
  }
}
