/*
 * Holds typed references to the fourteen views of the fragment_saved_cart layout, plus a slot for
 * a SavedCartViewModel. Static factories either inflate that layout or bind a root that already
 * exists. The inflate and bind overloads pass R.layout.fragment_saved_cart to ViewDataBinding, and
 * the concrete subclass fills every final view field in a single constructor call. setViewModel is
 * abstract, so only the subclass decides what assigning a view model triggers, while getViewModel
 * just returns the protected field.
 */
package com.app.lulu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lulu.R;
import com.app.lulu.view.ui.saved_cart.SavedCartViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentSavedCartBinding extends ViewDataBinding {
  /**
   * The field has the same simple name as its type, so inside this class the bare name
   * LinearProgressIndicator resolves to this field when used as an expression; refer to the type
   * by its full name if a static member of the class is needed here.
   */
  @NonNull
  public final LinearProgressIndicator LinearProgressIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBackArrow;

  @NonNull
  public final ConstraintLayout lytNoItems;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView rvSavedCart;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewClickBlocker;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns whatever was
   * stored last.
   */
  @Bindable
  protected SavedCartViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order, because the subclass passes views positionally;
   * swapping two views of the same type, such as the two AppCompatImageViews or the three
   * TextViews, would still compile but would wire the wrong view to a field.
   */
  protected FragmentSavedCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator LinearProgressIndicator, AppBarLayout appBarLayout,
      AppCompatImageView appCompatImageView, ConstraintLayout constraintMain,
      FrameLayout frameLayout, Guideline guideline, AppCompatImageView imgBackArrow,
      ConstraintLayout lytNoItems, CircularProgressIndicator progressCircular, RecyclerView rvSavedCart,
      TextView textView15, TextView textView3, TextView toolbarTitle, View viewClickBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearProgressIndicator = LinearProgressIndicator;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.constraintMain = constraintMain;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imgBackArrow = imgBackArrow;
    this.lytNoItems = lytNoItems;
    this.progressCircular = progressCircular;
    this.rvSavedCart = rvSavedCart;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.toolbarTitle = toolbarTitle;
    this.viewClickBlocker = viewClickBlocker;
  }

  public abstract void setViewModel(@Nullable SavedCartViewModel viewModel);

  @Nullable
  public SavedCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent and delegates to the deprecated four-argument form;
    // root and attachToRoot follow LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this layout's resource id, and the resulting
    // binding is typed as FragmentSavedCartBinding.
    return ViewDataBinding.<FragmentSavedCartBinding>inflateInternal(inflater, R.layout.fragment_saved_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCartBinding>inflateInternal(inflater, R.layout.fragment_saved_cart, null, false, component);
  }

  public static FragmentSavedCartBinding bind(@NonNull View view) {
    // view must already be the root of a fragment_saved_cart layout; it is bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework returns a ViewDataBinding for the layout id, and it is cast to this type
    // before it is returned.
    return (FragmentSavedCartBinding)bind(component, view, R.layout.fragment_saved_cart);
  }
}
