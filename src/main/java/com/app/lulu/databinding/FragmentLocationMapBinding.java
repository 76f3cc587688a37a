/*
 * Holds typed references to the views of the location map layout and an optional
 * LocationCitiesViewModel. The views include the search field, the places list, the map container
 * and a progress indicator. The static inflate methods build the hierarchy from
 * R.layout.fragment_location_map, and the bind methods wrap one that already exists. In both cases
 * ViewDataBinding creates the concrete subclass, which calls the protected constructor. The view
 * model is stored here for subclasses and read back through getViewModel.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.account.location.LocationCitiesViewModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView imgMapMarker;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * A container that hosts a fragment; this binding holds no reference to the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerviewPlaces;

  @NonNull
  public final TextView textView6;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected LocationCitiesViewModel mViewModel;

  protected FragmentLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout6, AppCompatAutoCompleteTextView etSearch, Guideline guideline2,
      Guideline guideline3, ImageView imageView4, AppCompatImageView imgMapMarker,
      AppCompatImageView imgSearch, FragmentContainerView map,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerviewPlaces, TextView textView6) {
    // The superclass keeps the component and root and sizes the observed-field table from
    // _localFieldCount; each view field below is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.etSearch = etSearch;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView4 = imageView4;
    this.imgMapMarker = imgMapMarker;
    this.imgSearch = imgSearch;
    this.map = map;
    this.progressIndicator = progressIndicator;
    this.recyclerviewPlaces = recyclerviewPlaces;
    this.textView6 = textView6;
  }

  /**
   * The concrete binding implements this and controls whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LocationCitiesViewModel viewModel);

  @Nullable
  public LocationCitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding for its
    // root; when attachToRoot is true, the root view is also added to the parent.
    return ViewDataBinding.<FragmentLocationMapBinding>inflateInternal(inflater, R.layout.fragment_location_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentLocationMapBinding>inflateInternal(inflater, R.layout.fragment_location_map, null, false, component);
  }

  public static FragmentLocationMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_location_map, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_location_map for the result
    // to be of this type.
    return (FragmentLocationMapBinding)bind(component, view, R.layout.fragment_location_map);
  }
}
