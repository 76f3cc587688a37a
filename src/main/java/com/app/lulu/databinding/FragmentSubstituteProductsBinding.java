/*
 * Gives typed access to the substitute-products layout: app bar, back arrow and title, progress
 * bar, substitute list, and a no-data panel with its image and text. It declares no bindable
 * variable, so callers inflate or bind it and use the fields directly. Each static overload ends
 * in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_substitute_products and casts the result to this type. The deprecated
 * overloads take an explicit component, and the others supply DataBindingUtil's default.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentSubstituteProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The no-data panel that holds appCompatImageView and textView22; the subclass locates it by id.
   */
  @NonNull
  public final ConstraintLayout clNodata;

  /**
   * The container that the subclass pads at the bottom for window insets, as distinct from
   * clNodata.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvSubstitute;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass must pass arguments in this exact order. Two ConstraintLayouts and the
   * AppCompatImageView pair have matching types, so swapping either pair would still compile but
   * would wire the wrong views.
   */
  protected FragmentSubstituteProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView,
      ConstraintLayout clNodata, ConstraintLayout constraintLayout3,
      AppCompatImageView imgBackArrow, LinearProgressIndicator progressIndicator,
      RecyclerView rvSubstitute, AppCompatTextView textView22, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clNodata = clNodata;
    this.constraintLayout3 = constraintLayout3;
    this.imgBackArrow = imgBackArrow;
    this.progressIndicator = progressIndicator;
    this.rvSubstitute = rvSubstitute;
    this.textView22 = textView22;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSubstituteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubstituteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubstituteProductsBinding>inflateInternal(inflater, R.layout.fragment_substitute_products, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add the returned root view to a container.
   */
  @NonNull
  public static FragmentSubstituteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubstituteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubstituteProductsBinding>inflateInternal(inflater, R.layout.fragment_substitute_products, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.fragment_substitute_products, since the result
   * is cast to this type.
   */
  public static FragmentSubstituteProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubstituteProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubstituteProductsBinding)bind(component, view, R.layout.fragment_substitute_products);
  }
}
