/*
 * Gives typed access to the recent-searches section: a LinearLayout wrapper, a RecyclerView for
 * the entries and a title TextView. The static inflate and bind methods pass layout_search_recent
 * to ViewDataBinding. Each overload without a component supplies DataBindingUtil's default
 * component and delegates onward, and the concrete subclass that comes back fills the final fields
 * via the protected constructor.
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

public abstract class LayoutSearchRecentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRecentSearches;

  /**
   * This list gets no adapter or layout manager here; the caller must attach them after creating
   * the binding.
   */
  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final TextView tvRecentSearchesTitle;

  /**
   * Assigns the views the subclass already found. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected LayoutSearchRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearRecentSearches, RecyclerView rvRecentSearches,
      TextView tvRecentSearchesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRecentSearches = linearRecentSearches;
    this.rvRecentSearches = rvRecentSearches;
    this.tvRecentSearchesTitle = tvRecentSearchesTitle;
  }

  /**
   * The view takes its layout parameters from root, and attachToRoot decides whether it is also
   * added to root as a child.
   */
  @NonNull
  public static LayoutSearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchRecentBinding>inflateInternal(inflater, R.layout.layout_search_recent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the view has no container layout parameters
   * yet.
   */
  @NonNull
  public static LayoutSearchRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchRecentBinding>inflateInternal(inflater, R.layout.layout_search_recent, null, false, component);
  }

  /**
   * The binding lookup uses layout_search_recent, so the view given must have been built from that
   * layout.
   */
  public static LayoutSearchRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchRecentBinding)bind(component, view, R.layout.layout_search_recent);
  }
}
