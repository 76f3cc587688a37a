/*
 * Gives typed access to the views of the fragment_my_orders_return_new layout and a slot for a
 * MyReturnsViewModel. The views are an empty-state image with two texts, a linear progress
 * indicator and the RecyclerView of returns. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a hierarchy that is already
 * inflated. Both cast the result to this type, whose concrete subclass fills the final view fields
 * in its constructor. setViewModel is abstract, so the subclass decides whether storing a model
 * triggers any work.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.orders.my_returns.MyReturnsViewModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentMyOrdersReturnNewBinding extends ViewDataBinding {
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

  /**
   * Holds whatever setViewModel last stored; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected MyReturnsViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount is
   * the number of observable fields the binding watches and is passed straight to ViewDataBinding.
   */
  protected FragmentMyOrdersReturnNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageNoData, LinearProgressIndicator progressIndicator,
      RecyclerView rvAllMyReturns, TextView textDes, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNoData = imageNoData;
    this.progressIndicator = progressIndicator;
    this.rvAllMyReturns = rvAllMyReturns;
    this.textDes = textDes;
    this.textNoData = textNoData;
  }

  public abstract void setViewModel(@Nullable MyReturnsViewModel viewModel);

  @Nullable
  public MyReturnsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyOrdersReturnNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. root supplies layout parameters for the
    // inflated root, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersReturnNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal as given, and null is accepted.
    return ViewDataBinding.<FragmentMyOrdersReturnNewBinding>inflateInternal(inflater, R.layout.fragment_my_orders_return_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersReturnNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the layout's root gets no parent
    // layout parameters until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrdersReturnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrdersReturnNewBinding>inflateInternal(inflater, R.layout.fragment_my_orders_return_new, null, false, component);
  }

  public static FragmentMyOrdersReturnNewBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_my_orders_return_new hierarchy; the generic
    // bind result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrdersReturnNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyOrdersReturnNewBinding)bind(component, view, R.layout.fragment_my_orders_return_new);
  }
}
