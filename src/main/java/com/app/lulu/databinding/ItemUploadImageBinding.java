/*
 * Declares the binding type for one uploaded-image row. It holds a public reference to the row's
 * AppCompatImageView and a bindable File that subclasses accept through setItem. The inflate
 * overloads reach inflateInternal with R.layout.item_upload_image, and bind casts the binding for
 * an existing view. Overloads without a component use DataBindingUtil's default.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;

import java.io.File;

public abstract class ItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUploadedImageOne;

  /**
   * This is a local File rather than a URL; the subclass hands it to the image view on each
   * binding pass.
   */
  @Bindable
  protected File mItem;

  protected ItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUploadedImageOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadedImageOne = ivUploadedImageOne;
  }

  public abstract void setItem(@Nullable File item);

  @Nullable
  public File getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, null, false, component);
  }

  public static ItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_upload_image layout.
    return (ItemUploadImageBinding)bind(component, view, R.layout.item_upload_image);
  }
}
