/*
 * Declares the typed view references for the fragment_egypt layout and the static entry points
 * that create them. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.fragment_egypt. Each bind overload funnels into the library bind call, passing the
 * default component when none is given. The nine view fields are set once in the constructor and
 * never reassigned.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentEgyptBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgLocationIcon;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AppCompatImageView ivLuluLogo;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final RecyclerView rvEgypt;

  @NonNull
  public final TextView tvHomeDelivery;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentEgyptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View centerLine, ImageView imageView5, ImageView imgLocationIcon,
      ConstraintLayout innerLayout, AppCompatImageView ivLuluLogo,
      ConstraintLayout layoutLocation, RecyclerView rvEgypt, TextView tvHomeDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.centerLine = centerLine;
    this.imageView5 = imageView5;
    this.imgLocationIcon = imgLocationIcon;
    this.innerLayout = innerLayout;
    this.ivLuluLogo = ivLuluLogo;
    this.layoutLocation = layoutLocation;
    this.rvEgypt = rvEgypt;
    this.tvHomeDelivery = tvHomeDelivery;
  }

  @NonNull
  public static FragmentEgyptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEgyptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEgyptBinding>inflateInternal(inflater, R.layout.fragment_egypt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEgyptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEgyptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view's layout parameters from the XML
    // are not applied until a parent adds it.
    return ViewDataBinding.<FragmentEgyptBinding>inflateInternal(inflater, R.layout.fragment_egypt, null, false, component);
  }

  public static FragmentEgyptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEgyptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_egypt layout; the result is cast
    // to this type.
    return (FragmentEgyptBinding)bind(component, view, R.layout.fragment_egypt);
  }
}
