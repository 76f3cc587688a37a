/*
 * Binds the views of the activity_language layout: eight public final view fields, filled by a
 * subclass constructor, and the same inflate and bind factories as ActivityAppDisabledBinding. It
 * declares no data variables, so it holds no model, and any change to these views must come from
 * code that holds the binding.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgArabic;

  @NonNull
  public final ImageView imgEnglish;

  @NonNull
  public final LinearLayoutCompat llArabic;

  @NonNull
  public final LinearLayoutCompat llEnglish;

  @NonNull
  public final TextView textView37;

  /**
   * Only stores the views that the subclass located; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, Guideline guideline21, ImageView imageView2, ImageView imgArabic,
      ImageView imgEnglish, LinearLayoutCompat llArabic, LinearLayoutCompat llEnglish,
      TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.guideline21 = guideline21;
    this.imageView2 = imageView2;
    this.imgArabic = imgArabic;
    this.imgEnglish = imgEnglish;
    this.llArabic = llArabic;
    this.llEnglish = llEnglish;
    this.textView37 = textView37;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a specific binding component; the non-deprecated overloads pass the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_language instead of creating a new tree.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the single-argument bind but with an explicit component; the result is cast to this
   * binding type.
   */
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
