/*
 * Gives typed access to the store pick-up layout, including the no-stores panel, the pick-up list
 * and the progress bar, as final fields. It declares no bindable variable, so callers inflate or
 * bind it and then work with the views directly. Each static overload resolves to
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fragment_store_pick_up and
 * casts the result to this type. The deprecated forms take an explicit binding component, and the
 * others pass DataBindingUtil's default.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentStorePickUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout clNoStores;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvStorePickup;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  /**
   * Parameter order must match what the subclass passes. textView15 and textView3 are adjacent
   * TextViews, so swapping them would still compile but would wire the wrong views.
   */
  protected FragmentStorePickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, ConstraintLayout clNoStores, Guideline guideline,
      LinearProgressIndicator progressIndicator, RecyclerView rvStorePickup, TextView textView15,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.clNoStores = clNoStores;
    this.guideline = guideline;
    this.progressIndicator = progressIndicator;
    this.rvStorePickup = rvStorePickup;
    this.textView15 = textView15;
    this.textView3 = textView3;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static FragmentStorePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorePickUpBinding>inflateInternal(inflater, R.layout.fragment_store_pick_up, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place the returned root view into a container.
   */
  @NonNull
  public static FragmentStorePickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStorePickUpBinding>inflateInternal(inflater, R.layout.fragment_store_pick_up, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_store_pick_up, because the result is
   * cast to this type.
   */
  public static FragmentStorePickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorePickUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStorePickUpBinding)bind(component, view, R.layout.fragment_store_pick_up);
  }
}
