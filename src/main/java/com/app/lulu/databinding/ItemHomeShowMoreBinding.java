/*
 * Abstract binding for a show-more tile: a ConstraintLayout container and two arrow images, plus a
 * bindable product item. The inflate overloads build item_home_show_more through
 * ViewDataBinding.inflateInternal, bind wraps a view already inflated from it, and the
 * no-component forms use DataBindingUtil's default component. How setItem pushes the item into the
 * views is left to the subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.data.models.home.HomeModels.HomeProduct;

public abstract class ItemHomeShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView showMoreArrow;

  @NonNull
  public final AppCompatImageView showMoreArrowBackground;

  /**
   * Holds the item last given to setItem, or null before any is set.
   */
  @Bindable
  protected HomeProduct mItem;

  protected ItemHomeShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppCompatImageView showMoreArrow,
      AppCompatImageView showMoreArrowBackground) {
    // The local field count goes to the base class before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.showMoreArrow = showMoreArrow;
    this.showMoreArrowBackground = showMoreArrowBackground;
  }

  /**
   * Concrete subclasses store the item and decide how it reaches the views.
   */
  public abstract void setItem(@Nullable HomeProduct item);

  @Nullable
  public HomeProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHomeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tile is added to root or only borrows its layout
    // parameters.
    return ViewDataBinding.<ItemHomeShowMoreBinding>inflateInternal(inflater, R.layout.item_home_show_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ItemHomeShowMoreBinding>inflateInternal(inflater, R.layout.item_home_show_more, null, false, component);
  }

  public static ItemHomeShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_show_more.
    return (ItemHomeShowMoreBinding)bind(component, view, R.layout.item_home_show_more);
  }
}
