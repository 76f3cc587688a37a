/*
 * Typed holder for the fragment_reorder layout. It exposes a reorder button, a back-arrow image, a
 * RecyclerView, a select-all text and a linear progress indicator, plus a bindable
 * MyOrdersViewModel. The fields are final and filled once by the constructor from views the
 * subclass located, so they stay valid for the binding's lifetime. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_reorder. setViewModel is left to the subclass, which stores the model and
 * schedules a rebind.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_reorder.
 */
public abstract class FragmentReorderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnReorder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  /**
   * The binding sets nothing on the list, so any adapter has to be attached by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReorder;

  @NonNull
  public final android.widget.TextView txtSelectAll;

  /**
   * The field name reuses the widget class name; the type is written fully qualified, so the two
   * don't collide here.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator LinearProgressIndicator;

  /**
   * Null until setViewModel is called; getViewModel hands it back unchanged.
   */
  @Bindable
  protected com.app.lulu.view.ui.orders.MyOrdersViewModel mViewModel;

  protected FragmentReorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnReorder,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.recyclerview.widget.RecyclerView rvReorder,
      android.widget.TextView txtSelectAll,
      com.google.android.material.progressindicator.LinearProgressIndicator LinearProgressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReorder = btnReorder;
    this.imgBackArrow = imgBackArrow;
    this.rvReorder = rvReorder;
    this.txtSelectAll = txtSelectAll;
    this.LinearProgressIndicator = LinearProgressIndicator;
  }

  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.orders.MyOrdersViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.orders.MyOrdersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReorderBinding>inflateInternal(inflater, R.layout.fragment_reorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root that the caller adds to a parent, for example by returning
    // getRoot from onCreateView.
    return ViewDataBinding.<FragmentReorderBinding>inflateInternal(inflater, R.layout.fragment_reorder, null, false, component);
  }

  public static FragmentReorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime mapping R.layout.fragment_reorder to this binding type.
    return (FragmentReorderBinding)bind(component, view, R.layout.fragment_reorder);
  }
}
