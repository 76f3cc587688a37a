/*
 * Gives typed access to the deal-of-week search section, a LinearLayout holding a title TextView
 * and a RecyclerView. The inflate and bind factories route through ViewDataBinding with
 * layout_search_deal_of_week. Overloads without a component forward to the Object-taking ones
 * using DataBindingUtil's default component. The concrete subclass that results supplies the three
 * views to the protected constructor.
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

public abstract class LayoutSearchDealOfWeekBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearSearchDeal;

  /**
   * Nothing here sets an adapter or layout manager on this list; whoever inflates the section
   * provides them.
   */
  @NonNull
  public final RecyclerView rvSearchDealOfWeek;

  @NonNull
  public final TextView tvSearchDealOfWeekTitle;

  /**
   * Stores the three views the subclass located. _localFieldCount is handed to ViewDataBinding as
   * the number of observed fields.
   */
  protected LayoutSearchDealOfWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearSearchDeal, RecyclerView rvSearchDealOfWeek,
      TextView tvSearchDealOfWeekTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearSearchDeal = linearSearchDeal;
    this.rvSearchDealOfWeek = rvSearchDealOfWeek;
    this.tvSearchDealOfWeekTitle = tvSearchDealOfWeekTitle;
  }

  /**
   * Passing a root lets the inflated view take that container's layout parameters, and
   * attachToRoot true also adds it as a child.
   */
  @NonNull
  public static LayoutSearchDealOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchDealOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchDealOfWeekBinding>inflateInternal(inflater, R.layout.layout_search_deal_of_week, root, attachToRoot, component);
  }

  /**
   * With no parent given, the result is detached and lacks container layout parameters until the
   * caller places it.
   */
  @NonNull
  public static LayoutSearchDealOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchDealOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchDealOfWeekBinding>inflateInternal(inflater, R.layout.layout_search_deal_of_week, null, false, component);
  }

  /**
   * Binds an existing view; the layout id used for the lookup means the view must come from
   * layout_search_deal_of_week.
   */
  public static LayoutSearchDealOfWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSearchDealOfWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchDealOfWeekBinding)bind(component, view, R.layout.layout_search_deal_of_week);
  }
}
