/*
 * Wraps the views of the fragment_no_permission_delivery_mode layout in typed final fields and
 * carries a LocationCitiesViewModel variable. The inflate overloads create that layout through
 * ViewDataBinding, and the bind overloads attach to a view tree that already exists. The overloads
 * without a component argument fill in DataBindingUtil's default and forward to the deprecated
 * ones that take one. Views are fixed at construction. The concrete subclass defines what
 * setViewModel does with the model.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentNoPermissionDeliveryModeBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ConstraintLayout cslSelectArea;

  @NonNull
  public final ConstraintLayout cslSelectCity;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvAreas;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final EditText txtArea;

  @NonNull
  public final TextView txtCity;

  /**
   * Null until the subclass stores a model through setViewModel; getViewModel reads it back.
   */
  @Bindable
  protected LocationCitiesViewModel mViewModel;

  /**
   * Views arrive in this order and are stored one-to-one. rvAddress, rvAreas and rvCities are all
   * RecyclerViews, and the three ConstraintLayouts share a type too, so a reordered argument would
   * compile and bind the wrong list or container.
   */
  protected FragmentNoPermissionDeliveryModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout cslRoot,
      ConstraintLayout cslSelectArea, ConstraintLayout cslSelectCity, ImageView imageView18,
      LinearProgressIndicator progressIndicator, RecyclerView rvAddress, RecyclerView rvAreas,
      RecyclerView rvCities, EditText txtArea, TextView txtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cslRoot = cslRoot;
    this.cslSelectArea = cslSelectArea;
    this.cslSelectCity = cslSelectCity;
    this.imageView18 = imageView18;
    this.progressIndicator = progressIndicator;
    this.rvAddress = rvAddress;
    this.rvAreas = rvAreas;
    this.rvCities = rvCities;
    this.txtArea = txtArea;
    this.txtCity = txtCity;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LocationCitiesViewModel viewModel);

  @Nullable
  public LocationCitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoPermissionDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The non-null root is the parent, and attachToRoot controls
    // whether the new tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoPermissionDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_no_permission_delivery_mode and returns the binding that ViewDataBinding
    // builds for it.
    return ViewDataBinding.<FragmentNoPermissionDeliveryModeBinding>inflateInternal(inflater, R.layout.fragment_no_permission_delivery_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoPermissionDeliveryModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoPermissionDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the returned root detached, so the caller has to
    // place it.
    return ViewDataBinding.<FragmentNoPermissionDeliveryModeBinding>inflateInternal(inflater, R.layout.fragment_no_permission_delivery_mode, null, false, component);
  }

  public static FragmentNoPermissionDeliveryModeBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoPermissionDeliveryModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for the fragment_no_permission_delivery_mode layout id and narrows it to
    // this class.
    return (FragmentNoPermissionDeliveryModeBinding)bind(component, view, R.layout.fragment_no_permission_delivery_mode);
  }
}
