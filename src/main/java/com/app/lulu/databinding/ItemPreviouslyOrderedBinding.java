/*
 * Abstract holder for the item_previously_ordered layout, with typed references to its
 * MaterialCardView root, an AppCompatImageView and a name TextView. It declares no bindable
 * variables, so callers fill these views directly through the public fields. The static inflate
 * and bind methods create an instance from the layout resource or attach one to an existing view.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPreviouslyOrderedBinding extends ViewDataBinding {
  /**
   * Root view of the layout, slot 0 in the subclass's binding array.
   */
  @NonNull
  public final MaterialCardView cvPreviouslyOrdered;

  /**
   * Image view that callers fill themselves; no binding expression writes to it.
   */
  @NonNull
  public final AppCompatImageView ivPreviouslyOrdered;

  /**
   * Name text that callers set directly; no binding expression writes to it.
   */
  @NonNull
  public final TextView tvItemName;

  protected ItemPreviouslyOrderedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvPreviouslyOrdered,
      AppCompatImageView ivPreviouslyOrdered, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPreviouslyOrdered = cvPreviouslyOrdered;
    this.ivPreviouslyOrdered = ivPreviouslyOrdered;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component; use the four-argument overload to supply
    // another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPreviouslyOrderedBinding>inflateInternal(inflater, R.layout.item_previously_ordered, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ItemPreviouslyOrderedBinding>inflateInternal(inflater, R.layout.item_previously_ordered, null, false, component);
  }

  public static ItemPreviouslyOrderedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviouslyOrderedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_previously_ordered instead of inflating a new one.
    return (ItemPreviouslyOrderedBinding)bind(component, view, R.layout.item_previously_ordered);
  }
}
