/*
 * Abstract binding for fragment_digital_delivery that holds six of its views as public final
 * fields, filled once by the protected constructor from a concrete subclass. Callers get an
 * instance in one of two ways: an inflate overload creates the view tree and binding together,
 * while bind wraps a view that was already inflated. Every path ends in a ViewDataBinding call
 * tied to R.layout.fragment_digital_delivery. Overloads without a component argument forward
 * DataBindingUtil's default component. No bindable variable is declared, so the binding only
 * exposes views.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

/**
 * Binding for fragment_digital_delivery.
 */
public abstract class FragmentDigitalDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressCircular;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDigitalDelivery;

  @NonNull
  public final android.widget.TextView txtDeleteAll;

  @NonNull
  public final android.view.View viewClickBlocker;

  /**
   * _localFieldCount tells the parent how many observable fields to track. The views are stored in
   * the order given, so a subclass has to pass them in exactly this order.
   */
  protected FragmentDigitalDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      com.google.android.material.progressindicator.LinearProgressIndicator linearProgressIndicator,
      com.google.android.material.progressindicator.CircularProgressIndicator progressCircular,
      androidx.recyclerview.widget.RecyclerView rvDigitalDelivery,
      android.widget.TextView txtDeleteAll,
      android.view.View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.linearProgressIndicator = linearProgressIndicator;
    this.progressCircular = progressCircular;
    this.rvDigitalDelivery = rvDigitalDelivery;
    this.txtDeleteAll = txtDeleteAll;
    this.viewClickBlocker = viewClickBlocker;
  }

  @NonNull
  public static FragmentDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the app-wide default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentDigitalDeliveryBinding>inflateInternal(inflater, R.layout.fragment_digital_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentDigitalDeliveryBinding>inflateInternal(inflater, R.layout.fragment_digital_delivery, null, false, component);
  }

  public static FragmentDigitalDeliveryBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_digital_delivery, whose
    // layout id is passed along.
    return (FragmentDigitalDeliveryBinding)bind(component, view, R.layout.fragment_digital_delivery);
  }
}
