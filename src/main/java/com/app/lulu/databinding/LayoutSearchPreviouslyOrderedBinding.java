/*
 * Gives typed access to the previously-ordered search section, with the fields linearOccasion, a
 * title TextView and a RecyclerView. Instances come from the static inflate and bind methods,
 * which hand layout_search_previously_ordered to ViewDataBinding. The component-less overloads
 * fill in DataBindingUtil's default component and delegate to the Object-taking versions. The
 * concrete subclass then passes the located views into the protected constructor.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;

public abstract class LayoutSearchPreviouslyOrderedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearOccasion;

  /**
   * No adapter or layout manager is attached to this list here, so the caller supplies both before
   * items can show.
   */
  @NonNull
  public final RecyclerView rvPreviouslyOrdered;

  @NonNull
  public final TextView tvPreviouslyOrderedTitle;

  /**
   * Keeps the views exactly as the subclass passes them. _localFieldCount goes through to
   * ViewDataBinding as the count of observed fields.
   */
  protected LayoutSearchPreviouslyOrderedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearOccasion, RecyclerView rvPreviouslyOrdered,
      TextView tvPreviouslyOrderedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearOccasion = linearOccasion;
    this.rvPreviouslyOrdered = rvPreviouslyOrdered;
    this.tvPreviouslyOrderedTitle = tvPreviouslyOrderedTitle;
  }

  /**
   * root, when given, provides layout parameters for the new view; only attachToRoot true makes
   * root its parent.
   */
  @NonNull
  public static LayoutSearchPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchPreviouslyOrderedBinding>inflateInternal(inflater, R.layout.layout_search_previously_ordered, root, attachToRoot, component);
  }

  /**
   * No parent is involved, so the returned root carries no container layout parameters until added
   * to one.
   */
  @NonNull
  public static LayoutSearchPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchPreviouslyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchPreviouslyOrderedBinding>inflateInternal(inflater, R.layout.layout_search_previously_ordered, null, false, component);
  }

  /**
   * The view must have been inflated from layout_search_previously_ordered, because that layout id
   * keys the binding lookup.
   */
  public static LayoutSearchPreviouslyOrderedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchPreviouslyOrderedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchPreviouslyOrderedBinding)bind(component, view, R.layout.layout_search_previously_ordered);
  }
}
