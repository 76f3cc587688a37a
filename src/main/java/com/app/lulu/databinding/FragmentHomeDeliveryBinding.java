/*
 * Declares the typed views and the CompleteOrderViewModel variable for the fragment_home_delivery
 * layout, with static factories that inflate that layout or bind an existing view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding with R.layout.fragment_home_delivery. A subclass supplies the views and
 * implements setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.cart.complete_order.CompleteOrderViewModel;

public abstract class FragmentHomeDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final ConstraintLayout clSlot;

  /**
   * Protected so subclasses can read it while binding, while outside code goes through
   * getViewModel and setViewModel.
   */
  @Bindable
  protected CompleteOrderViewModel mViewModel;

  /**
   * Stores the two views in the order the subclass passes them.
   */
  protected FragmentHomeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, ConstraintLayout clSlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.clSlot = clSlot;
  }

  /**
   * Implementations decide whether assigning the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CompleteOrderViewModel viewModel);

  @Nullable
  public CompleteOrderViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_home_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentHomeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_home_delivery, null, false, component);
  }

  public static FragmentHomeDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for this view.
    return (FragmentHomeDeliveryBinding)bind(component, view, R.layout.fragment_home_delivery);
  }
}
