/*
 * Holds typed references to the views of the communication preferences layout, and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. The
 * constructor only stores the views that the concrete binding passes in, so each field points at a
 * view inside the inflated tree. Every inflate and bind overload leads to one of two library
 * calls, inflateInternal or bind, each given R.layout.fragment_communication_preferences. The
 * overloads that take no component argument supply DataBindingUtil.getDefaultComponent(). No
 * bindable variables are declared, so callers only read the view fields once the binding exists.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lulu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract because the concrete subclass decides how the views are located. Callers work only with
 * this type, through the static factories.
 */
public abstract class FragmentCommunicationPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPush;

  @NonNull
  public final LinearLayout layoutSms;

  @NonNull
  public final LinearLayout layoutWhatsapp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout progressIndicator;

  @NonNull
  public final CircularProgressIndicator progressIndicatorView;

  @NonNull
  public final SwitchMaterial switchEmail;

  @NonNull
  public final SwitchMaterial switchPush;

  @NonNull
  public final SwitchMaterial switchSms;

  @NonNull
  public final SwitchMaterial switchWhatsapp;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Receives views that the subclass has already cast, and forwards _localFieldCount, the number
   * of observed fields, to ViewDataBinding unchanged. Keep the parameter order in step with the
   * subclass's call. Many parameters share a type (four LinearLayouts, four SwitchMaterials, five
   * TextViews, three Views), so a swap still compiles but points fields at the wrong views.
   */
  protected FragmentCommunicationPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatImageView backArrow,
      LinearLayout layoutEmail, LinearLayout layoutPush, LinearLayout layoutSms,
      LinearLayout layoutWhatsapp, NestedScrollView nestedScrollView,
      FrameLayout progressIndicator, CircularProgressIndicator progressIndicatorView,
      SwitchMaterial switchEmail, SwitchMaterial switchPush, SwitchMaterial switchSms,
      SwitchMaterial switchWhatsapp, TextView tvEmail, TextView tvPush, TextView tvSms,
      TextView tvTitle, TextView tvWhatsapp, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backArrow = backArrow;
    this.layoutEmail = layoutEmail;
    this.layoutPush = layoutPush;
    this.layoutSms = layoutSms;
    this.layoutWhatsapp = layoutWhatsapp;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorView = progressIndicatorView;
    this.switchEmail = switchEmail;
    this.switchPush = switchPush;
    this.switchSms = switchSms;
    this.switchWhatsapp = switchWhatsapp;
    this.tvEmail = tvEmail;
    this.tvPush = tvPush;
    this.tvSms = tvSms;
    this.tvTitle = tvTitle;
    this.tvWhatsapp = tvWhatsapp;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached anywhere and gets no layout params
    // from a container. The caller adds it to the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. When root is null, attachToRoot
    // has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_communication_preferences, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunicationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunicationPreferencesBinding>inflateInternal(inflater, R.layout.fragment_communication_preferences, null, false, component);
  }

  /**
   * For a view that already exists, for example one inflated elsewhere. The view must be the root
   * of this layout.
   */
  public static FragmentCommunicationPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunicationPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentCommunicationPreferencesBinding)bind(component, view, R.layout.fragment_communication_preferences);
  }
}
