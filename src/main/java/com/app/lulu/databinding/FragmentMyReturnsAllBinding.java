/*
 * Gives typed access to the views of the fragment_my_returns_all layout and a slot for a
 * MyReturnsViewModel. The views are an app bar with a back arrow and a title text, a linear
 * progress indicator, the RecyclerView of returns, and an empty-state image with two texts. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a hierarchy that is already inflated. Every overload casts the result to this
 * type, whose concrete subclass supplies each final view field through the protected constructor.
 * setViewModel is abstract, so storing a model is left to the subclass.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentMyReturnsAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvAllMyReturns;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView txtOrderDetails;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected MyReturnsViewModel mViewModel;

  /**
   * Receives every view already cast by the subclass from its bindings array. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMyReturnsAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView backArrow, ImageView imageNoData,
      LinearProgressIndicator progressIndicator, RecyclerView rvAllMyReturns, TextView textDes,
      TextView textNoData, TextView txtOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.imageNoData = imageNoData;
    this.progressIndicator = progressIndicator;
    this.rvAllMyReturns = rvAllMyReturns;
    this.textDes = textDes;
    this.textNoData = textNoData;
    this.txtOrderDetails = txtOrderDetails;
  }

  public abstract void setViewModel(@Nullable MyReturnsViewModel viewModel);

  @Nullable
  public MyReturnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyReturnsAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent. root supplies the layout
    // parameters, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal unchanged, and null is accepted.
    return ViewDataBinding.<FragmentMyReturnsAllBinding>inflateInternal(inflater, R.layout.fragment_my_returns_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReturnsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result has no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what the parentless inflate overload relies on.
    return ViewDataBinding.<FragmentMyReturnsAllBinding>inflateInternal(inflater, R.layout.fragment_my_returns_all, null, false, component);
  }

  public static FragmentMyReturnsAllBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_my_returns_all hierarchy; the generic bind
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReturnsAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReturnsAllBinding)bind(component, view, R.layout.fragment_my_returns_all);
  }
}
