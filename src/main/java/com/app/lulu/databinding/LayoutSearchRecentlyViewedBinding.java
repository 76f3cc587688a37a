/*
 * Gives typed access to the recently-viewed search section: a LinearLayout container, a
 * RecyclerView and its title TextView, all held as final fields. The inflate and bind factories
 * call ViewDataBinding with layout_search_recently_viewed. Overloads lacking a component forward
 * with DataBindingUtil's default component, so every route ends in the same library call. The
 * concrete subclass that results supplies the views through the protected constructor.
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

public abstract class LayoutSearchRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearRecentlyViewed;

  /**
   * No adapter or layout manager is set on this list here, so the caller provides them once the
   * binding exists.
   */
  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final TextView tvRecentlyViewedTitle;

  /**
   * Takes the three views located by the subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected LayoutSearchRecentlyViewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearRecentlyViewed, RecyclerView rvRecentlyViewed,
      TextView tvRecentlyViewedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearRecentlyViewed = linearRecentlyViewed;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.tvRecentlyViewedTitle = tvRecentlyViewedTitle;
  }

  /**
   * A non-null root supplies layout parameters; the view joins root's children only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutSearchRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchRecentlyViewedBinding>inflateInternal(inflater, R.layout.layout_search_recently_viewed, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view stays detached and without container layout parameters until
   * placed.
   */
  @NonNull
  public static LayoutSearchRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchRecentlyViewedBinding>inflateInternal(inflater, R.layout.layout_search_recently_viewed, null, false, component);
  }

  /**
   * Works only on a view inflated from layout_search_recently_viewed, since the lookup is keyed on
   * that layout id.
   */
  public static LayoutSearchRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchRecentlyViewedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchRecentlyViewedBinding)bind(component, view, R.layout.layout_search_recently_viewed);
  }
}
