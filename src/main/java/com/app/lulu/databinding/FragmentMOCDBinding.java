/*
 * Exposes the MOCD layout to code: a back arrow, a verify button, an Emirates ID text field and a
 * circular progress indicator, each fixed at construction, plus a bindable view-model slot.
 * Callers get an instance through inflate or bind and then hand it a MOCDViewModel through
 * setViewModel, whose body is in the subclass. getViewModel reads the stored field back.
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
 * Binding for fragment_m_o_c_d.
 */
public abstract class FragmentMOCDBinding extends ViewDataBinding {
  /**
   * The four view fields are final and non-null, and are filled once from the subclass's bindings
   * array, slots 1 to 4.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backArrow;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnVerify;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etEmiratesId;

  @NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

  @Bindable
  protected com.app.lulu.view.ui.payment.mocd.MOCDViewModel mViewModel;

  /**
   * The view arguments follow the field order. The subclass passes 0 for _localFieldCount because
   * it observes no fields.
   */
  protected FragmentMOCDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backArrow,
      com.google.android.material.button.MaterialButton btnVerify,
      com.google.android.material.textfield.TextInputEditText etEmiratesId,
      com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnVerify = btnVerify;
    this.etEmiratesId = etEmiratesId;
    this.progressIndicator = progressIndicator;
  }

  /**
   * Abstract here. The subclass stores the value, raises its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.app.lulu.view.ui.payment.mocd.MOCDViewModel viewModel);

  @Nullable
  public com.app.lulu.view.ui.payment.mocd.MOCDViewModel getViewModel() {
    // Returns null before any setViewModel call, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentMOCDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so they follow
    // whatever default component is set for the whole application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMOCDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_m_o_c_d under root and returns the matching binding.
    return ViewDataBinding.<FragmentMOCDBinding>inflateInternal(inflater, R.layout.fragment_m_o_c_d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMOCDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMOCDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is not attached and the root's
    // layout parameters are left unresolved.
    return ViewDataBinding.<FragmentMOCDBinding>inflateInternal(inflater, R.layout.fragment_m_o_c_d, null, false, component);
  }

  public static FragmentMOCDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMOCDBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_m_o_c_d. The inherited three-argument helper
    // does the lookup, and the cast assumes a matching layout.
    return (FragmentMOCDBinding)bind(component, view, R.layout.fragment_m_o_c_d);
  }
}
