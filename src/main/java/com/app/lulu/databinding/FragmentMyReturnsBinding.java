/*
 * Gives typed access to the views of the fragment_my_returns layout and a slot for a
 * MyReturnsViewModel. The views are an app bar with a back arrow and a title text, a TabLayout, a
 * linear progress indicator and a ViewPager2. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a hierarchy that is already
 * inflated. Each returns this type, and the concrete subclass fills the final view fields through
 * the protected constructor. setViewModel is abstract, so the subclass decides what storing the
 * model does.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyReturnsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected MyReturnsViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its bindings array. _localFieldCount is the
   * number of observable fields handed to ViewDataBinding.
   */
  protected FragmentMyReturnsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow,
      LinearProgressIndicator progressIndicator, TabLayout tabs, TextView txtOrderDetails,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.progressIndicator = progressIndicator;
    this.tabs = tabs;
    this.txtOrderDetails = txtOrderDetails;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyReturnsViewModel viewModel);

  @Nullable
  public MyReturnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. root provides layout parameters, and the
    // view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded to inflateInternal as given, and null is accepted.
    return ViewDataBinding.<FragmentMyReturnsBinding>inflateInternal(inflater, R.layout.fragment_my_returns, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the layout's root lacks parent layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReturnsBinding>inflateInternal(inflater, R.layout.fragment_my_returns, null, false, component);
  }

  public static FragmentMyReturnsBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_my_returns hierarchy; the generic bind result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReturnsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReturnsBinding)bind(component, view, R.layout.fragment_my_returns);
  }
}
