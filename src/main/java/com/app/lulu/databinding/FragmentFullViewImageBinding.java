/*
 * Gives typed access to the back arrow, cart icon and ViewPager2 of the fragment_full_view_image
 * layout. No variables are declared, so the binding carries views only. The static inflate and
 * bind methods pass that layout id to the ViewDataBinding base, which creates the subclass and
 * hands the located views to the protected constructor.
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
 * Binding for fragment_full_view_image.
 */
public abstract class FragmentFullViewImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBackArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCart;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpProductImages;

  /**
   * Parameters follow binding slots 1 to 3 of the implementing class, which passes 0 for
   * _localFieldCount because nothing observable is watched.
   */
  protected FragmentFullViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgBackArrow,
      androidx.appcompat.widget.AppCompatImageView imgCart,
      androidx.viewpager2.widget.ViewPager2 vpProductImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackArrow = imgBackArrow;
    this.imgCart = imgCart;
    this.vpProductImages = vpProductImages;
  }

  @NonNull
  public static FragmentFullViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentFullViewImageBinding>inflateInternal(inflater, R.layout.fragment_full_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullViewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFullViewImageBinding>inflateInternal(inflater, R.layout.fragment_full_view_image, null, false, component);
  }

  public static FragmentFullViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_full_view_image inflation. The cast narrows the base
    // return type.
    return (FragmentFullViewImageBinding)bind(component, view, R.layout.fragment_full_view_image);
  }
}
