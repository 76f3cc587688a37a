/*
 * Gives typed access to the views of the fragment_my_returns_complete layout and a slot for a
 * MyReturnsViewModel. The views are an empty-state image with two texts, a linear progress
 * indicator and the RecyclerView of returns. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a hierarchy that is already
 * inflated. Both return this type, and a concrete subclass supplies the final view fields through
 * the protected constructor. setViewModel is abstract, so the effect of storing a model belongs to
 * that subclass.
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

public abstract class FragmentMyReturnsCompleteBinding extends ViewDataBinding {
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
   * The view arguments come from the subclass already cast. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected FragmentMyReturnsCompleteBinding(Object _bindingComponent, View _root,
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
  public static FragmentMyReturnsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. root supplies layout parameters, and the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal unchanged, and null is accepted.
    return ViewDataBinding.<FragmentMyReturnsCompleteBinding>inflateInternal(inflater, R.layout.fragment_my_returns_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReturnsCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the result has no parent layout
    // parameters until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReturnsCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReturnsCompleteBinding>inflateInternal(inflater, R.layout.fragment_my_returns_complete, null, false, component);
  }

  public static FragmentMyReturnsCompleteBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_my_returns_complete hierarchy; the generic
    // bind result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReturnsCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReturnsCompleteBinding)bind(component, view, R.layout.fragment_my_returns_complete);
  }
}
