/*
 * Binds the views of the activity_app_disabled layout. It holds four public final view fields,
 * which a subclass constructor fills once, and static factories that either inflate the layout or
 * attach to a view that is already inflated. The binding declares no data variables, so every
 * factory route reaches ViewDataBinding with only the layout resource id and an optional binding
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAppDisabledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnVisitOurWebsite;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView3;

  /**
   * Receives views that the subclass has already located and only stores them; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActivityAppDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, MaterialButton btnVisitOurWebsite, ImageView imgClose,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnVisitOurWebsite = btnVisitOurWebsite;
    this.imgClose = imgClose;
    this.textView3 = textView3;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the inflated tree is added
   * to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityAppDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets the caller pass a specific binding component; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() into this path.
   */
  @NonNull
  @Deprecated
  public static ActivityAppDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDisabledBinding>inflateInternal(inflater, R.layout.activity_app_disabled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is unattached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAppDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppDisabledBinding>inflateInternal(inflater, R.layout.activity_app_disabled, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, for example one set by the activity, instead of
   * inflating a new tree.
   */
  public static ActivityAppDisabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppDisabledBinding)bind(component, view, R.layout.activity_app_disabled);
  }
}
