/*
 * Exposes the save-cart layout's views and its SaveCartViewModel, and builds instances from that
 * layout through static inflate and bind methods. The overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_save_cart to the ViewDataBinding helpers. The constructor stores the views
 * handed in by the concrete subclass in public final fields. mViewModel is read by getViewModel
 * and written by the subclass's setViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.app.lulu.view.ui.saved_cart.save_cart.SaveCartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSaveCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnSaveCart;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout layoutSaveCart;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextInputLayout txtLytCartName;

  @NonNull
  public final View viewBox;

  @Bindable
  protected SaveCartViewModel mViewModel;

  /**
   * Arguments must follow the field order. _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  protected FragmentSaveCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnSaveCart, AppCompatImageView imgBackArrow,
      ConstraintLayout layoutSaveCart, LinearProgressIndicator linearProgress,
      TextView toolbarTitle, TextInputLayout txtLytCartName, View viewBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSaveCart = btnSaveCart;
    this.imgBackArrow = imgBackArrow;
    this.layoutSaveCart = layoutSaveCart;
    this.linearProgress = linearProgress;
    this.toolbarTitle = toolbarTitle;
    this.txtLytCartName = txtLytCartName;
    this.viewBox = viewBox;
  }

  /**
   * The implementation also requests a rebind, so the cart name text and the click handlers act on
   * the new model.
   */
  public abstract void setViewModel(@Nullable SaveCartViewModel viewModel);

  @Nullable
  public SaveCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static FragmentSaveCartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveCartBinding>inflateInternal(inflater, R.layout.fragment_save_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentSaveCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveCartBinding>inflateInternal(inflater, R.layout.fragment_save_cart, null, false, component);
  }

  /**
   * Uses the default component to attach a binding to a view already inflated from this layout.
   */
  public static FragmentSaveCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for an existing view of this layout by its resource id and casts it to
   * this class.
   */
  @Deprecated
  public static FragmentSaveCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaveCartBinding)bind(component, view, R.layout.fragment_save_cart);
  }
}
